/*
 * Holds typed references to nine views of R.layout.fragment_ggold: a RecyclerView list, a
 * SmartRefreshLayout, two TextViews and several plain views. An instance comes from inflate, which
 * creates the view tree, or from bind, which wraps one that already exists. Each overload passes
 * R.layout.fragment_ggold to ViewDataBinding. The fields are final and are set in constructor
 * order, so the argument order must match the parameter list.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;

import com.bradenex.orderprocess.R;

/**
 * Data-binding class for R.layout.fragment_ggold. FragmentGgoldBindingImpl fills the view fields from the inflated layout.
 */
public abstract class FragmentGgoldBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView accumulationList;

  @NonNull
  public final View btnFreeShip;

  @NonNull
  public final View llPointChange;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Typed as TextView so callers can set text directly, while views such as txtMinus are kept as
   * plain View.
   */
  @NonNull
  public final TextView totalPoint;

  @NonNull
  public final View tvNoData;

  @NonNull
  public final View txtMinus;

  @NonNull
  public final View txtPlus;

  @NonNull
  public final TextView txtPointDetal;

  /**
   * The parameter order is the contract with the subclass, which passes slots 1 to 9 in this same
   * order.
   */
  protected FragmentGgoldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView accumulationList, View btnFreeShip, View llPointChange, SmartRefreshLayout refreshLayout, TextView totalPoint, View tvNoData, View txtMinus, View txtPlus, TextView txtPointDetal) {
    // The subclass passes 0 for _localFieldCount, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.accumulationList = accumulationList;
    this.btnFreeShip = btnFreeShip;
    this.llPointChange = llPointChange;
    this.refreshLayout = refreshLayout;
    this.totalPoint = totalPoint;
    this.tvNoData = tvNoData;
    this.txtMinus = txtMinus;
    this.txtPlus = txtPlus;
    this.txtPointDetal = txtPointDetal;
  }

  /**
   * Fills in the default component; root receives the views only when attachToRoot is true.
   */
  @NonNull
  public static FragmentGgoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGgoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument casts the inflated binding to FragmentGgoldBinding.
    return ViewDataBinding.<FragmentGgoldBinding>inflateInternal(inflater, R.layout.fragment_ggold, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGgoldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout params are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGgoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false mean no parent and no attaching.
    return ViewDataBinding.<FragmentGgoldBinding>inflateInternal(inflater, R.layout.fragment_ggold, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_ggold.
   */
  public static FragmentGgoldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGgoldBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding from the base bind to this type.
    return (FragmentGgoldBinding)bind(component, view, R.layout.fragment_ggold);
  }
}
