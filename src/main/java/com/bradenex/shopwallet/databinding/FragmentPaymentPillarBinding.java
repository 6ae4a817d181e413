/*
 * Holds final references to eleven views of the fragment_payment_pillar layout and offers the
 * static ways to get a binding for it. Each inflate overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated sibling. That sibling hands
 * R.layout.fragment_payment_pillar to ViewDataBinding.inflateInternal. The two bind methods attach
 * a binding to a view that is already inflated in the same way. A subclass looks the views up and
 * passes them to the protected constructor, which is the only place the fields are set.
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
 * Binding for fragment_payment_pillar: the views its screen looks up.
 */
public abstract class FragmentPaymentPillarBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.LinearLayout llMethodSelection;

  @NonNull
  public final android.widget.LinearLayout llWallet;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvOrders;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvBalance;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvMoney;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvNotEnough;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvPay;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvPayWallet;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvTitle;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvUnderstand;

  /**
   * Assigns the views in the order the subclass passes them; _localFieldCount goes to the base
   * class, which sizes its table of observed fields from it.
   */
  protected FragmentPaymentPillarBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBack, android.widget.LinearLayout llMethodSelection, android.widget.LinearLayout llWallet, androidx.recyclerview.widget.RecyclerView rvOrders, com.bradenex.ui.views.GhtkTextView tvBalance, com.bradenex.ui.views.GhtkTextView tvMoney, com.bradenex.ui.views.GhtkTextView tvNotEnough, com.bradenex.ui.views.GhtkTextView tvPay, com.bradenex.ui.views.GhtkTextView tvPayWallet, com.bradenex.ui.views.GhtkTextView tvTitle, com.bradenex.ui.views.GhtkTextView tvUnderstand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llMethodSelection = llMethodSelection;
    this.llWallet = llWallet;
    this.rvOrders = rvOrders;
    this.tvBalance = tvBalance;
    this.tvMoney = tvMoney;
    this.tvNotEnough = tvNotEnough;
    this.tvPay = tvPay;
    this.tvPayWallet = tvPayWallet;
    this.tvTitle = tvTitle;
    this.tvUnderstand = tvUnderstand;
  }

  @NonNull
  public static FragmentPaymentPillarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself; true adds it to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentPillarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated; the result is cast to this type, so the layout
    // must be one whose binding class extends this one.
    return ViewDataBinding.<FragmentPaymentPillarBinding>inflateInternal(inflater, R.layout.fragment_payment_pillar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentPillarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentPillarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root element's layout parameters are not resolved against any
    // parent and the view is not attached.
    return ViewDataBinding.<FragmentPaymentPillarBinding>inflateInternal(inflater, R.layout.fragment_payment_pillar, null, false, component);
  }

  public static FragmentPaymentPillarBinding bind(@NonNull View view) {
    // Uses the default component, so callers need not pass one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentPillarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_payment_pillar layout, because the base class picks
    // the binding class from that layout id.
    return (FragmentPaymentPillarBinding)bind(component, view, R.layout.fragment_payment_pillar);
  }
}
