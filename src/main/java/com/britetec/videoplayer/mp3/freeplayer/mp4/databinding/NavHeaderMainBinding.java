/*
 * Binds the nav_header_main layout to typed references for twenty-four of its child views. inflate
 * loads the layout and passes its root to bind. bind looks each child up by resource id in a fixed
 * order, stopping at the first one that is absent. When every lookup succeeds, it builds a
 * NavHeaderMainBinding whose public final fields are all non-null; otherwise it throws with the
 * missing id's resource name. getRoot returns the RelativeLayout that bind received, so callers
 * get both the whole header and each named child from one binding.
 */
package com.britetec.videoplayer.mp3.freeplayer.mp4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.britetec.videoplayer.mp3.freeplayer.mp4.R;

public final class NavHeaderMainBinding implements ViewBinding {
  /**
   * The header's top view, returned by getRoot; bind casts the view it was given to RelativeLayout
   * only after all lookups pass.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appVersion;

  /**
   * Field names follow the ids with underscores removed and the next letter capitalised, so
   * feeback_nav becomes feebackNav and moreApps_line becomes moreAppsLine; search the layout by
   * the id form, not the field form.
   */
  @NonNull
  public final RelativeLayout feebackNav;

  @NonNull
  public final ConstraintLayout feedbackLine;

  @NonNull
  public final AppCompatImageView ivMoreApps;

  @NonNull
  public final AppCompatImageView ivPrivacy;

  @NonNull
  public final AppCompatImageView ivRateUs;

  @NonNull
  public final AppCompatImageView ivRemoveAds;

  @NonNull
  public final AppCompatImageView ivSettings;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final AppCompatImageView ivfeedback;

  @NonNull
  public final RelativeLayout moreApps;

  @NonNull
  public final ConstraintLayout moreAppsLine;

  @NonNull
  public final ImageView navImage;

  @NonNull
  public final RelativeLayout navRL;

  @NonNull
  public final RelativeLayout privacyPolicy;

  @NonNull
  public final ConstraintLayout ratUsLine;

  @NonNull
  public final RelativeLayout rateUs;

  @NonNull
  public final RelativeLayout removeAds;

  @NonNull
  public final ConstraintLayout removeLine;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final RelativeLayout settings;

  @NonNull
  public final ConstraintLayout settingsLine;

  @NonNull
  public final RelativeLayout shareApp;

  @NonNull
  public final ConstraintLayout shareUsLine;

  /**
   * Private, so only bind creates instances. Arguments arrive in the same order as the fields and
   * the lookups. Beside the root there are eight RelativeLayout, seven AppCompatImageView and six
   * ConstraintLayout parameters, and two of the same type swapped at a call would still compile,
   * so keep the three orders in step when editing.
   */
  private NavHeaderMainBinding(@NonNull RelativeLayout rootView, @NonNull TextView appVersion,
      @NonNull RelativeLayout feebackNav, @NonNull ConstraintLayout feedbackLine,
      @NonNull AppCompatImageView ivMoreApps, @NonNull AppCompatImageView ivPrivacy,
      @NonNull AppCompatImageView ivRateUs, @NonNull AppCompatImageView ivRemoveAds,
      @NonNull AppCompatImageView ivSettings, @NonNull AppCompatImageView ivShare,
      @NonNull AppCompatImageView ivfeedback, @NonNull RelativeLayout moreApps,
      @NonNull ConstraintLayout moreAppsLine, @NonNull ImageView navImage,
      @NonNull RelativeLayout navRL, @NonNull RelativeLayout privacyPolicy,
      @NonNull ConstraintLayout ratUsLine, @NonNull RelativeLayout rateUs,
      @NonNull RelativeLayout removeAds, @NonNull ConstraintLayout removeLine,
      @NonNull ScrollView scroll, @NonNull RelativeLayout settings,
      @NonNull ConstraintLayout settingsLine, @NonNull RelativeLayout shareApp,
      @NonNull ConstraintLayout shareUsLine) {
    this.rootView = rootView;
    this.appVersion = appVersion;
    this.feebackNav = feebackNav;
    this.feedbackLine = feedbackLine;
    this.ivMoreApps = ivMoreApps;
    this.ivPrivacy = ivPrivacy;
    this.ivRateUs = ivRateUs;
    this.ivRemoveAds = ivRemoveAds;
    this.ivSettings = ivSettings;
    this.ivShare = ivShare;
    this.ivfeedback = ivfeedback;
    this.moreApps = moreApps;
    this.moreAppsLine = moreAppsLine;
    this.navImage = navImage;
    this.navRL = navRL;
    this.privacyPolicy = privacyPolicy;
    this.ratUsLine = ratUsLine;
    this.rateUs = rateUs;
    this.removeAds = removeAds;
    this.removeLine = removeLine;
    this.scroll = scroll;
    this.settings = settings;
    this.settingsLine = settingsLine;
    this.shareApp = shareApp;
    this.shareUsLine = shareUsLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root as a RelativeLayout, narrower than the View that ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the root detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build the root's layout params. Attaching
    // happens separately because inflating with attach set to true would return the parent, and
    // bind must receive the layout's own root. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup below assigns id before checking the result, so when a break jumps out of this
    // labeled block to the throw, id names the view that was not found.
    missingId: {
      // appVersion is looked up first, so a layout missing it and later views reports only
      // appVersion.
      id = R.id.appVersion;
      TextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.feeback_nav;
      RelativeLayout feebackNav = ViewBindings.findChildViewById(rootView, id);
      if (feebackNav == null) {
        break missingId;
      }

      id = R.id.feedback_line;
      ConstraintLayout feedbackLine = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLine == null) {
        break missingId;
      }

      // The six AppCompatImageView lookups run back to back; the assignment cast means an id bound
      // to a plain ImageView in the layout throws ClassCastException here rather than being
      // reported as missing.
      id = R.id.ivMoreApps;
      AppCompatImageView ivMoreApps = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreApps == null) {
        break missingId;
      }

