/*
 * Declares the typed holder for the item_order_advance_money layout: a root RelativeLayout, an
 * inner LinearLayout and four GhtkTextView fields. A subclass constructor fills the fields from
 * the views it finds. Every static inflate and bind method routes through ViewDataBinding with
 * this layout's id. The overloads that take no component pass DataBindingUtil's default component,
 * and the deprecated ones take it explicitly.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemOrderAdvanceMoneyBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView icNext;

  @NonNull
  public final LinearLayout llInfoOrder;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final GhtkTextView tvAmount;

  @NonNull
  public final GhtkTextView tvName;

  @NonNull
  public final GhtkTextView tvTime;

  /**
   * _localFieldCount is the number of observable slots the base class tracks. It is passed
   * straight to super before any view field is set.
   */
  protected ItemOrderAdvanceMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkTextView icNext, LinearLayout llInfoOrder, RelativeLayout rlRoot, GhtkTextView tvAmount,
      GhtkTextView tvName, GhtkTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icNext = icNext;
    this.llInfoOrder = llInfoOrder;
    this.rlRoot = rlRoot;
    this.tvAmount = tvAmount;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemOrderAdvanceMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated overload, with the default component filled in, so callers that don't
    // use a custom component can stay on this one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderAdvanceMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_order_advance_money into root and returns the binding
    // made for that layout. attachToRoot has its usual LayoutInflater meaning.
    return ViewDataBinding.<ItemOrderAdvanceMoneyBinding>inflateInternal(inflater, R.layout.item_order_advance_money, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderAdvanceMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderAdvanceMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root view carries no container layout params until it is
    // added somewhere.
    return ViewDataBinding.<ItemOrderAdvanceMoneyBinding>inflateInternal(inflater, R.layout.item_order_advance_money, null, false, component);
  }

  @NonNull
  public static ItemOrderAdvanceMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderAdvanceMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves a binding for this layout id on the given view, and the result
    // is cast to this type.
    return (ItemOrderAdvanceMoneyBinding)bind(component, view, R.layout.item_order_advance_money);
  }
}
