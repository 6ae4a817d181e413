/*
 * Exposes the views of the view_vat_service layout as final fields: seven ServiceCustomView rows
 * and one plain View. Callers get an instance only through the static inflate and bind methods.
 * Every overload ends in ViewDataBinding.inflateInternal or bind with R.layout.view_vat_service,
 * and the object returned is of the subclass, whose constructor hands the views it finds to the
 * protected constructor here. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.view.ServiceCustomView;

/**
 * Data-binding class for R.layout.view_vat_service. ViewVatServiceBindingImpl fills the view fields from the inflated layout.
 */
public abstract class ViewVatServiceBinding extends ViewDataBinding {
  @NonNull
  public final ServiceCustomView ssvCustomerReject;

  @NonNull
  public final ServiceCustomView ssvDeliveryHaft;

  @NonNull
  public final ServiceCustomView ssvDeliveryReturn;

  @NonNull
  public final ServiceCustomView ssvFeeNoDelivery;

  @NonNull
  public final ServiceCustomView ssvReturnOrder;

  @NonNull
  public final ServiceCustomView ssvShowOrder;

  @NonNull
  public final ServiceCustomView ssvTestOrder;

  @NonNull
  public final View tvConfirm;

  /**
   * Each view argument is stored as given in the field of the same name. The subclass passes them
   * in slot order 1 to 8 and passes 0 as the local field count, since it observes no fields.
   */
  protected ViewVatServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ServiceCustomView ssvCustomerReject, ServiceCustomView ssvDeliveryHaft, ServiceCustomView ssvDeliveryReturn, ServiceCustomView ssvFeeNoDelivery, ServiceCustomView ssvReturnOrder, ServiceCustomView ssvShowOrder, ServiceCustomView ssvTestOrder, View tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ssvCustomerReject = ssvCustomerReject;
    this.ssvDeliveryHaft = ssvDeliveryHaft;
    this.ssvDeliveryReturn = ssvDeliveryReturn;
    this.ssvFeeNoDelivery = ssvFeeNoDelivery;
    this.ssvReturnOrder = ssvReturnOrder;
    this.ssvShowOrder = ssvShowOrder;
    this.ssvTestOrder = ssvTestOrder;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static ViewVatServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root view is inflated against root to get its layout params. When attachToRoot is false,
    // the caller must add getRoot() to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVatServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewVatServiceBinding>inflateInternal(inflater, R.layout.view_vat_service, root, attachToRoot, component);
  }

  @NonNull
  public static ViewVatServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVatServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the root view is inflated without a
    // parent's layout params and stays detached.
    return ViewDataBinding.<ViewVatServiceBinding>inflateInternal(inflater, R.layout.view_vat_service, null, false, component);
  }

  public static ViewVatServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewVatServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view is expected to come from view_vat_service.
    return (ViewVatServiceBinding)bind(component, view, R.layout.view_vat_service);
  }
}
