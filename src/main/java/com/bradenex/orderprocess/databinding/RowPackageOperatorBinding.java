/*
 * Declares the typed view references for the row_package_operator data-binding layout and the
 * static ways to obtain them. Each inflate overload ends in ViewDataBinding.inflateInternal and
 * each bind overload in ViewDataBinding.bind, both keyed by the layout id. The library then builds
 * the concrete binding for that layout and returns it as this type. The class is abstract, so
 * views reach these final fields only through the protected constructor, which a subclass calls
 * with every view already resolved.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.view.ViewCustomer;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Extends ViewDataBinding rather than ViewBinding, so rebinding, dirty tracking and the root tag
 * come from the data binding library and the subclass.
 */
public abstract class RowPackageOperatorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnDeliverKHNew2;

  @NonNull
  public final LinearLayout btnDontReturn;

  @NonNull
  public final LinearLayout btnReReturnShop;

  @NonNull
  public final LinearLayout btnReturnShop;

  /**
   * lineBottom and the three horizontal line fields are typed as plain View, so without a cast
   * only View methods such as setVisibility are available on them.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final LinearLayout llGuarantee;

  @NonNull
  public final LinearLayout normalOptionView;

  @NonNull
  public final GhtkTextView rowPackageAlias;

  /**
   * The only ConstraintLayout among the fields; every other container field is a LinearLayout.
   */
  @NonNull
  public final ConstraintLayout rowPackageBaseCustomerInfo;

  @NonNull
  public final GhtkTextView rowPackageDeliverWorkShift;

  @NonNull
  public final View rowPackageHorizontalLine1;

  @NonNull
  public final View rowPackageHorizontalLine2;

  @NonNull
  public final View rowPackageHorizontalLine3;

  /**
   * The only ImageView field; every text field uses GhtkTextView.
   */
  @NonNull
  public final ImageView rowPackageImgTransport;

  @NonNull
  public final GhtkTextView rowPackageInsurancePrice;

  @NonNull
  public final LinearLayout rowPackageLlLog;

  @NonNull
  public final LinearLayout rowPackageLlPackageInfo;

  @NonNull
  public final LinearLayout rowPackageLlSendRequest;

  @NonNull
  public final GhtkTextView rowPackageTimeDelay;

  @NonNull
  public final GhtkTextView rowPackageTxtCost;

  @NonNull
  public final GhtkTextView rowPackageTxtCustomerAddress;

  @NonNull
  public final GhtkTextView rowPackageTxtCustomerName;

  @NonNull
  public final GhtkTextView rowPackageTxtCustomerTel;

  @NonNull
  public final GhtkTextView rowPackageTxtLog;

  @NonNull
  public final GhtkTextView rowPackageTxtMessageNote;

  @NonNull
  public final GhtkTextView rowPackageTxtMessageTet;

  @NonNull
  public final GhtkTextView rowPackageTxtProductName;

  @NonNull
  public final GhtkTextView rowPackageTxtState;

  @NonNull
  public final GhtkTextView rowStationName;

  @NonNull
  public final GhtkTextView sendRequestTxt;

  @NonNull
  public final GhtkTextView textActionError;

  @NonNull
  public final GhtkTextView textDeliverFail;

  @NonNull
  public final GhtkTextView textEco;

  @NonNull
  public final GhtkTextView textIghtk;

  @NonNull
  public final GhtkTextView textOrderOld;

  @NonNull
  public final GhtkTextView textReason;

  @NonNull
  public final GhtkTextView textReasonDes;

  @NonNull
  public final GhtkTextView textTimeDelayHandling;

  @NonNull
  public final GhtkTextView textViewEvent;

  @NonNull
  public final GhtkTextView textViewSubTitlePrePayMent;

  @NonNull
  public final GhtkTextView tvClientId;

  @NonNull
  public final LinearLayout viewActionForOrderError;

  @NonNull
  public final LinearLayout viewActionMulti;

  @NonNull
  public final LinearLayout viewCancelOrder;

  @NonNull
  public final GhtkTextView viewConnectPoint;

  /**
   * Typed as the app's own ViewCustomer class, so that view's public methods can be called
   * directly through this field.
   */
  @NonNull
  public final ViewCustomer viewCustomer;

  @NonNull
  public final LinearLayout viewMain;

  @NonNull
  public final LinearLayout viewNormal;

  @NonNull
  public final LinearLayout viewOrderError;

  @NonNull
  public final LinearLayout viewOrderOld;

  /**
   * _localFieldCount is the number of observable fields the binding tracks and goes to the
   * superclass; the views are stored in declared order. Many parameters share the GhtkTextView or
   * LinearLayout type, so passing two in swapped order still compiles but puts the wrong view in a
   * field. The caller's argument order has to match this list exactly.
   */
  protected RowPackageOperatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnDeliverKHNew2, LinearLayout btnDontReturn, LinearLayout btnReReturnShop,
      LinearLayout btnReturnShop, View lineBottom, LinearLayout llGuarantee,
      LinearLayout normalOptionView, GhtkTextView rowPackageAlias,
      ConstraintLayout rowPackageBaseCustomerInfo, GhtkTextView rowPackageDeliverWorkShift,
      View rowPackageHorizontalLine1, View rowPackageHorizontalLine2,
      View rowPackageHorizontalLine3, ImageView rowPackageImgTransport,
      GhtkTextView rowPackageInsurancePrice, LinearLayout rowPackageLlLog,
      LinearLayout rowPackageLlPackageInfo, LinearLayout rowPackageLlSendRequest,
      GhtkTextView rowPackageTimeDelay, GhtkTextView rowPackageTxtCost,
      GhtkTextView rowPackageTxtCustomerAddress, GhtkTextView rowPackageTxtCustomerName,
      GhtkTextView rowPackageTxtCustomerTel, GhtkTextView rowPackageTxtLog,
      GhtkTextView rowPackageTxtMessageNote, GhtkTextView rowPackageTxtMessageTet,
      GhtkTextView rowPackageTxtProductName, GhtkTextView rowPackageTxtState,
      GhtkTextView rowStationName, GhtkTextView sendRequestTxt, GhtkTextView textActionError,
      GhtkTextView textDeliverFail, GhtkTextView textEco, GhtkTextView textIghtk,
      GhtkTextView textOrderOld, GhtkTextView textReason, GhtkTextView textReasonDes,
      GhtkTextView textTimeDelayHandling, GhtkTextView textViewEvent,
      GhtkTextView textViewSubTitlePrePayMent, GhtkTextView tvClientId,
      LinearLayout viewActionForOrderError, LinearLayout viewActionMulti,
      LinearLayout viewCancelOrder, GhtkTextView viewConnectPoint, ViewCustomer viewCustomer,
      LinearLayout viewMain, LinearLayout viewNormal, LinearLayout viewOrderError,
      LinearLayout viewOrderOld) {
    super(_bindingComponent, _root, _localFieldCount);
    // The superclass call comes first, as Java requires, so the root view and component are set up
    // before any of these fields are filled.
    this.btnDeliverKHNew2 = btnDeliverKHNew2;
    this.btnDontReturn = btnDontReturn;
    this.btnReReturnShop = btnReReturnShop;
    this.btnReturnShop = btnReturnShop;
    this.lineBottom = lineBottom;
    this.llGuarantee = llGuarantee;
    this.normalOptionView = normalOptionView;
    this.rowPackageAlias = rowPackageAlias;
    this.rowPackageBaseCustomerInfo = rowPackageBaseCustomerInfo;
    this.rowPackageDeliverWorkShift = rowPackageDeliverWorkShift;
    this.rowPackageHorizontalLine1 = rowPackageHorizontalLine1;
    this.rowPackageHorizontalLine2 = rowPackageHorizontalLine2;
    this.rowPackageHorizontalLine3 = rowPackageHorizontalLine3;
    this.rowPackageImgTransport = rowPackageImgTransport;
    this.rowPackageInsurancePrice = rowPackageInsurancePrice;
    this.rowPackageLlLog = rowPackageLlLog;
    this.rowPackageLlPackageInfo = rowPackageLlPackageInfo;
    this.rowPackageLlSendRequest = rowPackageLlSendRequest;
    this.rowPackageTimeDelay = rowPackageTimeDelay;
    this.rowPackageTxtCost = rowPackageTxtCost;
    this.rowPackageTxtCustomerAddress = rowPackageTxtCustomerAddress;
    this.rowPackageTxtCustomerName = rowPackageTxtCustomerName;
    this.rowPackageTxtCustomerTel = rowPackageTxtCustomerTel;
    this.rowPackageTxtLog = rowPackageTxtLog;
    this.rowPackageTxtMessageNote = rowPackageTxtMessageNote;
    this.rowPackageTxtMessageTet = rowPackageTxtMessageTet;
    this.rowPackageTxtProductName = rowPackageTxtProductName;
    this.rowPackageTxtState = rowPackageTxtState;
    this.rowStationName = rowStationName;
    this.sendRequestTxt = sendRequestTxt;
    this.textActionError = textActionError;
    this.textDeliverFail = textDeliverFail;
    this.textEco = textEco;
    this.textIghtk = textIghtk;
    this.textOrderOld = textOrderOld;
    this.textReason = textReason;
    this.textReasonDes = textReasonDes;
    this.textTimeDelayHandling = textTimeDelayHandling;
    this.textViewEvent = textViewEvent;
    this.textViewSubTitlePrePayMent = textViewSubTitlePrePayMent;
    this.tvClientId = tvClientId;
    this.viewActionForOrderError = viewActionForOrderError;
    this.viewActionMulti = viewActionMulti;
    this.viewCancelOrder = viewCancelOrder;
    this.viewConnectPoint = viewConnectPoint;
    this.viewCustomer = viewCustomer;
    this.viewMain = viewMain;
    this.viewNormal = viewNormal;
    this.viewOrderError = viewOrderError;
    this.viewOrderOld = viewOrderOld;
  }

  @NonNull
  public static RowPackageOperatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was set as the library default, which may be null, and then inflates
    // and binds through the component overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPackageOperatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is what lets the library choose which concrete binding to build; the generic
    // argument only types the returned instance.
    return ViewDataBinding.<RowPackageOperatorBinding>inflateInternal(inflater, R.layout.row_package_operator, root, attachToRoot, component);
  }

  @NonNull
  public static RowPackageOperatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPackageOperatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Takes the same path as the parent overload, with a null root and attach false fixed.
    return ViewDataBinding.<RowPackageOperatorBinding>inflateInternal(inflater, R.layout.row_package_operator, null, false, component);
  }

  public static RowPackageOperatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowPackageOperatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed should be the root of a row_package_operator layout, because the layout id,
    // not the view, decides which binding is created. The result is cast down to this type.
    return (RowPackageOperatorBinding)bind(component, view, R.layout.row_package_operator);
  }
}
