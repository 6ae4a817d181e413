/*
 * Declares typed references to the views of the withdraw transaction dialog layout and the static
 * ways to get an instance for it. The list sits in a RecyclerView with a SmartRefreshLayout field
 * beside it, and the other views are held as plain View or TextView. Both inflate paths reach
 * ViewDataBinding.inflateInternal with R.layout.fragment_dialog_withdraw_transaction, and both
 * bind paths reach ViewDataBinding.bind with that ID. DataBindingUtil.getDefaultComponent() fills
 * in when no component is given.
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
 * Data-binding class for R.layout.fragment_dialog_withdraw_transaction. FragmentDialogWithdrawTransactionBindingImpl fills the view fields from the inflated layout.
 */
public abstract class FragmentDialogWithdrawTransactionBinding extends ViewDataBinding {
  /**
   * Typed as plain View, like the other btn fields, imvArrow, imvClose, llTotalMoney and tvNoData,
   * so only View methods such as click listeners and visibility are available without a cast.
   */
  @NonNull
  public final View btnExcel;

  @NonNull
  public final View btnFilterStatus;

  @NonNull
  public final View btnFilterTransactionType;

  @NonNull
  public final View btnFilterWarehouse;

  @NonNull
  public final View imvArrow;

  @NonNull
  public final View imvClose;

  @NonNull
  public final View llTotalMoney;

  /**
   * Holds the transaction list; the adapter and layout manager are set by code that uses this
   * binding.
   */
  @NonNull
  public final RecyclerView rvTransaction;

  /**
   * Typed as SmartRefreshLayout, so its refresh and load callbacks can be set through this field
   * directly.
   */
  @NonNull
  public final SmartRefreshLayout srlTransaction;

  /**
   * The TextView fields from here on are the ones whose text callers can change without a cast.
   */
  @NonNull
  public final TextView tvCountStatus;

  @NonNull
  public final TextView tvCountTransactionType;

  @NonNull
  public final View tvNoData;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvTypeMoney;

  /**
   * The fifteen views arrive in a fixed order that must match the positions a subclass passes. A
   * mismatch puts views in the wrong fields or fails a cast.
   */
  protected FragmentDialogWithdrawTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnExcel, View btnFilterStatus, View btnFilterTransactionType, View btnFilterWarehouse, View imvArrow, View imvClose, View llTotalMoney, RecyclerView rvTransaction, SmartRefreshLayout srlTransaction, TextView tvCountStatus, TextView tvCountTransactionType, View tvNoData, TextView tvTitle, TextView tvTotalMoney, TextView tvTypeMoney) {
    // _localFieldCount is the number of observed fields the parent will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExcel = btnExcel;
    this.btnFilterStatus = btnFilterStatus;
    this.btnFilterTransactionType = btnFilterTransactionType;
    this.btnFilterWarehouse = btnFilterWarehouse;
    this.imvArrow = imvArrow;
    this.imvClose = imvClose;
    this.llTotalMoney = llTotalMoney;
    this.rvTransaction = rvTransaction;
    this.srlTransaction = srlTransaction;
    this.tvCountStatus = tvCountStatus;
    this.tvCountTransactionType = tvCountTransactionType;
    this.tvNoData = tvNoData;
    this.tvTitle = tvTitle;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTypeMoney = tvTypeMoney;
  }

  @NonNull
  public static FragmentDialogWithdrawTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false applies the parent's layout parameters while keeping
    // the view unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogWithdrawTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument sets the return type; the binding built for this layout ID is expected to
    // extend this class.
    return ViewDataBinding.<FragmentDialogWithdrawTransactionBinding>inflateInternal(inflater, R.layout.fragment_dialog_withdraw_transaction, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogWithdrawTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogWithdrawTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null and false return the root detached and without layout parameters from a parent.
    return ViewDataBinding.<FragmentDialogWithdrawTransactionBinding>inflateInternal(inflater, R.layout.fragment_dialog_withdraw_transaction, null, false, component);
  }

  public static FragmentDialogWithdrawTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogWithdrawTransactionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the framework's result down; the view passed in should be the root of this layout.
    return (FragmentDialogWithdrawTransactionBinding)bind(component, view, R.layout.fragment_dialog_withdraw_transaction);
  }
}
