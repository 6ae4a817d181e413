/*
 * Declares the typed view fields for the item_delivery_point_xfast_new layout and the static entry
 * points that create them. inflate builds the layout from R.layout.item_delivery_point_xfast_new,
 * and bind wraps a view that already holds it. Both hand off to ViewDataBinding, which picks the
 * concrete subclass that maps the view tree and passes each view into the protected constructor.
 * The constructor stores every view in a final field once, so the references stay fixed for the
 * life of the binding. The overloads without a component argument use DataBindingUtil's default
 * component.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.orderprocess.view.GHTKColor;
import com.bradenex.orderprocess.view.ViewCustomer;
import com.bradenex.sendrequireorder.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Abstract because the rebind logic and dirty flags live in the subclass; this type only carries
 * the view references that callers use.
 */
public abstract class ItemDeliveryPointXfastNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClearPhoneSuggest;

  @NonNull
  public final LinearLayout btnEditLocationLinkPoint;

  @NonNull
  public final ImageView btnRemoveCustomer;

  @NonNull
  public final ConstraintLayout clDeliveryShift;

  @NonNull
  public final GHTKColor colorView;

  /**
   * Typed as the project's ViewCustomer, unlike colorView, which is a GHTKColor.
   */
  @NonNull
  public final ViewCustomer colorViewAppShop;

  /**
   * An AutoCompleteTextView rather than a GhtkEditText, so it can show a suggestion dropdown;
   * edtPhone below is the same type.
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
  public final ImageView icArrowShift;

  @NonNull
  public final ImageView icArrowWeight;

  @NonNull
  public final ImageView imgSelectAppointment;

  @NonNull
  public final ImageView imgSelectPayShipArrow;

  @NonNull
  public final ImageView ivErrorLocationLinkPoint;

  @NonNull
  public final ImageView ivTitleExpand;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineProductTag;

  @NonNull
  public final View lineTop;

  @NonNull
  public final View lineViewWeight;

  /**
   * Declared as LinearLayoutCompat, as is llTotalWeightXFast; the other ll fields are plain
   * LinearLayout.
   */
  @NonNull
  public final LinearLayoutCompat llDetailFee;

  @NonNull
  public final LinearLayout llEditInfo1;

  @NonNull
  public final LinearLayout llLocationNotVerifiedLinkPoint;

  @NonNull
  public final LinearLayout llLocationVerifiedLinkPoint;

  @NonNull
  public final LinearLayoutCompat llTotalWeightXFast;

  /**
   * Declared as an ImageView even though the name ends in Tv, so text setters are not available on
   * it.
   */
  @NonNull
  public final ImageView notePointTv;

  /**
   * Nothing in this binding sets an adapter or layout manager; the code that uses the row must
   * supply them.
   */
  @NonNull
  public final RecyclerView rvTagTypeProduct;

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
  public final GhtkTextView textTitlePhone;

  @NonNull
  public final GhtkTextView textWeight;

  @NonNull
  public final GhtkTextView tvAppointment;

  @NonNull
  public final GhtkTextView tvCustomerDeliveryAddress;

  @NonNull
  public final GhtkTextView tvDeliveryShiftTime;

  @NonNull
  public final GhtkTextView tvErrorAddress;

  @NonNull
  public final GhtkTextView tvPayFeeShip;

  @NonNull
  public final GhtkTextView tvTotalWeight;

  @NonNull
  public final ConstraintLayout viewAddress;

  @NonNull
  public final ConstraintLayout viewAppointment;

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
  public final ConstraintLayout viewWeight;

  /**
   * Parameters come in the same order as the fields, sorted by name, and each is stored as-is. A
   * caller that swaps two arguments of the same type, such as two ImageViews, still compiles but
   * wires the wrong views. _localFieldCount tells the superclass how many observable fields the
   * subclass watches.
   */
  protected ItemDeliveryPointXfastNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnClearPhoneSuggest, LinearLayout btnEditLocationLinkPoint,
      ImageView btnRemoveCustomer, ConstraintLayout clDeliveryShift, GHTKColor colorView,
      ViewCustomer colorViewAppShop, AutoCompleteTextView edtAddCustomer, GhtkEditText edtName,
      AutoCompleteTextView edtPhone, GhtkEditText edtPickMoney, ImageView icArrowAddress,
      ImageView icArrowFee, ImageView icArrowShift, ImageView icArrowWeight,
      ImageView imgSelectAppointment, ImageView imgSelectPayShipArrow,
      ImageView ivErrorLocationLinkPoint, ImageView ivTitleExpand, View lineBottom,
      View lineProductTag, View lineTop, View lineViewWeight, LinearLayoutCompat llDetailFee,
      LinearLayout llEditInfo1, LinearLayout llLocationNotVerifiedLinkPoint,
      LinearLayout llLocationVerifiedLinkPoint, LinearLayoutCompat llTotalWeightXFast,
      ImageView notePointTv, RecyclerView rvTagTypeProduct, GhtkTextView textB,
      GhtkTextView textBtnLocationLinkPoint, GhtkTextView textError, GhtkTextView textFeeShip,
      GhtkTextView textShift, GhtkTextView textSortInfoLine1, GhtkTextView textSortInfoLine2,
      GhtkTextView textTitleName, GhtkTextView textTitlePhone, GhtkTextView textWeight,
      GhtkTextView tvAppointment, GhtkTextView tvCustomerDeliveryAddress,
      GhtkTextView tvDeliveryShiftTime, GhtkTextView tvErrorAddress, GhtkTextView tvPayFeeShip,
      GhtkTextView tvTotalWeight, ConstraintLayout viewAddress, ConstraintLayout viewAppointment,
      ConstraintLayout viewChoosePersonPayShip, View viewHideCheck, LinearLayout viewInfo,
      ConstraintLayout viewInfoCustomer, LinearLayout viewInfoEdit, LinearLayout viewInfoSort,
      RelativeLayout viewNone, ConstraintLayout viewWeight) {
    // The superclass keeps the root view and component; the view fields are set only after it
    // returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClearPhoneSuggest = btnClearPhoneSuggest;
    this.btnEditLocationLinkPoint = btnEditLocationLinkPoint;
    this.btnRemoveCustomer = btnRemoveCustomer;
    this.clDeliveryShift = clDeliveryShift;
    this.colorView = colorView;
    this.colorViewAppShop = colorViewAppShop;
    this.edtAddCustomer = edtAddCustomer;
    this.edtName = edtName;
    this.edtPhone = edtPhone;
    this.edtPickMoney = edtPickMoney;
    this.icArrowAddress = icArrowAddress;
    this.icArrowFee = icArrowFee;
    this.icArrowShift = icArrowShift;
    this.icArrowWeight = icArrowWeight;
    this.imgSelectAppointment = imgSelectAppointment;
    this.imgSelectPayShipArrow = imgSelectPayShipArrow;
    this.ivErrorLocationLinkPoint = ivErrorLocationLinkPoint;
    this.ivTitleExpand = ivTitleExpand;
    this.lineBottom = lineBottom;
    this.lineProductTag = lineProductTag;
    this.lineTop = lineTop;
    this.lineViewWeight = lineViewWeight;
    this.llDetailFee = llDetailFee;
    this.llEditInfo1 = llEditInfo1;
    this.llLocationNotVerifiedLinkPoint = llLocationNotVerifiedLinkPoint;
    this.llLocationVerifiedLinkPoint = llLocationVerifiedLinkPoint;
    this.llTotalWeightXFast = llTotalWeightXFast;
    this.notePointTv = notePointTv;
    this.rvTagTypeProduct = rvTagTypeProduct;
    this.textB = textB;
    this.textBtnLocationLinkPoint = textBtnLocationLinkPoint;
    this.textError = textError;
    this.textFeeShip = textFeeShip;
    this.textShift = textShift;
    this.textSortInfoLine1 = textSortInfoLine1;
    this.textSortInfoLine2 = textSortInfoLine2;
    this.textTitleName = textTitleName;
    this.textTitlePhone = textTitlePhone;
    this.textWeight = textWeight;
    this.tvAppointment = tvAppointment;
    this.tvCustomerDeliveryAddress = tvCustomerDeliveryAddress;
    this.tvDeliveryShiftTime = tvDeliveryShiftTime;
    this.tvErrorAddress = tvErrorAddress;
    this.tvPayFeeShip = tvPayFeeShip;
    this.tvTotalWeight = tvTotalWeight;
    this.viewAddress = viewAddress;
    this.viewAppointment = viewAppointment;
    this.viewChoosePersonPayShip = viewChoosePersonPayShip;
    this.viewHideCheck = viewHideCheck;
    this.viewInfo = viewInfo;
    this.viewInfoCustomer = viewInfoCustomer;
    this.viewInfoEdit = viewInfoEdit;
    this.viewInfoSort = viewInfoSort;
    this.viewNone = viewNone;
    this.viewWeight = viewWeight;
  }

  /**
   * Builds a new row with the default component. Pass the RecyclerView or other parent as root so
   * its layout params apply, and false for attachToRoot when the parent attaches the view itself,
   * as a RecyclerView adapter does.
   */
  @NonNull
  public static ItemDeliveryPointXfastNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeliveryPointXfastNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding that ViewDataBinding creates
    // for it; the type argument fixes the cast target.
    return ViewDataBinding.<ItemDeliveryPointXfastNewBinding>inflateInternal(inflater, R.layout.item_delivery_point_xfast_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeliveryPointXfastNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the XML are not resolved against
    // any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeliveryPointXfastNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with root null and attachToRoot false.
    return ViewDataBinding.<ItemDeliveryPointXfastNewBinding>inflateInternal(inflater, R.layout.item_delivery_point_xfast_new, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static ItemDeliveryPointXfastNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeliveryPointXfastNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of item_delivery_point_xfast_new; the result of the generic bind
    // is cast to this type.
    return (ItemDeliveryPointXfastNewBinding)bind(component, view, R.layout.item_delivery_point_xfast_new);
  }
}
