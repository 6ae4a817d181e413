/*
 * Gives typed access to the two views of the item_sub_transaction layout: a fee-service checkbox
 * and its enclosing LinearLayout. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout id. Every bind overload ends in ViewDataBinding.bind. Each uses the default
 * binding component unless one is passed in, and the instance that comes back is a subclass that
 * fills both fields from the inflated view tree.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkCheckBox;

/**
 * Abstract, so a subclass decides how the views are located; both view fields are final and set
 * once in the constructor.
 */
public abstract class ItemSubTransactionBinding extends ViewDataBinding {
  @NonNull
  public final GhtkCheckBox cbFeeService;

  @NonNull
  public final LinearLayout llSubTransaction;

  protected ItemSubTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkCheckBox cbFeeService, LinearLayout llSubTransaction) {
    // The binding component, root and local field count go to ViewDataBinding unchanged; only the
    // two views are kept here.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbFeeService = cbFeeService;
    this.llSubTransaction = llSubTransaction;
  }

  @NonNull
  public static ItemSubTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers that never configure one get the same result as
    // the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; the generic call returns the
    // binding typed as this class.
    return ViewDataBinding.<ItemSubTransactionBinding>inflateInternal(inflater, R.layout.item_sub_transaction, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must place the returned root in a
    // hierarchy itself.
    return ViewDataBinding.<ItemSubTransactionBinding>inflateInternal(inflater, R.layout.item_sub_transaction, null, false, component);
  }

  public static ItemSubTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubTransactionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of an item_sub_transaction layout, because the
    // lookup is keyed by that layout id.
    return (ItemSubTransactionBinding)bind(component, view, R.layout.item_sub_transaction);
  }
}
