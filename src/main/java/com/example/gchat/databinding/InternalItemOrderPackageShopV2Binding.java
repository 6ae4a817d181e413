/*
 * Declares the typed view fields of the second shop order package item layout and the static entry
 * points that inflate it or bind an existing view tree. A subclass passes the constructor views
 * already found in the inflated tree, and each one is stored in a final field. All inflate
 * overloads end in ViewDataBinding.inflateInternal with
 * R.layout.internal_item_order_package_shop_v2, and both bind overloads end in
 * ViewDataBinding.bind with the same id. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.orderprocess.view.AvatarView;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.roundimageview.RoundedImageView;

public abstract class InternalItemOrderPackageShopV2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final AvatarView avatarSenderCi;

  @NonNull
  public final GhtkTextView cancelPurchaseTv;

  @NonNull
  public final GhtkTextView confirmPurchaseTv;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * A constraint layout Group; its visibility applies to every view it references.
   */
  @NonNull
  public final Group freeShipGroup;

  @NonNull
  public final ImageView freeshipCheckIv;

  /**
   * A platform TextView, unlike the other text fields, which use the custom text view type.
   */
  @NonNull
  public final TextView freeshipPlusTv;

  @NonNull
  public final GhtkTextView freeshipStatusTv;

  /**
   * Binding of the included moment view layout, through which its views are reached.
   */
  @NonNull
  public final LayoutMomentViewBinding momentView;

  @NonNull
  public final GhtkTextView orderAliasTv;

  @NonNull
  public final GhtkTextView orderStatusTv;

  @NonNull
  public final GhtkTextView packageStatusTv;

  @NonNull
  public final GhtkTextView productDesTv;

  @NonNull
  public final GhtkTextView productImageCountTv;

  @NonNull
  public final RoundedImageView productIv;

  /**
   * Both container layouts are exposed, so each block can be shown, hidden or laid out as a whole.
   */
  @NonNull
  public final ConstraintLayout purchaseActionLayout;

  @NonNull
  public final ConstraintLayout purchaseInfoLayout;

  @NonNull
  public final GhtkTextView shopNameTv;

  @NonNull
  public final View viewContent;

  /**
   * _localFieldCount is the number of observed local fields passed to ViewDataBinding, and a
   * subclass's casts must follow this parameter order. Two arguments of the same type that are
   * swapped would still compile but would bind the wrong view.
   */
  protected InternalItemOrderPackageShopV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowIv, AvatarView avatarSenderCi,
      GhtkTextView cancelPurchaseTv, GhtkTextView confirmPurchaseTv, View divider, View divider1,
      View divider2, Group freeShipGroup, ImageView freeshipCheckIv, TextView freeshipPlusTv,
      GhtkTextView freeshipStatusTv, LayoutMomentViewBinding momentView,
      GhtkTextView orderAliasTv, GhtkTextView orderStatusTv, GhtkTextView packageStatusTv,
      GhtkTextView productDesTv, GhtkTextView productImageCountTv, RoundedImageView productIv,
      ConstraintLayout purchaseActionLayout, ConstraintLayout purchaseInfoLayout,
      GhtkTextView shopNameTv, View viewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIv = arrowIv;
    this.avatarSenderCi = avatarSenderCi;
    this.cancelPurchaseTv = cancelPurchaseTv;
    this.confirmPurchaseTv = confirmPurchaseTv;
    this.divider = divider;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.freeShipGroup = freeShipGroup;
    this.freeshipCheckIv = freeshipCheckIv;
    this.freeshipPlusTv = freeshipPlusTv;
    this.freeshipStatusTv = freeshipStatusTv;
    this.momentView = momentView;
    this.orderAliasTv = orderAliasTv;
    this.orderStatusTv = orderStatusTv;
    this.packageStatusTv = packageStatusTv;
    this.productDesTv = productDesTv;
    this.productImageCountTv = productImageCountTv;
    this.productIv = productIv;
    this.purchaseActionLayout = purchaseActionLayout;
    this.purchaseInfoLayout = purchaseInfoLayout;
    this.shopNameTv = shopNameTv;
    this.viewContent = viewContent;
  }

  @NonNull
  public static InternalItemOrderPackageShopV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil holds as default, and that is null when
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InternalItemOrderPackageShopV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root, and a non-null root supplies
    // the layout params for the inflated root.
    return ViewDataBinding.<InternalItemOrderPackageShopV2Binding>inflateInternal(inflater, R.layout.internal_item_order_package_shop_v2, root, attachToRoot, component);
  }

  @NonNull
  public static InternalItemOrderPackageShopV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InternalItemOrderPackageShopV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the result is detached and the caller must add its root view
    // to a hierarchy.
    return ViewDataBinding.<InternalItemOrderPackageShopV2Binding>inflateInternal(inflater, R.layout.internal_item_order_package_shop_v2, null, false, component);
  }

  public static InternalItemOrderPackageShopV2Binding bind(@NonNull View view) {
    // The view should be the root of an inflated internal_item_order_package_shop_v2 layout,
    // because the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InternalItemOrderPackageShopV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding from the existing view tree for this layout id instead of inflating a new
    // one.
    return (InternalItemOrderPackageShopV2Binding)bind(component, view, R.layout.internal_item_order_package_shop_v2);
  }
}
