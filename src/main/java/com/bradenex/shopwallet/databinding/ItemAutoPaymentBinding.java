/*
 * Declares the four views of item_auto_payment that callers reach by name, two image views and two
 * text views, and the static ways to get a binding for that layout. Each inflate overload without
 * a component forwards to its deprecated twin with DataBindingUtil's default component. That twin
 * calls inflateInternal with R.layout.item_auto_payment. bind follows the same path for a view
 * that is already inflated. The fields are final and set once by the constructor, which the
 * implementation calls after casting the views it looked up.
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
 * Binding for item_auto_payment: the views its screen looks up.
 */
public abstract class ItemAutoPaymentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imvCopy;

  @NonNull
  public final android.widget.ImageView imvDelete;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvCustomerId;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvCustomerInfo;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The implementation passes 0 because it
   * observes nothing.
   */
  protected ItemAutoPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imvCopy, android.widget.ImageView imvDelete, com.bradenex.ui.views.GhtkTextView tvCustomerId, com.bradenex.ui.views.GhtkTextView tvCustomerInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvCopy = imvCopy;
    this.imvDelete = imvDelete;
    this.tvCustomerId = tvCustomerId;
    this.tvCustomerInfo = tvCustomerInfo;
  }

  @NonNull
  public static ItemAutoPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAutoPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when it is true, the inflated layout is added to root.
    return ViewDataBinding.<ItemAutoPaymentBinding>inflateInternal(inflater, R.layout.item_auto_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAutoPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAutoPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the caller must add the returned binding's root to a
    // hierarchy itself.
    return ViewDataBinding.<ItemAutoPaymentBinding>inflateInternal(inflater, R.layout.item_auto_payment, null, false, component);
  }

  public static ItemAutoPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAutoPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_auto_payment.
    return (ItemAutoPaymentBinding)bind(component, view, R.layout.item_auto_payment);
  }
}
