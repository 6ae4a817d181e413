/*
 * Declares the typed view references for the second buyer order-package item layout,
 * internal_item_order_package_buyer_v2, plus static factories that create them. inflate builds a
 * new view tree from that layout through ViewDataBinding.inflateInternal, and bind wraps one that
 * is already inflated. The overloads without a component argument delegate with DataBindingUtil's
 * default component. Field values come only from the constructor, whose caller decides which
 * inflated view fills each one.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.roundimageview.RoundedImageView;

/**
 * Holds plain views alongside a nested binding and two ConstraintLayout groups; each field is
 * final and set once by the constructor.
 */
public abstract class InternalItemOrderPackageBuyerV2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final RelativeLayout cancelPurchaseRl;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View dividerCoupon;

  @NonNull
  public final GhtkTextView exchangeCouponTv;

  /**
   * Showing or hiding this Group changes every view it references together, as does
   * groupCouponCanApply.
   */
  @NonNull
  public final Group freeShipGroup;

  @NonNull
  public final ImageView freeshipCheckIv;

  /**
   * Typed as a plain TextView, unlike the GhtkTextView fields, so only TextView methods are
   * available through it.
   */
  @NonNull
  public final TextView freeshipPlusTv;

  @NonNull
  public final GhtkTextView freeshipStatusTv;

  @NonNull
  public final Group groupCouponCanApply;

  @NonNull
  public final AppCompatImageView imgCouponCanApply;

  /**
   * Binding of an included layout, not a View; its own views and pending work are reached through
   * it.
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

  @NonNull
  public final ConstraintLayout purchaseInfoLayout;

  @NonNull
  public final GhtkTextView tvContentCouponCanApply;

  @NonNull
  public final View viewContent;

  /**
   * Parameters arrive in alphabetical field order and several share a type, so a subclass that
   * swaps two of them still compiles but wires the wrong views.
   */
  protected InternalItemOrderPackageBuyerV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowIv, RelativeLayout cancelPurchaseRl, View divider1,
      View divider2, View dividerCoupon, GhtkTextView exchangeCouponTv, Group freeShipGroup,
      ImageView freeshipCheckIv, TextView freeshipPlusTv, GhtkTextView freeshipStatusTv,
      Group groupCouponCanApply, AppCompatImageView imgCouponCanApply,
      LayoutMomentViewBinding momentView, GhtkTextView orderAliasTv, GhtkTextView orderStatusTv,
      GhtkTextView packageStatusTv, GhtkTextView productDesTv, GhtkTextView productImageCountTv,
      RoundedImageView productIv, ConstraintLayout purchaseInfoLayout,
      GhtkTextView tvContentCouponCanApply, View viewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIv = arrowIv;
    this.cancelPurchaseRl = cancelPurchaseRl;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.dividerCoupon = dividerCoupon;
    this.exchangeCouponTv = exchangeCouponTv;
    this.freeShipGroup = freeShipGroup;
    this.freeshipCheckIv = freeshipCheckIv;
    this.freeshipPlusTv = freeshipPlusTv;
    this.freeshipStatusTv = freeshipStatusTv;
    this.groupCouponCanApply = groupCouponCanApply;
    this.imgCouponCanApply = imgCouponCanApply;
    this.momentView = momentView;
    this.orderAliasTv = orderAliasTv;
    this.orderStatusTv = orderStatusTv;
    this.packageStatusTv = packageStatusTv;
    this.productDesTv = productDesTv;
    this.productImageCountTv = productImageCountTv;
    this.productIv = productIv;
    this.purchaseInfoLayout = purchaseInfoLayout;
    this.tvContentCouponCanApply = tvContentCouponCanApply;
    this.viewContent = viewContent;
  }

  @NonNull
  public static InternalItemOrderPackageBuyerV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root and attachToRoot arguments follow LayoutInflater: with true the new tree is added
    // to root, with false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InternalItemOrderPackageBuyerV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id here is what ties this class to internal_item_order_package_buyer_v2;
    // the result is typed through the explicit type argument.
    return ViewDataBinding.<InternalItemOrderPackageBuyerV2Binding>inflateInternal(inflater, R.layout.internal_item_order_package_buyer_v2, root, attachToRoot, component);
  }

  @NonNull
  public static InternalItemOrderPackageBuyerV2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root must be added to a hierarchy by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InternalItemOrderPackageBuyerV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InternalItemOrderPackageBuyerV2Binding>inflateInternal(inflater, R.layout.internal_item_order_package_buyer_v2, null, false, component);
  }

  public static InternalItemOrderPackageBuyerV2Binding bind(@NonNull View view) {
    // For a view that is already inflated; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InternalItemOrderPackageBuyerV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Asks the base class for the binding of this layout id on the view and narrows it to this
    // type.
    return (InternalItemOrderPackageBuyerV2Binding)bind(component, view, R.layout.internal_item_order_package_buyer_v2);
  }
}
