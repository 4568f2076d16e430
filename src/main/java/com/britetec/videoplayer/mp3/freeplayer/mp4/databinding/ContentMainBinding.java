/*
 * Holds the main content layout's RelativeLayout root, its bottom navigation bar, an ad card and a
 * frame meant for a native ad, all looked up once by bind right after inflation. The fields are
 * final and non-null, so code holding this binding can use any of them without checks.
 */
package com.britetec.videoplayer.mp3.freeplayer.mp4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.britetec.videoplayer.mp3.freeplayer.mp4.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ContentMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by the id adCardView, which is camel case unlike the other two ids in this layout.
   */
  @NonNull
  public final CardView adCardView;

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final FrameLayout nativeAdContainer;

  private ContentMainBinding(@NonNull RelativeLayout rootView, @NonNull CardView adCardView,
      @NonNull BottomNavigationView bottomNav, @NonNull FrameLayout nativeAdContainer) {
    this.rootView = rootView;
    this.adCardView = adCardView;
    this.bottomNav = bottomNav;
    this.nativeAdContainer = nativeAdContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own RelativeLayout root, which bind needs;
    // the parent only supplies layout params.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    // A true flag requires a non-null parent because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is adCardView, bottom_nav, native_ad_container; only the first missing one is
    // reported even when several are absent.
    missingId: {
      id = R.id.adCardView;
      CardView adCardView = ViewBindings.findChildViewById(rootView, id);
      if (adCardView == null) {
        break missingId;
      }

      id = R.id.bottom_nav;
      BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.native_ad_container;
      FrameLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      // The RelativeLayout cast runs last, so a missing child is reported before a wrong root type
      // would be.
      return new ContentMainBinding((RelativeLayout) rootView, adCardView, bottomNav,
          nativeAdContainer);
    }
    // Example: without bottom_nav the message ends in that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
