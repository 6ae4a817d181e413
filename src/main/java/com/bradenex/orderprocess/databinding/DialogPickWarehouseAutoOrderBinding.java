/*
 * Exposes the views of the dialog_pick_warehouse_auto_order layout through data binding: a divider
 * view, a close ImageView and a RecyclerView, held in final fields. The static inflate overloads
 * reach ViewDataBinding.inflateInternal with R.layout.dialog_pick_warehouse_auto_order. The bind
 * overloads reach ViewDataBinding.bind with the same layout id. The non-deprecated forms supply
 * DataBindingUtil.getDefaultComponent() as the component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.orderprocess.R;

@SuppressWarnings("unused")
public abstract class DialogPickWarehouseAutoOrderBinding extends ViewDataBinding {
  @NonNull
  public final View headerDivider;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView rvWarehouse;

  /**
   * The concrete subclass supplies the three views after locating them. The first three arguments
   * go straight to ViewDataBinding.
   */
  protected DialogPickWarehouseAutoOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View headerDivider, ImageView imgClose, RecyclerView rvWarehouse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerDivider = headerDivider;
    this.imgClose = imgClose;
    this.rvWarehouse = rvWarehouse;
  }

  @NonNull
  public static DialogPickWarehouseAutoOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up on each call rather than cached here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPickWarehouseAutoOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated layout is added to root. Otherwise root only
    // contributes layout parameters.
    return ViewDataBinding.<DialogPickWarehouseAutoOrderBinding>inflateInternal(inflater, R.layout.dialog_pick_warehouse_auto_order, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPickWarehouseAutoOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPickWarehouseAutoOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and has no parent-derived layout
    // parameters.
    return ViewDataBinding.<DialogPickWarehouseAutoOrderBinding>inflateInternal(inflater, R.layout.dialog_pick_warehouse_auto_order, null, false, component);
  }

  public static DialogPickWarehouseAutoOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPickWarehouseAutoOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from dialog_pick_warehouse_auto_order, so that
    // the binding for that layout id is of this type.
    return (DialogPickWarehouseAutoOrderBinding)bind(component, view, R.layout.dialog_pick_warehouse_auto_order);
  }
}
