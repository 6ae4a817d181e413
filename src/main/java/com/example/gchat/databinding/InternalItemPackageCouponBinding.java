/*
 * Declares typed view references for the package coupon item layout, along with the static entry
 * points that inflate or bind that layout. A subclass finds the views and passes them to the
 * protected constructor, which keeps them in public final fields so callers can reach them without
 * lookups by id. The inflate and bind overloads without a component argument fetch the default
 * binding component. They then call the overloads that take one, and those hand the layout
 * resource id to the data binding library.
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
import com.bradenex.orderprocess.view.AvatarView;
import com.example.gchat.widgets.FullNameView;
import com.bradenex.ui.views.GhtkTextView;

public abstract class InternalItemPackageCouponBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final AvatarView avatarSenderCi;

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
   * A binding for the included moment view layout rather than a plain view; its own views are
   * reached through it.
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
  public final FullNameView shopNameTv;

  @NonNull
  public final GhtkTextView totalFeeTv;

  @NonNull
  public final GhtkTextView totalPayMoneyTv;

  /**
   * Each argument is assigned unchanged to the field of the same name, so a subclass must pass the
   * views in this parameter order.
   */
  protected InternalItemPackageCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowIv, AvatarView avatarSenderCi, GhtkTextView couponDesTv,
      ConstraintLayout couponDetailsLayout, GhtkTextView customerInforTv, GhtkTextView customerNameTv,
      ImageView freeshipIv, GhtkTextView freeshipTv, ImageView mapview,
      LayoutMomentViewBinding momentView, GhtkTextView orderAliasTv, GhtkTextView orderStatusTv,
      ConstraintLayout packageDetailsLayout, GhtkTextView pickMoneyTv, FullNameView shopNameTv,
      GhtkTextView totalFeeTv, GhtkTextView totalPayMoneyTv) {
    // The base class keeps the root view and sizes its table of field observers from
    // _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIv = arrowIv;
    this.avatarSenderCi = avatarSenderCi;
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
    this.shopNameTv = shopNameTv;
    this.totalFeeTv = totalFeeTv;
    this.totalPayMoneyTv = totalPayMoneyTv;
  }

  @NonNull
  public static InternalItemPackageCouponBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Example: inflate(inflater, parent, false) becomes inflate(inflater, parent, false,
    // defaultComponent), which inflates the layout under parent without attaching it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InternalItemPackageCouponBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the coupon item layout and returns its binding. With attachToRoot true, the new
    // root is added to the given parent.
    return ViewDataBinding.<InternalItemPackageCouponBinding>inflateInternal(inflater, R.layout.internal_item_package_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static InternalItemPackageCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload with the default component, which inflates with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InternalItemPackageCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the returned root is detached and the caller must
    // add it to a container.
    return ViewDataBinding.<InternalItemPackageCouponBinding>inflateInternal(inflater, R.layout.internal_item_package_coupon, null, false, component);
  }

  @NonNull
  public static InternalItemPackageCouponBinding bind(@NonNull View view) {
    // For a view that was already inflated from this layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InternalItemPackageCouponBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build, and the result is cast to this type,
    // so the view must come from this layout.
    return (InternalItemPackageCouponBinding)bind(component, view, R.layout.internal_item_package_coupon);
  }
}
