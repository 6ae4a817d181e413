/*
 * Declares the data-binding holder for the item_warehouse_mp layout, exposing a name text, an
 * address text and a divider view. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_warehouse_mp. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(), and
 * ItemWarehouseMpBindingImpl locates the views and holds the binding state.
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
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemWarehouseMpBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView tvAddress;

  @NonNull
  public final GhtkTextView tvName;

  @NonNull
  public final View viewDivider;

  /**
   * Parameters come in the order tvAddress, tvName, viewDivider. Subclasses must pass views in
   * that order, which differs from their slot numbers.
   */
  protected ItemWarehouseMpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkTextView tvAddress, GhtkTextView tvName, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static ItemWarehouseMpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWarehouseMpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root and attachToRoot pass through unchanged, so any attaching is done by inflateInternal.
    return ViewDataBinding.<ItemWarehouseMpBinding>inflateInternal(inflater, R.layout.item_warehouse_mp, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemWarehouseMpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWarehouseMpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and never attaches.
    return ViewDataBinding.<ItemWarehouseMpBinding>inflateInternal(inflater, R.layout.item_warehouse_mp, null, false, bindingComponent);
  }

  @NonNull
  public static ItemWarehouseMpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWarehouseMpBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the binding returned for R.layout.item_warehouse_mp being of this type.
    return (ItemWarehouseMpBinding)bind(bindingComponent, view, R.layout.item_warehouse_mp);
  }
}
