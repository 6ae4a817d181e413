/*
 * Holds typed references to the seven views of dialog_otp_layout plus a WalletVerifyViewModel that
 * drives its bindings, and offers static factories that inflate the layout or attach to an
 * existing view. The model lives in mViewModel, which only the subclass's setViewModel assigns and
 * getViewModel reads back. The short factory overloads fill in DataBindingUtil's default component
 * and forward to the overloads that take a component. Those call ViewDataBinding.inflateInternal
 * or bind with R.layout.dialog_otp_layout.
 */
package com.bradenex.shopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.shopwallet.R;
import com.bradenex.shopwallet.ui.ekyc.main.WalletVerifyViewModel;
import com.bradenex.ui.views.GhtkTextView;

public abstract class DialogOtpLayoutBinding extends ViewDataBinding {
  public final GhtkTextView btnRegisterWallet;

  public final ImageView ivClose;

  public final GhtkTextView note1;

  public final LinearLayoutCompat rlContainer;

  public final View topLine;

  public final GhtkTextView tvTime;

  public final GhtkTextView tvTitle;

  @Bindable
  protected WalletVerifyViewModel mViewModel;

  protected DialogOtpLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkTextView btnRegisterWallet, ImageView ivClose, GhtkTextView note1,
      LinearLayoutCompat rlContainer, View topLine, GhtkTextView tvTime, GhtkTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegisterWallet = btnRegisterWallet;
    this.ivClose = ivClose;
    this.note1 = note1;
    this.rlContainer = rlContainer;
    this.topLine = topLine;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass stores the model, flags it dirty and schedules a rebind; null is accepted and
   * leaves the bound button disabled.
   */
  public abstract void setViewModel(@Nullable WalletVerifyViewModel viewModel);

  @Nullable
  public WalletVerifyViewModel getViewModel() {
    return mViewModel;
  }

  public static DialogOtpLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOtpLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<DialogOtpLayoutBinding>inflateInternal(inflater, R.layout.dialog_otp_layout, root, attachToRoot, component);
  }

  public static DialogOtpLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOtpLayoutBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<DialogOtpLayoutBinding>inflateInternal(inflater, R.layout.dialog_otp_layout, null, false, component);
  }

  public static DialogOtpLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOtpLayoutBinding bind(View view, Object component) {
    return (DialogOtpLayoutBinding)bind(component, view, R.layout.dialog_otp_layout);
  }
}
