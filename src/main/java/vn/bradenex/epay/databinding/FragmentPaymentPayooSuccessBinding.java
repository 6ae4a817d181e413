/*
 * Holds typed references to the views of the payment success screen in
 * R.layout.fragment_payment_payoo_success and exposes the one view model its binding expressions
 * read. The static inflate methods inflate that layout, and bind wraps a view already inflated
 * from it. Either way, the protected constructor stores each view in a final field. The caller
 * then hands over the view model with setViewModel and reads it back with getViewModel.
 */
package vn.bradenex.epay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.common.gui.views.GTextView;
import com.bradenex.common.gui.views.GTextViewWithoutAnim;

import vn.bradenex.epay.R;
import vn.bradenex.epay.transaction.extension.paysuccess.payoo.PaymentPayooSuccessViewModel;

/**
 * The class is abstract because setViewModel has no body here, so a subclass supplies it.
 */
public abstract class FragmentPaymentPayooSuccessBinding extends ViewDataBinding {
  /**
   * btnClose is typed as a GTextView rather than as a button class. Click handling therefore goes
   * through the ordinary View listener methods.
   */
  @NonNull
  public final GTextView btnClose;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgPaymentSuccess;

  /**
   * Setting one of these LinearLayout fields to View.GONE hides every child it contains and
   * removes the space it took, which changing a single text view does not do.
   */
  @NonNull
  public final LinearLayout llCustomerCode;

  @NonNull
  public final LinearLayout llEndIndex;

  @NonNull
  public final LinearLayout llPayoo;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final LinearLayout llStartIndex;

  @NonNull
  public final LinearLayout llSupplier;

  @NonNull
  public final LinearLayout llTransactionPayooCode;

  @NonNull
  public final LinearLayout llTransactionWalletCode;

  @NonNull
  public final LinearLayout lnTotalMoney;

  @NonNull
  public final GTextView tvContentTransaction;

  @NonNull
  public final GTextView tvCustomerCode;

  @NonNull
  public final GTextView tvEndIndex;

  @NonNull
  public final GTextView tvMoneyTransaction;

  /**
   * Typed as GTextViewWithoutAnim, as is tvTitle, while the other text fields here are GTextView.
   */
  @NonNull
  public final GTextViewWithoutAnim tvPaymentSuccess;

  @NonNull
  public final GTextView tvService;

  @NonNull
  public final GTextView tvStartIndex;

  @NonNull
  public final GTextView tvSupplier;

  @NonNull
  public final GTextView tvTimeTransaction;

  @NonNull
  public final GTextViewWithoutAnim tvTitle;

  @NonNull
  public final GTextView tvTotalMoney;

  @NonNull
  public final GTextView tvTransactionPayooCode;

  @NonNull
  public final GTextView tvTransactionWalletCode;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  @Bindable
  protected PaymentPayooSuccessViewModel mViewModel;

  /**
   * Takes the component, the root view and the observable field count for the base class, then one
   * view per field in declaration order. Several arguments share the type LinearLayout or
   * GTextView, so a swapped pair still compiles but binds fields to the wrong views.
   */
  protected FragmentPaymentPayooSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GTextView btnClose, AppCompatImageView imgBack,
      AppCompatImageView imgPaymentSuccess, LinearLayout llCustomerCode, LinearLayout llEndIndex,
      LinearLayout llPayoo, LinearLayout llService, LinearLayout llStartIndex,
      LinearLayout llSupplier, LinearLayout llTransactionPayooCode,
      LinearLayout llTransactionWalletCode, LinearLayout lnTotalMoney,
      GTextView tvContentTransaction, GTextView tvCustomerCode, GTextView tvEndIndex,
      GTextView tvMoneyTransaction, GTextViewWithoutAnim tvPaymentSuccess, GTextView tvService,
      GTextView tvStartIndex, GTextView tvSupplier, GTextView tvTimeTransaction,
      GTextViewWithoutAnim tvTitle, GTextView tvTotalMoney, GTextView tvTransactionPayooCode,
      GTextView tvTransactionWalletCode, View viewLine, View viewLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.imgBack = imgBack;
    this.imgPaymentSuccess = imgPaymentSuccess;
    this.llCustomerCode = llCustomerCode;
    this.llEndIndex = llEndIndex;
    this.llPayoo = llPayoo;
    this.llService = llService;
    this.llStartIndex = llStartIndex;
    this.llSupplier = llSupplier;
    this.llTransactionPayooCode = llTransactionPayooCode;
    this.llTransactionWalletCode = llTransactionWalletCode;
    this.lnTotalMoney = lnTotalMoney;
    this.tvContentTransaction = tvContentTransaction;
    this.tvCustomerCode = tvCustomerCode;
    this.tvEndIndex = tvEndIndex;
    this.tvMoneyTransaction = tvMoneyTransaction;
    this.tvPaymentSuccess = tvPaymentSuccess;
    this.tvService = tvService;
    this.tvStartIndex = tvStartIndex;
    this.tvSupplier = tvSupplier;
    this.tvTimeTransaction = tvTimeTransaction;
    this.tvTitle = tvTitle;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTransactionPayooCode = tvTransactionPayooCode;
    this.tvTransactionWalletCode = tvTransactionWalletCode;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  public abstract void setViewModel(@Nullable PaymentPayooSuccessViewModel viewModel);

  @Nullable
  public PaymentPayooSuccessViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes the default component from DataBindingUtil.getDefaultComponent(), which is null unless
   * one was set, to the four-argument inflate.
   */
  @NonNull
  public static FragmentPaymentPayooSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentPayooSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null, it supplies layout parameters for the layout's root view.
    // attachToRoot decides whether that view is also added to root.
    return ViewDataBinding.<FragmentPaymentPayooSuccessBinding>inflateInternal(inflater, R.layout.fragment_payment_payoo_success, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the result is never attached and the caller must add its root
   * view to a container.
   */
  @NonNull
  public static FragmentPaymentPayooSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentPayooSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentPayooSuccessBinding>inflateInternal(inflater, R.layout.fragment_payment_payoo_success, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_payment_payoo_success instead of inflating new
   * views.
   */
  public static FragmentPaymentPayooSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentPayooSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned by the base bind. The layout id tells the base
    // which binding to build for the view.
    return (FragmentPaymentPayooSuccessBinding)bind(component, view, R.layout.fragment_payment_payoo_success);
  }
}
