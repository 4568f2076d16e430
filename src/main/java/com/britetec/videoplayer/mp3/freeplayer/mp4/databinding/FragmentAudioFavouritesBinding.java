/*
 * Holds typed references to the views of fragment_audio_favourites and offers the static factories
 * that create or attach such a binding. Each inflate or bind overload without a component argument
 * fills in DataBindingUtil's default component and forwards to the deprecated overload that takes
 * one. That overload passes R.layout.fragment_audio_favourites to ViewDataBinding so the library
 * chooses the concrete subclass. The subclass finds the views and calls the protected constructor,
 * which stores all five once in public final fields.
 */
package com.britetec.videoplayer.mp3.freeplayer.mp4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britetec.videoplayer.mp3.freeplayer.mp4.R;

/**
 * Data-binding base for fragment_audio_favourites: the favourite-song list, its add button and,
 * in favAudioFrame, the included mini player (favAudioLayout, a plain view binding).
 */
public abstract class FragmentAudioFavouritesBinding extends ViewDataBinding {
  @NonNull
  public final TextView audioFavEmpty;

  @NonNull
  public final RecyclerView audioFavRecycler;

  @NonNull
  public final FrameLayout favAudioFrame;

  @NonNull
  public final MiniPlayerBinding favAudioLayout;

  @NonNull
  public final ImageView imgAudioaddThroughFav;

  /**
   * Parameters follow the fields' alphabetical order; here every view has a distinct type, so
   * passing two of them in the wrong order fails to compile instead of mixing up fields.
   */
  protected FragmentAudioFavouritesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView audioFavEmpty, RecyclerView audioFavRecycler, FrameLayout favAudioFrame,
      MiniPlayerBinding favAudioLayout, ImageView imgAudioaddThroughFav) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioFavEmpty = audioFavEmpty;
    this.audioFavRecycler = audioFavRecycler;
    this.favAudioFrame = favAudioFrame;
    this.favAudioLayout = favAudioLayout;
    this.imgAudioaddThroughFav = imgAudioaddThroughFav;
  }

  @NonNull
  public static FragmentAudioFavouritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioFavouritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout parameters for the inflated tree unless attachToRoot is true, in
    // which case the tree is also added to root.
    return ViewDataBinding.<FragmentAudioFavouritesBinding>inflateInternal(inflater, R.layout.fragment_audio_favourites, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAudioFavouritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioFavouritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the top-level layout_ attributes in the XML cannot be turned into
    // layout parameters, and the caller must add the returned root to a container.
    return ViewDataBinding.<FragmentAudioFavouritesBinding>inflateInternal(inflater, R.layout.fragment_audio_favourites, null, false, component);
  }

  public static FragmentAudioFavouritesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAudioFavouritesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_audio_favourites; the library resolves a
    // binding for this layout id and the cast narrows it to this type.
    return (FragmentAudioFavouritesBinding)bind(component, view, R.layout.fragment_audio_favourites);
  }
}
