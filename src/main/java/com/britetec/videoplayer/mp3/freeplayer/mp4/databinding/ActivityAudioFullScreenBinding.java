package com.britetec.videoplayer.mp3.freeplayer.mp4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.britetec.videoplayer.mp3.freeplayer.mp4.R;
import me.tankery.lib.circularseekbar.CircularSeekBar;

/**
 * Data-binding base for activity_audio_full_screen, the full-screen audio player. The field
 * RemainingDuartionMediaPlayer keeps the capital R of its id.
 */
public abstract class ActivityAudioFullScreenBinding extends ViewDataBinding {
  @NonNull
  public final TextView RemainingDuartionMediaPlayer;

  @NonNull
  public final LottieAnimationView beatsAnimations;

  @NonNull
  public final ImageView bigmusicBackImg;

  @NonNull
  public final ImageView bigmusicFavouriteImg;

  @NonNull
  public final CircularSeekBar circularSeekbar;

  @NonNull
  public final ImageView nextSong;

  @NonNull
  public final ImageView playSong;

  @NonNull
  public final ImageView prevSong;

  @NonNull
  public final ImageView reapeatSong;

  @NonNull
  public final ImageView shuffleSong;

  @NonNull
  public final TextView songTitle;

  @NonNull
  public final TextView totalDuartionMediaPlayer;

  protected ActivityAudioFullScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView RemainingDuartionMediaPlayer, LottieAnimationView beatsAnimations,
      ImageView bigmusicBackImg, ImageView bigmusicFavouriteImg, CircularSeekBar circularSeekbar,
      ImageView nextSong, ImageView playSong, ImageView prevSong, ImageView reapeatSong,
      ImageView shuffleSong, TextView songTitle, TextView totalDuartionMediaPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RemainingDuartionMediaPlayer = RemainingDuartionMediaPlayer;
    this.beatsAnimations = beatsAnimations;
    this.bigmusicBackImg = bigmusicBackImg;
    this.bigmusicFavouriteImg = bigmusicFavouriteImg;
    this.circularSeekbar = circularSeekbar;
    this.nextSong = nextSong;
    this.playSong = playSong;
    this.prevSong = prevSong;
    this.reapeatSong = reapeatSong;
    this.shuffleSong = shuffleSong;
    this.songTitle = songTitle;
    this.totalDuartionMediaPlayer = totalDuartionMediaPlayer;
  }

  @NonNull
  public static ActivityAudioFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAudioFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAudioFullScreenBinding>inflateInternal(inflater, R.layout.activity_audio_full_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAudioFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAudioFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAudioFullScreenBinding>inflateInternal(inflater, R.layout.activity_audio_full_screen, null, false, component);
  }

  public static ActivityAudioFullScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAudioFullScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAudioFullScreenBinding)bind(component, view, R.layout.activity_audio_full_screen);
  }
}
