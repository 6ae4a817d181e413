/*
 * Holds final references to the payment button and the frame container of the
 * fragment_payment_service layout, plus the static ways to get a binding for it. The inflate and
 * bind overloads without a component use DataBindingUtil.getDefaultComponent() and forward to
 * deprecated siblings that take one. Those siblings pass R.layout.fragment_payment_service to the
 * base class. The two fields are set only in the protected constructor.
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
 * Binding for fragment_payment_service: the views its screen looks up.
 */
public abstract class FragmentPaymentServiceBinding extends ViewDataBinding {
  @NonNull
  public final com.bradenex.ui.views.GhtkTextView btnPayment;

  @NonNull
  public final android.widget.FrameLayout flContainer;

  /**
   * _localFieldCount goes to the base class to size its table of observed fields; the views are
   * stored as the subclass found them.
   */
  protected FragmentPaymentServiceBinding(Object _bindingComponent, View _root, int _localFieldCount, com.bradenex.ui.views.GhtkTextView btnPayment, android.widget.FrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPayment = btnPayment;
    this.flContainer = flContainer;
  }

  @NonNull
  public static FragmentPaymentServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot false leaves adding the view to the caller, with root used only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the layout id naming a layout whose binding class extends this one.
    return ViewDataBinding.<FragmentPaymentServiceBinding>inflateInternal(inflater, R.layout.fragment_payment_service, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root element's layout parameters are not resolved against
    // one.
    return ViewDataBinding.<FragmentPaymentServiceBinding>inflateInternal(inflater, R.layout.fragment_payment_service, null, false, component);
  }

  public static FragmentPaymentServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_payment_service layout, because the binding class is
    // chosen from that layout id.
    return (FragmentPaymentServiceBinding)bind(component, view, R.layout.fragment_payment_service);
  }
}
