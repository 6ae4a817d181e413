/*
 * Holds the back control and the address RecyclerView of R.layout.fragment_warehouse_management_mp
 * and offers static factories to inflate that layout or bind an existing view from it. Overloads
 * without a component argument use DataBindingUtil's default component and forward to deprecated
 * overloads. Those call the superclass inflateInternal or bind with this layout ID and cast the
 * result. The protected constructor assigns both final fields once, from views found by
 * FragmentWarehouseManagementMpBindingImpl.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;

/**
 * Data-binding class for R.layout.fragment_warehouse_management_mp. FragmentWarehouseManagementMpBindingImpl fills the view fields from the inflated layout.
 */
public abstract class FragmentWarehouseManagementMpBinding extends ViewDataBinding {
  @NonNull
  public final View imvBack;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvAddress;

  /**
   * The order imvBack, rvAddress must match slots 1 and 2 in
   * FragmentWarehouseManagementMpBindingImpl.
   */
  protected FragmentWarehouseManagementMpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View imvBack, androidx.recyclerview.widget.RecyclerView rvAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvBack = imvBack;
    this.rvAddress = rvAddress;
  }

  @NonNull
  public static FragmentWarehouseManagementMpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not handle one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWarehouseManagementMpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false only borrows root's layout parameters.
    return ViewDataBinding.<FragmentWarehouseManagementMpBinding>inflateInternal(inflater, R.layout.fragment_warehouse_management_mp, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWarehouseManagementMpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWarehouseManagementMpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the view is returned detached.
    return ViewDataBinding.<FragmentWarehouseManagementMpBinding>inflateInternal(inflater, R.layout.fragment_warehouse_management_mp, null, false, component);
  }

  public static FragmentWarehouseManagementMpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWarehouseManagementMpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from fragment_warehouse_management_mp.
    return (FragmentWarehouseManagementMpBinding)bind(component, view, R.layout.fragment_warehouse_management_mp);
  }
}
