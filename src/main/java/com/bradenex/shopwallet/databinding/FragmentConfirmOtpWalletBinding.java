/*
 * Exposes the views of the fragment_confirm_otp_wallet layout as typed fields. These include the
 * OTP input, the message and action texts, the dividers and a loading image. Unlike the card
 * screen, this binding declares no view model. Static inflate and bind factories route through the
 * data binding library, and the constructor stores each view once.
 */
package com.bradenex.shopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.shopwallet.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public abstract class FragmentConfirmOtpWalletBinding extends ViewDataBinding {
  /**
   * All view fields are final and non-null, assigned once in the constructor.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final GhtkEditText edtOtp;

  @NonNull
  public final AppCompatImageView ivLoading;

  @NonNull
  public final LinearLayoutCompat llOtp;

  @NonNull
  public final GhtkTextView tvCancel;

  @NonNull
  public final GhtkTextView tvMessage1;

  @NonNull
  public final GhtkTextView tvMessage2;

  @NonNull
  public final GhtkTextView tvMessage3;

  @NonNull
  public final GhtkTextView tvMessage4;

  @NonNull
  public final GhtkTextView tvMessage5;

  @NonNull
  public final GhtkTextView tvOk;

  @NonNull
  public final GhtkTextView tvSendOtp;

  @NonNull
  public final GhtkTextView tvTitle;

  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewDivider2;

  /**
   * A subclass must pass views in this exact parameter order; most of them are GhtkTextView, so a
   * swapped pair would still compile.
   */
  protected FragmentConfirmOtpWalletBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContent, GhtkEditText edtOtp,
      AppCompatImageView ivLoading, LinearLayoutCompat llOtp, GhtkTextView tvCancel,
      GhtkTextView tvMessage1, GhtkTextView tvMessage2, GhtkTextView tvMessage3,
      GhtkTextView tvMessage4, GhtkTextView tvMessage5, GhtkTextView tvOk, GhtkTextView tvSendOtp,
      GhtkTextView tvTitle, View viewDivider1, View viewDivider2) {
    // _localFieldCount tells the parent how many observable fields it will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.edtOtp = edtOtp;
    this.ivLoading = ivLoading;
    this.llOtp = llOtp;
    this.tvCancel = tvCancel;
    this.tvMessage1 = tvMessage1;
    this.tvMessage2 = tvMessage2;
    this.tvMessage3 = tvMessage3;
    this.tvMessage4 = tvMessage4;
    this.tvMessage5 = tvMessage5;
    this.tvOk = tvOk;
    this.tvSendOtp = tvSendOtp;
    this.tvTitle = tvTitle;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
  }

  @NonNull
  public static FragmentConfirmOtpWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set with
    // setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmOtpWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_confirm_otp_wallet; when attachToRoot is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentConfirmOtpWalletBinding>inflateInternal(inflater, R.layout.fragment_confirm_otp_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfirmOtpWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root view must be attached by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmOtpWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConfirmOtpWalletBinding>inflateInternal(inflater, R.layout.fragment_confirm_otp_wallet, null, false, component);
  }

  @NonNull
  public static FragmentConfirmOtpWalletBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from fragment_confirm_otp_wallet.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmOtpWalletBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the library's general binding to this type.
    return (FragmentConfirmOtpWalletBinding)bind(component, view, R.layout.fragment_confirm_otp_wallet);
  }
}
