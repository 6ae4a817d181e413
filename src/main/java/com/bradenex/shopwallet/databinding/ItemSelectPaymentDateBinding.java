/*
 * Gives typed access to the five views of the item_select_payment_date layout: a
 * LinearLayoutCompat container, a selection ImageView and three GhtkTextView fields. A caller gets
 * an instance in one of two ways: an inflate overload creates the views from the layout, or bind
 * wraps a view tree that is already inflated. Both routes end in ViewDataBinding with
 * R.layout.item_select_payment_date, which builds the binding and passes the looked-up views to
 * the protected constructor. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and call the deprecated ones, so every call reaches the
 * same two entry points.
 */
package com.bradenex.shopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.shopwallet.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemSelectPaymentDateBinding extends ViewDataBinding {
  /**
   * Root container of the row; like the other view fields it is final, set once in the constructor
   * and never reassigned.
   */
  @NonNull
  public final LinearLayoutCompat grItem;

  @NonNull
  public final ImageView icSelect;

  @NonNull
  public final GhtkTextView tvDescription;

  @NonNull
  public final GhtkTextView tvPaymentPerMonth;

  @NonNull
  public final GhtkTextView tvTime;

  /**
   * Views are stored by parameter position, so a subclass must pass them in exactly this order:
   * container, icon, description, payment per month, time.
   */
  protected ItemSelectPaymentDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat grItem, ImageView icSelect, GhtkTextView tvDescription,
      GhtkTextView tvPaymentPerMonth, GhtkTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grItem = grItem;
    this.icSelect = icSelect;
    this.tvDescription = tvDescription;
    this.tvPaymentPerMonth = tvPaymentPerMonth;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemSelectPaymentDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters and the caller adds the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectPaymentDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectPaymentDateBinding>inflateInternal(inflater, R.layout.item_select_payment_date, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectPaymentDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectPaymentDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root is detached until the
    // caller places it in a hierarchy.
    return ViewDataBinding.<ItemSelectPaymentDateBinding>inflateInternal(inflater, R.layout.item_select_payment_date, null, false, component);
  }

  @NonNull
  public static ItemSelectPaymentDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectPaymentDateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is resolved by this layout id, so the cast holds only for a view inflated from
    // item_select_payment_date.
    return (ItemSelectPaymentDateBinding)bind(component, view, R.layout.item_select_payment_date);
  }
}
