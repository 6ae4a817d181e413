/*
 * Declares the abstract binding for the fragment_cash_flow_management layout. Its public final
 * fields hold a frame container, three included-layout bindings, a wallet row, a refresh layout
 * and a recycler view. Static inflate and bind factories give the layout id to the data-binding
 * library, which builds the concrete subclass that calls the protected constructor. Overloads
 * without a component use DataBindingUtil's default.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.orderprocess.R;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentCashFlowManagementBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  /**
   * This field and the next two are nested bindings for included layouts, not views. Their own
   * fields reach the views inside each include.
   */
  @NonNull
  public final LayoutHeaderLiveTimeBinding iclLiveTime;

  @NonNull
  public final ActiveWalletLayoutBinding layoutActiveWallet;

  @NonNull
  public final FilterCashFlowLayoutBinding layoutCashFlowFilter;

  @NonNull
  public final LinearLayoutCompat llActiveWallet;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvOrderTransaction;

  /**
   * _localFieldCount sizes the base class's observer table. Each argument is stored unchanged in
   * the field of the same name.
   */
  protected FragmentCashFlowManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameContainer, LayoutHeaderLiveTimeBinding iclLiveTime,
      ActiveWalletLayoutBinding layoutActiveWallet,
      FilterCashFlowLayoutBinding layoutCashFlowFilter, LinearLayoutCompat llActiveWallet,
      SmartRefreshLayout refreshLayout, RecyclerView rvOrderTransaction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.iclLiveTime = iclLiveTime;
    this.layoutActiveWallet = layoutActiveWallet;
    this.layoutCashFlowFilter = layoutCashFlowFilter;
    this.llActiveWallet = llActiveWallet;
    this.refreshLayout = refreshLayout;
    this.rvOrderTransaction = rvOrderTransaction;
  }

  @NonNull
  public static FragmentCashFlowManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, and attachToRoot decides whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCashFlowManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCashFlowManagementBinding>inflateInternal(inflater, R.layout.fragment_cash_flow_management, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCashFlowManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCashFlowManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must place the returned root
    // into a container.
    return ViewDataBinding.<FragmentCashFlowManagementBinding>inflateInternal(inflater, R.layout.fragment_cash_flow_management, null, false, component);
  }

  @NonNull
  public static FragmentCashFlowManagementBinding bind(@NonNull View view) {
    // Binds an existing view instead of inflating one. The view must be the root of this layout's
    // hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCashFlowManagementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library builds the binding for this layout id, and the result is cast to this type.
    return (FragmentCashFlowManagementBinding)bind(component, view, R.layout.fragment_cash_flow_management);
  }
}
