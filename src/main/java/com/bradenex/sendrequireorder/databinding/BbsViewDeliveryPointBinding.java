/*
 * Gives typed access to the twenty views of the bbs_view_delivery_point layout, including the
 * customer name, phone, address, shift, pick-money and error rows of one delivery point. A caller
 * gets an instance either from inflate, which creates that layout, or from bind, which wraps an
 * existing root of it. All overloads end in a ViewDataBinding helper keyed by the same layout
 * resource, and a concrete subclass assigns the final fields through the protected constructor.
 * The class declares no data variables, so the views can be used as soon as an instance is
 * returned.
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

public abstract class BbsViewDeliveryPointBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnRemoveCustomer;

  @NonNull
  public final ConstraintLayout clDeliveryError;

  @NonNull
  public final GHTKColor colorView;

  /**
   * Despite the colorView prefix, this field has the ViewCustomer type, not GHTKColor, so it
   * cannot stand in for colorView.
   */
  @NonNull
  public final ViewCustomer colorViewAppShop;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivPickArrowRoad;

  /**
   * Uses the appcompat LinearLayoutCompat class, so callers must cast to that type rather than to
   * the platform LinearLayout.
   */
  @NonNull
  public final LinearLayoutCompat llDeliveryInfo;

  @NonNull
  public final RelativeLayout rlDelivery;

  @NonNull
  public final RelativeLayout rlExpectDelivery;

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
   * The twenty view parameters follow alphabetical field order. A subclass must pass each view in
   * that exact position, because a wrong slot stores the view under another field.
   */
  protected BbsViewDeliveryPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnRemoveCustomer, ConstraintLayout clDeliveryError, GHTKColor colorView,
      ViewCustomer colorViewAppShop, Guideline guideline, AppCompatImageView ivPickArrowRoad,
      LinearLayoutCompat llDeliveryInfo, RelativeLayout rlDelivery, RelativeLayout rlExpectDelivery,
      GhtkTextView tvAddress, GhtkTextView tvCustomerName, GhtkTextView tvDelivery,
      GhtkTextView tvDelivery2, GhtkTextView tvError, GhtkTextView tvErrorMessage,
      GhtkTextView tvPhone, GhtkTextView tvPickMoney, GhtkTextView tvShift, GhtkTextView tvSlash,
      GhtkTextView tvSlash2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRemoveCustomer = btnRemoveCustomer;
    this.clDeliveryError = clDeliveryError;
    this.colorView = colorView;
    this.colorViewAppShop = colorViewAppShop;
    this.guideline = guideline;
    this.ivPickArrowRoad = ivPickArrowRoad;
    this.llDeliveryInfo = llDeliveryInfo;
    this.rlDelivery = rlDelivery;
    this.rlExpectDelivery = rlExpectDelivery;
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
   * Uses the default binding component. With attachToRoot true the inflated tree joins root. With
   * false, root only supplies the layout parameters of the top RelativeLayout.
   */
  @NonNull
  public static BbsViewDeliveryPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BbsViewDeliveryPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BbsViewDeliveryPointBinding>inflateInternal(inflater, R.layout.bbs_view_delivery_point, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the tree carries no parent layout parameters until a container
   * adds it.
   */
  @NonNull
  public static BbsViewDeliveryPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BbsViewDeliveryPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BbsViewDeliveryPointBinding>inflateInternal(inflater, R.layout.bbs_view_delivery_point, null, false, component);
  }

  /**
   * The view must be the root of a bbs_view_delivery_point layout, since the looked-up binding is
   * cast to this type.
   */
  public static BbsViewDeliveryPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbsViewDeliveryPointBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BbsViewDeliveryPointBinding)bind(component, view, R.layout.bbs_view_delivery_point);
  }
}
