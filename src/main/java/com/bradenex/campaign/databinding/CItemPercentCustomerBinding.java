/*
 * Exposes the five id-bearing views of c_item_percent_customer as final fields, along with static
 * factories that either inflate that layout or bind a view already inflated from it. Every factory
 * ends in ViewDataBinding's inflateInternal or bind with this layout id, and that call builds the
 * concrete binding. The overloads without a component pass DataBindingUtil's default component.
 */
package com.bradenex.campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.campaign.R;

/**
 * Holds the views of R.layout.c_item_percent_customer that its callers look up.
 */
public abstract class CItemPercentCustomerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout rlPercent;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvChange;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvProvince;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvValue;

  @NonNull
  public final android.view.View viewPercent;

  /**
   * Each field is assigned once here by the subclass, which casts the views out of its mapped
   * bindings array.
   */
  protected CItemPercentCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout rlPercent, com.bradenex.ui.views.GhtkTextView tvChange, com.bradenex.ui.views.GhtkTextView tvProvince, com.bradenex.ui.views.GhtkTextView tvValue, android.view.View viewPercent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlPercent = rlPercent;
    this.tvChange = tvChange;
    this.tvProvince = tvProvince;
    this.tvValue = tvValue;
    this.viewPercent = viewPercent;
  }

  @NonNull
  public static CItemPercentCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the component overload, passing the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CItemPercentCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<CItemPercentCustomerBinding>inflateInternal(inflater, R.layout.c_item_percent_customer, root, attachToRoot, component);
  }

  @NonNull
  public static CItemPercentCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CItemPercentCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root is never attached, and its layout params are not resolved against
    // a container.
    return ViewDataBinding.<CItemPercentCustomerBinding>inflateInternal(inflater, R.layout.c_item_percent_customer, null, false, component);
  }

  public static CItemPercentCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CItemPercentCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding to build for the view; the result is cast to this
    // type.
    return (CItemPercentCustomerBinding)bind(component, view, R.layout.c_item_percent_customer);
  }
}
