/*
 * Holds typed references to the views of the gorder_delivery_view_point layout and offers static
 * ways to obtain them. The inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, either with a parent ViewGroup or without one. The bind
 * overloads wrap a view tree that already exists instead of inflating a new one. Overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that
 * take one. The abstract class only stores the views; a subclass looks them up and drives
 * rebinding.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.view.GHTKColor;
import com.bradenex.orderprocess.view.ViewCustomer;
import com.bradenex.sendrequireorder.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class GorderDeliveryViewPointBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnRemoveCustomer;

  @NonNull
  public final ConstraintLayout clDeliveryError;

  @NonNull
  public final GHTKColor colorView;

  @NonNull
  public final ViewCustomer colorViewAppShop;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivPickArrowRoad;

  @NonNull
  public final AppCompatImageView ivPickArrowRoad1;

  @NonNull
  public final LinearLayoutCompat llDeliveryInfo;

  @NonNull
  public final RelativeLayout rlExpectDelivery;

  @NonNull
  public final RelativeLayout rlViewDelivery;

  @NonNull
  public final GhtkTextView tvAddress;

  @NonNull
  public final GhtkTextView tvCustomerName;

  @NonNull
  public final GhtkTextView tvDelivery;

  @NonNull
  public final GhtkTextView tvDelivery2;

  @NonNull
  public final GhtkTextView tvError;

  @NonNull
  public final GhtkTextView tvErrorMessage;

  @NonNull
  public final GhtkTextView tvPhone;

  @NonNull
  public final GhtkTextView tvPickMoney;

  @NonNull
  public final GhtkTextView tvShift;

  @NonNull
  public final GhtkTextView tvSlash;

  @NonNull
  public final GhtkTextView tvSlash2;

  /**
   * The subclass passes in every view it has already located in the inflated tree, and each is
   * stored in a final field that cannot change afterwards. _localFieldCount goes to the base class
   * as the number of observed fields the binding tracks; the subclass passes 0.
   */
  protected GorderDeliveryViewPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnRemoveCustomer, ConstraintLayout clDeliveryError, GHTKColor colorView,
      ViewCustomer colorViewAppShop, Guideline guideline, AppCompatImageView ivPickArrowRoad,
      AppCompatImageView ivPickArrowRoad1, LinearLayoutCompat llDeliveryInfo,
      RelativeLayout rlExpectDelivery, RelativeLayout rlViewDelivery, GhtkTextView tvAddress,
      GhtkTextView tvCustomerName, GhtkTextView tvDelivery, GhtkTextView tvDelivery2,
      GhtkTextView tvError, GhtkTextView tvErrorMessage, GhtkTextView tvPhone,
      GhtkTextView tvPickMoney, GhtkTextView tvShift, GhtkTextView tvSlash, GhtkTextView tvSlash2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRemoveCustomer = btnRemoveCustomer;
    this.clDeliveryError = clDeliveryError;
    this.colorView = colorView;
    this.colorViewAppShop = colorViewAppShop;
    this.guideline = guideline;
    this.ivPickArrowRoad = ivPickArrowRoad;
    this.ivPickArrowRoad1 = ivPickArrowRoad1;
    this.llDeliveryInfo = llDeliveryInfo;
    this.rlExpectDelivery = rlExpectDelivery;
    this.rlViewDelivery = rlViewDelivery;
    this.tvAddress = tvAddress;
    this.tvCustomerName = tvCustomerName;
    this.tvDelivery = tvDelivery;
    this.tvDelivery2 = tvDelivery2;
    this.tvError = tvError;
    this.tvErrorMessage = tvErrorMessage;
    this.tvPhone = tvPhone;
    this.tvPickMoney = tvPickMoney;
    this.tvShift = tvShift;
    this.tvSlash = tvSlash;
    this.tvSlash2 = tvSlash2;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters for the new root view, which
   * is not added to it. When it is true, the inflated view becomes a child of root.
   */
  @NonNull
  public static GorderDeliveryViewPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GorderDeliveryViewPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates whatever binding is registered for
    // R.layout.gorder_delivery_view_point, and the cast relies on that binding being a subtype of
    // this class.
    return (GorderDeliveryViewPointBinding)ViewDataBinding.inflateInternal(inflater, R.layout.gorder_delivery_view_point, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent at all, so the root view gets no parent layout parameters and stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static GorderDeliveryViewPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GorderDeliveryViewPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument overload, with a null parent and attachToRoot fixed to false.
    return (GorderDeliveryViewPointBinding)ViewDataBinding.inflateInternal(inflater, R.layout.gorder_delivery_view_point, null, false, component);
  }

  /**
   * Use this when the layout was inflated elsewhere; no new views are created, and the given view
   * must be the root of this layout.
   */
  public static GorderDeliveryViewPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GorderDeliveryViewPointBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base-class bind checks the view against the gorder_delivery_view_point layout id and
    // returns the matching binding, which is then cast to this type.
    return (GorderDeliveryViewPointBinding)bind(component, view, R.layout.gorder_delivery_view_point);
  }
}
