/*
 * Exposes videoTab and videoVp, the tab strip and pager of fragment_video, as public final fields,
 * plus static factories for the binding. Overloads without a component use DataBindingUtil's
 * default component and delegate to deprecated ones, which pass R.layout.fragment_video to
 * ViewDataBinding so it creates the concrete subclass that calls the protected constructor.
 */
package com.britetec.videoplayer.mp3.freeplayer.mp4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.britetec.videoplayer.mp3.freeplayer.mp4.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Data-binding base for fragment_video: a tab strip over a ViewPager2.
 */
public abstract class FragmentVideoBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout videoTab;

  @NonNull
  public final ViewPager2 videoVp;

  /**
   * The tab comes before the pager, in the fields' alphabetical order; the types differ, so
   * swapping them fails to compile.
   */
  protected FragmentVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout videoTab, ViewPager2 videoVp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoTab = videoTab;
    this.videoVp = videoVp;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoBinding>inflateInternal(inflater, R.layout.fragment_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root and its top-level layout_
    // attributes are not applied.
    return ViewDataBinding.<FragmentVideoBinding>inflateInternal(inflater, R.layout.fragment_video, null, false, component);
  }

  public static FragmentVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_video; the cast narrows the binding resolved for that
    // layout id.
    return (FragmentVideoBinding)bind(component, view, R.layout.fragment_video);
  }
}
