/*
 * Declares the data-binding holder for the email item layout and exposes its single text view as
 * tvEmail, which a concrete subclass supplies. Every static inflate and bind overload passes
 * R.layout.item_email to the ViewDataBinding helpers. The overloads without a component argument
 * use DataBindingUtil's default component.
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

public abstract class ItemEmailBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView tvEmail;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; it is
   * forwarded unchanged.
   */
  protected ItemEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkTextView tvEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEmail = tvEmail;
  }

  @NonNull
  public static ItemEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component was set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is honoured by the library inflation, so a true value with a null root is not
    // meaningful.
    return ViewDataBinding.<ItemEmailBinding>inflateInternal(inflater, R.layout.item_email, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEmailBinding>inflateInternal(inflater, R.layout.item_email, null, false, component);
  }

  public static ItemEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_email layout, because the library
    // resolves the binding class from that layout id.
    return (ItemEmailBinding)bind(component, view, R.layout.item_email);
  }
}
