/*
 * Abstract data-binding base for shimmer_item_order_detail with no view fields, so the layout is
 * reached only through its root. Each inflate overload without a component supplies
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload. That overload calls
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads similarly end in
 * ViewDataBinding.bind with the same id and cast the result.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;

public abstract class ShimmerItemOrderDetailBinding extends ViewDataBinding {
  protected ShimmerItemOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount passes through to ViewDataBinding unchanged, and the implementation class
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ShimmerItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null, and it is forwarded as is.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShimmerItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShimmerItemOrderDetailBinding>inflateInternal(inflater, R.layout.shimmer_item_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ShimmerItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShimmerItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attach false, the caller must add the returned root view to a parent.
    return ViewDataBinding.<ShimmerItemOrderDetailBinding>inflateInternal(inflater, R.layout.shimmer_item_order_detail, null, false, component);
  }

  public static ShimmerItemOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShimmerItemOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for this view was created for
    // shimmer_item_order_detail.
    return (ShimmerItemOrderDetailBinding)bind(component, view, R.layout.shimmer_item_order_detail);
  }
}
