/*
 * Holds typed references to the views of the fragment_email_verify layout, plus an
 * EmailVerifyViewModel. The views include the email input, the layouts for verified and unverified
 * states, an OtpTextView for code entry, a countdown row and status texts. Callers build the
 * binding with the static inflate or bind factories, which pass the layout id to the data binding
 * library, and then supply the view model. The view references are fixed at construction, while
 * the view model is stored later and read back through getViewModel.
 */
package com.bradenex.shopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.shopwallet.R;
import com.bradenex.shopwallet.ui.main.verifyemail.EmailVerifyViewModel;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

import in.aabhasjindal.otptextview.OtpTextView;

public abstract class FragmentEmailVerifyBinding extends ViewDataBinding {
  @NonNull
  public final GhtkEditText edtEmail;

  @NonNull
  public final LinearLayout llEmailNotVerify;

  @NonNull
  public final LinearLayout llEmailVerify;

  @NonNull
  public final LinearLayout llOtp;

  /**
   * The OtpTextView type comes from the in.aabhasjindal.otptextview library, not from the
   * project's own view package.
   */
  @NonNull
  public final OtpTextView otpView;

  @NonNull
  public final LinearLayout rlCountTime;

  @NonNull
  public final GhtkTextView tvCountTime;

  @NonNull
  public final GhtkTextView tvMessageOtp;

  @NonNull
  public final GhtkTextView tvNotVerify;

  @NonNull
  public final GhtkTextView tvOTPError;

  @NonNull
  public final GhtkTextView tvRequestOtp;

  @NonNull
  public final GhtkTextView tvVerify;

  @NonNull
  public final GhtkTextView tvVerifyEmail;

  @NonNull
  public final GhtkTextView tvVerifyEmail2;

  @NonNull
  public final GhtkTextView tvVerifyEmailStatus;

  @Bindable
  protected EmailVerifyViewModel mViewModel;

  /**
   * A subclass must pass views in this order; several LinearLayout and GhtkTextView parameters sit
   * side by side, so a swap would compile unnoticed.
   */
  protected FragmentEmailVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkEditText edtEmail, LinearLayout llEmailNotVerify, LinearLayout llEmailVerify,
      LinearLayout llOtp, OtpTextView otpView, LinearLayout rlCountTime, GhtkTextView tvCountTime,
      GhtkTextView tvMessageOtp, GhtkTextView tvNotVerify, GhtkTextView tvOTPError,
      GhtkTextView tvRequestOtp, GhtkTextView tvVerify, GhtkTextView tvVerifyEmail,
      GhtkTextView tvVerifyEmail2, GhtkTextView tvVerifyEmailStatus) {
    // The parent takes the root view and sizes its observed-field tracking from _localFieldCount
    // before any field here is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtEmail = edtEmail;
    this.llEmailNotVerify = llEmailNotVerify;
    this.llEmailVerify = llEmailVerify;
    this.llOtp = llOtp;
    this.otpView = otpView;
    this.rlCountTime = rlCountTime;
    this.tvCountTime = tvCountTime;
    this.tvMessageOtp = tvMessageOtp;
    this.tvNotVerify = tvNotVerify;
    this.tvOTPError = tvOTPError;
    this.tvRequestOtp = tvRequestOtp;
    this.tvVerify = tvVerify;
    this.tvVerifyEmail = tvVerifyEmail;
    this.tvVerifyEmail2 = tvVerifyEmail2;
    this.tvVerifyEmailStatus = tvVerifyEmailStatus;
  }

  /**
   * Implemented by the concrete subclass; null is accepted.
   */
  public abstract void setViewModel(@Nullable EmailVerifyViewModel viewModel);

  @Nullable
  public EmailVerifyViewModel getViewModel() {
    // Yields null if no view model has been stored.
    return mViewModel;
  }

  @NonNull
  public static FragmentEmailVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmailVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_email_verify; with attachToRoot false, root only provides layout
    // parameters.
    return ViewDataBinding.<FragmentEmailVerifyBinding>inflateInternal(inflater, R.layout.fragment_email_verify, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmailVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the caller attaches the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmailVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEmailVerifyBinding>inflateInternal(inflater, R.layout.fragment_email_verify, null, false, component);
  }

  @NonNull
  public static FragmentEmailVerifyBinding bind(@NonNull View view) {
    // Wraps an existing view inflated from fragment_email_verify instead of inflating anew.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmailVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's general binding for this layout id to this type.
    return (FragmentEmailVerifyBinding)bind(component, view, R.layout.fragment_email_verify);
  }
}
