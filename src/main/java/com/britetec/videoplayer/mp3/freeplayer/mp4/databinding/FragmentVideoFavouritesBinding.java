/*
 * Holds typed references to the thirteen views of fragment_video_favourites: the playback
 * controls, time labels, seek bar and video view of the mini player, the favourites list, its
 * empty text and its add button. Factories without a component argument use DataBindingUtil's
 * default component and forward to deprecated overloads, which pass
 * R.layout.fragment_video_favourites to ViewDataBinding so the library builds the concrete
 * subclass. That subclass finds the views and calls the protected constructor, which assigns each
 * public final field once.
 */
package com.britetec.videoplayer.mp3.freeplayer.mp4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britetec.videoplayer.mp3.freeplayer.mp4.R;

/**
 * Data-binding base for fragment_video_favourites: the mini video player (motionLayout, a plain
 * ConstraintLayout since only its visibility is used) above the favourite-video list.
 */
public abstract class FragmentVideoFavouritesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnNextFavVideo;

  @NonNull
  public final ImageView btnPlayFavVideo;

  @NonNull
  public final ImageView btnPreviousFavVideo;

  @NonNull
  public final ImageView changeOrientationFavVideo;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView favVideoRecycler;

  @NonNull
  public final ImageView floatWindowFavVideo;

  @NonNull
  public final ImageView imgAddThroughFav;

  @NonNull
  public final ConstraintLayout motionLayout;

  @NonNull
  public final TextView startTimeFavVideo;

  @NonNull
  public final TextView totalTimeFavVideo;

  @NonNull
  public final SeekBar videoSeekbarFavVideo;

  @NonNull
  public final VideoView videoViewFavVideo;

  /**
   * Views must be passed in the fields' alphabetical order. Five parameters are ImageViews and
   * three are TextViews, so swapping two of the same type still compiles; for example, exchanging
   * startTimeFavVideo and totalTimeFavVideo would leave each field pointing at the other label.
   */
  protected FragmentVideoFavouritesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnNextFavVideo, ImageView btnPlayFavVideo, ImageView btnPreviousFavVideo,
      ImageView changeOrientationFavVideo, TextView emptyText, RecyclerView favVideoRecycler,
      ImageView floatWindowFavVideo, ImageView imgAddThroughFav, ConstraintLayout motionLayout,
      TextView startTimeFavVideo, TextView totalTimeFavVideo, SeekBar videoSeekbarFavVideo,
      VideoView videoViewFavVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNextFavVideo = btnNextFavVideo;
    this.btnPlayFavVideo = btnPlayFavVideo;
    this.btnPreviousFavVideo = btnPreviousFavVideo;
    this.changeOrientationFavVideo = changeOrientationFavVideo;
    this.emptyText = emptyText;
    this.favVideoRecycler = favVideoRecycler;
    this.floatWindowFavVideo = floatWindowFavVideo;
    this.imgAddThroughFav = imgAddThroughFav;
    this.motionLayout = motionLayout;
    this.startTimeFavVideo = startTimeFavVideo;
    this.totalTimeFavVideo = totalTimeFavVideo;
    this.videoSeekbarFavVideo = videoSeekbarFavVideo;
    this.videoViewFavVideo = videoViewFavVideo;
  }

  @NonNull
  public static FragmentVideoFavouritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoFavouritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout parameters unless attachToRoot is true, in which case the inflated
    // tree is also added to it.
    return ViewDataBinding.<FragmentVideoFavouritesBinding>inflateInternal(inflater, R.layout.fragment_video_favourites, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoFavouritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoFavouritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root and the layout's top-level
    // layout_ attributes are not applied.
    return ViewDataBinding.<FragmentVideoFavouritesBinding>inflateInternal(inflater, R.layout.fragment_video_favourites, null, false, component);
  }

  public static FragmentVideoFavouritesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoFavouritesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_video_favourites; the cast narrows the
    // binding the library resolves for that layout id.
    return (FragmentVideoFavouritesBinding)bind(component, view, R.layout.fragment_video_favourites);
  }
}
