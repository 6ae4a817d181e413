/*
 * Abstract data-binding type for the orders v2 layout. It stores three child views found during
 * binding, while ViewDataBinding manages the root and the rebind cycle. Every inflate and bind
 * overload ends in the library's inflateInternal or bind with R.layout.internal_dialog_orders_v2.
 * Those calls return the concrete binding the library maps to that layout, cast to this type. The
 * deprecated overloads take an explicit binding component, and the others pass DataBindingUtil's
 * default component.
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
import com.bradenex.orderprocess.view.RecyclerViewMaxHeight;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.GhtkTextView;

public abstract class InternalDialogOrdersV2Binding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerViewMaxHeight rvOrders;

  @NonNull
  public final GhtkTextView tvEmpty;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the child views
   * arrive already located, so this constructor only stores them.
   */
  protected InternalDialogOrdersV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerViewMaxHeight rvOrders,
      GhtkTextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvOrders = rvOrders;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static InternalDialogOrdersV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InternalDialogOrdersV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root serves as parent, and attachToRoot decides whether the new tree is added to it; the
    // return value is the binding, not the view.
    return ViewDataBinding.<InternalDialogOrdersV2Binding>inflateInternal(inflater, R.layout.internal_dialog_orders_v2, root, attachToRoot, component);
  }

  @NonNull
  public static InternalDialogOrdersV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InternalDialogOrdersV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attachment leave the caller to place getRoot() in a container.
    return ViewDataBinding.<InternalDialogOrdersV2Binding>inflateInternal(inflater, R.layout.internal_dialog_orders_v2, null, false, component);
  }

  @NonNull
  public static InternalDialogOrdersV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InternalDialogOrdersV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library returns the binding mapped to this layout id.
    return (InternalDialogOrdersV2Binding)bind(component, view, R.layout.internal_dialog_orders_v2);
  }
}
