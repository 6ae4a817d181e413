/*
 * Declares the typed view fields of the item_select_pick_address_v2 layout and the static calls
 * that inflate or bind it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_select_pick_address_v2. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent(). The fields are final and are set once by the protected
 * constructor, which ItemSelectPickAddressV2BindingImpl calls with the views it mapped from the
 * layout.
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

import com.bradenex.orderprocess.R;

/**
 * Data-binding class for R.layout.item_select_pick_address_v2. ItemSelectPickAddressV2BindingImpl fills the view fields from the inflated layout.
 */
public abstract class ItemSelectPickAddressV2Binding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View ivCheck;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is how many observable fields the subclass tracks;
   * ItemSelectPickAddressV2BindingImpl passes 0.
   */
  protected ItemSelectPickAddressV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View ivCheck, View line, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.line = line;
    this.tvTitle = tvTitle;
  }

  /**
   * When attachToRoot is false, root still supplies layout parameters for the inflated view.
   */
  @NonNull
  public static ItemSelectPickAddressV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectPickAddressV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectPickAddressV2Binding>inflateInternal(inflater, R.layout.item_select_pick_address_v2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, by way of the two-argument overload.
   */
  @NonNull
  public static ItemSelectPickAddressV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectPickAddressV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectPickAddressV2Binding>inflateInternal(inflater, R.layout.item_select_pick_address_v2, null, false, component);
  }

  /**
   * The result of bind is cast to this type, so the view is expected to come from
   * item_select_pick_address_v2.
   */
  public static ItemSelectPickAddressV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectPickAddressV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSelectPickAddressV2Binding)bind(component, view, R.layout.item_select_pick_address_v2);
  }
}
