/*
 * Gives typed access to the four views of fragment_audio_playlist and the static factories for a
 * binding of it. Overloads without a component argument fill in DataBindingUtil's default
 * component and forward to the deprecated ones, which pass R.layout.fragment_audio_playlist to
 * ViewDataBinding so the library selects the concrete subclass. That subclass finds the views and
 * hands them to the protected constructor, which assigns each public final field once.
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
 * Data-binding base for fragment_audio_playlist: the playlist and, in audioPlaylistLayout, the
 * included mini player (audioPlaylistFrame, a plain view binding).
 */
public abstract class FragmentAudioPlaylistBinding extends ViewDataBinding {
  @NonNull
  public final TextView audioPlaylistEmpty;

  @NonNull
  public final MiniPlayerBinding audioPlaylistFrame;

  @NonNull
  public final FrameLayout audioPlaylistLayout;

  @NonNull
  public final RecyclerView audioPlaylistRecyclerview;

  /**
   * Arguments follow the fields' alphabetical order: empty text, mini player, frame, then list.
   */
  protected FragmentAudioPlaylistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView audioPlaylistEmpty, MiniPlayerBinding audioPlaylistFrame,
      FrameLayout audioPlaylistLayout, RecyclerView audioPlaylistRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioPlaylistEmpty = audioPlaylistEmpty;
    // The MiniPlayerBinding is stored in audioPlaylistFrame and the FrameLayout in
    // audioPlaylistLayout; their different types keep the two from being swapped by mistake.
    this.audioPlaylistFrame = audioPlaylistFrame;
    this.audioPlaylistLayout = audioPlaylistLayout;
    this.audioPlaylistRecyclerview = audioPlaylistRecyclerview;
  }

  @NonNull
  public static FragmentAudioPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only provides layout parameters unless attachToRoot is true, when the inflated tree is
    // also added to it.
    return ViewDataBinding.<FragmentAudioPlaylistBinding>inflateInternal(inflater, R.layout.fragment_audio_playlist, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAudioPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root and its top-level
    // layout_ attributes are not applied.
    return ViewDataBinding.<FragmentAudioPlaylistBinding>inflateInternal(inflater, R.layout.fragment_audio_playlist, null, false, component);
  }

  public static FragmentAudioPlaylistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAudioPlaylistBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_audio_playlist; the cast narrows the binding
    // resolved for that layout id.
    return (FragmentAudioPlaylistBinding)bind(component, view, R.layout.fragment_audio_playlist);
  }
}
