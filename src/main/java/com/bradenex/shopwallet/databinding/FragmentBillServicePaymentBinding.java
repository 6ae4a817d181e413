/*
 * Holds typed references to the twelve named views of the fragment_bill_service_payment layout,
 * and offers static factories that inflate the layout or wrap an existing inflation of it. Each
 * convenience inflate or bind overload supplies DataBindingUtil's default component and defers to
 * the overload that takes a component. That overload passes this layout's resource id to
 * ViewDataBinding. A subclass locates the views and hands them to the protected constructor, which
 * assigns every field exactly once.
 */
package com.bradenex.shopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.shopwallet.R;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.GhtkTextView;

public abstract class FragmentBillServicePaymentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imvClose;

  @NonNull
  public final LinearLayout llTotalMoney;

  @NonNull
  public final LinearLayoutCompat llTypeMethod;

  @NonNull
  public final RecyclerView rvFeeService;

  @NonNull
  public final RecyclerView rvPaymentMethod;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final GhtkTextView tvConfirm;

  @NonNull
  public final GhtkTextView tvNameService;

  @NonNull
  public final GhtkTextView tvSelectOrder;

  @NonNull
  public final GhtkTextView tvTitle;

  @NonNull
  public final GhtkTextView tvTotalMoney;

  /**
   * Typed as plain View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View viewSpace;

  /**
   * Parameters follow alphabetical field order. With two RecyclerView and five GhtkTextView
   * parameters, a misplaced argument still compiles but binds the wrong view to a field.
   */
  protected FragmentBillServicePaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imvClose, LinearLayout llTotalMoney,
      LinearLayoutCompat llTypeMethod, RecyclerView rvFeeService, RecyclerView rvPaymentMethod,
      SmartRefreshLayout swipeRefresh, GhtkTextView tvConfirm, GhtkTextView tvNameService,
      GhtkTextView tvSelectOrder, GhtkTextView tvTitle, GhtkTextView tvTotalMoney, View viewSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvClose = imvClose;
    this.llTotalMoney = llTotalMoney;
    this.llTypeMethod = llTypeMethod;
    this.rvFeeService = rvFeeService;
    this.rvPaymentMethod = rvPaymentMethod;
    this.swipeRefresh = swipeRefresh;
    this.tvConfirm = tvConfirm;
    this.tvNameService = tvNameService;
    this.tvSelectOrder = tvSelectOrder;
    this.tvTitle = tvTitle;
    this.tvTotalMoney = tvTotalMoney;
    this.viewSpace = viewSpace;
  }

  @NonNull
  public static FragmentBillServicePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBillServicePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The null-root overload below passes false for attachToRoot, so its result has no parent;
    // this overload can attach the view to root directly.
    return ViewDataBinding.<FragmentBillServicePaymentBinding>inflateInternal(inflater, R.layout.fragment_bill_service_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBillServicePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBillServicePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBillServicePaymentBinding>inflateInternal(inflater, R.layout.fragment_bill_service_payment, null, false, component);
  }

  public static FragmentBillServicePaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBillServicePaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in is expected to be the root inflated from fragment_bill_service_payment;
    // the base bind result is cast to this type.
    return (FragmentBillServicePaymentBinding)bind(component, view, R.layout.fragment_bill_service_payment);
  }
}
