/*
 * Exposes the eleven views of the fragment_ezshop_payment layout as public final fields: three
 * images, two LinearLayouts, a RecyclerView and five text views. It also gives static ways to
 * create or attach the binding. inflate builds a new view tree from
 * R.layout.fragment_ezshop_payment, and bind wraps a tree already inflated from it. Overloads
 * without a component use DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * forms that take one.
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
 * Binding for fragment_ezshop_payment: the views its screen looks up.
 */
public abstract class FragmentEzshopPaymentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imvCash;

  @NonNull
  public final android.widget.ImageView imvFeeInfo;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.LinearLayout llCash;

  @NonNull
  public final android.widget.LinearLayout llPickAddress;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvVoucher;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvEditAddress;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvPayment;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvPickAddress;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvServiceFee;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvTotalAmount;

  /**
   * Only the subclass calls this, passing views from its mapped array. _localFieldCount sizes the
   * observed-field tracking in ViewDataBinding, and each field is set once here in the same order
   * as the parameters.
   */
  protected FragmentEzshopPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imvCash, android.widget.ImageView imvFeeInfo, android.widget.ImageView ivBack, android.widget.LinearLayout llCash, android.widget.LinearLayout llPickAddress, androidx.recyclerview.widget.RecyclerView rvVoucher, com.bradenex.ui.views.GhtkTextView tvEditAddress, com.bradenex.ui.views.GhtkTextView tvPayment, com.bradenex.ui.views.GhtkTextView tvPickAddress, com.bradenex.ui.views.GhtkTextView tvServiceFee, com.bradenex.ui.views.GhtkTextView tvTotalAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvCash = imvCash;
    this.imvFeeInfo = imvFeeInfo;
    this.ivBack = ivBack;
    this.llCash = llCash;
    this.llPickAddress = llPickAddress;
    this.rvVoucher = rvVoucher;
    this.tvEditAddress = tvEditAddress;
    this.tvPayment = tvPayment;
    this.tvPickAddress = tvPickAddress;
    this.tvServiceFee = tvServiceFee;
    this.tvTotalAmount = tvTotalAmount;
  }

  @NonNull
  public static FragmentEzshopPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing attachToRoot true adds the tree to root and returns the binding; false uses root
    // only to build layout parameters for the top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEzshopPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEzshopPaymentBinding>inflateInternal(inflater, R.layout.fragment_ezshop_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEzshopPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false) with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEzshopPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentEzshopPaymentBinding>inflateInternal(inflater, R.layout.fragment_ezshop_payment, null, false, component);
  }

  public static FragmentEzshopPaymentBinding bind(@NonNull View view) {
    // Use this on a view whose tree came from fragment_ezshop_payment; otherwise the cast in the
    // overload below does not hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEzshopPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEzshopPaymentBinding)bind(component, view, R.layout.fragment_ezshop_payment);
  }
}
