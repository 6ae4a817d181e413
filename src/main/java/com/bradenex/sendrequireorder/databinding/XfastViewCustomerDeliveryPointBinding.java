/*
 * Gives typed access to the xfast_view_customer_delivery_point layout: fourteen final view
 * references, including an address picker, a phone AutoCompleteTextView, a name edit text and the
 * layout's root ConstraintLayout. The inflate overloads create a new view tree from the layout
 * resource, and bind wraps an existing one. The default-component overloads forward to the
 * deprecated Object-typed overloads, and those call ViewDataBinding, which constructs the concrete
 * binding and passes each found view to the protected constructor.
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

/**
 * Abstract; the concrete subclass passes its root ConstraintLayout as clShiftDelivery, so that
 * field is the outermost view.
 */
public abstract class XfastViewCustomerDeliveryPointBinding extends ViewDataBinding {
  /**
   * All fourteen fields are final and marked non-null and are assigned once in the constructor;
   * adding a view means a new field, a new parameter and a new assignment.
   */
  @NonNull
  public final AppCompatImageView btnRemoveCustomer;

  @NonNull
  public final ConstraintLayout clShiftDelivery;

  @NonNull
  public final GhtkEditText edtNameCustomer;

  @NonNull
  public final AutoCompleteTextView edtPhone;

  /**
   * A ConstraintLayout Guideline is a positioning helper that is not drawn; it is held here like
   * the other views.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivPickArrowRoad;

  @NonNull
  public final AppCompatImageView ivPickArrowRoad1;

  @NonNull
  public final PickAddressView pickAddressView;

  @NonNull
  public final RelativeLayout rlExpectDelivery;

  @NonNull
  public final RelativeLayout rlPickAndDelivery;

  @NonNull
  public final GhtkTextView tvDelivery;

  @NonNull
  public final GhtkTextView tvDeliveryTime;

  @NonNull
  public final GhtkTextView tvPickAndDeliveryTime;

  @NonNull
  public final View viewCustomer;

  protected XfastViewCustomerDeliveryPointBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView btnRemoveCustomer,
      ConstraintLayout clShiftDelivery, GhtkEditText edtNameCustomer,
      AutoCompleteTextView edtPhone, Guideline guideline, AppCompatImageView ivPickArrowRoad,
      AppCompatImageView ivPickArrowRoad1, PickAddressView pickAddressView,
      RelativeLayout rlExpectDelivery, RelativeLayout rlPickAndDelivery,
      GhtkTextView tvDelivery, GhtkTextView tvDeliveryTime,
      GhtkTextView tvPickAndDeliveryTime, View viewCustomer) {
    // Hands the root and component to the base class; the subclass passes zero observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    // The assignments follow parameter order, which the subclass fills by array index, so an index
    // mismatch there fails as a cast error at construction.
    this.btnRemoveCustomer = btnRemoveCustomer;
    this.clShiftDelivery = clShiftDelivery;
    this.edtNameCustomer = edtNameCustomer;
    this.edtPhone = edtPhone;
    this.guideline = guideline;
    this.ivPickArrowRoad = ivPickArrowRoad;
    this.ivPickArrowRoad1 = ivPickArrowRoad1;
    this.pickAddressView = pickAddressView;
    this.rlExpectDelivery = rlExpectDelivery;
    this.rlPickAndDelivery = rlPickAndDelivery;
    this.tvDelivery = tvDelivery;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvPickAndDeliveryTime = tvPickAndDeliveryTime;
    this.viewCustomer = viewCustomer;
  }

  @NonNull
  public static XfastViewCustomerDeliveryPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * Use DataBindingUtil.getDefaultComponent()
   */
  @NonNull
  @Deprecated
  public static XfastViewCustomerDeliveryPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource against root; with attachToRoot false, root only supplies
    // layout parameters and the caller adds the view.
    return ViewDataBinding.<XfastViewCustomerDeliveryPointBinding>inflateInternal(inflater, R.layout.xfast_view_customer_delivery_point, root, attachToRoot, component);
  }

  @NonNull
  public static XfastViewCustomerDeliveryPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the parentless overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * Use DataBindingUtil.getDefaultComponent()
   */
  @NonNull
  @Deprecated
  public static XfastViewCustomerDeliveryPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the view detached and without parent-derived layout
    // parameters.
    return ViewDataBinding.<XfastViewCustomerDeliveryPointBinding>inflateInternal(inflater, R.layout.xfast_view_customer_delivery_point, null, false, component);
  }

  public static XfastViewCustomerDeliveryPointBinding bind(@NonNull View view) {
    // Wraps an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XfastViewCustomerDeliveryPointBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning the binding registered for
    // R.layout.xfast_view_customer_delivery_point on this view.
    return (XfastViewCustomerDeliveryPointBinding)bind(component, view, R.layout.xfast_view_customer_delivery_point);
  }
}
