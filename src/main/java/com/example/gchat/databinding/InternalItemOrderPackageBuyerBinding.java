/*
 * Declares the typed view references for the buyer order-package item layout and the static entry
 * points that create them. The inflate overloads inflate internal_item_order_package_buyer through
 * ViewDataBinding.inflateInternal, while the bind overloads wrap a view already inflated from that
 * layout. Overloads without a component pass DataBindingUtil's default component. The constructor
 * only stores the views it is handed, so the concrete subclass decides which inflated view goes
 * into each field.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Abstract so that callers hold this type while a subclass supplies view lookup, dirty tracking
 * and the rebind pass.
 */
public abstract class InternalItemOrderPackageBuyerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final ImageView checkIv;

  @NonNull
  public final GhtkTextView customerAddressTv;

  @NonNull
  public final GhtkTextView customerInforTv;

  @NonNull
  public final GhtkTextView des1;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  /**
   * A ConstraintLayout Group, so setting its visibility changes every view it references at once;
   * the same holds for the other Group fields.
   */
  @NonNull
  public final Group freeShipGroup;

  @NonNull
  public final ImageView freeshipCheckIv;

  @NonNull
  public final GhtkTextView freeshipStatusTv;

  @NonNull
  public final GhtkTextView headerTv;

  /**
   * A nested binding for an included layout rather than a View; its views are reached through its
   * own fields.
   */
  @NonNull
  public final LayoutMomentViewBinding momentView;

  @NonNull
  public final GhtkTextView moneyEt;

  @NonNull
  public final Group moneyGroup;

  @NonNull
  public final GhtkTextView moneyTv;

  @NonNull
  public final Group packageActionGroup;

  @NonNull
  public final GhtkTextView packageStatusTv;

  @NonNull
  public final Group paymentMethodGroup;

  @NonNull
  public final GhtkTextView paymentStatusTv;

  @NonNull
  public final RecyclerView productRv;

  @NonNull
  public final GhtkTextView productTv;

  @NonNull
  public final GhtkTextView shipFeeEt;

  @NonNull
  public final GhtkTextView shipFeeTv;

  @NonNull
  public final GhtkTextView totalMoneyLabelTv;

  @NonNull
  public final GhtkTextView totalMoneyTv;

  @NonNull
  public final GhtkTextView txtCancel;

  @NonNull
  public final GhtkTextView txtConfirm;

  @NonNull
  public final GhtkTextView txtSave;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve; the argument order
   * must match the subclass call exactly, since neighbouring parameters share types and a swap
   * would still compile.
   */
  protected InternalItemOrderPackageBuyerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowIv, ImageView checkIv, GhtkTextView customerAddressTv,
      GhtkTextView customerInforTv, GhtkTextView des1, View divider1, View divider2, View divider3,
      View divider4, View divider5, Group freeShipGroup, ImageView freeshipCheckIv,
      GhtkTextView freeshipStatusTv, GhtkTextView headerTv, LayoutMomentViewBinding momentView,
      GhtkTextView moneyEt, Group moneyGroup, GhtkTextView moneyTv, Group packageActionGroup,
      GhtkTextView packageStatusTv, Group paymentMethodGroup, GhtkTextView paymentStatusTv,
      RecyclerView productRv, GhtkTextView productTv, GhtkTextView shipFeeEt,
      GhtkTextView shipFeeTv, GhtkTextView totalMoneyLabelTv, GhtkTextView totalMoneyTv,
      GhtkTextView txtCancel, GhtkTextView txtConfirm, GhtkTextView txtSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIv = arrowIv;
    this.checkIv = checkIv;
    this.customerAddressTv = customerAddressTv;
    this.customerInforTv = customerInforTv;
    this.des1 = des1;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.freeShipGroup = freeShipGroup;
    this.freeshipCheckIv = freeshipCheckIv;
    this.freeshipStatusTv = freeshipStatusTv;
    this.headerTv = headerTv;
    this.momentView = momentView;
    this.moneyEt = moneyEt;
    this.moneyGroup = moneyGroup;
    this.moneyTv = moneyTv;
    this.packageActionGroup = packageActionGroup;
    this.packageStatusTv = packageStatusTv;
    this.paymentMethodGroup = paymentMethodGroup;
    this.paymentStatusTv = paymentStatusTv;
    this.productRv = productRv;
    this.productTv = productTv;
    this.shipFeeEt = shipFeeEt;
    this.shipFeeTv = shipFeeTv;
    this.totalMoneyLabelTv = totalMoneyLabelTv;
    this.totalMoneyTv = totalMoneyTv;
    this.txtCancel = txtCancel;
    this.txtConfirm = txtConfirm;
    this.txtSave = txtSave;
  }

  @NonNull
  public static InternalItemOrderPackageBuyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; when attachToRoot is true the
    // inflated views are added to root, otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InternalItemOrderPackageBuyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InternalItemOrderPackageBuyerBinding>inflateInternal(inflater, R.layout.internal_item_order_package_buyer, root, attachToRoot, component);
  }

  @NonNull
  public static InternalItemOrderPackageBuyerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InternalItemOrderPackageBuyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InternalItemOrderPackageBuyerBinding>inflateInternal(inflater, R.layout.internal_item_order_package_buyer, null, false, component);
  }

  public static InternalItemOrderPackageBuyerBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InternalItemOrderPackageBuyerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id and narrows it to this type.
    return (InternalItemOrderPackageBuyerBinding)bind(component, view, R.layout.internal_item_order_package_buyer);
  }
}
