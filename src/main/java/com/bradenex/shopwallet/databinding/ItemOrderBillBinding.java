/*
 * Declares the two text views that item_order_bill exposes, tvDescription and tvName, and the
 * static ways to get a binding for that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_order_bill, and both bind overloads end in
 * ViewDataBinding.bind with the same layout id. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for item_order_bill: the views its screen looks up.
 */
public abstract class ItemOrderBillBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so it refers to the same view for as long as the
   * binding lives.
   */
  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvDescription;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvName;

  /**
   * Takes views the subclass has already looked up, so no view search happens here.
   */
  protected ItemOrderBillBinding(Object _bindingComponent, View _root, int _localFieldCount, com.bradenex.ui.views.GhtkTextView tvDescription, com.bradenex.ui.views.GhtkTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDescription = tvDescription;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemOrderBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent set for the whole process; that value may be null when
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when true the inflated tree is added to root, and
    // when false root only supplies layout parameters.
    return ViewDataBinding.<ItemOrderBillBinding>inflateInternal(inflater, R.layout.item_order_bill, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderBillBinding>inflateInternal(inflater, R.layout.item_order_bill, null, false, component);
  }

  public static ItemOrderBillBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from item_order_bill instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderBillBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view, and the result is
    // cast to this type.
    return (ItemOrderBillBinding)bind(component, view, R.layout.item_order_bill);
  }
}
