/*
 * Gives typed access to the four views of fragment_audio_list and the static ways to obtain a
 * binding for it. Factories without a component argument take DataBindingUtil's default component
 * and forward to deprecated overloads, which hand R.layout.fragment_audio_list to ViewDataBinding
 * so its mapper builds the concrete subclass. That subclass locates the views and passes them to
 * the protected constructor, which stores each exactly once.
 */
package com.britetec.videoplayer.mp3.freeplayer.mp4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britetec.videoplayer.mp3.freeplayer.mp4.R;

/**
 * Data-binding base for fragment_audio_list: the song list and, in audioFrame, the included
 * mini player (audioLayout, a plain view binding).
 */
public abstract class FragmentAudioListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout audioFrame;

  @NonNull
  public final MiniPlayerBinding audioLayout;

  @NonNull
  public final TextView audioListEmptyText;

  @NonNull
  public final RecyclerView audioListRecycler;

  /**
   * Views arrive in the fields' alphabetical order; the four types all differ, so a swapped
   * argument is caught by the compiler.
   */
  protected FragmentAudioListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout audioFrame, MiniPlayerBinding audioLayout, TextView audioListEmptyText,
      RecyclerView audioListRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioFrame = audioFrame;
    // audioLayout is a separate binding object for the included mini player, so its inner views
    // are reached through it rather than through fields of this class.
    this.audioLayout = audioLayout;
    this.audioListEmptyText = audioListEmptyText;
    this.audioListRecycler = audioListRecycler;
  }

  @NonNull
  public static FragmentAudioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAudioListBinding>inflateInternal(inflater, R.layout.fragment_audio_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAudioListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root itself and the layout's
    // top-level layout_ attributes are not applied.
    return ViewDataBinding.<FragmentAudioListBinding>inflateInternal(inflater, R.layout.fragment_audio_list, null, false, component);
  }

  public static FragmentAudioListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAudioListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_audio_list; the cast narrows the binding the library
    // resolves for that layout id.
    return (FragmentAudioListBinding)bind(component, view, R.layout.fragment_audio_list);
  }
}
