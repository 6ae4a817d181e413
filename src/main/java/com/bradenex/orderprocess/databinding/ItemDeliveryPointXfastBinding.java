/*
 * Exposes the views of the item_delivery_point_xfast layout as typed, final fields, and gives the
 * same inflate and bind factories as the other binding classes. The fields cover edit boxes,
 * auto-complete inputs, text labels, arrow and status images, a RecyclerView, two custom view
 * types and the containers that group them. Callers inflate or bind once, then read and change the
 * views directly through these fields. The binding itself sets no values on the views. The
 * concrete subclass supplies the view references, and the constructor stores them in the order its
 * parameters are listed.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.view.GHTKColor;
import com.bradenex.orderprocess.view.ViewCustomer;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemDeliveryPointXfastBinding extends ViewDataBinding {
  /**
   * The ImageView fields hold plain image views; any click handling or image changes must be set
   * up by whoever owns the binding.
   */
  @NonNull
  public final ImageView btnClearPhoneSuggest;

  @NonNull
  public final LinearLayout btnEditLocationLinkPoint;

  @NonNull
  public final ImageView btnRemoveCustomer;

  @NonNull
  public final ConstraintLayout clDeliveryShift;

  /**
   * Held with the app's own view class as its type, so callers can use that class's methods
   * without casting.
   */
  @NonNull
  public final GHTKColor colorView;

  /**
   * Also an app view type; this binding only keeps the reference.
   */
  @NonNull
  public final ViewCustomer colorViewAppShop;

  /**
   * AutoCompleteTextView, unlike the custom edit texts, can show a drop-down of suggestions once
   * an adapter is set on it.
   */
  @NonNull
  public final AutoCompleteTextView edtAddCustomer;

  /**
   * Uses the custom edit text type, so any text or input settings beyond plain EditText come from
   * that class.
   */
  @NonNull
  public final GhtkEditText edtName;

  /**
   * Also an AutoCompleteTextView, so a suggestion adapter can be attached to it in the same way as
   * the other auto-complete field.
   */
  @NonNull
  public final AutoCompleteTextView edtPhone;

  @NonNull
  public final GhtkEditText edtPickMoney;

  @NonNull
  public final GhtkEditText edtUniqueId;

  @NonNull
  public final ImageView icArrowAddress;

  @NonNull
  public final ImageView icArrowFee;

  @NonNull
  public final ImageView icArrowShift;

  @NonNull
  public final ImageView icArrowWeight;

  @NonNull
  public final ImageView ivErrorLocationLinkPoint;

  @NonNull
  public final ImageView ivTitleExpand;

  /**
   * lineBottom and lineTop are typed as plain View, so only generic View methods such as
   * visibility and background can be used on them without casting.
   */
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

  /**
   * No adapter or layout manager is set in this binding; the owner must supply both before the
   * list shows anything.
   */
  @NonNull
  public final RecyclerView rvTagTypeProduct;

  /**
   * Most text fields use the custom text view type rather than TextView, so their styling comes
   * from that class.
   */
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
  public final GhtkTextView textSortInfoLine4;

  @NonNull
  public final GhtkTextView textTitleName;

  @NonNull
  public final GhtkTextView textTitlePhone;

  @NonNull
  public final GhtkTextView textWeight;

  @NonNull
  public final GhtkTextView tvCustomerDeliveryAddress;

  @NonNull
  public final GhtkTextView tvDeliveryShiftTime;

  @NonNull
  public final GhtkTextView tvErrorAddress;

  @NonNull
  public final GhtkTextView tvPayFeeShip;

  @NonNull
  public final ConstraintLayout viewAddress;

  @NonNull
  public final ConstraintLayout viewChoosePersonPayShip;

  /**
   * Typed as plain View, so only generic View operations apply without a cast.
   */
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

  /**
   * viewNone is the only RelativeLayout among the fields; code that casts it to another layout
   * type will fail.
   */
  @NonNull
  public final RelativeLayout viewNone;

  @NonNull
  public final ConstraintLayout viewUniqueCode;

  @NonNull
  public final ConstraintLayout viewWeight;

  /**
   * Parameters follow the alphabetical order of the field names, not their order in the layout, so
   * a subclass must pass each view in exactly this sequence. Two views of the same type passed in
   * swapped order would still compile but fill the wrong fields.
   */
  protected ItemDeliveryPointXfastBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnClearPhoneSuggest, LinearLayout btnEditLocationLinkPoint,
      ImageView btnRemoveCustomer, ConstraintLayout clDeliveryShift, GHTKColor colorView,
      ViewCustomer colorViewAppShop, AutoCompleteTextView edtAddCustomer, GhtkEditText edtName,
      AutoCompleteTextView edtPhone, GhtkEditText edtPickMoney, GhtkEditText edtUniqueId,
      ImageView icArrowAddress, ImageView icArrowFee, ImageView icArrowShift,
      ImageView icArrowWeight, ImageView ivErrorLocationLinkPoint, ImageView ivTitleExpand,
      View lineBottom, View lineTop, LinearLayout llEditInfo1,
      LinearLayout llLocationNotVerifiedLinkPoint, LinearLayout llLocationVerifiedLinkPoint,
      ImageView notePointTv, RecyclerView rvTagTypeProduct, GhtkTextView textB,
      GhtkTextView textBtnLocationLinkPoint, GhtkTextView textError, GhtkTextView textFeeShip,
      GhtkTextView textShift, GhtkTextView textSortInfoLine1, GhtkTextView textSortInfoLine2,
      GhtkTextView textSortInfoLine4, GhtkTextView textTitleName, GhtkTextView textTitlePhone,
      GhtkTextView textWeight, GhtkTextView tvCustomerDeliveryAddress,
      GhtkTextView tvDeliveryShiftTime, GhtkTextView tvErrorAddress, GhtkTextView tvPayFeeShip,
      ConstraintLayout viewAddress, ConstraintLayout viewChoosePersonPayShip, View viewHideCheck,
      LinearLayout viewInfo, ConstraintLayout viewInfoCustomer, LinearLayout viewInfoEdit,
      LinearLayout viewInfoSort, RelativeLayout viewNone, ConstraintLayout viewUniqueCode,
      ConstraintLayout viewWeight) {
    // The base class keeps the root view and component before any field is set.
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
    this.edtUniqueId = edtUniqueId;
    this.icArrowAddress = icArrowAddress;
    this.icArrowFee = icArrowFee;
    this.icArrowShift = icArrowShift;
    this.icArrowWeight = icArrowWeight;
    this.ivErrorLocationLinkPoint = ivErrorLocationLinkPoint;
    this.ivTitleExpand = ivTitleExpand;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.llEditInfo1 = llEditInfo1;
    this.llLocationNotVerifiedLinkPoint = llLocationNotVerifiedLinkPoint;
    this.llLocationVerifiedLinkPoint = llLocationVerifiedLinkPoint;
    this.notePointTv = notePointTv;
    this.rvTagTypeProduct = rvTagTypeProduct;
    this.textB = textB;
    this.textBtnLocationLinkPoint = textBtnLocationLinkPoint;
    this.textError = textError;
    this.textFeeShip = textFeeShip;
    this.textShift = textShift;
    this.textSortInfoLine1 = textSortInfoLine1;
    this.textSortInfoLine2 = textSortInfoLine2;
    this.textSortInfoLine4 = textSortInfoLine4;
    this.textTitleName = textTitleName;
    this.textTitlePhone = textTitlePhone;
    this.textWeight = textWeight;
    this.tvCustomerDeliveryAddress = tvCustomerDeliveryAddress;
    this.tvDeliveryShiftTime = tvDeliveryShiftTime;
    this.tvErrorAddress = tvErrorAddress;
    this.tvPayFeeShip = tvPayFeeShip;
    this.viewAddress = viewAddress;
    this.viewChoosePersonPayShip = viewChoosePersonPayShip;
    this.viewHideCheck = viewHideCheck;
    this.viewInfo = viewInfo;
    this.viewInfoCustomer = viewInfoCustomer;
    this.viewInfoEdit = viewInfoEdit;
    this.viewInfoSort = viewInfoSort;
    this.viewNone = viewNone;
    this.viewUniqueCode = viewUniqueCode;
    this.viewWeight = viewWeight;
  }

  @NonNull
  public static ItemDeliveryPointXfastBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so most callers need only this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeliveryPointXfastBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects item_delivery_point_xfast; the base class returns the concrete
    // subclass for it.
    return ViewDataBinding.<ItemDeliveryPointXfastBinding>inflateInternal(inflater, R.layout.item_delivery_point_xfast, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeliveryPointXfastBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, as the two-argument overload below does.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeliveryPointXfastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the root view is not attached and gets no container
    // layout parameters.
    return ViewDataBinding.<ItemDeliveryPointXfastBinding>inflateInternal(inflater, R.layout.item_delivery_point_xfast, null, false, component);
  }

  public static ItemDeliveryPointXfastBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads without one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeliveryPointXfastBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_delivery_point_xfast layout for the cast to succeed.
    return (ItemDeliveryPointXfastBinding)bind(component, view, R.layout.item_delivery_point_xfast);
  }
}
