/*
 * Builds a holder for one favourite-video row: thumbnail, preview card, name and duration texts,
 * an inner song layout and a more-icon, plus the row root. bind checks six child ids one after
 * another and stops at the first absent one with an exception naming it; if all are found it
 * returns a holder whose fields never change. The root appears twice, as the private rootView
 * returned by getRoot and as the public videoFavLayout field.
 */
package com.britetec.videoplayer.mp3.freeplayer.mp4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.britetec.videoplayer.mp3.freeplayer.mp4.R;
import com.google.android.material.card.MaterialCardView;

public final class FavVideoListRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconMoreFav;

  @NonNull
  public final AppCompatTextView musicNameFav;

  @NonNull
  public final MaterialCardView previewCardFav;

  @NonNull
  public final AppCompatTextView songDurationFav;

  @NonNull
  public final ConstraintLayout songLayoutFav;

  /**
   * videoFavLayout is the root itself, so getRoot() and this field return the same view, and
   * changes through either affect the whole row.
   */
  @NonNull
  public final ConstraintLayout videoFavLayout;

  @NonNull
  public final AppCompatImageView videoThumbnailFav;

  private FavVideoListRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconMoreFav, @NonNull AppCompatTextView musicNameFav,
      @NonNull MaterialCardView previewCardFav, @NonNull AppCompatTextView songDurationFav,
      @NonNull ConstraintLayout songLayoutFav, @NonNull ConstraintLayout videoFavLayout,
      @NonNull AppCompatImageView videoThumbnailFav) {
    this.rootView = rootView;
    this.iconMoreFav = iconMoreFav;
    this.musicNameFav = musicNameFav;
    this.previewCardFav = previewCardFav;
    this.songDurationFav = songDurationFav;
    this.songLayoutFav = songLayoutFav;
    this.videoFavLayout = videoFavLayout;
    this.videoThumbnailFav = videoThumbnailFav;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavVideoListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavVideoListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is the row root that bind expects;
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.fav_video_list_row, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavVideoListRowBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it names exactly the view that was
    // not found.
    missingId: {
      id = R.id.icon_more_fav;
      AppCompatImageView iconMoreFav = ViewBindings.findChildViewById(rootView, id);
      if (iconMoreFav == null) {
        break missingId;
      }

      id = R.id.music_name_fav;
      AppCompatTextView musicNameFav = ViewBindings.findChildViewById(rootView, id);
      if (musicNameFav == null) {
        break missingId;
      }

      id = R.id.preview_card_fav;
      MaterialCardView previewCardFav = ViewBindings.findChildViewById(rootView, id);
      if (previewCardFav == null) {
        break missingId;
      }

      id = R.id.song_duration_fav;
      AppCompatTextView songDurationFav = ViewBindings.findChildViewById(rootView, id);
      if (songDurationFav == null) {
        break missingId;
      }

      id = R.id.song_layout_fav;
      ConstraintLayout songLayoutFav = ViewBindings.findChildViewById(rootView, id);
      if (songLayoutFav == null) {
        break missingId;
      }

      // Not a lookup: the root is taken directly, since findChildViewById searches only below it;
      // its place among the lookups does not change which view gets reported missing.
      ConstraintLayout videoFavLayout = (ConstraintLayout) rootView;

      id = R.id.video_thumbnail_fav;
      AppCompatImageView videoThumbnailFav = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnailFav == null) {
        break missingId;
      }

      // Both the first and seventh arguments come from casting rootView, so they are the same
      // object.
      return new FavVideoListRowBinding((ConstraintLayout) rootView, iconMoreFav, musicNameFav,
          previewCardFav, songDurationFav, songLayoutFav, videoFavLayout, videoThumbnailFav);
    }
    // Example: if song_duration_fav is absent, the message names it even though the icon, name and
    // card were found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
