/*
 * Holds the two views of the fragment_gate_payment screen, a close ImageView and a WebView. The
 * inflate overloads create the tree from the layout, and the bind overloads wrap one already
 * inflated. Overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated ones.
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
 * Binding for fragment_gate_payment: the views its screen looks up.
 */
public abstract class FragmentGatePaymentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imvClose;

  @NonNull
  public final android.webkit.WebView webView;

  /**
   * The subclass supplies both views from its mapped array, and each field is set once here.
   */
  protected FragmentGatePaymentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imvClose, android.webkit.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvClose = imvClose;
    this.webView = webView;
  }

  @NonNull
  public static FragmentGatePaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the top view; with true,
    // the tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGatePaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGatePaymentBinding>inflateInternal(inflater, R.layout.fragment_gate_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGatePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGatePaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the top view gets no layout parameters from a container.
    return ViewDataBinding.<FragmentGatePaymentBinding>inflateInternal(inflater, R.layout.fragment_gate_payment, null, false, component);
  }

  public static FragmentGatePaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGatePaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_gate_payment.
    return (FragmentGatePaymentBinding)bind(component, view, R.layout.fragment_gate_payment);
  }
}
