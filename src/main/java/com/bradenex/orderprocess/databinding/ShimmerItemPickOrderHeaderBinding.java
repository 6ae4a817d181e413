/*
 * Exposes the li_show_detail view of shimmer_item_pick_order_header through the data-binding base
 * class rather than a plain view binding. Each inflate and bind factory ends in a ViewDataBinding
 * helper keyed by R.layout.shimmer_item_pick_order_header. The overloads that take no component
 * supply DataBindingUtil's default one.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;

public abstract class ShimmerItemPickOrderHeaderBinding extends ViewDataBinding {
  @NonNull
  public final View liShowDetail;

  /**
   * Called by a subclass that has already looked up and cast the child view, and it only stores
   * that view after the base class records the component, root and field count.
   */
  protected ShimmerItemPickOrderHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View liShowDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liShowDetail = liShowDetail;
  }

  @NonNull
  public static ShimmerItemPickOrderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShimmerItemPickOrderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShimmerItemPickOrderHeaderBinding>inflateInternal(inflater, R.layout.shimmer_item_pick_order_header, root, attachToRoot, component);
  }

  @NonNull
  public static ShimmerItemPickOrderHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShimmerItemPickOrderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach leave the root detached and ignore its layout attributes
    // that depend on a parent.
    return ViewDataBinding.<ShimmerItemPickOrderHeaderBinding>inflateInternal(inflater, R.layout.shimmer_item_pick_order_header, null, false, component);
  }

  public static ShimmerItemPickOrderHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShimmerItemPickOrderHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the base bind yields this type for the given layout id.
    return (ShimmerItemPickOrderHeaderBinding)bind(component, view, R.layout.shimmer_item_pick_order_header);
  }
}
