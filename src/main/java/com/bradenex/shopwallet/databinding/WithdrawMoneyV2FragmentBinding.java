/*
 * Exposes the views of the withdraw_money_v2_fragment layout as non-null final fields, including
 * the two GhtkEditText inputs, and holds the WithdrawV2ViewModel the layout reads. A concrete
 * subclass fixes the views at construction and passes them already cast. The model is replaced
 * only through the abstract setViewModel, whose implementation is responsible for scheduling a
 * rebind. Every static factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.withdraw_money_v2_fragment; they differ only in parent handling and in which binding
 * component is used.
 */
package com.bradenex.shopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.shopwallet.R;
import com.bradenex.shopwallet.ui.main.withdraw.v2.WithdrawV2ViewModel;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public abstract class WithdrawMoneyV2FragmentBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView btnConfirmWithdraw;

  @NonNull
  public final LinearLayout detailsFragmentContainer;

  @NonNull
  public final GhtkEditText etMoney;

  @NonNull
  public final GhtkEditText etNote;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final GhtkTextView textAccName;

  @NonNull
  public final GhtkTextView textAccNumber;

  @NonNull
  public final GhtkTextView tvDiscountFee;

  @NonNull
  public final GhtkTextView tvFee;

  @NonNull
  public final GhtkTextView tvFeeCoD;

  @NonNull
  public final GhtkTextView tvFeeService;

  @NonNull
  public final GhtkTextView tvFeeTransfer;

  @NonNull
  public final GhtkTextView tvMessageDiscount;

  @NonNull
  public final GhtkTextView tvTotalCoD;

  @NonNull
  public final GhtkTextView tvWithDrawAuto;

  @NonNull
  public final GhtkTextView txtDatLich;

  @Bindable
  protected WithdrawV2ViewModel mViewModel;

  /**
   * Sixteen views are taken in a fixed order, so a subclass must pass them in exactly this
   * sequence. Swapping two views of the same type would still compile but would bind the wrong
   * view.
   */
  protected WithdrawMoneyV2FragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkTextView btnConfirmWithdraw, LinearLayout detailsFragmentContainer, GhtkEditText etMoney,
      GhtkEditText etNote, ImageView ivLoading, GhtkTextView textAccName, GhtkTextView textAccNumber,
      GhtkTextView tvDiscountFee, GhtkTextView tvFee, GhtkTextView tvFeeCoD,
      GhtkTextView tvFeeService, GhtkTextView tvFeeTransfer, GhtkTextView tvMessageDiscount,
      GhtkTextView tvTotalCoD, GhtkTextView tvWithDrawAuto, GhtkTextView txtDatLich) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirmWithdraw = btnConfirmWithdraw;
    this.detailsFragmentContainer = detailsFragmentContainer;
    this.etMoney = etMoney;
    this.etNote = etNote;
    this.ivLoading = ivLoading;
    this.textAccName = textAccName;
    this.textAccNumber = textAccNumber;
    this.tvDiscountFee = tvDiscountFee;
    this.tvFee = tvFee;
    this.tvFeeCoD = tvFeeCoD;
    this.tvFeeService = tvFeeService;
    this.tvFeeTransfer = tvFeeTransfer;
    this.tvMessageDiscount = tvMessageDiscount;
    this.tvTotalCoD = tvTotalCoD;
    this.tvWithDrawAuto = tvWithDrawAuto;
    this.txtDatLich = txtDatLich;
  }

  /**
   * Implementations are expected to store the model in mViewModel and mark bindings dirty. Setting
   * the field alone would leave the views stale.
   */
  public abstract void setViewModel(@Nullable WithdrawV2ViewModel viewModel);

  @Nullable
  public WithdrawV2ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WithdrawMoneyV2FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. With attachToRoot false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WithdrawMoneyV2FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component arrives as Object and is passed to inflateInternal unchanged.
    return ViewDataBinding.<WithdrawMoneyV2FragmentBinding>inflateInternal(inflater, R.layout.withdraw_money_v2_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WithdrawMoneyV2FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root has no container layout parameters until it is
    // added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WithdrawMoneyV2FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WithdrawMoneyV2FragmentBinding>inflateInternal(inflater, R.layout.withdraw_money_v2_fragment, null, false, component);
  }

  public static WithdrawMoneyV2FragmentBinding bind(@NonNull View view) {
    // Attaches to an existing view inflated from withdraw_money_v2_fragment instead of creating a
    // new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WithdrawMoneyV2FragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns the general binding type for the given
    // layout id.
    return (WithdrawMoneyV2FragmentBinding)bind(component, view, R.layout.withdraw_money_v2_fragment);
  }
}
