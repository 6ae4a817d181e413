/*
 * Lists the four named views of item_bank_wallet, a bank image, a selected marker, a
 * RelativeLayout container and a bank name text view, and the static entry points that inflate or
 * bind that layout. Calls without a component pass DataBindingUtil's default component to
 * deprecated overloads. Those overloads hand R.layout.item_bank_wallet to inflateInternal or the
 * inherited bind. The implementation supplies the views once through the constructor.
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
 * Binding for item_bank_wallet: the views its screen looks up.
 */
public abstract class ItemBankWalletBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBank;

  @NonNull
  public final android.widget.ImageView ivSelected;

  /**
   * A container inside the root rather than the root itself, so it has its own slot in the
   * implementation.
   */
  @NonNull
  public final android.widget.RelativeLayout rlBank;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvBankName;

  /**
   * Each argument is stored in a final field and never reassigned.
   */
  protected ItemBankWalletBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBank, android.widget.ImageView ivSelected, android.widget.RelativeLayout rlBank, com.bradenex.ui.views.GhtkTextView tvBankName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBank = ivBank;
    this.ivSelected = ivSelected;
    this.rlBank = rlBank;
    this.tvBankName = tvBankName;
  }

  @NonNull
  public static ItemBankWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBankWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot set to true, the layout is added to root as well as returned in the
    // binding.
    return ViewDataBinding.<ItemBankWalletBinding>inflateInternal(inflater, R.layout.item_bank_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBankWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBankWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The result is not attached to any parent, and the caller attaches it.
    return ViewDataBinding.<ItemBankWalletBinding>inflateInternal(inflater, R.layout.item_bank_wallet, null, false, component);
  }

  public static ItemBankWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBankWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from item_bank_wallet, because of the cast.
    return (ItemBankWalletBinding)bind(component, view, R.layout.item_bank_wallet);
  }
}
