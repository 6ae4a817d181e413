/*
 * Holds final references to seven views of R.layout.fragment_qr_verify and offers static factories
 * that inflate or bind that layout. Each inflate and bind overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload. That overload
 * passes the layout ID to the ViewDataBinding machinery, and the concrete binding's constructor
 * then supplies the views.
 */
package com.bradenex.shopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.shopwallet.R;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;

public abstract class FragmentQrVerifyBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView btnVerify;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final LinearLayout llInfoCod;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final FrameLayout scanContainer;

  @NonNull
  public final View spaceBottom;

  @NonNull
  public final GhtkTextView tvTitle;

  /**
   * The views arrive already looked up and are kept in final fields, so they cannot be reassigned;
   * _localFieldCount is handed to ViewDataBinding unchanged.
   */
  protected FragmentQrVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkTextView btnVerify, CircleImageView ivAvatar, LinearLayout llInfoCod,
      RelativeLayout rlHeader, FrameLayout scanContainer, View spaceBottom, GhtkTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVerify = btnVerify;
    this.ivAvatar = ivAvatar;
    this.llInfoCod = llInfoCod;
    this.rlHeader = rlHeader;
    this.scanContainer = scanContainer;
    this.spaceBottom = spaceBottom;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentQrVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQrVerifyBinding>inflateInternal(inflater, R.layout.fragment_qr_verify, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQrVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root gets no layout parameters from one and stays
    // detached.
    return ViewDataBinding.<FragmentQrVerifyBinding>inflateInternal(inflater, R.layout.fragment_qr_verify, null, false, component);
  }

  public static FragmentQrVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQrVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of R.layout.fragment_qr_verify.
    return (FragmentQrVerifyBinding)bind(component, view, R.layout.fragment_qr_verify);
  }
}
