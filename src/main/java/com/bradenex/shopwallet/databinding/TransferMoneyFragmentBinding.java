/*
 * Declares the views and view-model slot that a binding for the transfer_money_fragment layout
 * must provide, leaving setViewModel to a subclass. The constructor receives the already-located
 * views and stores them as final fields, and passes the observed-field count to ViewDataBinding.
 * Every inflate and bind overload routes through ViewDataBinding's static helpers with the
 * transfer_money_fragment layout ID. The overloads without a component use DataBindingUtil's
 * default component, while the deprecated overloads take one explicitly.
 */
package com.bradenex.shopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.shopwallet.R;
import com.bradenex.shopwallet.ui.main.transfer.TransferViewModel;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Abstract, so callers receive the concrete binding that DataBindingUtil selects for this layout
 * ID.
 */
public abstract class TransferMoneyFragmentBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView btnConfirmWithdraw;

  @NonNull
  public final GhtkTextView countTransaction;

  /**
   * Typed ConstraintLayout, as is llTransferContent despite its ll prefix; most other ll fields
   * are LinearLayout.
   */
  @NonNull
  public final ConstraintLayout detailsFragmentContainer;

  @NonNull
  public final GhtkEditText etBankNumber;

  @NonNull
  public final GhtkEditText etMoney;

  @NonNull
  public final GhtkEditText etNote;

  @NonNull
  public final GhtkEditText etPhone;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivArrowInfo;

  @NonNull
  public final ImageView ivBank;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivLoadingBank;

  @NonNull
  public final ImageView ivLoadingPhone;

  @NonNull
  public final LinearLayout llBankInfo;

  @NonNull
  public final LinearLayout llBankNumber;

  @NonNull
  public final LinearLayout llFilterTransfer;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final ConstraintLayout llTransferContent;

  @NonNull
  public final LinearLayout llWalletAccount;

  @NonNull
  public final LinearLayout llWithDrawOnline;

  @NonNull
  public final RelativeLayout rlBank;

  @NonNull
  public final RelativeLayout rlFilterTransaction;

  @NonNull
  public final GhtkTextView textAccName;

  /**
   * A plain TextView, unlike the other text fields, which use GhtkTextView.
   */
  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final GhtkTextView tvFee;

  @NonNull
  public final GhtkTextView tvFilterTimeTitle;

  @NonNull
  public final GhtkTextView tvWithDrawAuto;

  @NonNull
  public final GhtkTextView walletError;

  @Bindable
  protected TransferViewModel mViewModel;

  protected TransferMoneyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkTextView btnConfirmWithdraw, GhtkTextView countTransaction,
      ConstraintLayout detailsFragmentContainer, GhtkEditText etBankNumber, GhtkEditText etMoney,
      GhtkEditText etNote, GhtkEditText etPhone, ImageView iv1, ImageView ivArrowInfo,
      ImageView ivBank, ImageView ivLoading, ImageView ivLoadingBank, ImageView ivLoadingPhone,
      LinearLayout llBankInfo, LinearLayout llBankNumber, LinearLayout llFilterTransfer,
      LinearLayout llPhone, ConstraintLayout llTransferContent, LinearLayout llWalletAccount,
      LinearLayout llWithDrawOnline, RelativeLayout rlBank, RelativeLayout rlFilterTransaction,
      GhtkTextView textAccName, TextView tvBankName, GhtkTextView tvFee,
      GhtkTextView tvFilterTimeTitle, GhtkTextView tvWithDrawAuto, GhtkTextView walletError) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirmWithdraw = btnConfirmWithdraw;
    this.countTransaction = countTransaction;
    this.detailsFragmentContainer = detailsFragmentContainer;
    this.etBankNumber = etBankNumber;
    this.etMoney = etMoney;
    this.etNote = etNote;
    this.etPhone = etPhone;
    this.iv1 = iv1;
    this.ivArrowInfo = ivArrowInfo;
    this.ivBank = ivBank;
    this.ivLoading = ivLoading;
    this.ivLoadingBank = ivLoadingBank;
    this.ivLoadingPhone = ivLoadingPhone;
    this.llBankInfo = llBankInfo;
    this.llBankNumber = llBankNumber;
    this.llFilterTransfer = llFilterTransfer;
    this.llPhone = llPhone;
    this.llTransferContent = llTransferContent;
    this.llWalletAccount = llWalletAccount;
    this.llWithDrawOnline = llWithDrawOnline;
    this.rlBank = rlBank;
    this.rlFilterTransaction = rlFilterTransaction;
    this.textAccName = textAccName;
    this.tvBankName = tvBankName;
    this.tvFee = tvFee;
    this.tvFilterTimeTitle = tvFilterTimeTitle;
    this.tvWithDrawAuto = tvWithDrawAuto;
    this.walletError = walletError;
  }

  /**
   * The concrete binding decides how the model is stored and which rebind it requests.
   */
  public abstract void setViewModel(@Nullable TransferViewModel viewModel);

  /**
   * Returns null when no model has been set yet.
   */
  @Nullable
  public TransferViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TransferMoneyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransferMoneyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by ID through data binding, which returns the binding
    // object for that layout.
    return ViewDataBinding.<TransferMoneyFragmentBinding>inflateInternal(inflater, R.layout.transfer_money_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TransferMoneyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Like the three-argument form with a null root and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransferMoneyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false leaves the inflated view detached.
    return ViewDataBinding.<TransferMoneyFragmentBinding>inflateInternal(inflater, R.layout.transfer_money_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static TransferMoneyFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransferMoneyFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind for this layout ID and casts the result to this type.
    return (TransferMoneyFragmentBinding)bind(component, view, R.layout.transfer_money_fragment);
  }
}
