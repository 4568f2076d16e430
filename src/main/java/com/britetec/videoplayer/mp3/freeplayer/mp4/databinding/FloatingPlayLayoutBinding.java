/*
 * Declares the data-binding holder for the floating player layout: a MotionLayout container with a
 * VideoView and close, play, fullscreen, add and minimise buttons. The static inflate and bind
 * methods only pick the layout id and a binding component and hand off to ViewDataBinding, whose
 * result is a concrete subclass, such as FloatingPlayLayoutBindingImpl, that fills these fields
 * through the protected constructor. The non-deprecated overloads pass DataBindingUtil's default
 * component; the deprecated ones let the caller supply one.
 */
package com.britetec.videoplayer.mp3.freeplayer.mp4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britetec.videoplayer.mp3.freeplayer.mp4.R;

public abstract class FloatingPlayLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton addBtn;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final AppCompatImageView floatPlaybtn;

  @NonNull
  public final MotionLayout floatingContainer;

  @NonNull
  public final VideoView floatingVideo;

  @NonNull
  public final AppCompatImageView fullscreenBtn;

  @NonNull
  public final AppCompatImageButton minBtn;

  /**
   * _localFieldCount is the number of observable fields a subclass tracks; the Impl passes 0.
   */
  protected FloatingPlayLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton addBtn, AppCompatImageView closeBtn, AppCompatImageView floatPlaybtn,
      MotionLayout floatingContainer, VideoView floatingVideo, AppCompatImageView fullscreenBtn,
      AppCompatImageButton minBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBtn = addBtn;
    this.closeBtn = closeBtn;
    this.floatPlaybtn = floatPlaybtn;
    this.floatingContainer = floatingContainer;
    this.floatingVideo = floatingVideo;
    this.fullscreenBtn = fullscreenBtn;
    this.minBtn = minBtn;
  }

  @NonNull
  public static FloatingPlayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FloatingPlayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the ViewBinding holders in this package, attachment is left to the library, which
    // attaches the root itself when attachToRoot is true.
    return ViewDataBinding.<FloatingPlayLayoutBinding>inflateInternal(inflater, R.layout.floating_play_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FloatingPlayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FloatingPlayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no parent-built layout params and is never attached.
    return ViewDataBinding.<FloatingPlayLayoutBinding>inflateInternal(inflater, R.layout.floating_play_layout, null, false, component);
  }

  public static FloatingPlayLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FloatingPlayLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which layout view must come from; the result is cast to this
    // type.
    return (FloatingPlayLayoutBinding)bind(component, view, R.layout.floating_play_layout);
  }
}
