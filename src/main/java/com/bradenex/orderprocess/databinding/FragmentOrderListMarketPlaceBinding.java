/*
 * Declares the typed view fields and static factories for the data-binding layout
 * fragment_order_list_market_place. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one.
 * Those in turn call inflateInternal to inflate a new view, or the base bind to wrap an existing
 * one. Fields are set only through the protected constructor, which a subclass calls with views it
 * has already located.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.orderprocess.R;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Abstract, so a subclass must supply the located views and the binding logic through the
 * constructor and the ViewDataBinding overrides.
 */
public abstract class FragmentOrderListMarketPlaceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnFilterCustomer;

  @NonNull
  public final LinearLayout btnFilterOrder;

  @NonNull
  public final LinearLayout btnFilterTime;

  @NonNull
  public final LinearLayout btnFilterWarehouse;

  @NonNull
  public final ConstraintLayout clFilter;

  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final SmartRefreshLayout srlOrder;

  @NonNull
  public final GhtkTextView tvNoData;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The subclass in
   * this package passes 0.
   */
  protected FragmentOrderListMarketPlaceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnFilterCustomer, LinearLayout btnFilterOrder,
      LinearLayout btnFilterTime, LinearLayout btnFilterWarehouse, ConstraintLayout clFilter,
      RecyclerView rvOrder, SmartRefreshLayout srlOrder, GhtkTextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFilterCustomer = btnFilterCustomer;
    this.btnFilterOrder = btnFilterOrder;
    this.btnFilterTime = btnFilterTime;
    this.btnFilterWarehouse = btnFilterWarehouse;
    this.clFilter = clFilter;
    this.rvOrder = rvOrder;
    this.srlOrder = srlOrder;
    this.tvNoData = tvNoData;
  }

  /**
   * Forwards attachToRoot to the framework unchanged. Unlike the ViewBinding classes here, it does
   * not inflate detached and add the view manually.
   */
  @NonNull
  public static FragmentOrderListMarketPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderListMarketPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding for it. The type argument only
    // fixes the static type of the result.
    return ViewDataBinding.<FragmentOrderListMarketPlaceBinding>inflateInternal(inflater, R.layout.fragment_order_list_market_place, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderListMarketPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderListMarketPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderListMarketPlaceBinding>inflateInternal(inflater, R.layout.fragment_order_list_market_place, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default binding component.
   */
  public static FragmentOrderListMarketPlaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderListMarketPlaceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the cast narrows it to this layout's
    // type.
    return (FragmentOrderListMarketPlaceBinding)bind(component, view, R.layout.fragment_order_list_market_place);
  }
}
