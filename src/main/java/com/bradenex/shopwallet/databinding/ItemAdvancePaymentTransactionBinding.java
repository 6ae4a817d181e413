/*
 * Holds final references to a ConstraintLayout container and four text views of the
 * item_advance_payment_transaction layout: advance date, expire date, status and transaction. It
 * also provides the static ways to get a binding for that layout. Overloads without a component
 * use DataBindingUtil.getDefaultComponent() and forward to deprecated ones that accept it. Those
 * forward in turn to inflateInternal or bind with R.layout.item_advance_payment_transaction. A
 * subclass looks up the five views and passes them to the protected constructor, where each field
 * is set once.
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
 * Binding for item_advance_payment_transaction: the views its screen looks up.
 */
public abstract class ItemAdvancePaymentTransactionBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout grItem;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvAdvanceDate;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvExpireDate;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvStatus;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvTransaction;

  /**
   * _localFieldCount is handed to the base class to size its table of observed fields; the five
   * views are stored as passed.
   */
  protected ItemAdvancePaymentTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout grItem, com.bradenex.ui.views.GhtkTextView tvAdvanceDate, com.bradenex.ui.views.GhtkTextView tvExpireDate, com.bradenex.ui.views.GhtkTextView tvStatus, com.bradenex.ui.views.GhtkTextView tvTransaction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grItem = grItem;
    this.tvAdvanceDate = tvAdvanceDate;
    this.tvExpireDate = tvExpireDate;
    this.tvStatus = tvStatus;
    this.tvTransaction = tvTransaction;
  }

  @NonNull
  public static ItemAdvancePaymentTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root is used only to build layout parameters and the caller
    // attaches the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdvancePaymentTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The returned binding is cast to this type, so the layout id must map to one of its
    // subclasses.
    return ViewDataBinding.<ItemAdvancePaymentTransactionBinding>inflateInternal(inflater, R.layout.item_advance_payment_transaction, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAdvancePaymentTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdvancePaymentTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root element's layout parameters are not resolved against a
    // container.
    return ViewDataBinding.<ItemAdvancePaymentTransactionBinding>inflateInternal(inflater, R.layout.item_advance_payment_transaction, null, false, component);
  }

  public static ItemAdvancePaymentTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdvancePaymentTransactionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_advance_payment_transaction layout, since the layout id
    // picks the binding class.
    return (ItemAdvancePaymentTransactionBinding)bind(component, view, R.layout.item_advance_payment_transaction);
  }
}
