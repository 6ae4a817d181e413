/*
 * Exposes 43 views of the item_delivery_point_bbs layout as typed public fields and offers static
 * helpers to inflate or bind that layout. Each inflate overload without a component argument falls
 * back to DataBindingUtil.getDefaultComponent and ends in ViewDataBinding.inflateInternal with
 * R.layout.item_delivery_point_bbs. Each bind overload likewise ends in ViewDataBinding.bind with
 * the same layout id. The fields are set once in the protected constructor, which
 * ItemDeliveryPointBbsBindingImpl calls with views taken from its mapped bindings array, so
 * callers read views through this type instead of looking them up by id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.view.GHTKColor;
import com.bradenex.orderprocess.view.ViewCustomer;
import com.bradenex.sendrequireorder.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemDeliveryPointBbsBinding extends ViewDataBinding {
  /**
   * Fields are in alphabetical order by name, the same order as the constructor parameters. Being
   * final, each keeps the view handed over at construction for the life of the binding.
   */
  @NonNull
  public final ImageView btnClearPhoneSuggest;

  @NonNull
  public final LinearLayout btnEditLocationLinkPoint;

  @NonNull
  public final ImageView btnRemoveCustomer;

  @NonNull
  public final GHTKColor colorView;

  @NonNull
  public final ViewCustomer colorViewAppShop;

  /**
   * edtAddCustomer and edtPhone are AutoCompleteTextView, so they can show a suggestion dropdown.
   * edtName and edtPickMoney use the project's own edit-text class instead.
   */
  @NonNull
  public final AutoCompleteTextView edtAddCustomer;

  @NonNull
  public final GhtkEditText edtName;

  @NonNull
  public final AutoCompleteTextView edtPhone;

  @NonNull
  public final GhtkEditText edtPickMoney;

  @NonNull
  public final ImageView icArrowAddress;

  @NonNull
  public final ImageView icArrowFee;

  @NonNull
  public final ImageView icArrowWeight;

  @NonNull
  public final ImageView ivErrorLocationLinkPoint;

  @NonNull
  public final ImageView ivTitleExpand;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  @NonNull
  public final LinearLayout llEditInfo1;

  @NonNull
  public final LinearLayout llLocationNotVerifiedLinkPoint;

  @NonNull
  public final LinearLayout llLocationVerifiedLinkPoint;

  @NonNull
  public final ImageView notePointTv;

  @NonNull
  public final GhtkTextView textB;

  @NonNull
  public final GhtkTextView textBtnLocationLinkPoint;

  @NonNull
  public final GhtkTextView textError;

  @NonNull
  public final GhtkTextView textFeeShip;

  @NonNull
  public final GhtkTextView textShift;

  @NonNull
  public final GhtkTextView textSortInfoLine1;

  @NonNull
  public final GhtkTextView textSortInfoLine2;

  @NonNull
  public final GhtkTextView textTitleName;

  @NonNull
  public final GhtkTextView textTitleOrder;

  @NonNull
  public final GhtkTextView textTitlePhone;

  @NonNull
  public final GhtkTextView tvCustomerDeliveryAddress;

  @NonNull
  public final GhtkTextView tvErrorAddress;

  @NonNull
  public final GhtkTextView tvPayFeeShip;

  @NonNull
  public final GhtkTextView tvPickMoney;

  @NonNull
  public final ConstraintLayout viewAddress;

  @NonNull
  public final ConstraintLayout viewChoosePersonPayShip;

  @NonNull
  public final View viewHideCheck;

  @NonNull
  public final LinearLayout viewInfo;

  @NonNull
  public final ConstraintLayout viewInfoCustomer;

  @NonNull
  public final LinearLayout viewInfoEdit;

  @NonNull
  public final LinearLayout viewInfoSort;

  @NonNull
  public final RelativeLayout viewNone;

  @NonNull
  public final ConstraintLayout viewPickMoney;

  /**
   * Parameters mirror the fields one to one, in the same order. Fourteen parameters of the same
   * text-view type run consecutively from textB to tvPickMoney, so swapping two of them still
   * compiles but wires the wrong view; callers must keep this exact order.
   */
  protected ItemDeliveryPointBbsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClearPhoneSuggest, LinearLayout btnEditLocationLinkPoint,
      ImageView btnRemoveCustomer, GHTKColor colorView, ViewCustomer colorViewAppShop,
      AutoCompleteTextView edtAddCustomer, GhtkEditText edtName, AutoCompleteTextView edtPhone,
      GhtkEditText edtPickMoney, ImageView icArrowAddress, ImageView icArrowFee,
      ImageView icArrowWeight, ImageView ivErrorLocationLinkPoint, ImageView ivTitleExpand,
      View lineBottom, View lineTop, LinearLayout llEditInfo1,
      LinearLayout llLocationNotVerifiedLinkPoint, LinearLayout llLocationVerifiedLinkPoint,
      ImageView notePointTv, GhtkTextView textB, GhtkTextView textBtnLocationLinkPoint,
      GhtkTextView textError, GhtkTextView textFeeShip, GhtkTextView textShift,
      GhtkTextView textSortInfoLine1, GhtkTextView textSortInfoLine2, GhtkTextView textTitleName,
      GhtkTextView textTitleOrder, GhtkTextView textTitlePhone,
      GhtkTextView tvCustomerDeliveryAddress, GhtkTextView tvErrorAddress,
      GhtkTextView tvPayFeeShip, GhtkTextView tvPickMoney, ConstraintLayout viewAddress,
      ConstraintLayout viewChoosePersonPayShip, View viewHideCheck, LinearLayout viewInfo,
      ConstraintLayout viewInfoCustomer, LinearLayout viewInfoEdit, LinearLayout viewInfoSort,
      RelativeLayout viewNone, ConstraintLayout viewPickMoney) {
    // Hands the component, root and observable-field count to ViewDataBinding; the subclass in
    // this document passes 0 for the count.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClearPhoneSuggest = btnClearPhoneSuggest;
    this.btnEditLocationLinkPoint = btnEditLocationLinkPoint;
    this.btnRemoveCustomer = btnRemoveCustomer;
    this.colorView = colorView;
    this.colorViewAppShop = colorViewAppShop;
    this.edtAddCustomer = edtAddCustomer;
    this.edtName = edtName;
    this.edtPhone = edtPhone;
    this.edtPickMoney = edtPickMoney;
    this.icArrowAddress = icArrowAddress;
    this.icArrowFee = icArrowFee;
    this.icArrowWeight = icArrowWeight;
    this.ivErrorLocationLinkPoint = ivErrorLocationLinkPoint;
    this.ivTitleExpand = ivTitleExpand;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.llEditInfo1 = llEditInfo1;
    this.llLocationNotVerifiedLinkPoint = llLocationNotVerifiedLinkPoint;
    this.llLocationVerifiedLinkPoint = llLocationVerifiedLinkPoint;
    this.notePointTv = notePointTv;
    this.textB = textB;
    this.textBtnLocationLinkPoint = textBtnLocationLinkPoint;
    this.textError = textError;
    this.textFeeShip = textFeeShip;
    this.textShift = textShift;
    this.textSortInfoLine1 = textSortInfoLine1;
    this.textSortInfoLine2 = textSortInfoLine2;
    this.textTitleName = textTitleName;
    this.textTitleOrder = textTitleOrder;
    this.textTitlePhone = textTitlePhone;
    this.tvCustomerDeliveryAddress = tvCustomerDeliveryAddress;
    this.tvErrorAddress = tvErrorAddress;
    this.tvPayFeeShip = tvPayFeeShip;
    this.tvPickMoney = tvPickMoney;
    this.viewAddress = viewAddress;
    this.viewChoosePersonPayShip = viewChoosePersonPayShip;
    this.viewHideCheck = viewHideCheck;
    this.viewInfo = viewInfo;
    this.viewInfoCustomer = viewInfoCustomer;
    this.viewInfoEdit = viewInfoEdit;
    this.viewInfoSort = viewInfoSort;
    this.viewNone = viewNone;
    this.viewPickMoney = viewPickMoney;
  }

  /**
   * Uses the default binding component from DataBindingUtil. As with LayoutInflater.inflate,
   * attachToRoot decides whether the inflated root is added to root right away.
   */
  @NonNull
  public static ItemDeliveryPointBbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_delivery_point_bbs, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemDeliveryPointBbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both parent-taking inflate paths end here: inflateInternal inflates
    // R.layout.item_delivery_point_bbs and returns the binding created for it, cast to this type.
    // component may be null.
    return ViewDataBinding.<ItemDeliveryPointBbsBinding>inflateInternal(inflater, R.layout.item_delivery_point_bbs, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the binding's root view
   * to a container itself.
   */
  @NonNull
  public static ItemDeliveryPointBbsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_delivery_point_bbs, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemDeliveryPointBbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater does not apply parent layout params to the root at
    // inflation time.
    return ViewDataBinding.<ItemDeliveryPointBbsBinding>inflateInternal(inflater, R.layout.item_delivery_point_bbs, null, false, component);
  }

  /**
   * Binds a view of this layout that is already inflated, instead of inflating a new one, using
   * the default component.
   */
  @NonNull
  public static ItemDeliveryPointBbsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static ItemDeliveryPointBbsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build for view; the result is cast
    // to this type.
    return (ItemDeliveryPointBbsBinding)bind(component, view, R.layout.item_delivery_point_bbs);
  }
}
