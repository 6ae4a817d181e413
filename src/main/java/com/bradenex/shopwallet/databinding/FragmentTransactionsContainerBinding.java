/*
 * Holds typed references to the views of the fragment_transactions_container layout and to the
 * TransactionViewModel slot. It also offers static factories that either inflate that layout or
 * wrap a view already inflated from it. Each factory ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.fragment_transactions_container. A concrete subclass, such as
 * FragmentTransactionsContainerBindingImpl, implements setViewModel and the updates to the views.
 */
package com.bradenex.shopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.shopwallet.R;
import com.bradenex.shopwallet.ui.main.transaction.TransactionViewModel;
import com.bradenex.ui.views.GhtkTextView;

public abstract class FragmentTransactionsContainerBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView countTransaction;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llWalletInfo;

  @NonNull
  public final RelativeLayout rlFilterTransaction;

  @NonNull
  public final GhtkTextView tvBalance;

  @NonNull
  public final GhtkTextView tvFilterTimeTitle;

  @NonNull
  public final GhtkTextView tvNoMoney;

  @NonNull
  public final GhtkTextView tvSodu;

  @NonNull
  public final GhtkTextView tvTitle;

  @NonNull
  public final GhtkTextView tvVi;

  /**
   * Written by the subclass's setViewModel and returned as is by getViewModel. It stays null until
   * a view model is set.
   */
  @Bindable
  protected TransactionViewModel mViewModel;

  /**
   * _localFieldCount is how many observables the subclass can watch at once, and
   * FragmentTransactionsContainerBindingImpl passes 2. The views arrive already located and cast
   * by the subclass, in this parameter order.
   */
  protected FragmentTransactionsContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GhtkTextView countTransaction, FrameLayout frameLayout, ImageView iv1,
      ImageView ivArrowRight, LinearLayout llBack, LinearLayout llHeader, LinearLayout llWalletInfo,
      RelativeLayout rlFilterTransaction, GhtkTextView tvBalance, GhtkTextView tvFilterTimeTitle,
      GhtkTextView tvNoMoney, GhtkTextView tvSodu, GhtkTextView tvTitle, GhtkTextView tvVi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countTransaction = countTransaction;
    this.frameLayout = frameLayout;
    this.iv1 = iv1;
    this.ivArrowRight = ivArrowRight;
    this.llBack = llBack;
    this.llHeader = llHeader;
    this.llWalletInfo = llWalletInfo;
    this.rlFilterTransaction = rlFilterTransaction;
    this.tvBalance = tvBalance;
    this.tvFilterTimeTitle = tvFilterTimeTitle;
    this.tvNoMoney = tvNoMoney;
    this.tvSodu = tvSodu;
    this.tvTitle = tvTitle;
    this.tvVi = tvVi;
  }

  public abstract void setViewModel(@Nullable TransactionViewModel viewModel);

  @Nullable
  public TransactionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and without attaching, using the default DataBindingComponent, so the
   * caller must add the root view to a parent itself.
   */
  @NonNull
  public static FragmentTransactionsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTransactionsContainerBinding>inflateInternal(inflater, R.layout.fragment_transactions_container, null, false, component);
  }

  /**
   * A non-null root supplies layout parameters for the inflated view, and attachToRoot true also
   * adds the view to that root.
   */
  @NonNull
  public static FragmentTransactionsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTransactionsContainerBinding>inflateInternal(inflater, R.layout.fragment_transactions_container, root, attachToRoot, component);
  }

  /**
   * Creates the binding around a view already inflated from fragment_transactions_container
   * instead of inflating a new one.
   */
  @NonNull
  public static FragmentTransactionsContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransactionsContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTransactionsContainerBinding)bind(component, view, R.layout.fragment_transactions_container);
  }
}
