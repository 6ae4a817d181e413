/*
 * Gives typed access to the eighteen views of the bbs_view_customer_delivery_point layout,
 * covering the remove button, phone and name inputs, address picker, delivery-time row and
 * customer detail views. A caller obtains an instance through inflate, which creates the layout,
 * or through bind, which attaches to an existing root of that layout. Every overload ends in a
 * ViewDataBinding helper keyed by the same layout resource. A concrete subclass fills the final
 * fields through the protected constructor. No data variables are declared, so the fields are
 * usable as soon as an instance is returned.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.view.GHTKColor;
import com.bradenex.orderprocess.view.ViewCustomer;
import com.bradenex.sendrequireorder.R;
import com.bradenex.sendrequireorder.createbbs.bbs.widget.PickAddressView;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public abstract class BbsViewCustomerDeliveryPointBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnRemoveCustomer;

  @NonNull
  public final ConstraintLayout clShiftDelivery;

  @NonNull
  public final GHTKColor colorViewFull;

  @NonNull
  public final GhtkEditText edtNameCustomer;

  /**
   * Typed as the platform AutoCompleteTextView rather than GhtkEditText, so callers reach the
   * suggestion API, such as setAdapter, directly through this field.
   */
  @NonNull
  public final AutoCompleteTextView edtPhone;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout llInfoCustomer;

  @NonNull
  public final LinearLayout llShowDetailAccountFull;

  @NonNull
  public final PickAddressView pickAddressView;

  @NonNull
  public final RelativeLayout rlExpectDelivery;

  @NonNull
  public final ImageView showDetailAccountTvFull;

  @NonNull
  public final GhtkTextView successRate;

  @NonNull
  public final GhtkTextView tvDelivery;

  @NonNull
  public final GhtkTextView tvDeliveryTime;

  @NonNull
  public final GhtkTextView tvViewFull;

  /**
   * Held only as a plain View, unlike viewCustomerFull, which has the ViewCustomer type. Callers
   * get no type-specific methods through this field.
   */
  @NonNull
  public final View viewCustomer;

  @NonNull
  public final ViewCustomer viewCustomerFull;

  @NonNull
  public final LinearLayout viewEditName;

  /**
   * Parameters come in alphabetical order of field name, not in layout order. Subclasses must pass
   * each view in the same position, or a view would be stored under the wrong field.
   */
  protected BbsViewCustomerDeliveryPointBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView btnRemoveCustomer, ConstraintLayout clShiftDelivery,
      GHTKColor colorViewFull, GhtkEditText edtNameCustomer, AutoCompleteTextView edtPhone,
      Guideline guideline, LinearLayout llInfoCustomer, LinearLayout llShowDetailAccountFull,
      PickAddressView pickAddressView, RelativeLayout rlExpectDelivery,
      ImageView showDetailAccountTvFull, GhtkTextView successRate, GhtkTextView tvDelivery,
      GhtkTextView tvDeliveryTime, GhtkTextView tvViewFull, View viewCustomer,
      ViewCustomer viewCustomerFull, LinearLayout viewEditName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRemoveCustomer = btnRemoveCustomer;
    this.clShiftDelivery = clShiftDelivery;
    this.colorViewFull = colorViewFull;
    this.edtNameCustomer = edtNameCustomer;
    this.edtPhone = edtPhone;
    this.guideline = guideline;
    this.llInfoCustomer = llInfoCustomer;
    this.llShowDetailAccountFull = llShowDetailAccountFull;
    this.pickAddressView = pickAddressView;
    this.rlExpectDelivery = rlExpectDelivery;
    this.showDetailAccountTvFull = showDetailAccountTvFull;
    this.successRate = successRate;
    this.tvDelivery = tvDelivery;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvViewFull = tvViewFull;
    this.viewCustomer = viewCustomer;
    this.viewCustomerFull = viewCustomerFull;
    this.viewEditName = viewEditName;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated tree is added to root.
   * With false, root only supplies layout parameters for the top view.
   */
  @NonNull
  public static BbsViewCustomerDeliveryPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BbsViewCustomerDeliveryPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BbsViewCustomerDeliveryPointBinding>inflateInternal(inflater, R.layout.bbs_view_customer_delivery_point, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned tree has no parent layout parameters until it is
   * added to a container.
   */
  @NonNull
  public static BbsViewCustomerDeliveryPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BbsViewCustomerDeliveryPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BbsViewCustomerDeliveryPointBinding>inflateInternal(inflater, R.layout.bbs_view_customer_delivery_point, null, false, component);
  }

  /**
   * The view must be the root of a bbs_view_customer_delivery_point layout, because bind resolves
   * the binding for that layout id and the result is cast to this type.
   */
  public static BbsViewCustomerDeliveryPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbsViewCustomerDeliveryPointBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BbsViewCustomerDeliveryPointBinding)bind(component, view, R.layout.bbs_view_customer_delivery_point);
  }
}
