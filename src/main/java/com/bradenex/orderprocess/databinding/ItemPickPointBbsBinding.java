/*
 * Declares eighteen typed view fields for the item_pick_point_bbs layout and the static factories
 * that inflate or attach its binding. The fields mix image views, GhtkTextViews, LinearLayout
 * rows, a RelativeLayout, a plain View and one AutoCompleteTextView. Each field is final and set
 * once in the constructor, which a subclass calls with all views in parameter order. Factories
 * without a component argument look up DataBindingUtil's default component and forward to the
 * overloads that take one. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_pick_point_bbs.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemPickPointBbsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClearPhoneSuggest;

  /**
   * Typed as AutoCompleteTextView, so callers can attach a suggestion adapter and read its text
   * without a cast.
   */
  @NonNull
  public final AutoCompleteTextView edtAddCustomer;

  @NonNull
  public final ImageView icArrowShift;

  @NonNull
  public final ImageView imgTotalCodInfo;

  @NonNull
  public final ImageView ivExpandPickPointLinkPoint;

  /**
   * Typed as GhtkTextView, not an image view, so text setters apply and image setters do not
   * compile.
   */
  @NonNull
  public final GhtkTextView ivPointPickLinkPoint;

  @NonNull
  public final GhtkTextView textTitleLinkPoint;

  @NonNull
  public final GhtkTextView tvFeeService;

  @NonNull
  public final GhtkTextView tvShiftTime;

  @NonNull
  public final GhtkTextView tvType;

  @NonNull
  public final GhtkTextView tvVehicleWeight;

  @NonNull
  public final LinearLayout viewFeeService;

  /**
   * Held as a plain View, so only View methods such as setVisibility are available without a cast.
   */
  @NonNull
  public final View viewHideCheck;

  @NonNull
  public final LinearLayout viewInfoCustomerLinkPoint;

  /**
   * The only RelativeLayout among the fields; the other groups are LinearLayouts.
   */
  @NonNull
  public final RelativeLayout viewNone;

  @NonNull
  public final LinearLayout viewShiftTime;

  @NonNull
  public final LinearLayout viewType;

  @NonNull
  public final LinearLayout viewVehicleWeight;

  /**
   * The eighteen views must be passed in exactly this order because the subclass supplies them
   * positionally from its bindings array. Swapping two arguments of the same type, such as two
   * GhtkTextViews, would compile but bind the wrong views.
   */
  protected ItemPickPointBbsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClearPhoneSuggest, AutoCompleteTextView edtAddCustomer, ImageView icArrowShift,
      ImageView imgTotalCodInfo, ImageView ivExpandPickPointLinkPoint,
      GhtkTextView ivPointPickLinkPoint, GhtkTextView textTitleLinkPoint, GhtkTextView tvFeeService,
      GhtkTextView tvShiftTime, GhtkTextView tvType, GhtkTextView tvVehicleWeight,
      LinearLayout viewFeeService, View viewHideCheck, LinearLayout viewInfoCustomerLinkPoint,
      RelativeLayout viewNone, LinearLayout viewShiftTime, LinearLayout viewType,
      LinearLayout viewVehicleWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClearPhoneSuggest = btnClearPhoneSuggest;
    this.edtAddCustomer = edtAddCustomer;
    this.icArrowShift = icArrowShift;
    this.imgTotalCodInfo = imgTotalCodInfo;
    this.ivExpandPickPointLinkPoint = ivExpandPickPointLinkPoint;
    this.ivPointPickLinkPoint = ivPointPickLinkPoint;
    this.textTitleLinkPoint = textTitleLinkPoint;
    this.tvFeeService = tvFeeService;
    this.tvShiftTime = tvShiftTime;
    this.tvType = tvType;
    this.tvVehicleWeight = tvVehicleWeight;
    this.viewFeeService = viewFeeService;
    this.viewHideCheck = viewHideCheck;
    this.viewInfoCustomerLinkPoint = viewInfoCustomerLinkPoint;
    this.viewNone = viewNone;
    this.viewShiftTime = viewShiftTime;
    this.viewType = viewType;
    this.viewVehicleWeight = viewVehicleWeight;
  }

  @NonNull
  public static ItemPickPointBbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPickPointBbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Forwards parent and attachToParent unchanged: with true the root is added to parent, with
    // false parent only supplies layout params.
    return ViewDataBinding.<ItemPickPointBbsBinding>inflateInternal(inflater, R.layout.item_pick_point_bbs, parent, attachToParent, component);
  }

  @NonNull
  public static ItemPickPointBbsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPickPointBbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root gets no layout params from a container until one is
    // assigned.
    return ViewDataBinding.<ItemPickPointBbsBinding>inflateInternal(inflater, R.layout.item_pick_point_bbs, null, false, component);
  }

  public static ItemPickPointBbsBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, which stays null unless one was set through
    // DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPickPointBbsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_pick_point_bbs; the layout id picks the binding
    // built for it, and the result is cast to this type.
    return (ItemPickPointBbsBinding)bind(component, view, R.layout.item_pick_point_bbs);
  }
}
