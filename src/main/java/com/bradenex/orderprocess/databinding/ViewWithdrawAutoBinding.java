/*
 * Exposes the two views of view_withdraw_auto as final fields: the View rlSelectOrderTime and the
 * TextView tvSelectTime. Instances come only from the static inflate and bind methods, which end
 * in ViewDataBinding.inflateInternal or bind with R.layout.view_withdraw_auto. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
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
 * Data-binding class for R.layout.view_withdraw_auto. ViewWithdrawAutoBindingImpl fills the view fields from the inflated layout.
 */
public abstract class ViewWithdrawAutoBinding extends ViewDataBinding {
  @NonNull
  public final View rlSelectOrderTime;

  @NonNull
  public final TextView tvSelectTime;

  /**
   * The subclass passes slots 1 and 2 of its bindings array here, with 0 observed local fields.
   */
  protected ViewWithdrawAutoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View rlSelectOrderTime, TextView tvSelectTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlSelectOrderTime = rlSelectOrderTime;
    this.tvSelectTime = tvSelectTime;
  }

  @NonNull
  public static ViewWithdrawAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root view takes its layout params from root but stays detached
    // until the caller adds it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWithdrawAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewWithdrawAutoBinding>inflateInternal(inflater, R.layout.view_withdraw_auto, root, attachToRoot, component);
  }

  @NonNull
  public static ViewWithdrawAutoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWithdrawAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent, so no layout params come from one.
    return ViewDataBinding.<ViewWithdrawAutoBinding>inflateInternal(inflater, R.layout.view_withdraw_auto, null, false, component);
  }

  public static ViewWithdrawAutoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWithdrawAutoBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view is expected to come from view_withdraw_auto.
    return (ViewWithdrawAutoBinding)bind(component, view, R.layout.view_withdraw_auto);
  }
}
