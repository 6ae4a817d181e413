/*
 * Gives typed access to the three text views of the item_auto_withdraw_transaction layout through
 * the data-binding framework. Instances come from ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind for R.layout.item_auto_withdraw_transaction. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * ones, so four inflate paths share one inflateInternal call site per parent mode and both bind
 * paths share one bind call.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemAutoWithdrawTransactionBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView tvSample;

  @NonNull
  public final GhtkTextView tvTitle;

  @NonNull
  public final GhtkTextView tvValue;

  /**
   * Takes views the subclass has already found in the inflated tree; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ItemAutoWithdrawTransactionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GhtkTextView tvSample, GhtkTextView tvTitle, GhtkTextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSample = tvSample;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @NonNull
  public static ItemAutoWithdrawTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root receives the inflated layout only when attachToRoot is true; otherwise it just supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAutoWithdrawTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns the binding for its root, with
    // component used for any binding adapters.
    return ViewDataBinding.<ItemAutoWithdrawTransactionBinding>inflateInternal(inflater, R.layout.item_auto_withdraw_transaction, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAutoWithdrawTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAutoWithdrawTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the new root detached and without parent layout parameters.
    return ViewDataBinding.<ItemAutoWithdrawTransactionBinding>inflateInternal(inflater, R.layout.item_auto_withdraw_transaction, null, false, component);
  }

  public static ItemAutoWithdrawTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAutoWithdrawTransactionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows ViewDataBinding.bind's base-typed result to this class.
    return (ItemAutoWithdrawTransactionBinding)bind(component, view, R.layout.item_auto_withdraw_transaction);
  }
}
