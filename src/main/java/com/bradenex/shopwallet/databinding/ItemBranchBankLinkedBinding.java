/*
 * Exposes three named views of item_branch_bank_linked, two text views for bank account and bank
 * name and a divider View, plus the static inflate and bind entry points. Calls without a
 * component supply DataBindingUtil's default component to deprecated overloads. Those overloads
 * give R.layout.item_branch_bank_linked to inflateInternal or the inherited bind. The concrete
 * implementation builds the binding and passes in the views it found.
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
 * Binding for item_branch_bank_linked: the views its screen looks up.
 */
public abstract class ItemBranchBankLinkedBinding extends ViewDataBinding {
  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvBankAccount;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvBankName;

  /**
   * A plain View, so only View methods can be used on it without a cast.
   */
  @NonNull
  public final android.view.View viewDivider;

  /**
   * Each view is stored once in a final field, and the order matches slots 1 to 3 in the
   * implementation.
   */
  protected ItemBranchBankLinkedBinding(Object _bindingComponent, View _root, int _localFieldCount, com.bradenex.ui.views.GhtkTextView tvBankAccount, com.bradenex.ui.views.GhtkTextView tvBankName, android.view.View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBankAccount = tvBankAccount;
    this.tvBankName = tvBankName;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static ItemBranchBankLinkedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBranchBankLinkedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated layout is also added to root.
    return ViewDataBinding.<ItemBranchBankLinkedBinding>inflateInternal(inflater, R.layout.item_branch_bank_linked, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBranchBankLinkedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBranchBankLinkedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The result has no parent, and the caller adds its root.
    return ViewDataBinding.<ItemBranchBankLinkedBinding>inflateInternal(inflater, R.layout.item_branch_bank_linked, null, false, component);
  }

  public static ItemBranchBankLinkedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBranchBankLinkedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_branch_bank_linked.
    return (ItemBranchBankLinkedBinding)bind(component, view, R.layout.item_branch_bank_linked);
  }
}
