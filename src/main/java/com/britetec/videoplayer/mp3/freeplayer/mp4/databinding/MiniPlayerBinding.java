/*
 * Wraps the mini_player layout's views in typed fields, either from a fresh inflation or from an
 * existing view tree. bind looks up each required child by id in a fixed order and builds the
 * binding only when all six are found; otherwise it throws and names the first missing id. Both
 * inflate overloads end in bind, so every instance passes the same checks.
 */
package com.britetec.videoplayer.mp3.freeplayer.mp4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.britetec.videoplayer.mp3.freeplayer.mp4.R;

/**
 * Holds the views of the mini_player layout, the audio mini player that fragment_audio_list,
 * fragment_audio_playlist and fragment_audio_favourites include (their bindings bind it by the
 * include's id). The root must be a LinearLayout.
 */
public final class MiniPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView audioListPlayBtn;

  @NonNull
  public final ImageView btnMoveBackward;

  @NonNull
  public final ImageView btnMoveForward;

  @NonNull
  public final ImageView btnMoveScreen;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView totalDur;

  /**
   * The constructor is private, so bind is the only way an instance is made, and every field it
   * sets was found non-null.
   */
  private MiniPlayerBinding(@NonNull LinearLayout rootView, @NonNull ImageView audioListPlayBtn,
      @NonNull ImageView btnMoveBackward, @NonNull ImageView btnMoveForward,
      @NonNull ImageView btnMoveScreen, @NonNull TextView textView, @NonNull TextView totalDur) {
    this.rootView = rootView;
    this.audioListPlayBtn = audioListPlayBtn;
    this.btnMoveBackward = btnMoveBackward;
    this.btnMoveForward = btnMoveForward;
    this.btnMoveScreen = btnMoveScreen;
    this.textView = textView;
    this.totalDur = totalDur;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiniPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiniPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachToParent false lets the parent supply layout
    // params, while the addView below does the attaching. Passing true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.mini_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiniPlayerBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the first view missing, and that view is reported.
    missingId: {
      // The lookup order decides what gets reported. For example, if btn_move_forward and
      // total_dur are both missing, the exception names btn_move_forward.
      id = R.id.audio_list_play_btn;
      ImageView audioListPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (audioListPlayBtn == null) {
        break missingId;
      }

      id = R.id.btn_move_backward;
      ImageView btnMoveBackward = ViewBindings.findChildViewById(rootView, id);
      if (btnMoveBackward == null) {
        break missingId;
      }

      id = R.id.btn_move_forward;
      ImageView btnMoveForward = ViewBindings.findChildViewById(rootView, id);
      if (btnMoveForward == null) {
        break missingId;
      }

      id = R.id.btn_move_screen;
      ImageView btnMoveScreen = ViewBindings.findChildViewById(rootView, id);
      if (btnMoveScreen == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.total_dur;
      TextView totalDur = ViewBindings.findChildViewById(rootView, id);
      if (totalDur == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, even if every
      // child was found.
      return new MiniPlayerBinding((LinearLayout) rootView, audioListPlayBtn, btnMoveBackward,
          btnMoveForward, btnMoveScreen, textView, totalDur);
    }
    // getResourceName returns the full package:type/entry form, so the message ends with something
    // like ":id/total_dur" after the package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
