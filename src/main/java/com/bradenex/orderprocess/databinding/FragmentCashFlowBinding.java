/*
 * Declares the abstract binding for the fragment_cash_flow layout. A linear layout, a recycler
 * view and the binding of an included advance-payment layout are exposed as public final fields.
 * Static inflate and bind factories hand the layout id to the data-binding library, which creates
 * the concrete subclass. Overloads without a component pass DataBindingUtil's default.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.orderprocess.R;

public abstract class FragmentCashFlowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAdvanceCod;

  /**
   * Holds the nested binding for the included layout rather than a view. Its own fields reach the
   * included views, and getRoot() gives the included root.
   */
  @NonNull
  public final LayoutAdvancePaymentBinding llAdvancePayment;

  @NonNull
  public final RecyclerView rvCashFlow;

  protected FragmentCashFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAdvanceCod, LayoutAdvancePaymentBinding llAdvancePayment,
      RecyclerView rvCashFlow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAdvanceCod = llAdvanceCod;
    this.llAdvancePayment = llAdvancePayment;
    this.rvCashFlow = rvCashFlow;
  }

  @NonNull
  public static FragmentCashFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCashFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view is added to root only when root is non-null and attachToRoot is true.
    return ViewDataBinding.<FragmentCashFlowBinding>inflateInternal(inflater, R.layout.fragment_cash_flow, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCashFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCashFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root gets no layout parameters from a container
    // until it is added to one.
    return ViewDataBinding.<FragmentCashFlowBinding>inflateInternal(inflater, R.layout.fragment_cash_flow, null, false, component);
  }

  @NonNull
  public static FragmentCashFlowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCashFlowBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already the root of a fragment_cash_flow hierarchy, and casts the
    // library's result to this type.
    return (FragmentCashFlowBinding)bind(component, view, R.layout.fragment_cash_flow);
  }
}
