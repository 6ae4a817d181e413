/*
 * Binding for fragment_payment, exposing a GhtkCheckBox and a RecyclerViewMaxHeightWallet list as
 * public final fields. The inflate overloads create the tree from R.layout.fragment_payment, and
 * the bind overloads wrap one already inflated. The forms without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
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
 * Binding for fragment_payment: the views its screen looks up.
 */
public abstract class FragmentPaymentBinding extends ViewDataBinding {
  @NonNull
  public final com.bradenex.ui.views.GhtkCheckBox cbCondition;

  @NonNull
  public final com.bradenex.shopwallet.views.progressviews.RecyclerViewMaxHeightWallet rvListOrder;

  /**
   * A subclass supplies both views, and each field is set once here.
   */
  protected FragmentPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.bradenex.ui.views.GhtkCheckBox cbCondition, com.bradenex.shopwallet.views.progressviews.RecyclerViewMaxHeightWallet rvListOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCondition = cbCondition;
    this.rvListOrder = rvListOrder;
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root is used only for the top
    // view's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentBinding>inflateInternal(inflater, R.layout.fragment_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false) with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the top view gets no layout parameters from a container.
    return ViewDataBinding.<FragmentPaymentBinding>inflateInternal(inflater, R.layout.fragment_payment, null, false, component);
  }

  public static FragmentPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes a view inflated from fragment_payment.
    return (FragmentPaymentBinding)bind(component, view, R.layout.fragment_payment);
  }
}
