/*
 * Declares the typed binding for the R.layout.gpackage_item_xfast_connect_point layout, whose one
 * exposed view is an XfastConnectPointsView. Instances come from the inflate overloads, which all
 * end in ViewDataBinding.inflateInternal with that layout id, or from the bind overloads, which
 * end in ViewDataBinding.bind. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.neworderv3.connectpoint.XfastConnectPointsView;
import com.bradenex.sendrequireorder.R;

public abstract class GpackageItemXfastConnectPointBinding extends ViewDataBinding {
  @NonNull
  public final XfastConnectPointsView viewXfastConnectPoint;

  /**
   * Stores the connect-point view found in the inflated tree; the field is final and marked
   * non-null, so subclasses pass the located view here.
   */
  protected GpackageItemXfastConnectPointBinding(Object _bindingComponent, View _root,
      int _localFieldCount, XfastConnectPointsView viewXfastConnectPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewXfastConnectPoint = viewXfastConnectPoint;
  }

  @NonNull
  public static GpackageItemXfastConnectPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GpackageItemXfastConnectPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root, the root's layout params apply to the inflated view and attachToRoot
    // decides whether the view is also added to it; the binding is returned either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GpackageItemXfastConnectPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GpackageItemXfastConnectPointBinding>inflateInternal(inflater, R.layout.gpackage_item_xfast_connect_point, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GpackageItemXfastConnectPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GpackageItemXfastConnectPointBinding>inflateInternal(inflater, R.layout.gpackage_item_xfast_connect_point, null, false, component);
  }

  public static GpackageItemXfastConnectPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GpackageItemXfastConnectPointBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (GpackageItemXfastConnectPointBinding)bind(component, view, R.layout.gpackage_item_xfast_connect_point);
  }
}
