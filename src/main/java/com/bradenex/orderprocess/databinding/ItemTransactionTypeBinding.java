/*
 * Declares the data-binding type for the item_transaction_type layout, holding a GhtkCheckBox, an
 * ImageView, two LinearLayouts and a RecyclerView as public fields set by a subclass constructor.
 * All inflate overloads converge on ViewDataBinding.inflateInternal with item_transaction_type's
 * id, and both bind overloads converge on ViewDataBinding.bind with the same id. Overloads without
 * a component argument supply DataBindingUtil's default component, while the deprecated overloads
 * pass through one supplied by the caller.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkCheckBox;

public abstract class ItemTransactionTypeBinding extends ViewDataBinding {
  @NonNull
  public final GhtkCheckBox cbFeeService;

  @NonNull
  public final ImageView imvFeeService;

  @NonNull
  public final LinearLayout llFeeService;

  @NonNull
  public final LinearLayout llSubTransaction;

  @NonNull
  public final RecyclerView rvSubTransaction;

  /**
   * The superclass receives _localFieldCount as the count of observable fields it must watch;
   * ItemTransactionTypeBindingImpl passes 0, so no field changes are tracked.
   */
  protected ItemTransactionTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkCheckBox cbFeeService, ImageView imvFeeService, LinearLayout llFeeService,
      LinearLayout llSubTransaction, RecyclerView rvSubTransaction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbFeeService = cbFeeService;
    this.imvFeeService = imvFeeService;
    this.llFeeService = llFeeService;
    this.llSubTransaction = llSubTransaction;
    this.rvSubTransaction = rvSubTransaction;
  }

  /**
   * attachToParent true adds the inflated root to parent; false keeps it detached while still
   * using parent for layout parameters.
   */
  @NonNull
  public static ItemTransactionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTransactionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemTransactionTypeBinding>inflateInternal(inflater, R.layout.item_transaction_type, parent, attachToParent, component);
  }

  /**
   * Passes no parent, so the root is detached and gets no parent layout parameters.
   */
  @NonNull
  public static ItemTransactionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTransactionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTransactionTypeBinding>inflateInternal(inflater, R.layout.item_transaction_type, null, false, component);
  }

  /**
   * Binds a view that was already inflated from item_transaction_type instead of creating a new
   * one.
   */
  @NonNull
  public static ItemTransactionTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTransactionTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on ViewDataBinding.bind returning a binding for item_transaction_type, the
    // layout id passed.
    return (ItemTransactionTypeBinding)bind(component, view, R.layout.item_transaction_type);
  }
}
