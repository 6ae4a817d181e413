/*
 * Exposes fifteen views of the payment-history row layout, two ImageViews, ten TextViews and three
 * plain Views, as final fields, and gives static factories that inflate
 * R.layout.item_payment_history or bind to a view already inflated from it. Calls without a
 * component argument use DataBindingUtil's default component and forward to deprecated overloads.
 * Those pass this layout ID to the superclass inflateInternal or bind and cast the result.
 * ItemPaymentHistoryBindingImpl passes the found views to the constructor.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;

/**
 * Data-binding class for R.layout.item_payment_history. ItemPaymentHistoryBindingImpl fills the view fields from the inflated layout.
 */
public abstract class ItemPaymentHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconBill;

  @NonNull
  public final ImageView iconRefund;

  @NonNull
  public final TextView textFeeService;

  @NonNull
  public final TextView textStation;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView txtBillInfo;

  @NonNull
  public final TextView txtMoneyTitle;

  @NonNull
  public final TextView txtPaymentMoney;

  @NonNull
  public final TextView txtPaymentTime;

  @NonNull
  public final TextView txtPickMoney;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtRefundAuditTitle;

  /**
   * viewPay, viewStation and viewTime are typed as plain View, so only View operations such as
   * visibility need no cast.
   */
  @NonNull
  public final View viewPay;

  @NonNull
  public final View viewStation;

  @NonNull
  public final View viewTime;

  /**
   * Parameters follow a different order than the fields: iconRefund comes last, after viewTime,
   * and ItemPaymentHistoryBindingImpl passes slot 15 there. Ten TextView parameters sit side by
   * side, so a swapped argument still compiles but binds the wrong view.
   */
  protected ItemPaymentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconBill, TextView textFeeService, TextView textStation, TextView textTime, TextView txtBillInfo, TextView txtMoneyTitle, TextView txtPaymentMoney, TextView txtPaymentTime, TextView txtPickMoney, TextView txtPrice, TextView txtRefundAuditTitle, View viewPay, View viewStation, View viewTime, ImageView iconRefund) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconBill = iconBill;
    // Assignments go by parameter name, so field order here is independent of argument order.
    this.iconRefund = iconRefund;
    this.textFeeService = textFeeService;
    this.textStation = textStation;
    this.textTime = textTime;
    this.txtBillInfo = txtBillInfo;
    this.txtMoneyTitle = txtMoneyTitle;
    this.txtPaymentMoney = txtPaymentMoney;
    this.txtPaymentTime = txtPaymentTime;
    this.txtPickMoney = txtPickMoney;
    this.txtPrice = txtPrice;
    this.txtRefundAuditTitle = txtRefundAuditTitle;
    this.viewPay = viewPay;
    this.viewStation = viewStation;
    this.viewTime = viewTime;
  }

  @NonNull
  public static ItemPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the RecyclerView or other parent as root with attachToRoot false, so the row gets the
    // parent's layout parameters without being added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root at once; false returns it detached.
    return ViewDataBinding.<ItemPaymentHistoryBinding>inflateInternal(inflater, R.layout.item_payment_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the row gets no container layout parameters.
    return ViewDataBinding.<ItemPaymentHistoryBinding>inflateInternal(inflater, R.layout.item_payment_history, null, false, component);
  }

  public static ItemPaymentHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaymentHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for an already inflated row; the cast assumes the view came from
    // item_payment_history.
    return (ItemPaymentHistoryBinding)bind(component, view, R.layout.item_payment_history);
  }
}
