/*
 * Declares the data-binding holder for the item_warehouse layout, exposing its check image and
 * address text as fields. Every inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_warehouse. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(), and
 * ItemWarehouseBindingImpl supplies the located views and the binding state.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemWarehouseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCheckWarehouse;

  @NonNull
  public final GhtkTextView tvAddress;

  /**
   * Subclasses pass the views they have already located, plus the count of observable local
   * fields, which ItemWarehouseBindingImpl gives as 0.
   */
  protected ItemWarehouseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCheckWarehouse, GhtkTextView tvAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCheckWarehouse = imgCheckWarehouse;
    this.tvAddress = tvAddress;
  }

  @NonNull
  public static ItemWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root and attachToRoot are passed through unchanged, so attaching is left to inflateInternal.
    return ViewDataBinding.<ItemWarehouseBinding>inflateInternal(inflater, R.layout.item_warehouse, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemWarehouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and never attaches.
    return ViewDataBinding.<ItemWarehouseBinding>inflateInternal(inflater, R.layout.item_warehouse, null, false, bindingComponent);
  }

  @NonNull
  public static ItemWarehouseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWarehouseBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the binding returned for R.layout.item_warehouse being of this type.
    return (ItemWarehouseBinding)bind(bindingComponent, view, R.layout.item_warehouse);
  }
}
