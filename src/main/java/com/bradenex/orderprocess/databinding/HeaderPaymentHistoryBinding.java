/*
 * Exposes the views of the header_payment_history layout as typed final fields and supplies the
 * static entry points that create or attach a binding for that layout. The inflate and bind
 * overloads without a component fetch DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.header_payment_history. A concrete subclass finds the view
 * instances and passes them to the protected constructor, which stores each one once; nothing here
 * reassigns or observes them.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Abstract with a protected constructor, so callers get instances from inflate or bind rather than
 * by constructing one.
 */
public abstract class HeaderPaymentHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTotalAudit;

  @NonNull
  public final LinearLayout llTotalRefund;

  @NonNull
  public final GhtkTextView txtAuditTitle;

  @NonNull
  public final GhtkTextView txtHisAudit;

  @NonNull
  public final GhtkTextView txtHisCost;

  @NonNull
  public final GhtkTextView txtRefundAuditMoney;

  @NonNull
  public final GhtkTextView txtRefundCost;

  @NonNull
  public final GhtkTextView txtTitleRefund;

  @NonNull
  public final GhtkTextView txtTotalPickMoney;

  @NonNull
  public final GhtkTextView txtTotalRefund;

  /**
   * Only assigns fields, so each argument must already be the view found under the matching id,
   * given in exactly this parameter order.
   */
  protected HeaderPaymentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTotalAudit, LinearLayout llTotalRefund, GhtkTextView txtAuditTitle,
      GhtkTextView txtHisAudit, GhtkTextView txtHisCost, GhtkTextView txtRefundAuditMoney,
      GhtkTextView txtRefundCost, GhtkTextView txtTitleRefund, GhtkTextView txtTotalPickMoney,
      GhtkTextView txtTotalRefund) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTotalAudit = llTotalAudit;
    this.llTotalRefund = llTotalRefund;
    this.txtAuditTitle = txtAuditTitle;
    this.txtHisAudit = txtHisAudit;
    this.txtHisCost = txtHisCost;
    this.txtRefundAuditMoney = txtRefundAuditMoney;
    this.txtRefundCost = txtRefundCost;
    this.txtTitleRefund = txtTitleRefund;
    this.txtTotalPickMoney = txtTotalPickMoney;
    this.txtTotalRefund = txtTotalRefund;
  }

  @NonNull
  public static HeaderPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the inflated view comes back unattached, but a non-null root
    // still provides layout parameters for its top view.
    return ViewDataBinding.<HeaderPaymentHistoryBinding>inflateInternal(inflater, R.layout.header_payment_history, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the no-parent overload below, so the result is never attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the top view's layout_ attributes have nothing to be resolved against,
    // so the caller must give it suitable parameters when adding it.
    return ViewDataBinding.<HeaderPaymentHistoryBinding>inflateInternal(inflater, R.layout.header_payment_history, null, false, component);
  }

  /**
   * The view must be the top view of an inflated header_payment_history layout, because binding is
   * requested for that layout id.
   */
  public static HeaderPaymentHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderPaymentHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding returned for this layout id is of this type.
    return (HeaderPaymentHistoryBinding)bind(component, view, R.layout.header_payment_history);
  }
}
