/*
 * Builds a typed holder for one audio list row, giving direct fields for its title, artist,
 * thumbnail, thumbnail card, inner container and more-icon views. Both inflate overloads end in
 * bind, which looks up each required child by id in a fixed order and either constructs the holder
 * or throws an exception naming the first missing view. All fields are final, so a holder stays
 * tied to one row view for its whole life.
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

public final class AudioListRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself into this field instead of searching for
   * it, so both names refer to the one row container.
   */
  @NonNull
  public final ConstraintLayout AUDIOLISTCON;

  @NonNull
  public final ConstraintLayout audioListContainer;

  @NonNull
  public final AppCompatTextView audioListSongArtist;

  @NonNull
  public final AppCompatTextView audioListSongTitle;

  @NonNull
  public final AppCompatImageView audioListThumb;

  @NonNull
  public final MaterialCardView audioListThumbContainer;

  @NonNull
  public final AppCompatImageView audiolistIconMore;

  private AudioListRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout AUDIOLISTCON, @NonNull ConstraintLayout audioListContainer,
      @NonNull AppCompatTextView audioListSongArtist,
      @NonNull AppCompatTextView audioListSongTitle, @NonNull AppCompatImageView audioListThumb,
      @NonNull MaterialCardView audioListThumbContainer,
      @NonNull AppCompatImageView audiolistIconMore) {
    this.rootView = rootView;
    this.AUDIOLISTCON = AUDIOLISTCON;
    this.audioListContainer = audioListContainer;
    this.audioListSongArtist = audioListSongArtist;
    this.audioListSongTitle = audioListSongTitle;
    this.audioListThumb = audioListThumb;
    this.audioListThumbContainer = audioListThumbContainer;
    this.audiolistIconMore = audiolistIconMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the new row root rather than the parent,
    // while still using parent, when given, to build the root's layout params; attachment is done
    // by hand below.
    View root = inflater.inflate(R.layout.audio_list_row, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioListRowBinding bind(@NonNull View rootView) {
    // The root is cast, not looked up, because ViewBindings.findChildViewById searches only the
    // root's descendants; a root that is not a ConstraintLayout fails here with
    // ClassCastException.
    ConstraintLayout aUDIOLISTCON = (ConstraintLayout) rootView;
    int id;
    // Each lookup first stores its id in id, so a break leaves id naming the missing view and
    // falls through to the throw.
    missingId: {
      id = R.id.audio_list_container;
      ConstraintLayout audioListContainer = ViewBindings.findChildViewById(rootView, id);
      if (audioListContainer == null) {
        break missingId;
      }

      id = R.id.audio_list_song_artist;
      AppCompatTextView audioListSongArtist = ViewBindings.findChildViewById(rootView, id);
      if (audioListSongArtist == null) {
        break missingId;
      }

      id = R.id.audio_list_song_title;
      AppCompatTextView audioListSongTitle = ViewBindings.findChildViewById(rootView, id);
      if (audioListSongTitle == null) {
        break missingId;
      }

      id = R.id.audio_list_thumb;
      AppCompatImageView audioListThumb = ViewBindings.findChildViewById(rootView, id);
      if (audioListThumb == null) {
        break missingId;
      }

      id = R.id.audio_list_thumb_container;
      MaterialCardView audioListThumbContainer = ViewBindings.findChildViewById(rootView, id);
      if (audioListThumbContainer == null) {
        break missingId;
      }

      id = R.id.audiolist_icon_more;
      AppCompatImageView audiolistIconMore = ViewBindings.findChildViewById(rootView, id);
      if (audiolistIconMore == null) {
        break missingId;
      }

      return new AudioListRowBinding((ConstraintLayout) rootView, aUDIOLISTCON, audioListContainer,
          audioListSongArtist, audioListSongTitle, audioListThumb, audioListThumbContainer,
          audiolistIconMore);
    }
    // Example: if the title view is absent, id still holds R.id.audio_list_song_title and the
    // message ends with its full resource name, of the form package:id/audio_list_song_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
