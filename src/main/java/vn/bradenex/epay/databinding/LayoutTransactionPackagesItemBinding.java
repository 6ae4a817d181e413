/*
 * Exposes the three text views of the layout_transaction_packages_item layout (amount, customer
 * info and package id) as final fields. It also provides static inflate and bind entry points that
 * return a binding of this type. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call inflateInternal or
 * bind with the layout id.
 */
package vn.bradenex.epay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.common.gui.views.GTextView;

import vn.bradenex.epay.R;

public abstract class LayoutTransactionPackagesItemBinding extends ViewDataBinding {
  @NonNull
  public final GTextView tvAmount;

  @NonNull
  public final GTextView tvCustomerInfo;

  @NonNull
  public final GTextView tvPackageId;

  /**
   * Each view reference is set once here and cannot change afterwards. _localFieldCount goes
   * unchanged to ViewDataBinding.
   */
  protected LayoutTransactionPackagesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GTextView tvAmount, GTextView tvCustomerInfo, GTextView tvPackageId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmount = tvAmount;
    this.tvCustomerInfo = tvCustomerInfo;
    this.tvPackageId = tvPackageId;
  }

  @NonNull
  public static LayoutTransactionPackagesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTransactionPackagesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTransactionPackagesItemBinding>inflateInternal(inflater, R.layout.layout_transaction_packages_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTransactionPackagesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTransactionPackagesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the inflated view is returned unattached.
    return ViewDataBinding.<LayoutTransactionPackagesItemBinding>inflateInternal(inflater, R.layout.layout_transaction_packages_item, null, false, component);
  }

  public static LayoutTransactionPackagesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTransactionPackagesItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from layout_transaction_packages_item.
    return (LayoutTransactionPackagesItemBinding)bind(component, view, R.layout.layout_transaction_packages_item);
  }
}
