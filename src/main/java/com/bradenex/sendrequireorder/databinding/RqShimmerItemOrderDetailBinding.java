/*
 * Binds the shimmer placeholder layout for an order-detail item. It exposes no child views, only
 * the root held by the base class. The static inflate methods build rq_shimmer_item_order_detail,
 * and the bind methods attach a binding to a view already inflated from it. The overloads without
 * a component use DataBindingUtil.getDefaultComponent().
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;

public abstract class RqShimmerItemOrderDetailBinding extends ViewDataBinding {
  /**
   * Takes no view arguments, because the layout has no child views to expose.
   */
  protected RqShimmerItemOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RqShimmerItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RqShimmerItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Adds the inflated placeholder to parent only if attachToParent is true, and returns its
    // binding.
    return ViewDataBinding.<RqShimmerItemOrderDetailBinding>inflateInternal(inflater, R.layout.rq_shimmer_item_order_detail, parent, attachToParent, component);
  }

  @NonNull
  public static RqShimmerItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RqShimmerItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the placeholder detached, without layout params from a
    // parent.
    return ViewDataBinding.<RqShimmerItemOrderDetailBinding>inflateInternal(inflater, R.layout.rq_shimmer_item_order_detail, null, false, component);
  }

  @NonNull
  public static RqShimmerItemOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RqShimmerItemOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from rq_item shimmer layout rq_shimmer_item_order_detail, because the
    // binding is cast to this type.
    return (RqShimmerItemOrderDetailBinding)bind(component, view, R.layout.rq_shimmer_item_order_detail);
  }
}
