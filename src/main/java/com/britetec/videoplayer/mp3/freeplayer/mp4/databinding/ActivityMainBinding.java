package com.britetec.videoplayer.mp3.freeplayer.mp4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.britetec.videoplayer.mp3.freeplayer.mp4.R;
import com.google.android.material.navigation.NavigationView;

/**
 * Data-binding base for activity_main: the drawer (root drawerLayout), the included app bar
 * (appBarMain, a plain view binding) and the drawer rows inside navView.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final AppBarMainBinding appBarMain;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final TextView appguidance;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextView feebackNav;

  @NonNull
  public final TextView moreApps;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView rateUs;

  @NonNull
  public final TextView removeAds;

  @NonNull
  public final TextView settings;

  @NonNull
  public final TextView shareApp;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarMainBinding appBarMain, TextView appVersion, TextView appguidance,
      DrawerLayout drawerLayout, TextView feebackNav, TextView moreApps, NavigationView navView,
      TextView privacyPolicy, TextView rateUs, TextView removeAds, TextView settings,
      TextView shareApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarMain = appBarMain;
    this.appVersion = appVersion;
    this.appguidance = appguidance;
    this.drawerLayout = drawerLayout;
    this.feebackNav = feebackNav;
    this.moreApps = moreApps;
    this.navView = navView;
    this.privacyPolicy = privacyPolicy;
    this.rateUs = rateUs;
    this.removeAds = removeAds;
    this.settings = settings;
    this.shareApp = shareApp;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
