/*
 * Holds typed references to the views of the fragment_video_playlist layout and offers static
 * factories for them. Inflating overloads call ViewDataBinding.inflateInternal with
 * R.layout.fragment_video_playlist, and bind overloads wrap an existing view tree through the base
 * class bind. Overloads without a component use DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated overload that takes one. The class does no lookup itself: a subclass resolves
 * the views and passes them to the protected constructor, which stores each in a public final
 * field.
 */
package com.britetec.videoplayer.mp3.freeplayer.mp4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britetec.videoplayer.mp3.freeplayer.mp4.R;

public abstract class FragmentVideoPlaylistBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnNextPlaylistVideo;

  @NonNull
  public final AppCompatImageView btnPlayPlaylistVideo;

  @NonNull
  public final AppCompatImageView btnPreviousPlaylistVideo;

  @NonNull
  public final AppCompatImageView changeOrientationPlaylistVideo;

  @NonNull
  public final ConstraintLayout controllsLayoutPlaylistVideo;

  @NonNull
  public final AppCompatImageView floatWindowPlaylistVideo;

  @NonNull
  public final ConstraintLayout mainContainerPlaylistVideo;

  @NonNull
  public final AppCompatTextView playlistEmptytext;

  @NonNull
  public final AppCompatImageView screenAnimatorPlaylistVideo;

  @NonNull
  public final AppCompatTextView startTimePlaylistVideo;

  @NonNull
  public final AppCompatTextView timeDividerPlaylistVideo;

  @NonNull
  public final AppCompatTextView totalTimePlaylistVideo;

  @NonNull
  public final ConstraintLayout videoContainerPlaylistVideo;

  /**
   * The list shown beside the player; playlistEmptytext is the text view kept next to it for the
   * empty case.
   */
  @NonNull
  public final RecyclerView videoPlaylistRecyclerview;

  @NonNull
  public final AppCompatSeekBar videoSeekbarPlaylistVideo;

  /**
   * The playback surface. The subclass fills this field from its own slot table, so the field and
   * the layout id must name the same VideoView.
   */
  @NonNull
  public final VideoView videoViewPlaylistVideo;

  /**
   * Typed ConstraintLayout, so the subclass's cast of slot 1 requires that view to be a
   * ConstraintLayout or a subclass of one.
   */
  @NonNull
  public final ConstraintLayout videoplaylistMotionLayout;

  /**
   * Seventeen views arrive in a fixed order that the subclass must match exactly. Several
   * neighbours share a type: four AppCompatImageView buttons and the time text views. Reordering
   * them would compile but bind each field to the wrong widget. _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected FragmentVideoPlaylistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnNextPlaylistVideo, AppCompatImageView btnPlayPlaylistVideo,
      AppCompatImageView btnPreviousPlaylistVideo, AppCompatImageView changeOrientationPlaylistVideo,
      ConstraintLayout controllsLayoutPlaylistVideo, AppCompatImageView floatWindowPlaylistVideo,
      ConstraintLayout mainContainerPlaylistVideo, AppCompatTextView playlistEmptytext,
      AppCompatImageView screenAnimatorPlaylistVideo, AppCompatTextView startTimePlaylistVideo,
      AppCompatTextView timeDividerPlaylistVideo, AppCompatTextView totalTimePlaylistVideo,
      ConstraintLayout videoContainerPlaylistVideo, RecyclerView videoPlaylistRecyclerview,
      AppCompatSeekBar videoSeekbarPlaylistVideo, VideoView videoViewPlaylistVideo,
      ConstraintLayout videoplaylistMotionLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNextPlaylistVideo = btnNextPlaylistVideo;
    this.btnPlayPlaylistVideo = btnPlayPlaylistVideo;
    this.btnPreviousPlaylistVideo = btnPreviousPlaylistVideo;
    this.changeOrientationPlaylistVideo = changeOrientationPlaylistVideo;
    this.controllsLayoutPlaylistVideo = controllsLayoutPlaylistVideo;
    this.floatWindowPlaylistVideo = floatWindowPlaylistVideo;
    this.mainContainerPlaylistVideo = mainContainerPlaylistVideo;
    this.playlistEmptytext = playlistEmptytext;
    this.screenAnimatorPlaylistVideo = screenAnimatorPlaylistVideo;
    this.startTimePlaylistVideo = startTimePlaylistVideo;
    this.timeDividerPlaylistVideo = timeDividerPlaylistVideo;
    this.totalTimePlaylistVideo = totalTimePlaylistVideo;
    this.videoContainerPlaylistVideo = videoContainerPlaylistVideo;
    this.videoPlaylistRecyclerview = videoPlaylistRecyclerview;
    this.videoSeekbarPlaylistVideo = videoSeekbarPlaylistVideo;
    this.videoViewPlaylistVideo = videoViewPlaylistVideo;
    this.videoplaylistMotionLayout = videoplaylistMotionLayout;
  }

  /**
   * Uses the default binding component. root, if non-null, supplies layout params, and
   * attachToRoot decides whether the inflated tree is also added to root.
   */
  @NonNull
  public static FragmentVideoPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the fragment_video_playlist layout resource to inflateInternal, which inflates the tree
   * and returns it as this binding type.
   */
  @NonNull
  @Deprecated
  public static FragmentVideoPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoPlaylistBinding>inflateInternal(inflater, R.layout.fragment_video_playlist, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach give a detached tree with no parent layout params applied. The
    // caller adds it to a hierarchy.
    return ViewDataBinding.<FragmentVideoPlaylistBinding>inflateInternal(inflater, R.layout.fragment_video_playlist, null, false, component);
  }

  /**
   * Wraps views already inflated from this layout instead of creating new ones.
   */
  public static FragmentVideoPlaylistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoPlaylistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from fragment_video_playlist.
    return (FragmentVideoPlaylistBinding)bind(component, view, R.layout.fragment_video_playlist);
  }
}
