/*
 * Presents five id-bearing views of item_fee_service_payment, an ImageView, a LinearLayout and
 * three GhtkTextViews, as final fields. Static factories inflate the layout or wrap an existing
 * view from it. Each path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_fee_service_payment, so the library decides which concrete subclass comes back.
 * Overloads lacking a component forward DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads.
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
 * Binding for item_fee_service_payment: the views its screen looks up.
 */
public abstract class ItemFeeServicePaymentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imvCheckbox;

  @NonNull
  public final android.widget.LinearLayout llInfo;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvDescription;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvMoney;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvName;

  /**
   * The three GhtkTextView parameters are positional and share a type. The subclass must pass
   * tvDescription, tvMoney and tvName in exactly this order, or text would land in the wrong view
   * without any compile error.
   */
  protected ItemFeeServicePaymentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imvCheckbox, android.widget.LinearLayout llInfo, com.bradenex.ui.views.GhtkTextView tvDescription, com.bradenex.ui.views.GhtkTextView tvMoney, com.bradenex.ui.views.GhtkTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvCheckbox = imvCheckbox;
    this.llInfo = llInfo;
    this.tvDescription = tvDescription;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
  }

  /**
   * With a non-null root, attachToRoot false uses root only for layout parameters, while true also
   * adds the row to it.
   */
  @NonNull
  public static ItemFeeServicePaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeeServicePaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFeeServicePaymentBinding>inflateInternal(inflater, R.layout.item_fee_service_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeeServicePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeeServicePaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFeeServicePaymentBinding>inflateInternal(inflater, R.layout.item_fee_service_payment, null, false, component);
  }

  /**
   * The cast depends on the library matching the view to item_fee_service_payment and returning
   * this binding type.
   */
  public static ItemFeeServicePaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeeServicePaymentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFeeServicePaymentBinding)bind(component, view, R.layout.item_fee_service_payment);
  }
}
