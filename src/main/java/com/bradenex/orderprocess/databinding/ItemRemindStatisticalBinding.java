/*
 * Gives typed access to the views of the item_remind_statistical layout through ten final fields,
 * including a RecyclerView, a RelativeLayout, a LinearLayoutCompat, two AppCompatImageViews and
 * four GhtkTextViews. Instances come only from the static inflate and bind factories, which give
 * this layout id to ViewDataBinding so that it creates the concrete subclass. Overloads without a
 * component use DataBindingUtil's default component and delegate to those that take one.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemRemindStatisticalBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imvArrow;

  @NonNull
  public final AppCompatImageView imvCup;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final RelativeLayout rlYear;

  /**
   * Only the RecyclerView widget is held here; setting up its adapter or layout manager is left to
   * callers.
   */
  @NonNull
  public final RecyclerView rvStatistic;

  @NonNull
  public final GhtkTextView tvNumCus;

  @NonNull
  public final GhtkTextView tvRevenue;

  @NonNull
  public final GhtkTextView tvTotalPkg;

  @NonNull
  public final GhtkTextView tvYear;

  @NonNull
  public final View viewDivider;

  /**
   * Views arrive already located by the subclass, in the parameter order shown here rather than
   * their order in the layout; _localFieldCount is passed unchanged to ViewDataBinding.
   */
  protected ItemRemindStatisticalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imvArrow, AppCompatImageView imvCup,
      LinearLayoutCompat llContent, RelativeLayout rlYear, RecyclerView rvStatistic,
      GhtkTextView tvNumCus, GhtkTextView tvRevenue, GhtkTextView tvTotalPkg, GhtkTextView tvYear,
      View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvArrow = imvArrow;
    this.imvCup = imvCup;
    this.llContent = llContent;
    this.rlYear = rlYear;
    this.rvStatistic = rvStatistic;
    this.tvNumCus = tvNumCus;
    this.tvRevenue = tvRevenue;
    this.tvTotalPkg = tvTotalPkg;
    this.tvYear = tvYear;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static ItemRemindStatisticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRemindStatisticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot reach the inflater as given; with attachToRoot false, root only
    // provides layout parameters.
    return ViewDataBinding.<ItemRemindStatisticalBinding>inflateInternal(inflater, R.layout.item_remind_statistical, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRemindStatisticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRemindStatisticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent means no container layout parameters, and the view is returned unattached.
    return ViewDataBinding.<ItemRemindStatisticalBinding>inflateInternal(inflater, R.layout.item_remind_statistical, null, false, component);
  }

  public static ItemRemindStatisticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRemindStatisticalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_remind_statistical, the layout id that
    // ViewDataBinding uses to pick the binding class.
    return (ItemRemindStatisticalBinding)bind(component, view, R.layout.item_remind_statistical);
  }
}
