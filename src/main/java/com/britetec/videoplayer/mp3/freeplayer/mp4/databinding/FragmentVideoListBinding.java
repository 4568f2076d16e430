/*
 * Holds typed references to the views of the fragment_video_list layout and offers static ways to
 * obtain them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_video_list, while the bind overloads wrap a view tree that already exists.
 * Overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated overload that takes one. The class only stores the views: a subclass finds
 * them and passes them to the protected constructor, which copies each into a public final field
 * that callers read directly.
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
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britetec.videoplayer.mp3.freeplayer.mp4.R;

public abstract class FragmentVideoListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnNext;

  @NonNull
  public final AppCompatImageView btnPlay;

  @NonNull
  public final AppCompatImageView btnPrevious;

  @NonNull
  public final AppCompatImageView changeOrientation;

  /**
   * Declared as MotionLayout rather than plain ConstraintLayout, so its MotionLayout API is
   * reachable without a cast.
   */
  @NonNull
  public final MotionLayout constraintLayout;

  @NonNull
  public final ConstraintLayout controlsLayout;

  @NonNull
  public final AppCompatImageView floatWindow;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final AppCompatImageView screenAnimator;

  @NonNull
  public final AppCompatTextView startTime;

  @NonNull
  public final AppCompatTextView timeDivider;

  @NonNull
  public final AppCompatTextView totalTime;

  @NonNull
  public final ConstraintLayout videoContainer;

  @NonNull
  public final AppCompatTextView videoListEmpty;

  @NonNull
  public final RecyclerView videoListRecycler;

  @NonNull
  public final RecyclerView videoListgridRecycler;

  @NonNull
  public final AppCompatSeekBar videoSeekbar;

  @NonNull
  public final VideoView videoView;

  /**
   * Views arrive in a fixed order that the subclass must match argument for argument. Swapping two
   * views of the same type, such as two of the image buttons, would still compile but would put
   * the wrong widget in each field. _localFieldCount is passed to ViewDataBinding unchanged.
   */
  protected FragmentVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnNext, AppCompatImageView btnPlay, AppCompatImageView btnPrevious,
      AppCompatImageView changeOrientation, MotionLayout constraintLayout,
      ConstraintLayout controlsLayout, AppCompatImageView floatWindow,
      ConstraintLayout mainContainer, AppCompatImageView screenAnimator,
      AppCompatTextView startTime, AppCompatTextView timeDivider, AppCompatTextView totalTime,
      ConstraintLayout videoContainer, AppCompatTextView videoListEmpty,
      RecyclerView videoListRecycler, RecyclerView videoListgridRecycler,
      AppCompatSeekBar videoSeekbar, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnPlay = btnPlay;
    this.btnPrevious = btnPrevious;
    this.changeOrientation = changeOrientation;
    this.constraintLayout = constraintLayout;
    this.controlsLayout = controlsLayout;
    this.floatWindow = floatWindow;
    this.mainContainer = mainContainer;
    this.screenAnimator = screenAnimator;
    this.startTime = startTime;
    this.timeDivider = timeDivider;
    this.totalTime = totalTime;
    this.videoContainer = videoContainer;
    this.videoListEmpty = videoListEmpty;
    this.videoListRecycler = videoListRecycler;
    this.videoListgridRecycler = videoListgridRecycler;
    this.videoSeekbar = videoSeekbar;
    this.videoView = videoView;
  }

  /**
   * Uses the default binding component. root, when given, supplies layout params for the inflated
   * tree, and attachToRoot decides whether the tree is added to it.
   */
  @NonNull
  public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the fragment_video_list layout resource to inflateInternal, which inflates it and
   * returns the binding typed as this class.
   */
  @NonNull
  @Deprecated
  public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoListBinding>inflateInternal(inflater, R.layout.fragment_video_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout params are applied and nothing is attached.
   */
  @NonNull
  public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach flag give a detached tree that the caller must add to a
    // parent itself.
    return ViewDataBinding.<FragmentVideoListBinding>inflateInternal(inflater, R.layout.fragment_video_list, null, false, component);
  }

  /**
   * Wraps views that were already inflated instead of inflating new ones, using the default
   * component.
   */
  public static FragmentVideoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view was inflated from fragment_video_list.
    return (FragmentVideoListBinding)bind(component, view, R.layout.fragment_video_list);
  }
}
