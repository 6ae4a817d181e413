/*
 * Gives typed access to the six text views of the item_invoice layout and creates bindings for it,
 * either by inflating the layout or by wrapping a view tree that is already inflated. Each
 * overload without a component argument fills in DataBindingUtil.getDefaultComponent() and
 * delegates to its deprecated counterpart. That counterpart passes R.layout.item_invoice to the
 * ViewDataBinding helpers, which construct the concrete subclass. The view fields are assigned
 * once in the constructor and never change afterwards.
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

public abstract class ItemInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView tvAmountInvoice;

  @NonNull
  public final GhtkTextView tvSid;

  @NonNull
  public final GhtkTextView tvStatus;

  @NonNull
  public final GhtkTextView tvTime;

  @NonNull
  public final GhtkTextView tvTotalAmountInvoice;

  @NonNull
  public final GhtkTextView tvVatAmountInvoice;

  /**
   * Receives views the concrete subclass has already found in the tree; _localFieldCount is
   * forwarded so ViewDataBinding can size its table of observed fields.
   */
  protected ItemInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkTextView tvAmountInvoice, GhtkTextView tvSid, GhtkTextView tvStatus,
      GhtkTextView tvTime, GhtkTextView tvTotalAmountInvoice,
      GhtkTextView tvVatAmountInvoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmountInvoice = tvAmountInvoice;
    this.tvSid = tvSid;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTotalAmountInvoice = tvTotalAmountInvoice;
    this.tvVatAmountInvoice = tvVatAmountInvoice;
  }

  @NonNull
  public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the application-wide default component, which is null
    // when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the caller must add the
    // binding's root view itself; with true, the inflated tree joins root at once.
    return ViewDataBinding.<ItemInvoiceBinding>inflateInternal(inflater, R.layout.item_invoice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view has no container layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<ItemInvoiceBinding>inflateInternal(inflater, R.layout.item_invoice, null, false, component);
  }

  @NonNull
  public static ItemInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses which concrete binding is built; view is expected to be the root of an
    // inflated item_invoice tree.
    return (ItemInvoiceBinding)bind(component, view, R.layout.item_invoice);
  }
}
