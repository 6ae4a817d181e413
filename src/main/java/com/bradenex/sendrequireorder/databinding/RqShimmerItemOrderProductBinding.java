/*
 * Gives typed access to the one identified view of the rq_shimmer_item_order_product layout,
 * either by inflating that layout or by attaching to a view already inflated from it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal and every bind overload ends in the
 * inherited bind, both with the same layout resource, so the data binding library picks the
 * concrete subclass that fills the field. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class RqShimmerItemOrderProductBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view found under R.id.li_show_detail. It is typed as
   * a plain View, so callers cast it if they need a specific widget.
   */
  @NonNull
  public final View liShowDetail;

  protected RqShimmerItemOrderProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View liShowDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liShowDetail = liShowDetail;
  }

  @NonNull
  public static RqShimmerItemOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RqShimmerItemOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RqShimmerItemOrderProductBinding>inflateInternal(inflater, R.layout.rq_shimmer_item_order_product, root, attachToRoot, component);
  }

  @NonNull
  public static RqShimmerItemOrderProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RqShimmerItemOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root gets no layout params from a
    // parent and is not attached. The caller adds it to a parent later.
    return ViewDataBinding.<RqShimmerItemOrderProductBinding>inflateInternal(inflater, R.layout.rq_shimmer_item_order_product, null, false, component);
  }

  public static RqShimmerItemOrderProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RqShimmerItemOrderProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for an already inflated view of this layout instead of inflating a new
    // one.
    return (RqShimmerItemOrderProductBinding)bind(component, view, R.layout.rq_shimmer_item_order_product);
  }
}
