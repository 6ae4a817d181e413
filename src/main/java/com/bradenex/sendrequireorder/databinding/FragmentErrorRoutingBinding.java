/*
 * Exposes the six views of the error-routing layout: two text views used as buttons, a close
 * image, a delivery-time row and two text views. The inflate and bind overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on to the deprecated forms. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_error_routing.
 * FragmentErrorRoutingBindingImpl passes the views into the protected constructor, which stores
 * each one in a final field.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.sendrequireorder.R;

/**
 * Binding for R.layout.fragment_error_routing: each public field is the view with the matching id.
 */
public abstract class FragmentErrorRoutingBinding extends ViewDataBinding {
  /**
   * Declared as GhtkTextView rather than a button type, so click handling goes through whatever
   * that view supports.
   */
  @NonNull
  public final GhtkTextView btnCreateOrder;

  @NonNull
  public final GhtkTextView btnSaveDraft;

  @NonNull
  public final ImageView imgClose;

  /**
   * The RelativeLayout that holds the delivery-time row. Its children other than tvDeliveryTime
   * have no field here.
   */
  @NonNull
  public final RelativeLayout rlExpectDelivery;

  @NonNull
  public final GhtkTextView tvContent;

  @NonNull
  public final GhtkTextView tvDeliveryTime;

  /**
   * Receives the views from slots 1 to 6 of FragmentErrorRoutingBindingImpl, in parameter order.
   * _localFieldCount is 0 there because nothing is observed.
   */
  protected FragmentErrorRoutingBinding(Object _bindingComponent, View _root, int _localFieldCount, GhtkTextView btnCreateOrder, GhtkTextView btnSaveDraft, ImageView imgClose, RelativeLayout rlExpectDelivery, GhtkTextView tvContent, GhtkTextView tvDeliveryTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreateOrder = btnCreateOrder;
    this.btnSaveDraft = btnSaveDraft;
    this.imgClose = imgClose;
    this.rlExpectDelivery = rlExpectDelivery;
    this.tvContent = tvContent;
    this.tvDeliveryTime = tvDeliveryTime;
  }

  /**
   * With attachToRoot false, root only supplies layout params and is not given the view as a
   * child.
   */
  @NonNull
  public static FragmentErrorRoutingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form of the three-argument inflate; the component may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentErrorRoutingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentErrorRoutingBinding>inflateInternal(inflater, R.layout.fragment_error_routing, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the view has no parent layout params yet.
   */
  @NonNull
  public static FragmentErrorRoutingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false for attachToRoot along with the given component.
   */
  @NonNull
  @Deprecated
  public static FragmentErrorRoutingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentErrorRoutingBinding>inflateInternal(inflater, R.layout.fragment_error_routing, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating a new one.
   */
  public static FragmentErrorRoutingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view was inflated from fragment_error_routing.
   */
  @Deprecated
  public static FragmentErrorRoutingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentErrorRoutingBinding)bind(component, view, R.layout.fragment_error_routing);
  }
}
