/*
 * Declares typed view references for the outgoing package coupon item layout. The layout has no
 * sender avatar or shop name view, unlike the coupon item layout. The protected constructor stores
 * the views that a subclass has already located in public final fields. Callers obtain a binding
 * through the static inflate or bind methods. The overloads without a component use the default
 * binding component and delegate to the ones that take it, which pass this layout's resource id to
 * the data binding library.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class InternalItemPackageCouponOutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final GhtkTextView couponDesTv;

  @NonNull
  public final ConstraintLayout couponDetailsLayout;

  @NonNull
  public final GhtkTextView customerInforTv;

  @NonNull
  public final GhtkTextView customerNameTv;

  @NonNull
  public final ImageView freeshipIv;

  @NonNull
  public final GhtkTextView freeshipTv;

  @NonNull
  public final ImageView mapview;

  /**
   * A nested binding for the included moment view layout; its views are reached through its own
   * fields.
   */
  @NonNull
  public final LayoutMomentViewBinding momentView;

  @NonNull
  public final GhtkTextView orderAliasTv;

  @NonNull
  public final GhtkTextView orderStatusTv;

  @NonNull
  public final ConstraintLayout packageDetailsLayout;

  @NonNull
  public final GhtkTextView pickMoneyTv;

  @NonNull
  public final GhtkTextView totalFeeTv;

  @NonNull
  public final GhtkTextView totalPayMoneyTv;

  /**
   * Each argument is assigned to the field of the same name, so subclasses must supply the views
   * in this parameter order.
   */
  protected InternalItemPackageCouponOutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowIv, GhtkTextView couponDesTv,
      ConstraintLayout couponDetailsLayout, GhtkTextView customerInforTv,
      GhtkTextView customerNameTv, ImageView freeshipIv, GhtkTextView freeshipTv, ImageView mapview,
      LayoutMomentViewBinding momentView, GhtkTextView orderAliasTv, GhtkTextView orderStatusTv,
      ConstraintLayout packageDetailsLayout, GhtkTextView pickMoneyTv, GhtkTextView totalFeeTv,
      GhtkTextView totalPayMoneyTv) {
    // The base class keeps the root view and creates one observer slot per local field counted in
    // _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIv = arrowIv;
    this.couponDesTv = couponDesTv;
    this.couponDetailsLayout = couponDetailsLayout;
    this.customerInforTv = customerInforTv;
    this.customerNameTv = customerNameTv;
    this.freeshipIv = freeshipIv;
    this.freeshipTv = freeshipTv;
    this.mapview = mapview;
    this.momentView = momentView;
    this.orderAliasTv = orderAliasTv;
    this.orderStatusTv = orderStatusTv;
    this.packageDetailsLayout = packageDetailsLayout;
    this.pickMoneyTv = pickMoneyTv;
    this.totalFeeTv = totalFeeTv;
    this.totalPayMoneyTv = totalPayMoneyTv;
  }

  @NonNull
  public static InternalItemPackageCouponOutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Example: inflate(inflater, list, false) calls the four-argument overload with the default
    // component, which inflates under list without attaching.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InternalItemPackageCouponOutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the outgoing coupon layout. When attachToRoot is true, the new root is added to the
    // given parent.
    return ViewDataBinding.<InternalItemPackageCouponOutBinding>inflateInternal(inflater, R.layout.internal_item_package_coupon_out, root, attachToRoot, component);
  }

  @NonNull
  public static InternalItemPackageCouponOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the component overload with the default component, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InternalItemPackageCouponOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached, and the caller must add
    // it to a container.
    return ViewDataBinding.<InternalItemPackageCouponOutBinding>inflateInternal(inflater, R.layout.internal_item_package_coupon_out, null, false, component);
  }

  @NonNull
  public static InternalItemPackageCouponOutBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InternalItemPackageCouponOutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view given must come from the outgoing coupon
    // layout.
    return (InternalItemPackageCouponOutBinding)bind(component, view, R.layout.internal_item_package_coupon_out);
  }
}
