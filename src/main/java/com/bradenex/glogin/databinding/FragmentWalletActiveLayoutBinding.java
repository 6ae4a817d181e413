/*
 * Holds typed references to the views of the fragment_wallet_active_layout layout, a nested
 * WalletBankItemBinding for an included layout, and a bindable WalletVerifyViewModel. The inflate
 * overloads build the views from that layout, and the bind overloads wrap an existing view. Both
 * go through ViewDataBinding and use DataBindingUtil's default component unless a component is
 * passed. The views are fixed at construction, and a subclass implements setViewModel to attach
 * the model.
 */
package com.bradenex.glogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.glogin.R;
import com.bradenex.glogin.ui.complete.wallet.WalletVerifyViewModel;
import com.bradenex.ui.views.GhtkTextView;

public abstract class FragmentWalletActiveLayoutBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView btnRegisterWallet;

  @NonNull
  public final ImageView ivArrowBank;

  /**
   * A nested binding, so the views of the included layout are reached through this object rather
   * than through fields here.
   */
  @NonNull
  public final WalletBankItemBinding layoutBank;

  @NonNull
  public final GhtkTextView noteLinkBank;

  @NonNull
  public final RelativeLayout rlVerifyBank;

  @NonNull
  public final RelativeLayout rlVerifyBankMain;

  @NonNull
  public final RelativeLayout rlVerifySuccess;

  @NonNull
  public final RecyclerView rvLinkedBank;

  @NonNull
  public final GhtkTextView tvConfirmStatus;

  @NonNull
  public final GhtkTextView tvVerifyBank;

  /**
   * Null until setViewModel is first called.
   */
  @Bindable
  protected WalletVerifyViewModel mViewModel;

  /**
   * The subclass supplies the located views and the nested binding; they are stored once and never
   * reassigned.
   */
  protected FragmentWalletActiveLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GhtkTextView btnRegisterWallet, ImageView ivArrowBank,
      WalletBankItemBinding layoutBank, GhtkTextView noteLinkBank, RelativeLayout rlVerifyBank,
      RelativeLayout rlVerifyBankMain, RelativeLayout rlVerifySuccess, RecyclerView rvLinkedBank,
      GhtkTextView tvConfirmStatus, GhtkTextView tvVerifyBank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegisterWallet = btnRegisterWallet;
    this.ivArrowBank = ivArrowBank;
    this.layoutBank = layoutBank;
    this.noteLinkBank = noteLinkBank;
    this.rlVerifyBank = rlVerifyBank;
    this.rlVerifyBankMain = rlVerifyBankMain;
    this.rlVerifySuccess = rlVerifySuccess;
    this.rvLinkedBank = rvLinkedBank;
    this.tvConfirmStatus = tvConfirmStatus;
    this.tvVerifyBank = tvVerifyBank;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable WalletVerifyViewModel viewModel);

  @Nullable
  public WalletVerifyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWalletActiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletActiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base class inflates R.layout.fragment_wallet_active_layout and returns the concrete
    // binding for that layout id.
    return ViewDataBinding.<FragmentWalletActiveLayoutBinding>inflateInternal(inflater, R.layout.fragment_wallet_active_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWalletActiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletActiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<FragmentWalletActiveLayoutBinding>inflateInternal(inflater, R.layout.fragment_wallet_active_layout, null, false, component);
  }

  public static FragmentWalletActiveLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWalletActiveLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from fragment_wallet_active_layout, because the base bind
    // looks the binding up by that layout id.
    return (FragmentWalletActiveLayoutBinding)bind(component, view, R.layout.fragment_wallet_active_layout);
  }
}
