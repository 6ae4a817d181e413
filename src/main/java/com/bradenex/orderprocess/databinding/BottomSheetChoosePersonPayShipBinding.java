/*
 * Abstract binding for the pay-ship bottom sheet. It exposes the four views that the layout names
 * with ids, and its static inflate and bind methods hand the layout id to ViewDataBinding, which
 * builds the concrete Impl. The non-deprecated overloads pass DataBindingUtil's default component
 * to the deprecated ones that take a component. The fields are final and set once in the
 * constructor, so a binding always points at the views of the layout it was built from.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;

/**
 * Data-binding class for R.layout.bottom_sheet_choose_person_pay_ship. BottomSheetChoosePersonPayShipBindingImpl fills the view fields from the inflated layout.
 */
public abstract class BottomSheetChoosePersonPayShipBinding extends ViewDataBinding {
  @NonNull
  public final com.bradenex.ui.views.GhtkCheckBox cbClientPay;

  @NonNull
  public final com.bradenex.ui.views.GhtkCheckBox cbShopPay;

  @NonNull
  public final android.widget.TextView tvConfirmPickAddress;

  @NonNull
  public final android.widget.ImageView imgClose;

  /**
   * _localFieldCount is the number of observed fields, and the Impl passes 0. The views arrive in
   * slot order but are assigned in a different order, which changes nothing because each goes to
   * its own field.
   */
  protected BottomSheetChoosePersonPayShipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.bradenex.ui.views.GhtkCheckBox cbClientPay, com.bradenex.ui.views.GhtkCheckBox cbShopPay, android.widget.TextView tvConfirmPickAddress, android.widget.ImageView imgClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.tvConfirmPickAddress = tvConfirmPickAddress;
    this.cbClientPay = cbClientPay;
    this.cbShopPay = cbShopPay;
  }

  @NonNull
  public static BottomSheetChoosePersonPayShipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetChoosePersonPayShipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetChoosePersonPayShipBinding>inflateInternal(inflater, R.layout.bottom_sheet_choose_person_pay_ship, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetChoosePersonPayShipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view gets no layout params from a container, and attachToRoot is
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetChoosePersonPayShipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetChoosePersonPayShipBinding>inflateInternal(inflater, R.layout.bottom_sheet_choose_person_pay_ship, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static BottomSheetChoosePersonPayShipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetChoosePersonPayShipBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetChoosePersonPayShipBinding)bind(component, view, R.layout.bottom_sheet_choose_person_pay_ship);
  }
}
