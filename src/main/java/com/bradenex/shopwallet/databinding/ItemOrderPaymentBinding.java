/*
 * Exposes the checkbox ImageView of item_order_payment and the static ways to get a binding for
 * it, either by inflating the layout or by binding a view that was already inflated from it. All
 * inflate paths end in ViewDataBinding.inflateInternal with R.layout.item_order_payment, and the
 * bind paths go through ViewDataBinding.bind.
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
 * Binding for item_order_payment: the views its screen looks up.
 */
public abstract class ItemOrderPaymentBinding extends ViewDataBinding {
  /**
   * Final and set once from the subclass's bindings[1].
   */
  @NonNull
  public final android.widget.ImageView checkbox;

  /**
   * _localFieldCount is passed on to ViewDataBinding, which uses it to size its tracking of
   * observed fields; the implementation passes 0.
   */
  protected ItemOrderPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView checkbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
  }

  @NonNull
  public static ItemOrderPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root as a child.
    return ViewDataBinding.<ItemOrderPaymentBinding>inflateInternal(inflater, R.layout.item_order_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Shorthand for inflating a detached tree: no parent and attachToRoot false.
    return ViewDataBinding.<ItemOrderPaymentBinding>inflateInternal(inflater, R.layout.item_order_payment, null, false, component);
  }

  public static ItemOrderPaymentBinding bind(@NonNull View view) {
    // For a view already inflated from item_order_payment, so nothing new is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is built, and the result is cast to this type.
    return (ItemOrderPaymentBinding)bind(component, view, R.layout.item_order_payment);
  }
}
