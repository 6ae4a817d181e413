/*
 * Gives typed access to the two text views of the delivery-address layout. The binding is made
 * either by inflating the layout or by attaching to a view already inflated from it. Every inflate
 * and bind overload ends in one of two ViewDataBinding calls keyed by the same layout id. The
 * overloads without a component pass DataBindingUtil's default component, which may be null.
 * XfastDeliveryAddressViewBindingImpl is the concrete subclass and fills the fields.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.sendrequireorder.R;

/**
 * Binding for R.layout.xfast_delivery_address_view: each public field is the view with the matching id.
 */
public abstract class XfastDeliveryAddressViewBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView tvDetailAddress;

  @NonNull
  public final GhtkTextView tvSpecialAddress;

  /**
   * Subclasses pass in the views they found in the inflated tree. The fields are final, so they
   * keep pointing at those views for the binding's whole life.
   */
  protected XfastDeliveryAddressViewBinding(Object _bindingComponent, View _root, int _localFieldCount, GhtkTextView tvDetailAddress, GhtkTextView tvSpecialAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDetailAddress = tvDetailAddress;
    this.tvSpecialAddress = tvSpecialAddress;
  }

  @NonNull
  public static XfastDeliveryAddressViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XfastDeliveryAddressViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters, and the caller has to
    // add the returned root view itself.
    return ViewDataBinding.<XfastDeliveryAddressViewBinding>inflateInternal(inflater, R.layout.xfast_delivery_address_view, root, attachToRoot, component);
  }

  @NonNull
  public static XfastDeliveryAddressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XfastDeliveryAddressViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the layout's root gets no layout parameters until it is added to a
    // parent.
    return ViewDataBinding.<XfastDeliveryAddressViewBinding>inflateInternal(inflater, R.layout.xfast_delivery_address_view, null, false, component);
  }

  public static XfastDeliveryAddressViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XfastDeliveryAddressViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated xfast_delivery_address_view, and the cast
    // relies on that layout id yielding this binding class.
    return (XfastDeliveryAddressViewBinding)bind(component, view, R.layout.xfast_delivery_address_view);
  }
}
