/*
 * Gives typed access to the five views of item_voucher_history: divider, content, name, plus-money
 * and time. The inflate overloads create the layout, and bind wraps a view already inflated from
 * it. Each path hands this layout's id to ViewDataBinding, which returns the concrete binding
 * whose constructor fills the fields once.
 */
package com.bradenex.collaborator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bradenex.collaborator.R;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Binding for the item_voucher_history layout: one affiliate log entry (name, description, time, profit).
 */
public abstract class ItemVoucherHistoryBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final GhtkTextView tvContent;

  @NonNull
  public final GhtkTextView tvName;

  @NonNull
  public final GhtkTextView tvPlusMoney;

  @NonNull
  public final GhtkTextView tvTime;

  /**
   * The parameter order is fixed, and the subclass follows it when reading its bindings array.
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected ItemVoucherHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, GhtkTextView tvContent, GhtkTextView tvName, GhtkTextView tvPlusMoney, GhtkTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvPlusMoney = tvPlusMoney;
    this.tvTime = tvTime;
  }

  /**
   * Default-component form. With attachToRoot true the new root is added to root; with false, root
   * is used only for layout parameters.
   */
  @NonNull
  public static ItemVoucherHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoucherHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVoucherHistoryBinding>inflateInternal(inflater, R.layout.item_voucher_history, root, attachToRoot, component);
  }

  /**
   * No parent and no attach, so the caller adds the returned root to a container itself.
   */
  @NonNull
  public static ItemVoucherHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoucherHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemVoucherHistoryBinding>inflateInternal(inflater, R.layout.item_voucher_history, null, false, component);
  }

  /**
   * Wraps an existing view of this layout with the default component, rather than inflating a new
   * one.
   */
  public static ItemVoucherHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVoucherHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVoucherHistoryBinding)bind(component, view, R.layout.item_voucher_history);
  }
}
