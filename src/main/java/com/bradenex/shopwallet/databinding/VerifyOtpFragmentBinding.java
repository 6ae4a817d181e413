/*
 * Declares the typed view handles and the view-model slot for the verify_otp_fragment layout, plus
 * static factories to create or attach a binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and bind wraps a view that is already
 * inflated. The concrete subclass supplies setViewModel and the logic that refreshes the views.
 */
package com.bradenex.shopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.shopwallet.R;
import com.bradenex.shopwallet.ui.main.otp.VerifyOTPViewModel;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public abstract class VerifyOtpFragmentBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView btnConfirm;

  @NonNull
  public final GhtkTextView btnResendOTP;

  @NonNull
  public final GhtkEditText edtOtp;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final GhtkTextView note1;

  @NonNull
  public final LinearLayoutCompat rlContainer;

  @NonNull
  public final View topLine;

  @NonNull
  public final GhtkTextView tvTime;

  @NonNull
  public final GhtkTextView tvTitle;

  /**
   * Holds the view model returned by getViewModel; the subclass's setViewModel writes it.
   */
  @Bindable
  protected VerifyOTPViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable listener slots to reserve; the view
   * arguments arrive already located by the subclass.
   */
  protected VerifyOtpFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkTextView btnConfirm, GhtkTextView btnResendOTP, GhtkEditText edtOtp, ImageView ivClose,
      GhtkTextView note1, LinearLayoutCompat rlContainer, View topLine, GhtkTextView tvTime,
      GhtkTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnResendOTP = btnResendOTP;
    this.edtOtp = edtOtp;
    this.ivClose = ivClose;
    this.note1 = note1;
    this.rlContainer = rlContainer;
    this.topLine = topLine;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable VerifyOTPViewModel viewModel);

  @Nullable
  public VerifyOTPViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component.
   */
  @NonNull
  public static VerifyOtpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerifyOtpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the inflater which binding class to build, so the cast to this type
    // holds for this layout.
    return ViewDataBinding.<VerifyOtpFragmentBinding>inflateInternal(inflater, R.layout.verify_otp_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static VerifyOtpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerifyOtpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<VerifyOtpFragmentBinding>inflateInternal(inflater, R.layout.verify_otp_fragment, null, false, component);
  }

  public static VerifyOtpFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VerifyOtpFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from verify_otp_fragment, matched through the layout id.
    return (VerifyOtpFragmentBinding)bind(component, view, R.layout.verify_otp_fragment);
  }
}
