/*
 * Holds typed references to the views of the fragment_otp_layout layout, plus one bindable view
 * model, and offers static factories that inflate or bind the layout. The factories pass
 * R.layout.fragment_otp_layout and a binding component to ViewDataBinding helpers. Those helpers
 * build the concrete subclass, which fills the final view fields through the protected
 * constructor. The view model is separate state: it is null after construction until a caller runs
 * setViewModel, and getViewModel returns whatever was last set.
 */
package com.bradenex.glogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bradenex.glogin.R;
import com.bradenex.glogin.ui.otp.OTPViewModel;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;
import in.aabhasjindal.otptextview.OtpTextView;

/**
 * Binding for the fragment_otp_layout layout: title and description, the new e-mail field, the OTP boxes, the countdown, send and verify buttons and the loading spinner.
 */
public abstract class FragmentOtpLayoutBinding extends ViewDataBinding {
  /**
   * The send and verify actions (btnSendOTP, tvVerify) are text views, not buttons, so clicks are
   * wired by the screen's own code.
   */
  @NonNull
  public final GhtkTextView btnSendOTP;

  @NonNull
  public final GhtkEditText edtNewMail;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final LinearLayout llEmail;

  /**
   * Field for the OtpTextView from its library, the row of code entry boxes.
   */
  @NonNull
  public final OtpTextView otpView;

  @NonNull
  public final RelativeLayout rlCountTime;

  @NonNull
  public final GhtkTextView tvCountTime;

  @NonNull
  public final GhtkTextView tvDes;

  @NonNull
  public final GhtkTextView tvTitle;

  @NonNull
  public final GhtkTextView tvVerify;

  /**
   * Backing field for the viewModel variable; the concrete class writes it in setViewModel, and it
   * stays null until that call.
   */
  @Bindable
  protected OTPViewModel mViewModel;

  /**
   * The subclass passes views in this parameter order and 0 for _localFieldCount, since no field
   * of the model is observed.
   */
  protected FragmentOtpLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, GhtkTextView btnSendOTP, GhtkEditText edtNewMail, ImageView ivLoading, LinearLayout llEmail, OtpTextView otpView, RelativeLayout rlCountTime, GhtkTextView tvCountTime, GhtkTextView tvDes, GhtkTextView tvTitle, GhtkTextView tvVerify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendOTP = btnSendOTP;
    this.edtNewMail = edtNewMail;
    this.ivLoading = ivLoading;
    this.llEmail = llEmail;
    this.otpView = otpView;
    this.rlCountTime = rlCountTime;
    this.tvCountTime = tvCountTime;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
    this.tvVerify = tvVerify;
  }

  /**
   * Implemented by the concrete binding, which stores the model, marks it dirty, notifies property
   * listeners and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable OTPViewModel viewModel);

  @Nullable
  public OTPViewModel getViewModel() {
    // Returns the field as last set, or null before the first setViewModel.
    return mViewModel;
  }

  @NonNull
  public static FragmentOtpLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; the views join root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtpLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOtpLayoutBinding>inflateInternal(inflater, R.layout.fragment_otp_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOtpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtpLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller adds the returned root to its
    // container.
    return ViewDataBinding.<FragmentOtpLayoutBinding>inflateInternal(inflater, R.layout.fragment_otp_layout, null, false, component);
  }

  public static FragmentOtpLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOtpLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_otp_layout; the cast assumes the library
    // produced this binding type for that layout id.
    return (FragmentOtpLayoutBinding)bind(component, view, R.layout.fragment_otp_layout);
  }
}
