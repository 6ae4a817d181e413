/*
 * Exposes the three id-bearing views of item_fee_advance, two LinearLayouts and one GhtkTextView,
 * as final fields, with static factories that inflate that layout or wrap a view already inflated
 * from it. All factories end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_fee_advance, which leaves the choice of concrete subclass to the data binding
 * library. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones that take it.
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
 * Binding for item_fee_advance: the views its screen looks up.
 */
public abstract class ItemFeeAdvanceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llContent;

  @NonNull
  public final android.widget.LinearLayout llContentFee;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvPaymentPerMonth;

  /**
   * Arguments are positional, so the subclass must pass them in this order. The two LinearLayout
   * parameters share a type, so swapping them would still compile and would bind the wrong views.
   */
  protected ItemFeeAdvanceBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llContent, android.widget.LinearLayout llContentFee, com.bradenex.ui.views.GhtkTextView tvPaymentPerMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.llContentFee = llContentFee;
    this.tvPaymentPerMonth = tvPaymentPerMonth;
  }

  @NonNull
  public static ItemFeeAdvanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeeAdvanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFeeAdvanceBinding>inflateInternal(inflater, R.layout.item_fee_advance, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated root receives no parent layout parameters and stays
   * detached.
   */
  @NonNull
  public static ItemFeeAdvanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeeAdvanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFeeAdvanceBinding>inflateInternal(inflater, R.layout.item_fee_advance, null, false, component);
  }

  public static ItemFeeAdvanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the library resolved the view to item_fee_advance and built a binding of this
   * type.
   */
  @Deprecated
  public static ItemFeeAdvanceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFeeAdvanceBinding)bind(component, view, R.layout.item_fee_advance);
  }
}
