/*
 * Holds seventeen id-bearing views of item_history_wallet as final fields, together with static
 * factories that inflate the layout or wrap an existing view built from it. Most fields are
 * LinearLayouts or GhtkTextViews. btActiveWallet and noResult are typed only as View, and
 * rlWalletHistory as RelativeLayout, so without a cast callers can use only what those types
 * expose. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_history_wallet, and the library picks the concrete subclass that is returned.
 * Overloads without a component forward DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads.
 */
package com.bradenex.shopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.shopwallet.R;

/**
 * Binding for item_history_wallet: the views its screen looks up.
 */
public abstract class ItemHistoryWalletBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so without a cast only View methods such as setVisibility or
   * setOnClickListener are available.
   */
  @NonNull
  public final android.view.View btActiveWallet;

  @NonNull
  public final android.widget.ImageView ivTopUp;

  @NonNull
  public final android.widget.LinearLayout llChuyenTien;

  @NonNull
  public final android.widget.LinearLayout llChuyenTienB;

  @NonNull
  public final android.widget.LinearLayout llRutTien;

  @NonNull
  public final android.widget.LinearLayout llRutTienB;

  @NonNull
  public final android.widget.LinearLayout llThanhtoan;

  @NonNull
  public final android.widget.LinearLayout llThanhtoanB;

  @NonNull
  public final android.widget.LinearLayout llTopUp;

  /**
   * Also a plain View; this binding does not record its concrete class in the layout.
   */
  @NonNull
  public final android.view.View noResult;

  @NonNull
  public final android.widget.RelativeLayout rlWalletHistory;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvBalance;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvDescription;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvHistoryStatus;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvTimeHistoryWallet;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvTopup;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvTransactionMoney;

  /**
   * Arguments are positional and many share a type: seven LinearLayouts and six GhtkTextViews
   * follow one another. The subclass must pass them in this order, or same-typed views would be
   * swapped silently.
   */
  protected ItemHistoryWalletBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View btActiveWallet, android.widget.ImageView ivTopUp, android.widget.LinearLayout llChuyenTien, android.widget.LinearLayout llChuyenTienB, android.widget.LinearLayout llRutTien, android.widget.LinearLayout llRutTienB, android.widget.LinearLayout llThanhtoan, android.widget.LinearLayout llThanhtoanB, android.widget.LinearLayout llTopUp, android.view.View noResult, android.widget.RelativeLayout rlWalletHistory, com.bradenex.ui.views.GhtkTextView tvBalance, com.bradenex.ui.views.GhtkTextView tvDescription, com.bradenex.ui.views.GhtkTextView tvHistoryStatus, com.bradenex.ui.views.GhtkTextView tvTimeHistoryWallet, com.bradenex.ui.views.GhtkTextView tvTopup, com.bradenex.ui.views.GhtkTextView tvTransactionMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btActiveWallet = btActiveWallet;
    this.ivTopUp = ivTopUp;
    this.llChuyenTien = llChuyenTien;
    this.llChuyenTienB = llChuyenTienB;
    this.llRutTien = llRutTien;
    this.llRutTienB = llRutTienB;
    this.llThanhtoan = llThanhtoan;
    this.llThanhtoanB = llThanhtoanB;
    this.llTopUp = llTopUp;
    this.noResult = noResult;
    this.rlWalletHistory = rlWalletHistory;
    this.tvBalance = tvBalance;
    this.tvDescription = tvDescription;
    this.tvHistoryStatus = tvHistoryStatus;
    this.tvTimeHistoryWallet = tvTimeHistoryWallet;
    this.tvTopup = tvTopup;
    this.tvTransactionMoney = tvTransactionMoney;
  }

  /**
   * A non-null root with attachToRoot false lends only layout parameters, while true also attaches
   * the row to root.
   */
  @NonNull
  public static ItemHistoryWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHistoryWalletBinding>inflateInternal(inflater, R.layout.item_history_wallet, root, attachToRoot, component);
  }

  /**
   * Without a parent, the root receives no parent layout parameters and stays detached.
   */
  @NonNull
  public static ItemHistoryWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemHistoryWalletBinding>inflateInternal(inflater, R.layout.item_history_wallet, null, false, component);
  }

  /**
   * The cast depends on the library resolving the view to item_history_wallet and creating this
   * binding type.
   */
  public static ItemHistoryWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryWalletBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHistoryWalletBinding)bind(component, view, R.layout.item_history_wallet);
  }
}
