/*
 * Abstract data-binding holder for the layout_advance_payment layout, exposing an info icon, a
 * content container and title and amount text views. Callers create it through the inflate or bind
 * factories. Those route to ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * layout_advance_payment id, and the concrete subclass hands the resolved views to the protected
 * constructor, which stores them in final fields.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class LayoutAdvancePaymentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icInfo;

  @NonNull
  public final LinearLayoutCompat llAdvanceContent;

  @NonNull
  public final GhtkTextView textTitle;

  @NonNull
  public final GhtkTextView tvAmount;

  /**
   * Receives views already found in the inflated hierarchy. The fields are public and final, so
   * callers read them directly and cannot reassign them.
   */
  protected LayoutAdvancePaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icInfo, LinearLayoutCompat llAdvanceContent, GhtkTextView textTitle,
      GhtkTextView tvAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icInfo = icInfo;
    this.llAdvanceContent = llAdvanceContent;
    this.textTitle = textTitle;
    this.tvAmount = tvAmount;
  }

  @NonNull
  public static LayoutAdvancePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component so this overload matches the deprecated one when no
    // custom component exists.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAdvancePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated layout is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<LayoutAdvancePaymentBinding>inflateInternal(inflater, R.layout.layout_advance_payment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAdvancePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, leaving the layout unparented.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAdvancePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach flag yield a free-standing view with no parent layout
    // parameters.
    return ViewDataBinding.<LayoutAdvancePaymentBinding>inflateInternal(inflater, R.layout.layout_advance_payment, null, false, component);
  }

  public static LayoutAdvancePaymentBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAdvancePaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only when view is the root of an inflated layout_advance_payment, since otherwise
    // the cast fails.
    return (LayoutAdvancePaymentBinding)bind(component, view, R.layout.layout_advance_payment);
  }
}
