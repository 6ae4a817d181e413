/*
 * Declares typed fields for the item_order_transaction layout: an arrow image button and four text
 * views for title, money, status and date-time. The static overloads send inflate to
 * inflateInternal and bind to ViewDataBinding.bind with R.layout.item_order_transaction. They use
 * DataBindingUtil's default component unless one is given.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemOrderTransactionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton imvArrow;

  @NonNull
  public final GhtkTextView tvDateTime;

  @NonNull
  public final GhtkTextView tvMoney;

  @NonNull
  public final GhtkTextView tvStatus;

  @NonNull
  public final GhtkTextView tvTitle;

  /**
   * Four parameters share the GhtkTextView type, so a swapped argument in the subclass would
   * compile and silently bind the wrong view to a field.
   */
  protected ItemOrderTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton imvArrow, GhtkTextView tvDateTime, GhtkTextView tvMoney,
      GhtkTextView tvStatus, GhtkTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvArrow = imvArrow;
    this.tvDateTime = tvDateTime;
    this.tvMoney = tvMoney;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemOrderTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the same route as the deprecated overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderTransactionBinding>inflateInternal(inflater, R.layout.item_order_transaction, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the result is detached and has no container
    // layout params.
    return ViewDataBinding.<ItemOrderTransactionBinding>inflateInternal(inflater, R.layout.item_order_transaction, null, false, component);
  }

  @NonNull
  public static ItemOrderTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderTransactionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library builds the binding registered for this layout id.
    return (ItemOrderTransactionBinding)bind(component, view, R.layout.item_order_transaction);
  }
}
