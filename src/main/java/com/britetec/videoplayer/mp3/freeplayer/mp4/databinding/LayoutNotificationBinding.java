/*
 * Gives typed access to the views of the layout_notification layout. inflate builds the tree
 * without attaching it, optionally adds it to the parent, then calls bind. bind looks up each
 * required child by id and builds the binding only when all are found. If one is missing, bind
 * throws a NullPointerException naming the resource of the first id that failed, in lookup order.
 * The root must be a LinearLayout because it is cast to that type twice, once for getRoot and once
 * as notificationLayout.
 */
package com.britetec.videoplayer.mp3.freeplayer.mp4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.britetec.videoplayer.mp3.freeplayer.mp4.R;

public final class LayoutNotificationBinding implements ViewBinding {
  /**
   * The same object as notificationLayout; bind passes the root view for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageButton notiNext;

  @NonNull
  public final ImageButton notiPrev;

  @NonNull
  public final ImageButton notificationBtnPause;

  @NonNull
  public final ImageButton notificationBtnPlay;

  @NonNull
  public final ImageButton notificationBtnStop;

  @NonNull
  public final LinearLayout notificationContainer;

  @NonNull
  public final LinearLayout notificationLayout;

  @NonNull
  public final TextView songArtist;

  @NonNull
  public final TextView songTitle;

  /**
   * Private, so bind is the only place instances are made, after every view has been checked.
   */
  private LayoutNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView4, @NonNull ImageButton notiNext,
      @NonNull ImageButton notiPrev, @NonNull ImageButton notificationBtnPause,
      @NonNull ImageButton notificationBtnPlay, @NonNull ImageButton notificationBtnStop,
      @NonNull LinearLayout notificationContainer, @NonNull LinearLayout notificationLayout,
      @NonNull TextView songArtist, @NonNull TextView songTitle) {
    this.rootView = rootView;
    this.imageView4 = imageView4;
    this.notiNext = notiNext;
    this.notiPrev = notiPrev;
    this.notificationBtnPause = notificationBtnPause;
    this.notificationBtnPlay = notificationBtnPlay;
    this.notificationBtnStop = notificationBtnStop;
    this.notificationContainer = notificationContainer;
    this.notificationLayout = notificationLayout;
    this.songArtist = songArtist;
    this.songTitle = songTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build the root's layout params; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.layout_notification, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this block. Code after the block runs only when some view
    // is missing.
    missingId: {
      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.noti_next;
      ImageButton notiNext = ViewBindings.findChildViewById(rootView, id);
      if (notiNext == null) {
        break missingId;
      }

      id = R.id.noti_prev;
      ImageButton notiPrev = ViewBindings.findChildViewById(rootView, id);
      if (notiPrev == null) {
        break missingId;
      }

      id = R.id.notification_btn_pause;
      ImageButton notificationBtnPause = ViewBindings.findChildViewById(rootView, id);
      if (notificationBtnPause == null) {
        break missingId;
      }

      id = R.id.notification_btn_play;
      ImageButton notificationBtnPlay = ViewBindings.findChildViewById(rootView, id);
      if (notificationBtnPlay == null) {
        break missingId;
      }

      id = R.id.notification_btn_stop;
      ImageButton notificationBtnStop = ViewBindings.findChildViewById(rootView, id);
      if (notificationBtnStop == null) {
        break missingId;
      }

      id = R.id.notification_container;
      LinearLayout notificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationContainer == null) {
        break missingId;
      }

      // The layout's own root serves as notificationLayout, so no lookup is needed. A root that is
      // not a LinearLayout fails here with a ClassCastException rather than the missing-id error.
      LinearLayout notificationLayout = (LinearLayout) rootView;

      id = R.id.songArtist;
      TextView songArtist = ViewBindings.findChildViewById(rootView, id);
      if (songArtist == null) {
        break missingId;
      }

      id = R.id.songTitle;
      TextView songTitle = ViewBindings.findChildViewById(rootView, id);
      if (songTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new LayoutNotificationBinding((LinearLayout) rootView, imageView4, notiNext, notiPrev,
          notificationBtnPause, notificationBtnPlay, notificationBtnStop, notificationContainer,
          notificationLayout, songArtist, songTitle);
    }
    // Turns the failing numeric id into its resource name for the message. For example, a missing
    // songTitle reports R.id.songTitle's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
