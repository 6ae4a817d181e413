/*
 * Gives callers the six views of the item_wallet_linked_bank layout: two AppCompatImageView fields
 * (ivArrowLinked and ivBankLogo), a plain View named lineBottom, and three GhtkTextView fields
 * (tvBankName, tvBankNumber and tvDefault). The inflate overloads create these views from the
 * layout, while bind wraps a root that was already inflated. Both routes hand
 * R.layout.item_wallet_linked_bank to ViewDataBinding. The protected constructor is the only place
 * the final fields are set. Overloads that take no component argument substitute
 * DataBindingUtil.getDefaultComponent().
 */
package com.bradenex.shopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.shopwallet.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemWalletLinkedBankBinding extends ViewDataBinding {
  /**
   * Like every view field here, it is final and marked non-null, and it is fixed for the life of
   * the binding.
   */
  @NonNull
  public final AppCompatImageView ivArrowLinked;

  @NonNull
  public final AppCompatImageView ivBankLogo;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final GhtkTextView tvBankName;

  @NonNull
  public final GhtkTextView tvBankNumber;

  @NonNull
  public final GhtkTextView tvDefault;

  /**
   * Views are stored by parameter position, so a subclass must pass the arrow, logo, line, bank
   * name, bank number and default views in this order.
   */
  protected ItemWalletLinkedBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivArrowLinked, AppCompatImageView ivBankLogo, View lineBottom,
      GhtkTextView tvBankName, GhtkTextView tvBankNumber, GhtkTextView tvDefault) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrowLinked = ivArrowLinked;
    this.ivBankLogo = ivBankLogo;
    this.lineBottom = lineBottom;
    this.tvBankName = tvBankName;
    this.tvBankNumber = tvBankNumber;
    this.tvDefault = tvDefault;
  }

  @NonNull
  public static ItemWalletLinkedBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWalletLinkedBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWalletLinkedBankBinding>inflateInternal(inflater, R.layout.item_wallet_linked_bank, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWalletLinkedBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWalletLinkedBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the view comes back detached and the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<ItemWalletLinkedBankBinding>inflateInternal(inflater, R.layout.item_wallet_linked_bank, null, false, component);
  }

  @NonNull
  public static ItemWalletLinkedBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWalletLinkedBankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_wallet_linked_bank, since the
    // lookup is keyed by that layout id.
    return (ItemWalletLinkedBankBinding)bind(component, view, R.layout.item_wallet_linked_bank);
  }
}
