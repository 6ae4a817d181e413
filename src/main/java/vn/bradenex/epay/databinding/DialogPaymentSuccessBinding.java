/*
 * Declares the abstract holder for the payment-success dialog. It exposes the included
 * bottom-transaction binding, four LinearLayout rows and twelve GTextViews as final fields. It
 * also holds the PaymentSuccessViewModel that the subclass's setViewModel stores and its
 * executeBindings reads. The inflate and bind factories all target
 * R.layout.dialog_payment_success. The overloads without a component forward to deprecated twins
 * with DataBindingUtil's default component, and those twins call ViewDataBinding.inflateInternal
 * or bind.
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
import vn.bradenex.epay.transaction.extension.paysuccess.PaymentSuccessViewModel;

public abstract class DialogPaymentSuccessBinding extends ViewDataBinding {
  /**
   * This is the child binding of an included layout, not a view. Its own fields give access to the
   * views inside that include.
   */
  @NonNull
  public final LayoutBottomTransactionBinding bottomTransaction;

  @NonNull
  public final LinearLayout llCodeTransaction;

  @NonNull
  public final LinearLayout lnFee;

  @NonNull
  public final LinearLayout lnMoney;

  @NonNull
  public final LinearLayout lnTotalMoney;

  @NonNull
  public final GTextView tvContentMoney;

  @NonNull
  public final GTextView tvDescription;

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
  public final GTextView tvReceiver;

  @NonNull
  public final GTextView tvSender;

  @NonNull
  public final GTextView tvTimeTransaction;

  @NonNull
  public final GTextView tvTitle;

  @NonNull
  public final GTextView tvTotalMoney;

  @Bindable
  protected PaymentSuccessViewModel mViewModel;

  /**
   * Every view and the child binding arrive here already resolved by the subclass and are stored
   * once. The argument order must match the subclass's casts, or a view would land in the wrong
   * field.
   */
  protected DialogPaymentSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBottomTransactionBinding bottomTransaction, LinearLayout llCodeTransaction,
      LinearLayout lnFee, LinearLayout lnMoney, LinearLayout lnTotalMoney,
      GTextView tvContentMoney, GTextView tvDescription, GTextView tvFee, GTextView tvMoney,
      GTextView tvMoneyTransaction, GTextView tvOrders, GTextView tvPaymentSuccess,
      GTextView tvReceiver, GTextView tvSender, GTextView tvTimeTransaction, GTextView tvTitle,
      GTextView tvTotalMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomTransaction = bottomTransaction;
    this.llCodeTransaction = llCodeTransaction;
    this.lnFee = lnFee;
    this.lnMoney = lnMoney;
    this.lnTotalMoney = lnTotalMoney;
    this.tvContentMoney = tvContentMoney;
    this.tvDescription = tvDescription;
    this.tvFee = tvFee;
    this.tvMoney = tvMoney;
    this.tvMoneyTransaction = tvMoneyTransaction;
    this.tvOrders = tvOrders;
    this.tvPaymentSuccess = tvPaymentSuccess;
    this.tvReceiver = tvReceiver;
    this.tvSender = tvSender;
    this.tvTimeTransaction = tvTimeTransaction;
    this.tvTitle = tvTitle;
    this.tvTotalMoney = tvTotalMoney;
  }

  /**
   * The implementation stores the model, sets its dirty bit and schedules a rebind, so text views
   * refresh on the next executeBindings pass rather than at once.
   */
  public abstract void setViewModel(@Nullable PaymentSuccessViewModel viewModel);

  @Nullable
  public PaymentSuccessViewModel getViewModel() {
    // Returns whatever was last set, or null before the first setViewModel call.
    return mViewModel;
  }

  @NonNull
  public static DialogPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params for the dialog's root view.
    return ViewDataBinding.<DialogPaymentSuccessBinding>inflateInternal(inflater, R.layout.dialog_payment_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent. The caller must add the returned root somewhere or show it in a
    // dialog.
    return ViewDataBinding.<DialogPaymentSuccessBinding>inflateInternal(inflater, R.layout.dialog_payment_success, null, false, component);
  }

  public static DialogPaymentSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPaymentSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_payment_success layout, since the result is
    // cast to this type.
    return (DialogPaymentSuccessBinding)bind(component, view, R.layout.dialog_payment_success);
  }
}
