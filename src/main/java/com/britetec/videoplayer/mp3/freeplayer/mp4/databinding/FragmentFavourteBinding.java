/*
 * Exposes the tab strip and pager of fragment_favourte as public final fields and provides static
 * factories. Overloads without a component take DataBindingUtil's default component and delegate
 * to deprecated ones that pass R.layout.fragment_favourte to ViewDataBinding, which creates the
 * concrete subclass; that subclass supplies the two views to the protected constructor.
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
 * Data-binding base for fragment_favourte: a tab strip over a ViewPager2.
 */
public abstract class FragmentFavourteBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout favTab;

  @NonNull
  public final ViewPager2 favVp;

  /**
   * favTab precedes favVp, matching the fields' alphabetical order; their types differ, so a swap
   * does not compile.
   */
  protected FragmentFavourteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout favTab, ViewPager2 favVp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favTab = favTab;
    this.favVp = favVp;
  }

  @NonNull
  public static FragmentFavourteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavourteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFavourteBinding>inflateInternal(inflater, R.layout.fragment_favourte, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFavourteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavourteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller attaches the returned root, and the layout's top-level
    // layout_ attributes are not applied.
    return ViewDataBinding.<FragmentFavourteBinding>inflateInternal(inflater, R.layout.fragment_favourte, null, false, component);
  }

  public static FragmentFavourteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFavourteBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_favourte; the cast narrows the resolved binding to this
    // type.
    return (FragmentFavourteBinding)bind(component, view, R.layout.fragment_favourte);
  }
}
