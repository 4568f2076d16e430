/*
 * Binds the native_adview layout, whose root is a NativeAdView from the Google Mobile Ads library,
 * to typed references for eleven of its child views. inflate loads the layout and hands its root
 * to bind. bind looks the children up one by one in a fixed order and returns a binding only when
 * every one is present; otherwise it throws with the name of the first missing id. The fields are
 * final and non-null, so callers use them without checks, and getRoot gives back the NativeAdView
 * itself.
 */
package com.britetec.videoplayer.mp3.freeplayer.mp4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.britetec.videoplayer.mp3.freeplayer.mp4.R;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdviewBinding implements ViewBinding {
  /**
   * Typed as NativeAdView, so getRoot returns it without a cast at the call site.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView AD;

  @NonNull
  public final LinearLayout LL;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final TextView adPrice;

  @NonNull
  public final RatingBar adStars;

  @NonNull
  public final TextView adStore;

  @NonNull
  public final LinearLayout mainhead;

  @NonNull
  public final RelativeLayout top;

  /**
   * Only bind calls this, after all eleven lookups succeeded, so none of the arguments is null
   * here.
   */
  private NativeAdviewBinding(@NonNull NativeAdView rootView, @NonNull TextView AD,
      @NonNull LinearLayout LL, @NonNull ImageView adAppIcon, @NonNull TextView adBody,
      @NonNull Button adCallToAction, @NonNull TextView adHeadline, @NonNull TextView adPrice,
      @NonNull RatingBar adStars, @NonNull TextView adStore, @NonNull LinearLayout mainhead,
      @NonNull RelativeLayout top) {
    this.rootView = rootView;
    this.AD = AD;
    this.LL = LL;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adPrice = adPrice;
    this.adStars = adStars;
    this.adStore = adStore;
    this.mainhead = mainhead;
    this.top = top;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, leaving the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below so that bind receives the
    // layout root rather than the parent, which inflating with attach set to true would return.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.native_adview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdviewBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // findChildViewById searches the children of rootView, not rootView itself. A null result for
    // any id breaks out of this block to the throw, and id still holds the id that failed.
    missingId: {
      id = R.id.AD;
      TextView AD = ViewBindings.findChildViewById(rootView, id);
      if (AD == null) {
        break missingId;
      }

      id = R.id.LL;
      LinearLayout LL = ViewBindings.findChildViewById(rootView, id);
      if (LL == null) {
        break missingId;
      }

      id = R.id.ad_app_icon;
      ImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      // The generic lookup casts to the declared type at assignment, so an id attached to a
      // different widget class throws ClassCastException here instead of being reported as
      // missing.
      Button adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_price;
      TextView adPrice = ViewBindings.findChildViewById(rootView, id);
      if (adPrice == null) {
        break missingId;
      }

      id = R.id.ad_stars;
      RatingBar adStars = ViewBindings.findChildViewById(rootView, id);
      if (adStars == null) {
        break missingId;
      }

      id = R.id.ad_store;
      TextView adStore = ViewBindings.findChildViewById(rootView, id);
      if (adStore == null) {
        break missingId;
      }

      id = R.id.mainhead;
      LinearLayout mainhead = ViewBindings.findChildViewById(rootView, id);
      if (mainhead == null) {
        break missingId;
      }

      // Last lookup; if top is absent, the message names top even though the ten earlier views
      // were found.
      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // The root is cast to NativeAdView only after all children were found, so a layout with a
      // different root type fails here with ClassCastException.
      return new NativeAdviewBinding((NativeAdView) rootView, AD, LL, adAppIcon, adBody,
          adCallToAction, adHeadline, adPrice, adStars, adStore, mainhead, top);
    }
    // getResourceName gives the package:type/entry form of the failing id, such as one ending in
    // id/ad_stars, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
