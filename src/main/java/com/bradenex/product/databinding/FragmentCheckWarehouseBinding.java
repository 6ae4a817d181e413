/*
 * Gives typed access to the 16 views of the fragment_check_warehouse layout, including a
 * SmartRefreshLayout and a RecyclerView, plus the static factories that create the binding. Every
 * inflate overload calls ViewDataBinding.inflateInternal with R.layout.fragment_check_warehouse,
 * and bind calls ViewDataBinding.bind keyed on that id. A subclass then locates the views and
 * assigns each final field exactly once in the constructor. When a caller passes no component,
 * DataBindingUtil.getDefaultComponent() is supplied.
 */
package com.bradenex.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.product.R;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Abstract: instances come only from a subclass that maps this layout's view ids to its views.
 */
public abstract class FragmentCheckWarehouseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView arrowDown;

  @NonNull
  public final LinearLayout chooseTime;

  @NonNull
  public final RelativeLayout choseWarehouse;

  @NonNull
  public final RelativeLayout countItemRl;

  @NonNull
  public final ConstraintLayout grTitle;

  @NonNull
  public final AppCompatImageView icClose;

  @NonNull
  public final ImageView ivWarehouse;

  @NonNull
  public final GhtkTextView overviewTime;

  @NonNull
  public final LinearLayout radioRl;

  @NonNull
  public final RecyclerView rvBills;

  @NonNull
  public final SmartRefreshLayout srlBill;

  @NonNull
  public final GhtkTextView titleFilterTv;

  @NonNull
  public final GhtkTextView tvCountBills;

  @NonNull
  public final GhtkTextView tvNoData;

  @NonNull
  public final GhtkTextView tvTitle;

  /**
   * Five parameters are GhtkTextView and three are ImageView, for example arrow, arrowDown and
   * ivWarehouse. There are also two each of LinearLayout and RelativeLayout. Swapped arguments of
   * a shared type compile without error, so the caller must follow this order exactly.
   */
  protected FragmentCheckWarehouseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrow, ImageView arrowDown, LinearLayout chooseTime,
      RelativeLayout choseWarehouse, RelativeLayout countItemRl, ConstraintLayout grTitle,
      AppCompatImageView icClose, ImageView ivWarehouse, GhtkTextView overviewTime,
      LinearLayout radioRl, RecyclerView rvBills, SmartRefreshLayout srlBill,
      GhtkTextView titleFilterTv, GhtkTextView tvCountBills, GhtkTextView tvNoData,
      GhtkTextView tvTitle) {
    // Must run first; the views are stored only after the base class has the root and component.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.arrowDown = arrowDown;
    this.chooseTime = chooseTime;
    this.choseWarehouse = choseWarehouse;
    this.countItemRl = countItemRl;
    this.grTitle = grTitle;
    this.icClose = icClose;
    this.ivWarehouse = ivWarehouse;
    this.overviewTime = overviewTime;
    this.radioRl = radioRl;
    this.rvBills = rvBills;
    this.srlBill = srlBill;
    this.titleFilterTv = titleFilterTv;
    this.tvCountBills = tvCountBills;
    this.tvNoData = tvNoData;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default component. attachToRoot decides whether the tree is added to root or whether
   * root only supplies layout parameters.
   */
  public static FragmentCheckWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCheckWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_check_warehouse and casts the binding that the library maps to that layout
    // id.
    return ViewDataBinding.<FragmentCheckWarehouseBinding>inflateInternal(inflater, R.layout.fragment_check_warehouse, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent and the default component.
   */
  public static FragmentCheckWarehouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCheckWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view is returned unattached, and its XML layout parameters
    // wait until the caller places it.
    return ViewDataBinding.<FragmentCheckWarehouseBinding>inflateInternal(inflater, R.layout.fragment_check_warehouse, null, false, component);
  }

  /**
   * Binds a view that was already inflated, using the default component.
   */
  public static FragmentCheckWarehouseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCheckWarehouseBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is found by layout id, so view must be the root of fragment_check_warehouse for
    // this cast to succeed.
    return (FragmentCheckWarehouseBinding)bind(component, view, R.layout.fragment_check_warehouse);
  }
}
