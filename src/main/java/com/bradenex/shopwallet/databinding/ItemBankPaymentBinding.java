/*
 * Exposes three named views of item_bank_payment, a check image, a logo image and a bank name text
 * view, along with the static inflate and bind entry points. The overloads without a component
 * fill in DataBindingUtil's default component and pass it to the deprecated versions. Those
 * versions call inflateInternal or the inherited bind with R.layout.item_bank_payment. The
 * concrete implementation builds the object and passes in the views it found.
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
 * Binding for item_bank_payment: the views its screen looks up.
 */
public abstract class ItemBankPaymentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imvCheck;

  @NonNull
  public final android.widget.ImageView imvLogo;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvBankName;

  /**
   * The views are assigned once here and are final, so a binding keeps the same view objects for
   * its whole life.
   */
  protected ItemBankPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imvCheck, android.widget.ImageView imvLogo, com.bradenex.ui.views.GhtkTextView tvBankName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvCheck = imvCheck;
    this.imvLogo = imvLogo;
    this.tvBankName = tvBankName;
  }

  @NonNull
  public static ItemBankPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBankPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null only when attachToRoot is false, because there is then nothing to attach
    // to.
    return ViewDataBinding.<ItemBankPaymentBinding>inflateInternal(inflater, R.layout.item_bank_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBankPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBankPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The binding's root comes back unattached, and the caller places it.
    return ViewDataBinding.<ItemBankPaymentBinding>inflateInternal(inflater, R.layout.item_bank_payment, null, false, component);
  }

  public static ItemBankPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBankPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from item_bank_payment.
    return (ItemBankPaymentBinding)bind(component, view, R.layout.item_bank_payment);
  }
}
