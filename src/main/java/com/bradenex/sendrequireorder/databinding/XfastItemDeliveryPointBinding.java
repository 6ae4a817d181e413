/*
 * Gives callers typed access to the views of the xfast_item_delivery_point layout: thirteen final
 * view references and static factories that produce the binding. Callers can inflate the layout
 * resource, with or without a parent, or wrap a view that was already inflated through bind. Every
 * path ends in the data binding library, which builds the concrete binding and passes the views it
 * found up into the protected constructor. The non-deprecated overloads only supply
 * DataBindingUtil's default component and forward to the deprecated Object-typed overloads, so the
 * real work sits in those.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;
import com.bradenex.sendrequireorder.createordernew.customview.XfastEditDeliveryPointView;
import com.bradenex.sendrequireorder.createordernew.customview.XfastViewDeliveryPointView;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Abstract, so an instance exists only as a subclass that has filled every view field from its
 * mapped view array; the public fields then give cast-free access to the layout's views.
 */
public abstract class XfastItemDeliveryPointBinding extends ViewDataBinding {
  /**
   * Every field is final and marked non-null and is assigned once in the constructor, so adding a
   * view to the layout means adding a field, a constructor parameter and an assignment together.
   */
  @NonNull
  public final GhtkTextView btnAdd;

  @NonNull
  public final ImageView btnClearPhoneSuggest;

  @NonNull
  public final ConstraintLayout clInputPhone;

  @NonNull
  public final AutoCompleteTextView edtPhone;

  @NonNull
  public final AppCompatImageView imvStartPoint;

  @NonNull
  public final View lineBottomLinkPoint;

  @NonNull
  public final LinearLayoutCompat llCustomerInfo;

  @NonNull
  public final LinearLayoutCompat llInfo;

  @NonNull
  public final XfastViewDeliveryPointView viewDelivery;

  @NonNull
  public final View viewDividerSuggest;

  @NonNull
  public final XfastEditDeliveryPointView viewEditDelivery;

  @NonNull
  public final View viewPhone;

  @NonNull
  public final View viewSpace;

  protected XfastItemDeliveryPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkTextView btnAdd, ImageView btnClearPhoneSuggest, ConstraintLayout clInputPhone,
      AutoCompleteTextView edtPhone, AppCompatImageView imvStartPoint, View lineBottomLinkPoint,
      LinearLayoutCompat llCustomerInfo, LinearLayoutCompat llInfo,
      XfastViewDeliveryPointView viewDelivery, View viewDividerSuggest,
      XfastEditDeliveryPointView viewEditDelivery, View viewPhone, View viewSpace) {
    // Hands the component, root view and count of observed fields to the base class; the subclass
    // passes zero fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are stored in parameter order, and the subclass fills these parameters by index from
    // its mapped array, so a wrong index there fails with a cast error before this line runs.
    this.btnAdd = btnAdd;
    this.btnClearPhoneSuggest = btnClearPhoneSuggest;
    this.clInputPhone = clInputPhone;
    this.edtPhone = edtPhone;
    this.imvStartPoint = imvStartPoint;
    this.lineBottomLinkPoint = lineBottomLinkPoint;
    this.llCustomerInfo = llCustomerInfo;
    this.llInfo = llInfo;
    this.viewDelivery = viewDelivery;
    this.viewDividerSuggest = viewDividerSuggest;
    this.viewEditDelivery = viewEditDelivery;
    this.viewPhone = viewPhone;
    this.viewSpace = viewSpace;
  }

  @NonNull
  public static XfastItemDeliveryPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so the deprecated overload below does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * Use DataBindingUtil.getDefaultComponent()
   */
  @NonNull
  @Deprecated
  public static XfastItemDeliveryPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource against root; with attachToRoot true the new view is added to
    // root, otherwise root only provides layout parameters and the caller must add the view
    // itself.
    return ViewDataBinding.<XfastItemDeliveryPointBinding>inflateInternal(inflater, R.layout.xfast_item_delivery_point, root, attachToRoot, component);
  }

  @NonNull
  public static XfastItemDeliveryPointBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static XfastItemDeliveryPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view comes back detached and without parent-derived layout
    // parameters.
    return ViewDataBinding.<XfastItemDeliveryPointBinding>inflateInternal(inflater, R.layout.xfast_item_delivery_point, null, false, component);
  }

  public static XfastItemDeliveryPointBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XfastItemDeliveryPointBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding registered for
    // R.layout.xfast_item_delivery_point on this view.
    return (XfastItemDeliveryPointBinding)bind(component, view, R.layout.xfast_item_delivery_point);
  }
}
