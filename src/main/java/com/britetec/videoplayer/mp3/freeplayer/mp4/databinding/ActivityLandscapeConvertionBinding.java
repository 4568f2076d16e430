/*
 * Holds typed references to every view of the activity_landscape_convertion layout, so callers
 * never need their own findViewById calls. The two inflate methods build the view tree and hand
 * its root to bind. bind looks each required view up by ID and either returns a complete binding
 * or throws, naming the first ID it could not find. The root itself is expected to be a
 * ConstraintLayout and is exposed twice, as getRoot() and as mainLayout.
 */
package com.britetec.videoplayer.mp3.freeplayer.mp4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.britetec.videoplayer.mp3.freeplayer.mp4.R;

public final class ActivityLandscapeConvertionBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same object for this field and for mainLayout, so the two
   * always refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
  public final LinearLayout ll;

  /**
   * Unlike the other fields, this view is not searched for by ID; bind casts the root view passed
   * to it and stores that here.
   */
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
  public final SeekBar seekBarBright;

  @NonNull
  public final SeekBar seekBarvol;

  @NonNull
  public final RelativeLayout three;

  @NonNull
  public final TextView tvMainLandscape;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after every
   * lookup has succeeded, so no field is ever null.
   */
  private ActivityLandscapeConvertionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backBtn, @NonNull AppCompatImageView backvideoBtn,
      @NonNull AppCompatImageView forwardBtn, @NonNull ImageView imageone,
      @NonNull ImageView imagetwo, @NonNull AppCompatImageView landscapeBtn,
      @NonNull AppCompatTextView landscapeVidTitle, @NonNull VideoView landscapeVideoView,
      @NonNull RelativeLayout layout1, @NonNull LinearLayout ll,
      @NonNull ConstraintLayout mainLayout, @NonNull RelativeLayout one,
      @NonNull AppCompatImageView playBtn, @NonNull AppCompatSeekBar playSeekbar,
      @NonNull AppCompatTextView playStartTime, @NonNull AppCompatTextView playTotalTime,
      @NonNull AppCompatImageView popScreenBtn, @NonNull TableRow portraitTableRow,
      @NonNull RelativeLayout relativeLayout, @NonNull SeekBar seekBarBright,
      @NonNull SeekBar seekBarvol, @NonNull RelativeLayout three, @NonNull TextView tvMainLandscape) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.backvideoBtn = backvideoBtn;
    this.forwardBtn = forwardBtn;
    this.imageone = imageone;
    this.imagetwo = imagetwo;
    this.landscapeBtn = landscapeBtn;
    this.landscapeVidTitle = landscapeVidTitle;
    this.landscapeVideoView = landscapeVideoView;
    this.layout1 = layout1;
    this.ll = ll;
    this.mainLayout = mainLayout;
    this.one = one;
    this.playBtn = playBtn;
    this.playSeekbar = playSeekbar;
    this.playStartTime = playStartTime;
    this.playTotalTime = playTotalTime;
    this.popScreenBtn = popScreenBtn;
    this.portraitTableRow = portraitTableRow;
    this.relativeLayout = relativeLayout;
    this.seekBarBright = seekBarBright;
    this.seekBarvol = seekBarvol;
    this.three = three;
    this.tvMainLandscape = tvMainLandscape;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLandscapeConvertionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root view gets no LayoutParams from a parent and
    // the caller must add it to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLandscapeConvertionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, yet the parent is still passed so the root gets
    // LayoutParams generated for that parent's type; attaching happens on the next lines. When
    // attachToParent is true, parent must be non-null, or the addView call throws.
    View root = inflater.inflate(R.layout.activity_landscape_convertion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the root whether or not it was attached, so both paths return the same fully
    // resolved object.
    return bind(root);
  }

  @NonNull
  public static ActivityLandscapeConvertionBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that after a break the code below the block knows
    // exactly which view was missing.
    int id;
    // Labeled block: each null lookup breaks straight out to the throw, and only the return at its
    // end is reached when every view was found.
    missingId: {
      id = R.id.back_btn;
      // findChildViewById walks the descendants of rootView and returns null if no view with that
      // ID exists.
      AppCompatImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.backvideoBtn;
      AppCompatImageView backvideoBtn = ViewBindings.findChildViewById(rootView, id);
      if (backvideoBtn == null) {
        break missingId;
      }

      id = R.id.forwardBtn;
      AppCompatImageView forwardBtn = ViewBindings.findChildViewById(rootView, id);
      if (forwardBtn == null) {
        break missingId;
      }

      id = R.id.imageone;
      ImageView imageone = ViewBindings.findChildViewById(rootView, id);
      if (imageone == null) {
        break missingId;
      }

      id = R.id.imagetwo;
      ImageView imagetwo = ViewBindings.findChildViewById(rootView, id);
      if (imagetwo == null) {
        break missingId;
      }

      id = R.id.landscapeBtn;
      AppCompatImageView landscapeBtn = ViewBindings.findChildViewById(rootView, id);
      if (landscapeBtn == null) {
        break missingId;
      }

      id = R.id.landscape_vid_title;
      AppCompatTextView landscapeVidTitle = ViewBindings.findChildViewById(rootView, id);
      if (landscapeVidTitle == null) {
        break missingId;
      }

      id = R.id.landscape_video_view;
      VideoView landscapeVideoView = ViewBindings.findChildViewById(rootView, id);
      if (landscapeVideoView == null) {
        break missingId;
      }

      id = R.id.layout1;
      RelativeLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      // Cast rather than looked up, so a root that is not a ConstraintLayout fails here with a
      // ClassCastException instead of the missing-ID message.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.one;
      RelativeLayout one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.playBtn;
      AppCompatImageView playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.play_seekbar;
      AppCompatSeekBar playSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (playSeekbar == null) {
        break missingId;
      }

      id = R.id.play_startTime;
      AppCompatTextView playStartTime = ViewBindings.findChildViewById(rootView, id);
      if (playStartTime == null) {
        break missingId;
      }

      id = R.id.play_totalTime;
      AppCompatTextView playTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (playTotalTime == null) {
        break missingId;
      }

      id = R.id.popScreenBtn;
      AppCompatImageView popScreenBtn = ViewBindings.findChildViewById(rootView, id);
      if (popScreenBtn == null) {
        break missingId;
      }

      id = R.id.portraitTableRow;
      TableRow portraitTableRow = ViewBindings.findChildViewById(rootView, id);
      if (portraitTableRow == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.seekBarBright;
      SeekBar seekBarBright = ViewBindings.findChildViewById(rootView, id);
      if (seekBarBright == null) {
        break missingId;
      }

      id = R.id.seekBarvol;
      SeekBar seekBarvol = ViewBindings.findChildViewById(rootView, id);
      if (seekBarvol == null) {
        break missingId;
      }

      id = R.id.three;
      RelativeLayout three = ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
        break missingId;
      }

      id = R.id.tv_main_landscape;
      TextView tvMainLandscape = ViewBindings.findChildViewById(rootView, id);
      if (tvMainLandscape == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly, since many parameters
      // share a type (six AppCompatImageView, four RelativeLayout) and a swap would still compile.
      return new ActivityLandscapeConvertionBinding((ConstraintLayout) rootView, backBtn,
          backvideoBtn, forwardBtn, imageone, imagetwo, landscapeBtn, landscapeVidTitle,
          landscapeVideoView, layout1, ll, mainLayout, one, playBtn, playSeekbar, playStartTime,
          playTotalTime, popScreenBtn, portraitTableRow, relativeLayout, seekBarBright, seekBarvol,
          three, tvMainLandscape);
    }
    // getResourceName turns the numeric ID into its "package:type/name" form; for example, if
    // back_btn is absent, id still holds R.id.back_btn and the message ends in "id/back_btn".
    String missingId = rootView.getResources().getResourceName(id);
    // Failing loudly here means a caller never receives a binding with null fields, even though
    // fields are marked NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
