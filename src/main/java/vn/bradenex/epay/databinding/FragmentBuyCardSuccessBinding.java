/*
 * Exposes the views of fragment_buy_card_success as final fields, including the nested binding of
 * an included bottom-transaction layout. It also carries a bindable PaymentSuccessViewModel whose
 * setter the concrete subclass implements. The static inflate and bind overloads resolve to
 * ViewDataBinding's shared inflation or lookup with R.layout.fragment_buy_card_success, using
 * DataBindingUtil's default component when none is given. Text reaches the views only after
 * setViewModel and a binding pass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.common.gui.views.GTextView;

import vn.bradenex.epay.R;
import vn.bradenex.epay.transaction.extension.paysuccess.PaymentSuccessViewModel;

/**
 * Abstract so the concrete subclass can implement setViewModel and the dirty-flag logic behind it.
 */
public abstract class FragmentBuyCardSuccessBinding extends ViewDataBinding {
  /**
   * A binding of the included layout rather than a plain view. The subclass forwards invalidation,
   * pending checks, the lifecycle owner and execution to it.
   */
  @NonNull
  public final LayoutBottomTransactionBinding bottomTransaction;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout lnFee;

  @NonNull
  public final LinearLayout lnMoney;

  @NonNull
  public final LinearLayout lnTotalMoney;

  @NonNull
  public final RecyclerView rcvCard;

  @NonNull
  public final GTextView tvFee;

  @NonNull
  public final GTextView tvMoney;

  @NonNull
  public final GTextView tvOrders;

  @NonNull
  public final GTextView tvPaymentSize;

  @NonNull
  public final GTextView tvTimeTransaction;

  @NonNull
  public final GTextView tvTitle;

  /**
   * Written by the subclass setter and returned by getViewModel; it stays null until a model is
   * set.
   */
  @Bindable
  protected PaymentSuccessViewModel mViewModel;

  /**
   * The subclass passes 6 as _localFieldCount: one observer slot for the included binding and five
   * for the model's LiveData.
   */
  protected FragmentBuyCardSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutBottomTransactionBinding bottomTransaction,
      AppCompatImageView ivBack, LinearLayout llMain, LinearLayout lnFee, LinearLayout lnMoney,
      LinearLayout lnTotalMoney, RecyclerView rcvCard, GTextView tvFee, GTextView tvMoney,
      GTextView tvOrders, GTextView tvPaymentSize, GTextView tvTimeTransaction, GTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomTransaction = bottomTransaction;
    this.ivBack = ivBack;
    this.llMain = llMain;
    this.lnFee = lnFee;
    this.lnMoney = lnMoney;
    this.lnTotalMoney = lnTotalMoney;
    this.rcvCard = rcvCard;
    this.tvFee = tvFee;
    this.tvMoney = tvMoney;
    this.tvOrders = tvOrders;
    this.tvPaymentSize = tvPaymentSize;
    this.tvTimeTransaction = tvTimeTransaction;
    this.tvTitle = tvTitle;
  }

  /**
   * The concrete setter stores the model, raises its dirty bit, notifies BR.viewModel and requests
   * a rebind.
   */
  public abstract void setViewModel(@Nullable PaymentSuccessViewModel viewModel);

  @Nullable
  public PaymentSuccessViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBuyCardSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBuyCardSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout parameters.
    return ViewDataBinding.<FragmentBuyCardSuccessBinding>inflateInternal(inflater, R.layout.fragment_buy_card_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBuyCardSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBuyCardSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree; the caller attaches binding.getRoot() itself.
    return ViewDataBinding.<FragmentBuyCardSuccessBinding>inflateInternal(inflater, R.layout.fragment_buy_card_success, null, false, component);
  }

  public static FragmentBuyCardSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBuyCardSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_buy_card_success inflation for the cast to hold.
    return (FragmentBuyCardSuccessBinding)bind(component, view, R.layout.fragment_buy_card_success);
  }
}
