/*
 * Gives typed access to the month edit field and the check image of
 * camp_item_option_month_not_buy. Static factories either inflate that layout or attach to a copy
 * that is already inflated. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(), and every path reaches ViewDataBinding with the same
 * layout id.
 */
package com.bradenex.campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.campaign.R;

/**
 * Holds the views of R.layout.camp_item_option_month_not_buy that its callers look up.
 */
public abstract class CampItemOptionMonthNotBuyBinding extends ViewDataBinding {
  @NonNull
  public final com.bradenex.ui.views.GhtkEditText etMonth;

  @NonNull
  public final android.widget.ImageView ivCheck;

  /**
   * Called by CampItemOptionMonthNotBuyBindingImpl with the edit field and check image it found at
   * slots 1 and 2, and with a local field count of 0.
   */
  protected CampItemOptionMonthNotBuyBinding(Object _bindingComponent, View _root, int _localFieldCount, com.bradenex.ui.views.GhtkEditText etMonth, android.widget.ImageView ivCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMonth = etMonth;
    this.ivCheck = ivCheck;
  }

  @NonNull
  public static CampItemOptionMonthNotBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CampItemOptionMonthNotBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding created
    // for its root. When attachToRoot is true, the root passed in becomes the new view's parent.
    return ViewDataBinding.<CampItemOptionMonthNotBuyBinding>inflateInternal(inflater, R.layout.camp_item_option_month_not_buy, root, attachToRoot, component);
  }

  @NonNull
  public static CampItemOptionMonthNotBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CampItemOptionMonthNotBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CampItemOptionMonthNotBuyBinding>inflateInternal(inflater, R.layout.camp_item_option_month_not_buy, null, false, component);
  }

  public static CampItemOptionMonthNotBuyBinding bind(@NonNull View view) {
    // Use for a view tree already inflated from camp_item_option_month_not_buy, instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CampItemOptionMonthNotBuyBinding bind(@NonNull View view, @Nullable Object component) {
    return (CampItemOptionMonthNotBuyBinding)bind(component, view, R.layout.camp_item_option_month_not_buy);
  }
}
