/*
 * Exposes seven views of R.layout.fragment_order_return_setting as typed fields: a save view, two
 * GhtkCheckBoxes, a select-warehouse container with its TextView, and two label views. Callers get
 * an instance from inflate, which builds the tree, or from bind, which wraps an existing one. Each
 * overload passes this layout ID to ViewDataBinding. The fields are final and set only in the
 * protected constructor.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.bradenex.ui.views.GhtkCheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;

/**
 * Data-binding class for R.layout.fragment_order_return_setting. FragmentOrderReturnSettingBindingImpl fills the view fields from the inflated layout.
 */
public abstract class FragmentOrderReturnSettingBinding extends ViewDataBinding {
  @NonNull
  public final View btnSave;

  /**
   * Typed as GhtkCheckBox so callers can use the checkbox API directly; the labels next to it are
   * plain View fields.
   */
  @NonNull
  public final GhtkCheckBox cbGhtkWarehouse;

  @NonNull
  public final GhtkCheckBox cbShopHandling;

  @NonNull
  public final View clSelectWarehouse;

  @NonNull
  public final View tvGhtkWarehouse;

  /**
   * Typed as TextView so its text can be set without a cast, unlike the container
   * clSelectWarehouse.
   */
  @NonNull
  public final TextView tvSelectWarehouse;

  @NonNull
  public final View tvShopHandling;

  /**
   * A subclass must pass the views in exactly this order, since the parameters are assigned by
   * position.
   */
  protected FragmentOrderReturnSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnSave, GhtkCheckBox cbGhtkWarehouse, GhtkCheckBox cbShopHandling, View clSelectWarehouse, View tvGhtkWarehouse, TextView tvSelectWarehouse, View tvShopHandling) {
    // _localFieldCount tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.cbGhtkWarehouse = cbGhtkWarehouse;
    this.cbShopHandling = cbShopHandling;
    this.clSelectWarehouse = clSelectWarehouse;
    this.tvGhtkWarehouse = tvGhtkWarehouse;
    this.tvSelectWarehouse = tvSelectWarehouse;
    this.tvShopHandling = tvShopHandling;
  }

  /**
   * Fills in the default DataBindingComponent; root receives the views only if attachToRoot is
   * true.
   */
  @NonNull
  public static FragmentOrderReturnSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderReturnSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument casts the inflated binding to this class.
    return ViewDataBinding.<FragmentOrderReturnSettingBinding>inflateInternal(inflater, R.layout.fragment_order_return_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderReturnSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the tree stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderReturnSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false mean no parent and no attaching.
    return ViewDataBinding.<FragmentOrderReturnSettingBinding>inflateInternal(inflater, R.layout.fragment_order_return_setting, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_order_return_setting.
   */
  public static FragmentOrderReturnSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderReturnSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is narrowed to this type.
    return (FragmentOrderReturnSettingBinding)bind(component, view, R.layout.fragment_order_return_setting);
  }
}
