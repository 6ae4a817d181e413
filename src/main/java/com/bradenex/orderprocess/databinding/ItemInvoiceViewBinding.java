/*
 * Gives typed access to the item_invoice_view layout's views: a ConstraintLayout container, three
 * text views and a divider. It builds a binding either by inflating that layout or by wrapping a
 * view that is already inflated. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The deprecated forms pass R.layout.item_invoice_view to
 * ViewDataBinding, which creates the concrete subclass. All fields are final, so the references
 * set at construction last as long as the binding does.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemInvoiceViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clInvoice;

  @NonNull
  public final GhtkTextView tvSample;

  @NonNull
  public final GhtkTextView tvTitle;

  @NonNull
  public final GhtkTextView tvValue;

  /**
   * Typed as a plain View because only its presence and position matter to callers; no text or
   * image API is exposed.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Takes views already located by the subclass; _localFieldCount goes to ViewDataBinding to size
   * its observed-field table.
   */
  protected ItemInvoiceViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clInvoice, GhtkTextView tvSample, GhtkTextView tvTitle,
      GhtkTextView tvValue, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clInvoice = clInvoice;
    this.tvSample = tvSample;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static ItemInvoiceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInvoiceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root immediately; false uses root only for
    // layout parameters.
    return ViewDataBinding.<ItemInvoiceViewBinding>inflateInternal(inflater, R.layout.item_invoice_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInvoiceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInvoiceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller is responsible for adding the root view to a
    // container.
    return ViewDataBinding.<ItemInvoiceViewBinding>inflateInternal(inflater, R.layout.item_invoice_view, null, false, component);
  }

  @NonNull
  public static ItemInvoiceViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInvoiceViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the concrete binding to build for view, which must be the root of an
    // item_invoice_view tree.
    return (ItemInvoiceViewBinding)bind(component, view, R.layout.item_invoice_view);
  }
}
