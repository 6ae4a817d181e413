/*
 * Holds references to the nine views of the dialog_wallet_bank_item layout, so callers reach them
 * without findViewById. Every inflate overload ends in inflateInternal with that layout id, and
 * every bind overload ends in the library bind with the same id. The overloads without a component
 * pass DataBindingUtil's default one. The fields are set once in the constructor, which
 * DialogWalletBankItemBindingImpl calls with views taken from its mapped slot array.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.shopwallet.R;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.view.recylerview.RecylerviewHF;

public abstract class DialogWalletBankItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSelectBank;

  @NonNull
  public final ImageView ivArrowInfo;

  @NonNull
  public final ImageView ivBank;

  @NonNull
  public final LinearLayout llBankInfo;

  @NonNull
  public final GhtkTextView noteLinkBank;

  @NonNull
  public final RelativeLayout rlBank;

  /**
   * This is the layout root: the Impl constructor fills it from slot 0 of the bindings array, the
   * one slot not keyed by a view id.
   */
  @NonNull
  public final ConstraintLayout rlVerifyBankContainer;

  @NonNull
  public final RecylerviewHF rvBank;

  @NonNull
  public final TextView tvBankName;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and the Impl passes 0.
   * The view arguments are stored in the order given, so the final fields are only as non-null as
   * what the caller supplies.
   */
  protected DialogWalletBankItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSelectBank, ImageView ivArrowInfo, ImageView ivBank,
      LinearLayout llBankInfo, GhtkTextView noteLinkBank, RelativeLayout rlBank,
      ConstraintLayout rlVerifyBankContainer, RecylerviewHF rvBank, TextView tvBankName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSelectBank = clSelectBank;
    this.ivArrowInfo = ivArrowInfo;
    this.ivBank = ivBank;
    this.llBankInfo = llBankInfo;
    this.noteLinkBank = noteLinkBank;
    this.rlBank = rlBank;
    this.rlVerifyBankContainer = rlVerifyBankContainer;
    this.rvBank = rvBank;
    this.tvBankName = tvBankName;
  }

  @NonNull
  public static DialogWalletBankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWalletBankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWalletBankItemBinding>inflateInternal(inflater, R.layout.dialog_wallet_bank_item, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWalletBankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWalletBankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false leaves the new views unattached, with no parent layout
    // parameters.
    return ViewDataBinding.<DialogWalletBankItemBinding>inflateInternal(inflater, R.layout.dialog_wallet_bank_item, null, false, component);
  }

  public static DialogWalletBankItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWalletBankItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from dialog_wallet_bank_item; the library result is cast to
    // this type.
    return (DialogWalletBankItemBinding)bind(component, view, R.layout.dialog_wallet_bank_item);
  }
}
