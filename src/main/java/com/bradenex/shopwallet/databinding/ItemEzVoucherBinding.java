/*
 * Holds the four id-bearing views of the item_ez_voucher layout as final fields and supplies
 * static factories that either inflate that layout or wrap a view already inflated from it. Each
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_ez_voucher, so the data binding library picks the concrete subclass that is
 * returned. Overloads without a component argument pass DataBindingUtil.getDefaultComponent() on
 * to the deprecated overloads that take one.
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
 * Binding for item_ez_voucher: the views its screen looks up.
 */
public abstract class ItemEzVoucherBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView icSelect;

  @NonNull
  public final android.widget.ImageView imvVoucher;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvAmount;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvName;

  /**
   * Stores views that the subclass has already located and cast. The subclass shown passes 0 for
   * _localFieldCount because this layout observes no fields.
   */
  protected ItemEzVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView icSelect, android.widget.ImageView imvVoucher, com.bradenex.ui.views.GhtkTextView tvAmount, com.bradenex.ui.views.GhtkTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icSelect = icSelect;
    this.imvVoucher = imvVoucher;
    this.tvAmount = tvAmount;
    this.tvName = tvName;
  }

  /**
   * With a non-null root and attachToRoot false, root lends only layout parameters to the new row.
   * With attachToRoot true, the row is also added to root.
   */
  @NonNull
  public static ItemEzVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEzVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEzVoucherBinding>inflateInternal(inflater, R.layout.item_ez_voucher, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row's root view gets no parent layout parameters and is
   * attached nowhere.
   */
  @NonNull
  public static ItemEzVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEzVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemEzVoucherBinding>inflateInternal(inflater, R.layout.item_ez_voucher, null, false, component);
  }

  /**
   * Wraps an existing view. The cast relies on the library having matched the view to
   * item_ez_voucher and built a binding of this type.
   */
  public static ItemEzVoucherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEzVoucherBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEzVoucherBinding)bind(component, view, R.layout.item_ez_voucher);
  }
}
