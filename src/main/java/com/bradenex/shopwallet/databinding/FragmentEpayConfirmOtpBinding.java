/*
 * Declares the views of the fragment_epay_confirm_otp screen as public fields and offers the ways
 * to get an instance. The inflate overloads create the view tree from the layout, and the bind
 * overloads wrap a tree that is already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it, and the concrete
 * subclass fills the fields through the protected constructor.
 */
package com.bradenex.shopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.shopwallet.R;

/**
 * Binding for fragment_epay_confirm_otp: the views its screen looks up.
 */
public abstract class FragmentEpayConfirmOtpBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivLoading;

  @NonNull
  public final in.aabhasjindal.otptextview.OtpTextView otpView;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvClose;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvCountTime;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvDes;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvOTPError;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvVerify;

  /**
   * Called by the subclass with views already found in the inflated tree. Each field is assigned
   * once, and the parameter order must match the subclass's casts.
   */
  protected FragmentEpayConfirmOtpBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivLoading, in.aabhasjindal.otptextview.OtpTextView otpView, com.bradenex.ui.views.GhtkTextView tvClose, com.bradenex.ui.views.GhtkTextView tvCountTime, com.bradenex.ui.views.GhtkTextView tvDes, com.bradenex.ui.views.GhtkTextView tvOTPError, com.bradenex.ui.views.GhtkTextView tvVerify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLoading = ivLoading;
    this.otpView = otpView;
    this.tvClose = tvClose;
    this.tvCountTime = tvCountTime;
    this.tvDes = tvDes;
    this.tvOTPError = tvOTPError;
    this.tvVerify = tvVerify;
  }

  @NonNull
  public static FragmentEpayConfirmOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters for the top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEpayConfirmOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEpayConfirmOtpBinding>inflateInternal(inflater, R.layout.fragment_epay_confirm_otp, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEpayConfirmOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEpayConfirmOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the top view of the layout gets no layout parameters from a container.
    return ViewDataBinding.<FragmentEpayConfirmOtpBinding>inflateInternal(inflater, R.layout.fragment_epay_confirm_otp, null, false, component);
  }

  public static FragmentEpayConfirmOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEpayConfirmOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_epay_confirm_otp.
    return (FragmentEpayConfirmOtpBinding)bind(component, view, R.layout.fragment_epay_confirm_otp);
  }
}
