/*
 * Holds a reference to the single view of dialog_pick_address_wallet, a
 * RecyclerViewMaxHeightWallet, and offers static factories that inflate the layout or attach to an
 * existing view. The short overloads supply DataBindingUtil's default component and forward to the
 * overloads that take a component. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_pick_address_wallet.
 */
package com.bradenex.shopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.shopwallet.R;
import com.bradenex.shopwallet.views.progressviews.RecyclerViewMaxHeightWallet;

public abstract class DialogPickAddressWalletBinding extends ViewDataBinding {
  public final RecyclerViewMaxHeightWallet rvPickAddress;

  protected DialogPickAddressWalletBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerViewMaxHeightWallet rvPickAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPickAddress = rvPickAddress;
  }

  public static DialogPickAddressWalletBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPickAddressWalletBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<DialogPickAddressWalletBinding>inflateInternal(inflater, R.layout.dialog_pick_address_wallet, root, attachToRoot, component);
  }

  public static DialogPickAddressWalletBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPickAddressWalletBinding inflate(LayoutInflater inflater, Object component) {
    // With a null parent and attachToRoot false, the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<DialogPickAddressWalletBinding>inflateInternal(inflater, R.layout.dialog_pick_address_wallet, null, false, component);
  }

  public static DialogPickAddressWalletBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPickAddressWalletBinding bind(View view, Object component) {
    // The cast holds only when the view was inflated from this layout, since bind picks the
    // concrete class by R.layout.dialog_pick_address_wallet.
    return (DialogPickAddressWalletBinding)bind(component, view, R.layout.dialog_pick_address_wallet);
  }
}
