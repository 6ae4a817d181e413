/*
 * Gives typed, final references to the views of the fragment_pillar layout, plus static factories
 * that inflate fragment_pillar or wrap a view already inflated from it. The references include
 * layoutFilterStatus, a nested binding for the included layout_filter_status_pillar. Each factory
 * ends in a ViewDataBinding helper keyed by R.layout.fragment_pillar, which returns the library's
 * concrete subclass. That subclass fills every field through the protected constructor in a fixed
 * order.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.sendrequireorder.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class FragmentPillarBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flLockTooltip;

  @NonNull
  public final AppCompatImageView ivArrowFilter;

  @NonNull
  public final AppCompatImageView ivArrowFilterGray;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final AppCompatImageView ivSearchScanned;

  /**
   * A binding object rather than a view: its own fields reach the views of the included layout,
   * and its root sits inside this layout.
   */
  @NonNull
  public final LayoutFilterStatusPillarBinding layoutFilterStatus;

  @NonNull
  public final LinearLayoutCompat llFilterStatus;

  @NonNull
  public final LinearLayoutCompat llPayment;

  @NonNull
  public final LinearLayoutCompat llSearch;

  /**
   * Typed as plain View, as is lockView, so methods of a more specific class need a cast.
   */
  @NonNull
  public final View llTotalMoney;

  @NonNull
  public final View lockView;

  @NonNull
  public final RecyclerView rvOrders;

  @NonNull
  public final GhtkTextView tvBC;

  @NonNull
  public final GhtkTextView tvComplete;

  @NonNull
  public final GhtkTextView tvFeeTotal;

  @NonNull
  public final GhtkTextView tvFilterStatus;

  @NonNull
  public final GhtkTextView tvNoData;

  @NonNull
  public final GhtkTextView tvNotScan;

  @NonNull
  public final GhtkTextView tvPayStatus;

  @NonNull
  public final GhtkTextView tvPrintTotal;

  @NonNull
  public final GhtkTextView tvScan;

  @NonNull
  public final GhtkTextView tvSearch;

  @NonNull
  public final GhtkTextView tvShop;

  /**
   * Arguments must arrive in exactly this order. Most trailing ones are GhtkTextView, so a swap
   * among them compiles but points fields at the wrong views.
   */
  protected FragmentPillarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flLockTooltip, AppCompatImageView ivArrowFilter,
      AppCompatImageView ivArrowFilterGray, AppCompatImageView ivBack, AppCompatImageView ivSearch,
      AppCompatImageView ivSearchScanned, LayoutFilterStatusPillarBinding layoutFilterStatus,
      LinearLayoutCompat llFilterStatus, LinearLayoutCompat llPayment, LinearLayoutCompat llSearch,
      View llTotalMoney, View lockView, RecyclerView rvOrders, GhtkTextView tvBC,
      GhtkTextView tvComplete, GhtkTextView tvFeeTotal, GhtkTextView tvFilterStatus,
      GhtkTextView tvNoData, GhtkTextView tvNotScan, GhtkTextView tvPayStatus,
      GhtkTextView tvPrintTotal, GhtkTextView tvScan, GhtkTextView tvSearch, GhtkTextView tvShop) {
    // _localFieldCount tells the parent how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.flLockTooltip = flLockTooltip;
    this.ivArrowFilter = ivArrowFilter;
    this.ivArrowFilterGray = ivArrowFilterGray;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.ivSearchScanned = ivSearchScanned;
    this.layoutFilterStatus = layoutFilterStatus;
    this.llFilterStatus = llFilterStatus;
    this.llPayment = llPayment;
    this.llSearch = llSearch;
    this.llTotalMoney = llTotalMoney;
    this.lockView = lockView;
    this.rvOrders = rvOrders;
    this.tvBC = tvBC;
    this.tvComplete = tvComplete;
    this.tvFeeTotal = tvFeeTotal;
    this.tvFilterStatus = tvFilterStatus;
    this.tvNoData = tvNoData;
    this.tvNotScan = tvNotScan;
    this.tvPayStatus = tvPayStatus;
    this.tvPrintTotal = tvPrintTotal;
    this.tvScan = tvScan;
    this.tvSearch = tvSearch;
    this.tvShop = tvShop;
  }

  /**
   * Uses DataBindingUtil's default component. If attachToRoot is true, the inflated layout is
   * added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentPillarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPillarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_pillar, along with the views of its include, and returns
    // the typed binding created for it.
    return ViewDataBinding.<FragmentPillarBinding>inflateInternal(inflater, R.layout.fragment_pillar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPillarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPillarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates a detached view; the caller must add getRoot() to a parent.
    return ViewDataBinding.<FragmentPillarBinding>inflateInternal(inflater, R.layout.fragment_pillar, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_pillar rather than inflating a new one.
   */
  public static FragmentPillarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPillarBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding that the inherited bind returns.
    return (FragmentPillarBinding)bind(component, view, R.layout.fragment_pillar);
  }
}
