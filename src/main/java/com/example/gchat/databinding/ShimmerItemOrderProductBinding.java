/*
 * Binds the shimmer_item_order_product layout through the data binding library and exposes its one
 * view, liShowDetail. A caller either inflates the layout fresh or binds a view already inflated
 * from it. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones, which call into ViewDataBinding with this layout's resource id. The instance
 * returned comes from the library, not from a constructor call in this class.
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

public abstract class ShimmerItemOrderProductBinding extends ViewDataBinding {
  @NonNull
  public final View liShowDetail;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding, which uses it to size its tracking of
   * observable fields.
   */
  protected ShimmerItemOrderProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View liShowDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liShowDetail = liShowDetail;
  }

  @NonNull
  public static ShimmerItemOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShimmerItemOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShimmerItemOrderProductBinding>inflateInternal(inflater, R.layout.shimmer_item_order_product, root, attachToRoot, component);
  }

  @NonNull
  public static ShimmerItemOrderProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShimmerItemOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShimmerItemOrderProductBinding>inflateInternal(inflater, R.layout.shimmer_item_order_product, null, false, component);
  }

  @NonNull
  public static ShimmerItemOrderProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShimmerItemOrderProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result to this type, so the view is expected to be the root of a
    // shimmer_item_order_product layout.
    return (ShimmerItemOrderProductBinding)bind(component, view, R.layout.shimmer_item_order_product);
  }
}
