/*
 * Holds typed references to the views of the delivery point layout and offers static inflate and
 * bind entry points that all resolve R.layout.xfast_view_delivery_point through ViewDataBinding.
 * The deprecated overloads do the real work, and each non-deprecated overload only supplies
 * DataBindingUtil.getDefaultComponent() before delegating to its deprecated twin. A concrete
 * subclass fills every view field once through the protected constructor. After that the fields
 * are final, and callers read them directly instead of calling findViewById.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.view.GHTKColor;
import com.bradenex.orderprocess.view.ViewCustomer;
import com.bradenex.sendrequireorder.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class XfastViewDeliveryPointBinding extends ViewDataBinding {
  /**
   * Root container of the layout; the subclass takes it from binding slot 0 rather than from its
   * id table.
   */
  @NonNull
  public final LinearLayoutCompat clDelivery;

  @NonNull
  public final GHTKColor colorView;

  @NonNull
  public final ViewCustomer colorViewAppShop;

  @NonNull
  public final AppCompatImageView ivTitleExpand;

  @NonNull
  public final GhtkTextView tvAddress;

  @NonNull
  public final GhtkTextView tvCustomerName;

  @NonNull
  public final GhtkTextView tvDelivery;

  @NonNull
  public final GhtkTextView tvMessage;

  @NonNull
  public final GhtkTextView tvPhone;

  @NonNull
  public final GhtkTextView tvPickDeliveryTime;

  @NonNull
  public final GhtkTextView tvPickMoney;

  @NonNull
  public final GhtkTextView tvShift;

  @NonNull
  public final GhtkTextView tvSlash;

  @NonNull
  public final GhtkTextView tvSlash2;

  /**
   * Stores each view handed over by the subclass; _localFieldCount is forwarded to
   * ViewDataBinding, and the shown subclass passes 0.
   */
  protected XfastViewDeliveryPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat clDelivery, GHTKColor colorView, ViewCustomer colorViewAppShop,
      AppCompatImageView ivTitleExpand, GhtkTextView tvAddress, GhtkTextView tvCustomerName,
      GhtkTextView tvDelivery, GhtkTextView tvMessage, GhtkTextView tvPhone,
      GhtkTextView tvPickDeliveryTime, GhtkTextView tvPickMoney, GhtkTextView tvShift,
      GhtkTextView tvSlash, GhtkTextView tvSlash2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDelivery = clDelivery;
    this.colorView = colorView;
    this.colorViewAppShop = colorViewAppShop;
    this.ivTitleExpand = ivTitleExpand;
    this.tvAddress = tvAddress;
    this.tvCustomerName = tvCustomerName;
    this.tvDelivery = tvDelivery;
    this.tvMessage = tvMessage;
    this.tvPhone = tvPhone;
    this.tvPickDeliveryTime = tvPickDeliveryTime;
    this.tvPickMoney = tvPickMoney;
    this.tvShift = tvShift;
    this.tvSlash = tvSlash;
    this.tvSlash2 = tvSlash2;
  }

  @NonNull
  public static XfastViewDeliveryPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was installed through
    // DataBindingUtil.setDefaultComponent, so the plain overloads normally bind with no component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static XfastViewDeliveryPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaching it to root only when attachToRoot is true,
    // and returns the binding of the inflated layout root.
    return ViewDataBinding.<XfastViewDeliveryPointBinding>inflateInternal(inflater, R.layout.xfast_view_delivery_point, root, attachToRoot, component);
  }

  @NonNull
  public static XfastViewDeliveryPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static XfastViewDeliveryPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, LayoutInflater ignores the root's layout_
    // attributes, so the caller must set layout params when adding the view.
    return ViewDataBinding.<XfastViewDeliveryPointBinding>inflateInternal(inflater, R.layout.xfast_view_delivery_point, null, false, component);
  }

  public static XfastViewDeliveryPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static XfastViewDeliveryPointBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for a view that already
    // shows this layout; the result is cast to this type.
    return (XfastViewDeliveryPointBinding)bind(component, view, R.layout.xfast_view_delivery_point);
  }
}
