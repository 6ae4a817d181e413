/*
 * Holds six view handles from item_order_pillar_payment, two LinearLayout containers and four
 * GhtkTextView views, together with the static factories for the binding. The handles are final
 * and come from the subclass constructor, which takes them out of the array that mapBindings
 * fills. Every inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.item_order_pillar_payment, and both bind overloads reach ViewDataBinding.bind with the
 * same id.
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
 * Binding for item_order_pillar_payment: the views its screen looks up.
 */
public abstract class ItemOrderPillarPaymentBinding extends ViewDataBinding {
  /**
   * Marked non-null; the implementation takes it from bindings[1] of the inflated layout.
   */
  @NonNull
  public final android.widget.LinearLayout llItem;

  /**
   * Taken from bindings[2], the slot for R.id.llTotal.
   */
  @NonNull
  public final android.widget.LinearLayout llTotal;

  /**
   * Taken from bindings[3].
   */
  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvCodeOrder;

  /**
   * Taken from bindings[4].
   */
  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvMoney;

  /**
   * Taken from bindings[5], next to tvMoney, which sits in slot 4.
   */
  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvMoneyTotal;

  /**
   * Taken from bindings[6], the last slot.
   */
  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvName;

  /**
   * The parameter order must match the casts in the implementation constructor: llItem, llTotal,
   * tvCodeOrder, tvMoney, tvMoneyTotal and tvName come from bindings[1] through bindings[6] in
   * that order.
   */
  protected ItemOrderPillarPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llItem, android.widget.LinearLayout llTotal, com.bradenex.ui.views.GhtkTextView tvCodeOrder, com.bradenex.ui.views.GhtkTextView tvMoney, com.bradenex.ui.views.GhtkTextView tvMoneyTotal, com.bradenex.ui.views.GhtkTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llItem = llItem;
    this.llTotal = llTotal;
    this.tvCodeOrder = tvCodeOrder;
    this.tvMoney = tvMoney;
    this.tvMoneyTotal = tvMoneyTotal;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemOrderPillarPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the process-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderPillarPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is given but attachToRoot is false, root still supplies the layout parameters for
    // the inflated view.
    return ViewDataBinding.<ItemOrderPillarPaymentBinding>inflateInternal(inflater, R.layout.item_order_pillar_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderPillarPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller attaches getRoot() where it is needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderPillarPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root has no parent.
    return ViewDataBinding.<ItemOrderPillarPaymentBinding>inflateInternal(inflater, R.layout.item_order_pillar_payment, null, false, component);
  }

  public static ItemOrderPillarPaymentBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderPillarPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, and the result is cast to this type.
    return (ItemOrderPillarPaymentBinding)bind(component, view, R.layout.item_order_pillar_payment);
  }
}