      id = R.id.ivPrivacy;
      AppCompatImageView ivPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivacy == null) {
        break missingId;
      }

      id = R.id.ivRateUs;
      AppCompatImageView ivRateUs = ViewBindings.findChildViewById(rootView, id);
      if (ivRateUs == null) {
        break missingId;
      }

      id = R.id.ivRemoveAds;
      AppCompatImageView ivRemoveAds = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveAds == null) {
        break missingId;
      }

      id = R.id.ivSettings;
      AppCompatImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.ivShare;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivfeedback;
      AppCompatImageView ivfeedback = ViewBindings.findChildViewById(rootView, id);
      if (ivfeedback == null) {
        break missingId;
      }

      id = R.id.moreApps;
      RelativeLayout moreApps = ViewBindings.findChildViewById(rootView, id);
      if (moreApps == null) {
        break missingId;
      }

      id = R.id.moreApps_line;
      ConstraintLayout moreAppsLine = ViewBindings.findChildViewById(rootView, id);
      if (moreAppsLine == null) {
        break missingId;
      }

      // navImage is typed as plain ImageView, unlike the iv fields, so any ImageView subclass in
      // the layout satisfies this cast.
      id = R.id.nav_image;
      ImageView navImage = ViewBindings.findChildViewById(rootView, id);
      if (navImage == null) {
        break missingId;
      }

      id = R.id.nav_RL;
      RelativeLayout navRL = ViewBindings.findChildViewById(rootView, id);
      if (navRL == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      RelativeLayout privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.ratUs_line;
      ConstraintLayout ratUsLine = ViewBindings.findChildViewById(rootView, id);
      if (ratUsLine == null) {
        break missingId;
      }

      id = R.id.rateUs;
      RelativeLayout rateUs = ViewBindings.findChildViewById(rootView, id);
      if (rateUs == null) {
        break missingId;
      }

      id = R.id.remove_ads;
      RelativeLayout removeAds = ViewBindings.findChildViewById(rootView, id);
      if (removeAds == null) {
        break missingId;
      }

      id = R.id.remove_line;
      ConstraintLayout removeLine = ViewBindings.findChildViewById(rootView, id);
      if (removeLine == null) {
        break missingId;
      }

      // Lookups go through the children of rootView, so the ScrollView and the views after it may
      // sit at any depth below the root.
      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.settings;
      RelativeLayout settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.settings_line;
      ConstraintLayout settingsLine = ViewBindings.findChildViewById(rootView, id);
      if (settingsLine == null) {
        break missingId;
      }

      id = R.id.shareApp;
      RelativeLayout shareApp = ViewBindings.findChildViewById(rootView, id);
      if (shareApp == null) {
        break missingId;
      }

      id = R.id.shareUs_line;
      ConstraintLayout shareUsLine = ViewBindings.findChildViewById(rootView, id);
      if (shareUsLine == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned non-null views; the root cast happens
      // here, after any missing-child error would already have been thrown.
      return new NavHeaderMainBinding((RelativeLayout) rootView, appVersion, feebackNav, feedbackLine,
          ivMoreApps, ivPrivacy, ivRateUs, ivRemoveAds, ivSettings, ivShare, ivfeedback, moreApps,
          moreAppsLine, navImage, navRL, privacyPolicy, ratUsLine, rateUs, removeAds, removeLine,
          scroll, settings, settingsLine, shareApp, shareUsLine);
    }
    // getResourceName converts the failing numeric id to package:type/entry form, for example
    // ending in id/shareUs_line, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
