/*
 * Wraps the backpress dialog layout: a ConstraintLayout root with three text views whose ids read
 * tv_login, tv_no_backpress and tv_yes_backpress. The one-argument inflate passes a null parent
 * and no attachment, and both inflate overloads end in bind, which fails at once if any of the
 * three views is absent.
 */
package com.britetec.videoplayer.mp3.freeplayer.mp4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.britetec.videoplayer.mp3.freeplayer.mp4.R;

public final class BackpressDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvNoBackpress;

  @NonNull
  public final TextView tvYesBackpress;

  private BackpressDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvLogin,
      @NonNull TextView tvNoBackpress, @NonNull TextView tvYesBackpress) {
    this.rootView = rootView;
    this.tvLogin = tvLogin;
    this.tvNoBackpress = tvNoBackpress;
    this.tvYesBackpress = tvYesBackpress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackpressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackpressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the dialog's own top view; parent, if given,
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.backpress_dialog, parent, false);
    // Attachment happens only on request and after inflation succeeded; it requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackpressDialogBinding bind(@NonNull View rootView) {
    int id;
    // Reaching the end of this labeled block means a required view was missing, since the success
    // path returns from inside it.
    missingId: {
      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_no_backpress;
      TextView tvNoBackpress = ViewBindings.findChildViewById(rootView, id);
      if (tvNoBackpress == null) {
        break missingId;
      }

      id = R.id.tv_yes_backpress;
      TextView tvYesBackpress = ViewBindings.findChildViewById(rootView, id);
      if (tvYesBackpress == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes last, so a missing child is reported before a wrong root
      // type would be.
      return new BackpressDialogBinding((ConstraintLayout) rootView, tvLogin, tvNoBackpress,
          tvYesBackpress);
    }
    // Example: a layout lacking tv_no_backpress produces a message ending in that id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
