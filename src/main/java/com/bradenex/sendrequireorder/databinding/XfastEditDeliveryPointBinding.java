/*
 * Gives typed access to the edit-delivery-point layout: a fee-service view and two included
 * layouts. Each included layout is exposed as its own binding rather than as a view. The inflate
 * and bind overloads all resolve to ViewDataBinding calls keyed by the one layout id. Those
 * without a component pass DataBindingUtil's default component. XfastEditDeliveryPointBindingImpl
 * builds the included bindings and fills these fields.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bradenex.sendrequireorder.createbbs.bbs.widget.BBSFeeServiceView;
import com.bradenex.sendrequireorder.R;

/**
 * Binding for R.layout.xfast_edit_delivery_point: each public field is the view with the matching id, each include its binding.
 */
public abstract class XfastEditDeliveryPointBinding extends ViewDataBinding {
  /**
   * This is a binding, not a view. The included customer layout's views are reached through its
   * own fields, and its root through getRoot().
   */
  @NonNull
  public final XfastViewCustomerDeliveryPointBinding viewXfastCustomer;

  /**
   * The subclass casts the view found at this id to BBSFeeServiceView, so the layout has to hold
   * that class there.
   */
  @NonNull
  public final BBSFeeServiceView viewXfastFeeService;

  /**
   * Binding of the included product layout, reached the same way as viewXfastCustomer.
   */
  @NonNull
  public final BbsViewProductPointBinding viewXfastProduct;

  protected XfastEditDeliveryPointBinding(Object _bindingComponent, View _root, int _localFieldCount, XfastViewCustomerDeliveryPointBinding viewXfastCustomer, BBSFeeServiceView viewXfastFeeService, BbsViewProductPointBinding viewXfastProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewXfastCustomer = viewXfastCustomer;
    this.viewXfastFeeService = viewXfastFeeService;
    this.viewXfastProduct = viewXfastProduct;
  }

  @NonNull
  public static XfastEditDeliveryPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XfastEditDeliveryPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<XfastEditDeliveryPointBinding>inflateInternal(inflater, R.layout.xfast_edit_delivery_point, root, attachToRoot, component);
  }

  @NonNull
  public static XfastEditDeliveryPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XfastEditDeliveryPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<XfastEditDeliveryPointBinding>inflateInternal(inflater, R.layout.xfast_edit_delivery_point, null, false, component);
  }

  public static XfastEditDeliveryPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XfastEditDeliveryPointBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated xfast_edit_delivery_point, and the cast
    // relies on that layout id yielding this binding class.
    return (XfastEditDeliveryPointBinding)bind(component, view, R.layout.xfast_edit_delivery_point);
  }
}
