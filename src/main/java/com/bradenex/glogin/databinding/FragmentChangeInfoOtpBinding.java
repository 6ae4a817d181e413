/*
 * Exposes typed, non-null handles to the views of the fragment_change_info_otp layout and a slot
 * for a ChangeInfoOtpViewModel, leaving the wiring of that model to a concrete subclass through
 * setViewModel. Callers get an instance by inflating the layout or by binding a root view that is
 * already inflated. Both routes go through ViewDataBinding and use the default binding component
 * unless a caller passes one.
 */
package com.bradenex.glogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.glogin.R;
import com.bradenex.glogin.ui.changepassword.otp.ChangeInfoOtpViewModel;
import com.bradenex.ui.views.GhtkTextView;

import in.aabhasjindal.otptextview.OtpTextView;

public abstract class FragmentChangeInfoOtpBinding extends ViewDataBinding {
  @NonNull
  public final OtpTextView otpView;

  @NonNull
  public final LinearLayoutCompat rlCountTime;

  @NonNull
  public final GhtkTextView tvCancel;

  @NonNull
  public final GhtkTextView tvCountTime;

  @NonNull
  public final GhtkTextView tvMessage;

  @NonNull
  public final GhtkTextView tvMessageCskh;

  @NonNull
  public final GhtkTextView tvOtpError;

  @NonNull
  public final GhtkTextView tvVerify;

  /**
   * Written by setViewModel in FragmentChangeInfoOtpBindingImpl and read back by getViewModel. It
   * is null until a model is set and can be set back to null.
   */
  @Bindable
  protected ChangeInfoOtpViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class reserves for change
   * tracking. The view arguments arrive already looked up, so the constructor only stores them.
   */
  protected FragmentChangeInfoOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OtpTextView otpView, LinearLayoutCompat rlCountTime, GhtkTextView tvCancel,
      GhtkTextView tvCountTime, GhtkTextView tvMessage, GhtkTextView tvMessageCskh,
      GhtkTextView tvOtpError, GhtkTextView tvVerify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.otpView = otpView;
    this.rlCountTime = rlCountTime;
    this.tvCancel = tvCancel;
    this.tvCountTime = tvCountTime;
    this.tvMessage = tvMessage;
    this.tvMessageCskh = tvMessageCskh;
    this.tvOtpError = tvOtpError;
    this.tvVerify = tvVerify;
  }

  public abstract void setViewModel(@Nullable ChangeInfoOtpViewModel viewModel);

  @Nullable
  public ChangeInfoOtpViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChangeInfoOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is true the inflated layout is added
    // to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeInfoOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangeInfoOtpBinding>inflateInternal(inflater, R.layout.fragment_change_info_otp, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangeInfoOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no layout parameters from a container and
    // is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeInfoOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChangeInfoOtpBinding>inflateInternal(inflater, R.layout.fragment_change_info_otp, null, false, component);
  }

  public static FragmentChangeInfoOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangeInfoOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_change_info_otp layout, since the cast
    // assumes the lookup for that layout id returns this binding type.
    return (FragmentChangeInfoOtpBinding)bind(component, view, R.layout.fragment_change_info_otp);
  }
}
