/*
 * Declares the typed view fields of the shop order package item layout and the static entry points
 * that inflate it or bind an existing view tree. Each field is final and is set once by the
 * constructor, which a subclass calls with views already found in the inflated tree. All inflate
 * overloads end in ViewDataBinding.inflateInternal with R.layout.internal_item_order_package_shop,
 * and both bind overloads end in ViewDataBinding.bind with the same layout id. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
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
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public abstract class InternalItemOrderPackageShopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final ImageView checkIv;

  @NonNull
  public final GhtkTextView createOrderTv;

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
   * A constraint layout Group; setting its visibility shows or hides every view it references at
   * once, and the same holds for the other Group fields.
   */
  @NonNull
  public final Group feeShipGroup;

  @NonNull
  public final ImageView freeshipCheckIv;

  @NonNull
  public final GhtkTextView freeshipStatusTv;

  @NonNull
  public final GhtkTextView headerTv;

  /**
   * A binding of the included moment view layout rather than a plain view; the included views are
   * reached through its own fields.
   */
  @NonNull
  public final LayoutMomentViewBinding momentView;

  /**
   * An editable field, as is shipFeeEt; moneyTv and shipFeeTv are plain text views of matching
   * name.
   */
  @NonNull
  public final GhtkEditText moneyEt;

  @NonNull
  public final Group moneyGroup;

  @NonNull
  public final Group moneyInputEdittextGroup;

  @NonNull
  public final Group moneyInputTextviewGroup;

  @NonNull
  public final GhtkTextView moneyLabelTv;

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

  /**
   * Held as is; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView productRv;

  @NonNull
  public final GhtkTextView productTv;

  @NonNull
  public final GhtkEditText shipFeeEt;

  @NonNull
  public final GhtkTextView shipFeeLabelTv;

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

  /**
   * _localFieldCount is the number of observed local fields passed to ViewDataBinding. A
   * subclass's casts must follow this parameter order. Swapping two arguments of the same type
   * would still compile but would bind the wrong view to the field.
   */
  protected InternalItemOrderPackageShopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowIv, ImageView checkIv, GhtkTextView createOrderTv,
      GhtkTextView customerAddressTv, GhtkTextView customerInforTv, GhtkTextView des1, View divider1,
      View divider2, View divider3, View divider4, View divider5, Group feeShipGroup,
      ImageView freeshipCheckIv, GhtkTextView freeshipStatusTv, GhtkTextView headerTv,
      LayoutMomentViewBinding momentView, GhtkEditText moneyEt, Group moneyGroup,
      Group moneyInputEdittextGroup, Group moneyInputTextviewGroup, GhtkTextView moneyLabelTv,
      GhtkTextView moneyTv, Group packageActionGroup, GhtkTextView packageStatusTv,
      Group paymentMethodGroup, GhtkTextView paymentStatusTv, RecyclerView productRv,
      GhtkTextView productTv, GhtkEditText shipFeeEt, GhtkTextView shipFeeLabelTv,
      GhtkTextView shipFeeTv, GhtkTextView totalMoneyLabelTv, GhtkTextView totalMoneyTv,
      GhtkTextView txtCancel, GhtkTextView txtConfirm) {
    // Passes the component, root and observed field count up before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIv = arrowIv;
    this.checkIv = checkIv;
    this.createOrderTv = createOrderTv;
    this.customerAddressTv = customerAddressTv;
    this.customerInforTv = customerInforTv;
    this.des1 = des1;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.feeShipGroup = feeShipGroup;
    this.freeshipCheckIv = freeshipCheckIv;
    this.freeshipStatusTv = freeshipStatusTv;
    this.headerTv = headerTv;
    this.momentView = momentView;
    this.moneyEt = moneyEt;
    this.moneyGroup = moneyGroup;
    this.moneyInputEdittextGroup = moneyInputEdittextGroup;
    this.moneyInputTextviewGroup = moneyInputTextviewGroup;
    this.moneyLabelTv = moneyLabelTv;
    this.moneyTv = moneyTv;
    this.packageActionGroup = packageActionGroup;
    this.packageStatusTv = packageStatusTv;
    this.paymentMethodGroup = paymentMethodGroup;
    this.paymentStatusTv = paymentStatusTv;
    this.productRv = productRv;
    this.productTv = productTv;
    this.shipFeeEt = shipFeeEt;
    this.shipFeeLabelTv = shipFeeLabelTv;
    this.shipFeeTv = shipFeeTv;
    this.totalMoneyLabelTv = totalMoneyLabelTv;
    this.totalMoneyTv = totalMoneyTv;
    this.txtCancel = txtCancel;
    this.txtConfirm = txtConfirm;
  }

  @NonNull
  public static InternalItemOrderPackageShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set as default through DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InternalItemOrderPackageShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. A non-null root also supplies
    // the layout params for the inflated root.
    return ViewDataBinding.<InternalItemOrderPackageShopBinding>inflateInternal(inflater, R.layout.internal_item_order_package_shop, root, attachToRoot, component);
  }

  @NonNull
  public static InternalItemOrderPackageShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InternalItemOrderPackageShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is detached and the caller must add its root
    // view to a hierarchy.
    return ViewDataBinding.<InternalItemOrderPackageShopBinding>inflateInternal(inflater, R.layout.internal_item_order_package_shop, null, false, component);
  }

  public static InternalItemOrderPackageShopBinding bind(@NonNull View view) {
    // The view should be the root of an already inflated internal_item_order_package_shop layout,
    // because the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InternalItemOrderPackageShopBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind builds the binding for this layout id from the existing view tree
    // instead of inflating a new one.
    return (InternalItemOrderPackageShopBinding)bind(component, view, R.layout.internal_item_order_package_shop);
  }
}
