/*
 * Gives item_package_payment a binding type that exposes no child views, only the root that
 * ViewDataBinding.getRoot() returns, together with the standard factories. The inflate overloads
 * reach ViewDataBinding.inflateInternal with R.layout.item_package_payment, and the bind overloads
 * reach ViewDataBinding.bind with the same id.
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
 * Binding for item_package_payment: the views its screen looks up.
 */
public abstract class ItemPackagePaymentBinding extends ViewDataBinding {
  /**
   * Takes only the base arguments, because the layout maps no ids to fields.
   */
  protected ItemPackagePaymentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemPackagePaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPackagePaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false leaves it detached and uses root
    // only for layout parameters.
    return ViewDataBinding.<ItemPackagePaymentBinding>inflateInternal(inflater, R.layout.item_package_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPackagePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller attaches getRoot() where it is needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPackagePaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false.
    return ViewDataBinding.<ItemPackagePaymentBinding>inflateInternal(inflater, R.layout.item_package_payment, null, false, component);
  }

  public static ItemPackagePaymentBinding bind(@NonNull View view) {
    // Attaches a binding to a view already inflated from item_package_payment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPackagePaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding is built, and the result is cast to this type.
    return (ItemPackagePaymentBinding)bind(component, view, R.layout.item_package_payment);
  }
}
