/*
 * Gives typed access to the views of the payment voucher success dialog layout and holds the
 * PaymentVoucherSuccessViewModel whose values fill them. The static inflate and bind methods turn
 * R.layout.dialog_payment_voucher_success, or a view already inflated from it, into an instance
 * through ViewDataBinding. The concrete subclass finds the views, passes them to the constructor
 * and implements setViewModel. Callers inflate or bind first, then set the view model and a
 * lifecycle owner so the texts can be written.
 */
package vn.bradenex.epay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.common.gui.views.GTextView;

import vn.bradenex.epay.R;
import vn.bradenex.epay.transaction.extension.paysuccess.voucher.PaymentVoucherSuccessViewModel;

public abstract class DialogPaymentVoucherSuccessBinding extends ViewDataBinding {
  /**
   * bottomTransaction is the binding of an included layout rather than a plain view, so that
   * layout's own views and variables are reached through it.
   */
  @NonNull
  public final LayoutBottomTransactionBinding bottomTransaction;

  @NonNull
  public final LinearLayout llCodeTransaction;

  @NonNull
  public final LinearLayout lnAmountTransaction;

  @NonNull
  public final LinearLayout lnBalance;

  @NonNull
  public final LinearLayout lnFee;

  @NonNull
  public final LinearLayout lnTotalMoney;

  @NonNull
  public final GTextView tvAmountTransaction;

  @NonNull
  public final GTextView tvContentMoney;

  @NonNull
  public final GTextView tvFee;

  @NonNull
  public final GTextView tvMoney;

  @NonNull
  public final GTextView tvMoneyTransaction;

  @NonNull
  public final GTextView tvOrders;

  @NonNull
  public final GTextView tvPaymentSuccess;

  @NonNull
  public final GTextView tvTimeTransaction;

  @NonNull
  public final GTextView tvTitle;

  @NonNull
  public final GTextView tvTotalMoney;

  @Bindable
  protected PaymentVoucherSuccessViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed objects; the subclass passes 6, one
   * per LiveData or included binding it watches. The views arrive already found in the inflated
   * hierarchy, so this constructor only stores them.
   */
  protected DialogPaymentVoucherSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutBottomTransactionBinding bottomTransaction,
      LinearLayout llCodeTransaction, LinearLayout lnAmountTransaction, LinearLayout lnBalance,
      LinearLayout lnFee, LinearLayout lnTotalMoney, GTextView tvAmountTransaction,
      GTextView tvContentMoney, GTextView tvFee, GTextView tvMoney, GTextView tvMoneyTransaction,
      GTextView tvOrders, GTextView tvPaymentSuccess, GTextView tvTimeTransaction, GTextView tvTitle,
      GTextView tvTotalMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomTransaction = bottomTransaction;
    this.llCodeTransaction = llCodeTransaction;
    this.lnAmountTransaction = lnAmountTransaction;
    this.lnBalance = lnBalance;
    this.lnFee = lnFee;
    this.lnTotalMoney = lnTotalMoney;
    this.tvAmountTransaction = tvAmountTransaction;
    this.tvContentMoney = tvContentMoney;
    this.tvFee = tvFee;
    this.tvMoney = tvMoney;
    this.tvMoneyTransaction = tvMoneyTransaction;
    this.tvOrders = tvOrders;
    this.tvPaymentSuccess = tvPaymentSuccess;
    this.tvTimeTransaction = tvTimeTransaction;
    this.tvTitle = tvTitle;
    this.tvTotalMoney = tvTotalMoney;
  }

  /**
   * The subclass stores the model, marks every binding dirty and schedules a rebind; null is
   * accepted and leaves the bound texts with null values.
   */
  public abstract void setViewModel(@Nullable PaymentVoucherSuccessViewModel viewModel);

  @Nullable
  public PaymentVoucherSuccessViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogPaymentVoucherSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default DataBindingComponent from DataBindingUtil, which is null
    // unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPaymentVoucherSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated views are added to root; otherwise root only supplies
    // layout parameters and the caller adds the returned root view itself.
    return ViewDataBinding.<DialogPaymentVoucherSuccessBinding>inflateInternal(inflater, R.layout.dialog_payment_voucher_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPaymentVoucherSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPaymentVoucherSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root view gets no parent layout parameters, so the caller must place it
    // in a container or dialog.
    return ViewDataBinding.<DialogPaymentVoucherSuccessBinding>inflateInternal(inflater, R.layout.dialog_payment_voucher_success, null, false, component);
  }

  @NonNull
  public static DialogPaymentVoucherSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPaymentVoucherSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that was already inflated from R.layout.dialog_payment_voucher_success without
    // inflating it again.
    return (DialogPaymentVoucherSuccessBinding)bind(component, view, R.layout.dialog_payment_voucher_success);
  }
}
