/*
 * Binds the playlist_video_list_row layout to typed view references. inflate loads the layout and
 * passes its root to bind. bind takes the root itself as one field and looks up six child views by
 * resource id in a fixed order. It either builds a PlaylistVideoListRowBinding with every field
 * non-null or throws, naming the first missing id.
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

public final class PlaylistVideoListRowBinding implements ViewBinding {
  /**
   * The row's root, returned by getRoot; it is the same object as constraintsPlaylistVideo.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled with rootView itself rather than a lookup, so it can never be the missing view, and it
   * and getRoot return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout constraintsPlaylistVideo;

  @NonNull
  public final AppCompatImageView iconMoreVideoplaylist;

  @NonNull
  public final AppCompatTextView musicNameVideoplaylist;

  @NonNull
  public final MaterialCardView previewCardVideoplaylist;

  @NonNull
  public final AppCompatTextView songDurationVideoplaylist;

  @NonNull
  public final ConstraintLayout videoPlaylistLayout;

  @NonNull
  public final AppCompatImageView videoThumbnailVideoPlaylist;

  /**
   * Private, so instances only come from bind. rootView and constraintsPlaylistVideo receive the
   * same view, and the other six arguments are already checked for null.
   */
  private PlaylistVideoListRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintsPlaylistVideo,
      @NonNull AppCompatImageView iconMoreVideoplaylist,
      @NonNull AppCompatTextView musicNameVideoplaylist,
      @NonNull MaterialCardView previewCardVideoplaylist,
      @NonNull AppCompatTextView songDurationVideoplaylist,
      @NonNull ConstraintLayout videoPlaylistLayout,
      @NonNull AppCompatImageView videoThumbnailVideoPlaylist) {
    this.rootView = rootView;
    this.constraintsPlaylistVideo = constraintsPlaylistVideo;
    this.iconMoreVideoplaylist = iconMoreVideoplaylist;
    this.musicNameVideoplaylist = musicNameVideoplaylist;
    this.previewCardVideoplaylist = previewCardVideoplaylist;
    this.songDurationVideoplaylist = songDurationVideoplaylist;
    this.videoPlaylistLayout = videoPlaylistLayout;
    this.videoThumbnailVideoPlaylist = videoThumbnailVideoPlaylist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaylistVideoListRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the row detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaylistVideoListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params for the root. Attaching happens separately so that
    // bind gets the row's root rather than the parent, which inflating with attach set to true
    // would return. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.playlist_video_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaylistVideoListRowBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // On a null lookup, each break skips the return and goes to the throw, with id holding the
    // failing lookup's id.
    missingId: {
      // This cast runs before id is first set and never breaks out of the block; a root that is
      // not a ConstraintLayout throws ClassCastException here, before any child lookup.
      ConstraintLayout constraintsPlaylistVideo = (ConstraintLayout) rootView;

      id = R.id.icon_more_videoplaylist;
      AppCompatImageView iconMoreVideoplaylist = ViewBindings.findChildViewById(rootView, id);
      if (iconMoreVideoplaylist == null) {
        break missingId;
      }

      id = R.id.music_name_videoplaylist;
      AppCompatTextView musicNameVideoplaylist = ViewBindings.findChildViewById(rootView, id);
      if (musicNameVideoplaylist == null) {
        break missingId;
      }

      // Typed as MaterialCardView from the Material Components library; an id bound to another
      // class throws ClassCastException at this assignment.
      id = R.id.preview_card_videoplaylist;
      MaterialCardView previewCardVideoplaylist = ViewBindings.findChildViewById(rootView, id);
      if (previewCardVideoplaylist == null) {
        break missingId;
      }

      id = R.id.song_duration_videoplaylist;
      AppCompatTextView songDurationVideoplaylist = ViewBindings.findChildViewById(rootView, id);
      if (songDurationVideoplaylist == null) {
        break missingId;
      }

      // Found by lookup among the root's children, so this ConstraintLayout is a descendant
      // distinct from the root.
      id = R.id.video_playlist_layout;
      ConstraintLayout videoPlaylistLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoPlaylistLayout == null) {
        break missingId;
      }

      id = R.id.video_thumbnail_video_playlist;
      AppCompatImageView videoThumbnailVideoPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnailVideoPlaylist == null) {
        break missingId;
      }

      // rootView is cast again here, giving the same object already held in
      // constraintsPlaylistVideo.
      return new PlaylistVideoListRowBinding((ConstraintLayout) rootView, constraintsPlaylistVideo,
          iconMoreVideoplaylist, musicNameVideoplaylist, previewCardVideoplaylist,
          songDurationVideoplaylist, videoPlaylistLayout, videoThumbnailVideoPlaylist);
    }
    // getResourceName gives the package:type/entry form of the failing id, for example ending in
    // id/song_duration_videoplaylist, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
