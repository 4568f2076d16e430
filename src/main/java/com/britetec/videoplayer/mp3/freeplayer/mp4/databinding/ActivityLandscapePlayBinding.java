/*
 * Declares typed fields for the views of the activity_landscape_play layout as an abstract
 * data-binding class, leaving the concrete work to a subclass. Each static inflate and bind method
 * takes a component argument, which the plain overloads fill with DataBindingUtil's default
 * component. The inflate variants all end in ViewDataBinding.inflateInternal, and the bind
 * variants in ViewDataBinding.bind, both keyed by R.layout.activity_landscape_play, which lets the
 * data-binding runtime pick and build the concrete subclass. Compared with
 * ActivityLandscapeConvertionBinding, this class has an rl field but no ll field.
 */
package com.britetec.videoplayer.mp3.freeplayer.mp4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britetec.videoplayer.mp3.freeplayer.mp4.R;

/**
 * Abstract: callers hold this type, while the runtime returns a concrete subclass that fills the
 * fields.
 */
public abstract class ActivityLandscapePlayBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final AppCompatImageView backvideoBtn;

  @NonNull
  public final AppCompatImageView forwardBtn;

  @NonNull
  public final ImageView imageone;

  @NonNull
  public final ImageView imagetwo;

  @NonNull
  public final AppCompatImageView landscapeBtn;

  @NonNull
  public final AppCompatTextView landscapeVidTitle;

  @NonNull
  public final VideoView landscapeVideoView;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RelativeLayout one;

  @NonNull
  public final AppCompatImageView playBtn;

  @NonNull
  public final AppCompatSeekBar playSeekbar;

  @NonNull
  public final AppCompatTextView playStartTime;

  @NonNull
  public final AppCompatTextView playTotalTime;

  @NonNull
  public final AppCompatImageView popScreenBtn;

  @NonNull
  public final TableRow portraitTableRow;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final SeekBar seekBarBright;

  @NonNull
  public final SeekBar seekBarvol;

  @NonNull
  public final RelativeLayout three;

  @NonNull
  public final TextView tvMainLandscape;

  /**
   * Protected and called only by subclasses; _localFieldCount tells ViewDataBinding how many
   * observable fields to track, and the subclass passes 0.
   */
  protected ActivityLandscapePlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backBtn, AppCompatImageView backvideoBtn, AppCompatImageView forwardBtn,
      ImageView imageone, ImageView imagetwo, AppCompatImageView landscapeBtn,
      AppCompatTextView landscapeVidTitle, VideoView landscapeVideoView, RelativeLayout layout1,
      ConstraintLayout mainLayout, RelativeLayout one, AppCompatImageView playBtn,
      AppCompatSeekBar playSeekbar, AppCompatTextView playStartTime, AppCompatTextView playTotalTime,
      AppCompatImageView popScreenBtn, TableRow portraitTableRow, RelativeLayout relativeLayout,
      RelativeLayout rl, SeekBar seekBarBright, SeekBar seekBarvol, RelativeLayout three,
      TextView tvMainLandscape) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.backvideoBtn = backvideoBtn;
    this.forwardBtn = forwardBtn;
    this.imageone = imageone;
    this.imagetwo = imagetwo;
    this.landscapeBtn = landscapeBtn;
    this.landscapeVidTitle = landscapeVidTitle;
    this.landscapeVideoView = landscapeVideoView;
    this.layout1 = layout1;
    this.mainLayout = mainLayout;
    this.one = one;
    this.playBtn = playBtn;
    this.playSeekbar = playSeekbar;
    this.playStartTime = playStartTime;
    this.playTotalTime = playTotalTime;
    this.popScreenBtn = popScreenBtn;
    this.portraitTableRow = portraitTableRow;
    this.relativeLayout = relativeLayout;
    this.rl = rl;
    this.seekBarBright = seekBarBright;
    this.seekBarvol = seekBarvol;
    this.three = three;
    this.tvMainLandscape = tvMainLandscape;
  }

  @NonNull
  public static ActivityLandscapePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component and delegates to the four-argument overload, so both share
    // one inflate path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLandscapePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates the layout, attaches it to root when attachToRoot is true, and returns
    // the concrete binding cast to this type.
    return ViewDataBinding.<ActivityLandscapePlayBinding>inflateInternal(inflater, R.layout.activity_landscape_play, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLandscapePlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLandscapePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag mean the new view tree stands alone until the caller places
    // it.
    return ViewDataBinding.<ActivityLandscapePlayBinding>inflateInternal(inflater, R.layout.activity_landscape_play, null, false, component);
  }

  public static ActivityLandscapePlayBinding bind(@NonNull View view) {
    // Fills in the default component and defers to the two-argument bind, which does the lookup
    // and the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLandscapePlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime receives the layout ID so it can choose the matching binding class for the
    // existing view; the result is then cast down to this type.
    return (ActivityLandscapePlayBinding)bind(component, view, R.layout.activity_landscape_play);
  }
}
