/*
 * Declares the typed holder for the item_order_debt_bill layout: a root RelativeLayout and three
 * GhtkTextView fields, set once by a subclass constructor. Every static inflate and bind method
 * routes through ViewDataBinding with this layout's id. The overloads without a component argument
 * supply DataBindingUtil's default component, and the deprecated ones take it explicitly.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemOrderDebtBillBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView icNext;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final GhtkTextView tvAmount;

  @NonNull
  public final GhtkTextView tvName;

  /**
   * Parameters arrive in field-name order, and the subclass must cast its view slots to match.
   * tvAmount and tvName share a type, so a swap would still compile but fill the wrong field.
   */
  protected ItemOrderDebtBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkTextView icNext, RelativeLayout rlRoot, GhtkTextView tvAmount, GhtkTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icNext = icNext;
    this.rlRoot = rlRoot;
    this.tvAmount = tvAmount;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemOrderDebtBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so behaviour is the same as the deprecated overload
    // given that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderDebtBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_order_debt_bill into root, attaching only when attachToRoot is true,
    // and returns the binding made for that layout.
    return ViewDataBinding.<ItemOrderDebtBillBinding>inflateInternal(inflater, R.layout.item_order_debt_bill, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderDebtBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderDebtBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so the root has no container layout params.
    return ViewDataBinding.<ItemOrderDebtBillBinding>inflateInternal(inflater, R.layout.item_order_debt_bill, null, false, component);
  }

  @NonNull
  public static ItemOrderDebtBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderDebtBillBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on an existing view and casts it to this type.
    return (ItemOrderDebtBillBinding)bind(component, view, R.layout.item_order_debt_bill);
  }
}
