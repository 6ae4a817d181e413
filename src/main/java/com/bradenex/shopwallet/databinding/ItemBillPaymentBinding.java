/*
 * Gives item_bill_payment a binding type with no named views, only the static inflate and bind
 * entry points. Overloads without a component use DataBindingUtil's default component and delegate
 * to the deprecated forms. Those forms call inflateInternal or the inherited bind with
 * R.layout.item_bill_payment.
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
 * Binding for item_bill_payment: the views its screen looks up.
 */
public abstract class ItemBillPaymentBinding extends ViewDataBinding {
  /**
   * There are no view fields, so the constructor only passes its arguments to ViewDataBinding.
   */
  protected ItemBillPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemBillPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, and the result is the same as calling the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBillPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root.
    return ViewDataBinding.<ItemBillPaymentBinding>inflateInternal(inflater, R.layout.item_bill_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBillPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBillPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is inflated without a parent and returned unattached.
    return ViewDataBinding.<ItemBillPaymentBinding>inflateInternal(inflater, R.layout.item_bill_payment, null, false, component);
  }

  public static ItemBillPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBillPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_bill_payment for the cast to succeed.
    return (ItemBillPaymentBinding)bind(component, view, R.layout.item_bill_payment);
  }
}
