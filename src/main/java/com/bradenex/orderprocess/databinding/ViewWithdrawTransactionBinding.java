/*
 * Exposes four views of view_withdraw_transaction as final fields: the Views rlSelectOrderTime and
 * rlSelectTransaction, and the TextViews tvSelectTime and tvSelectType. Instances come only from
 * the static inflate and bind methods, which all end in ViewDataBinding.inflateInternal or bind
 * with R.layout.view_withdraw_transaction. They use DataBindingUtil.getDefaultComponent() when no
 * component is given.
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
 * Data-binding class for R.layout.view_withdraw_transaction. ViewWithdrawTransactionBindingImpl fills the view fields from the inflated layout.
 */
public abstract class ViewWithdrawTransactionBinding extends ViewDataBinding {
  @NonNull
  public final View rlSelectOrderTime;

  @NonNull
  public final View rlSelectTransaction;

  @NonNull
  public final TextView tvSelectTime;

  @NonNull
  public final TextView tvSelectType;

  /**
   * Arguments arrive in slot order 1 to 4 from the subclass, which passes 0 as the local field
   * count.
   */
  protected ViewWithdrawTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View rlSelectOrderTime, View rlSelectTransaction, TextView tvSelectTime, TextView tvSelectType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlSelectOrderTime = rlSelectOrderTime;
    this.rlSelectTransaction = rlSelectTransaction;
    this.tvSelectTime = tvSelectTime;
    this.tvSelectType = tvSelectType;
  }

  @NonNull
  public static ViewWithdrawTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot false, adding getRoot() to a parent
    // is left to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWithdrawTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewWithdrawTransactionBinding>inflateInternal(inflater, R.layout.view_withdraw_transaction, root, attachToRoot, component);
  }

  @NonNull
  public static ViewWithdrawTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWithdrawTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root view gets no parent layout params.
    return ViewDataBinding.<ViewWithdrawTransactionBinding>inflateInternal(inflater, R.layout.view_withdraw_transaction, null, false, component);
  }

  public static ViewWithdrawTransactionBinding bind(@NonNull View view) {
    // For a view already inflated from view_withdraw_transaction; the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWithdrawTransactionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewWithdrawTransactionBinding)bind(component, view, R.layout.view_withdraw_transaction);
  }
}
