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
 * Data-binding base for fragment_audio: a tab strip over a ViewPager2.
 */
public abstract class FragmentAudioBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout audioTab;

  @NonNull
  public final ViewPager2 audioVp;

  protected FragmentAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout audioTab, ViewPager2 audioVp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioTab = audioTab;
    this.audioVp = audioVp;
  }

  @NonNull
  public static FragmentAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAudioBinding>inflateInternal(inflater, R.layout.fragment_audio, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAudioBinding>inflateInternal(inflater, R.layout.fragment_audio, null, false, component);
  }

  public static FragmentAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAudioBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAudioBinding)bind(component, view, R.layout.fragment_audio);
  }
}
