/*
 * Exposes the customer delivery point layout as typed, non-null view references, and offers static
 * factories that create or attach such a binding. Each inflate overload without a component
 * argument passes DataBindingUtil.getDefaultComponent() to its component-taking twin. That twin
 * calls ViewDataBinding.inflateInternal with R.layout.bbs_script_view_customer_delivery_point, and
 * bind does the same through ViewDataBinding.bind and then casts. The view fields are set only in
 * the protected constructor, so a subclass such as BbsScriptViewCustomerDeliveryPointBindingImpl
 * must resolve every view before calling it.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;
import com.bradenex.sendrequireorder.createbbs.bbs.widget.PickAddressView;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public abstract class BbsScriptViewCustomerDeliveryPointBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnRemoveCustomer;

  /**
   * Root ConstraintLayout of the layout; BbsScriptViewCustomerDeliveryPointBindingImpl fills it
   * from slot 0 of the mapped bindings.
   */
  @NonNull
  public final ConstraintLayout clShiftDelivery;

  @NonNull
  public final GhtkEditText edtNameCustomer;

  @NonNull
  public final AutoCompleteTextView edtPhone;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivPickArrowRoad;

  @NonNull
  public final PickAddressView pickAddressView;

  @NonNull
  public final RelativeLayout rlExpectDelivery;

  @NonNull
  public final GhtkTextView tvDelivery;

  @NonNull
  public final GhtkTextView tvDeliveryTime;

  @NonNull
  public final View viewCustomer;

  /**
   * Stores each view once; the fields are final, so the references last as long as the binding and
   * cannot be replaced after construction.
   */
  protected BbsScriptViewCustomerDeliveryPointBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView btnRemoveCustomer,
      ConstraintLayout clShiftDelivery, GhtkEditText edtNameCustomer,
      AutoCompleteTextView edtPhone, Guideline guideline, AppCompatImageView ivPickArrowRoad,
      PickAddressView pickAddressView, RelativeLayout rlExpectDelivery, GhtkTextView tvDelivery,
      GhtkTextView tvDeliveryTime, View viewCustomer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRemoveCustomer = btnRemoveCustomer;
    this.clShiftDelivery = clShiftDelivery;
    this.edtNameCustomer = edtNameCustomer;
    this.edtPhone = edtPhone;
    this.guideline = guideline;
    this.ivPickArrowRoad = ivPickArrowRoad;
    this.pickAddressView = pickAddressView;
    this.rlExpectDelivery = rlExpectDelivery;
    this.tvDelivery = tvDelivery;
    this.tvDeliveryTime = tvDeliveryTime;
    this.viewCustomer = viewCustomer;
  }

  @NonNull
  public static BbsScriptViewCustomerDeliveryPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BbsScriptViewCustomerDeliveryPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false still lets the inflater take layout parameters from
    // root without adding the new view to it.
    return ViewDataBinding.<BbsScriptViewCustomerDeliveryPointBinding>inflateInternal(inflater, R.layout.bbs_script_view_customer_delivery_point, root, attachToRoot, component);
  }

  @NonNull
  public static BbsScriptViewCustomerDeliveryPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BbsScriptViewCustomerDeliveryPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the new view has no parent and gets no layout parameters from
    // one; the caller must add it to a parent itself.
    return ViewDataBinding.<BbsScriptViewCustomerDeliveryPointBinding>inflateInternal(inflater, R.layout.bbs_script_view_customer_delivery_point, null, false, component);
  }

  public static BbsScriptViewCustomerDeliveryPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbsScriptViewCustomerDeliveryPointBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view should be the root inflated from this layout id, since that id selects the binding
    // class the cast expects.
    return (BbsScriptViewCustomerDeliveryPointBinding)bind(component, view, R.layout.bbs_script_view_customer_delivery_point);
  }
}
