/*
 * Abstract data-binding holder for the item_withdraw_transaction layout, exposing an arrow icon
 * and four text views for transaction, amount, status and date. The inflate overloads without a
 * component fill in the default binding component and delegate to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal with the item_withdraw_transaction layout id, and the bind pair
 * does the same through ViewDataBinding.bind. A concrete subclass locates the views and passes
 * them to the protected constructor.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemWithdrawTransactionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imvArrow;

  @NonNull
  public final GhtkTextView tvDate;

  @NonNull
  public final GhtkTextView tvMoney;

  @NonNull
  public final GhtkTextView tvStatus;

  @NonNull
  public final GhtkTextView tvTransaction;

  /**
   * The views arrive already resolved from the inflated tree. Each public field is final, so it
   * keeps pointing at the same view for the binding's life.
   */
  protected ItemWithdrawTransactionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imvArrow, GhtkTextView tvDate, GhtkTextView tvMoney,
      GhtkTextView tvStatus, GhtkTextView tvTransaction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvArrow = imvArrow;
    this.tvDate = tvDate;
    this.tvMoney = tvMoney;
    this.tvStatus = tvStatus;
    this.tvTransaction = tvTransaction;
  }

  @NonNull
  public static ItemWithdrawTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Substitutes DataBindingUtil's default component for callers that do not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWithdrawTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the row is returned unattached, but root still provides its
    // layout parameters.
    return ViewDataBinding.<ItemWithdrawTransactionBinding>inflateInternal(inflater, R.layout.item_withdraw_transaction, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWithdrawTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWithdrawTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as the parent means the inflated row has no parent layout parameters yet.
    return ViewDataBinding.<ItemWithdrawTransactionBinding>inflateInternal(inflater, R.layout.item_withdraw_transaction, null, false, component);
  }

  public static ItemWithdrawTransactionBinding bind(@NonNull View view) {
    // Uses the default component, matching how the inflate overloads resolve it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWithdrawTransactionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of an inflated item_withdraw_transaction layout.
    return (ItemWithdrawTransactionBinding)bind(component, view, R.layout.item_withdraw_transaction);
  }
}
