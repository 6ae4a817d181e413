/*
 * Declares the data-binding class for the row_package layout, with 51 public final view fields: 28
 * GhtkTextView, 17 LinearLayout, four plain View, one ImageView and one ViewCustomer. The class is
 * abstract and its constructor protected, so objects come only from ViewDataBinding's
 * inflateInternal and bind helpers. Those helpers pick the concrete binding for
 * R.layout.row_package and hand it back as this type. Each non-deprecated factory fills in
 * DataBindingUtil.getDefaultComponent() and delegates to its deprecated twin that takes an
 * explicit component, so both paths end in the same ViewDataBinding call.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.view.ViewCustomer;
import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

/**
 * Fields are public and final, set once in the constructor; callers read views through them
 * directly instead of calling findViewById on the row.
 */
public abstract class RowPackageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnDeliverKHNew2;

  @NonNull
  public final LinearLayout btnDontReturn;

  @NonNull
  public final LinearLayout btnReReturnShop;

  @NonNull
  public final LinearLayout btnReturnShop;

  /**
   * Typed only as View, like the three rowPackageHorizontalLine fields, so only View methods are
   * available on it without a cast.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final GhtkTextView rowPackageAlias;

  @NonNull
  public final LinearLayout rowPackageBaseCustomerInfo;

  @NonNull
  public final GhtkTextView rowPackageClientIdTv;

  @NonNull
  public final GhtkTextView rowPackageDeliverWorkShift;

  @NonNull
  public final View rowPackageHorizontalLine1;

  @NonNull
  public final View rowPackageHorizontalLine2;

  @NonNull
  public final View rowPackageHorizontalLine3;

  @NonNull
  public final ImageView rowPackageImgTransport;

  @NonNull
  public final GhtkTextView rowPackageInsurancePrice;

  @NonNull
  public final LinearLayout rowPackageLlActionOptions;

  @NonNull
  public final LinearLayout rowPackageLlLog;

  @NonNull
  public final LinearLayout rowPackageLlPackageInfo;

  @NonNull
  public final LinearLayout rowPackageLlSendRequest;

  @NonNull
  public final LinearLayout rowPackageLlTakePicture;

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
  public final GhtkTextView rowPackageTxtTakePickture;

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

  /**
   * Typed as ViewCustomer, so methods declared on that class can be called on it without a cast.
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
   * A subclass passes the binding component, the root view and the local field count straight to
   * ViewDataBinding, then the 51 views in declaration order. The order matters: swapping two
   * arguments of the same type would still compile but put each view in the other's field.
   */
  protected RowPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnDeliverKHNew2, LinearLayout btnDontReturn, LinearLayout btnReReturnShop,
      LinearLayout btnReturnShop, View lineBottom, GhtkTextView rowPackageAlias,
      LinearLayout rowPackageBaseCustomerInfo, GhtkTextView rowPackageClientIdTv,
      GhtkTextView rowPackageDeliverWorkShift, View rowPackageHorizontalLine1,
      View rowPackageHorizontalLine2, View rowPackageHorizontalLine3,
      ImageView rowPackageImgTransport, GhtkTextView rowPackageInsurancePrice,
      LinearLayout rowPackageLlActionOptions, LinearLayout rowPackageLlLog,
      LinearLayout rowPackageLlPackageInfo, LinearLayout rowPackageLlSendRequest,
      LinearLayout rowPackageLlTakePicture, GhtkTextView rowPackageTimeDelay,
      GhtkTextView rowPackageTxtCost, GhtkTextView rowPackageTxtCustomerAddress,
      GhtkTextView rowPackageTxtCustomerName, GhtkTextView rowPackageTxtCustomerTel,
      GhtkTextView rowPackageTxtLog, GhtkTextView rowPackageTxtMessageNote,
      GhtkTextView rowPackageTxtMessageTet, GhtkTextView rowPackageTxtProductName,
      GhtkTextView rowPackageTxtState, GhtkTextView rowPackageTxtTakePickture,
      GhtkTextView rowStationName, GhtkTextView sendRequestTxt, GhtkTextView textActionError,
      GhtkTextView textDeliverFail, GhtkTextView textEco, GhtkTextView textIghtk,
      GhtkTextView textOrderOld, GhtkTextView textReason, GhtkTextView textReasonDes,
      GhtkTextView textTimeDelayHandling, GhtkTextView textViewEvent,
      GhtkTextView textViewSubTitlePrePayMent, GhtkTextView tvClientId,
      LinearLayout viewActionForOrderError, LinearLayout viewActionMulti,
      LinearLayout viewCancelOrder, ViewCustomer viewCustomer, LinearLayout viewMain,
      LinearLayout viewNormal, LinearLayout viewOrderError, LinearLayout viewOrderOld) {
    // Java requires the super call first; it hands the component, root and field count to
    // ViewDataBinding before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Assignments follow declaration order one-to-one; a field added to the class needs a matching
    // parameter and assignment here.
    this.btnDeliverKHNew2 = btnDeliverKHNew2;
    this.btnDontReturn = btnDontReturn;
    this.btnReReturnShop = btnReReturnShop;
    this.btnReturnShop = btnReturnShop;
    this.lineBottom = lineBottom;
    this.rowPackageAlias = rowPackageAlias;
    this.rowPackageBaseCustomerInfo = rowPackageBaseCustomerInfo;
    this.rowPackageClientIdTv = rowPackageClientIdTv;
    this.rowPackageDeliverWorkShift = rowPackageDeliverWorkShift;
    this.rowPackageHorizontalLine1 = rowPackageHorizontalLine1;
    this.rowPackageHorizontalLine2 = rowPackageHorizontalLine2;
    this.rowPackageHorizontalLine3 = rowPackageHorizontalLine3;
    this.rowPackageImgTransport = rowPackageImgTransport;
    this.rowPackageInsurancePrice = rowPackageInsurancePrice;
    this.rowPackageLlActionOptions = rowPackageLlActionOptions;
    this.rowPackageLlLog = rowPackageLlLog;
    this.rowPackageLlPackageInfo = rowPackageLlPackageInfo;
    this.rowPackageLlSendRequest = rowPackageLlSendRequest;
    this.rowPackageLlTakePicture = rowPackageLlTakePicture;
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
    this.rowPackageTxtTakePickture = rowPackageTxtTakePickture;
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
    this.viewCustomer = viewCustomer;
    this.viewMain = viewMain;
    this.viewNormal = viewNormal;
    this.viewOrderError = viewOrderError;
    this.viewOrderOld = viewOrderOld;
  }

  @NonNull
  public static RowPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which DataBindingUtil holds once set through
    // setDefaultComponent, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static RowPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.row_package under root, attaching when attachToRoot is
    // true, and returns the binding built for that layout; the explicit type argument fixes the
    // return type without a cast.
    return ViewDataBinding.<RowPackageBinding>inflateInternal(inflater, R.layout.row_package, root, attachToRoot, component);
  }

  @NonNull
  public static RowPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the deprecated single-inflater overload below with the default component; the row
    // is then built with no parent, so the root's XML layout params are not applied until it is
    // added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static RowPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach: the row is created detached, and the caller must add getRoot()
    // to a parent itself.
    return ViewDataBinding.<RowPackageBinding>inflateInternal(inflater, R.layout.row_package, null, false, component);
  }

  @NonNull
  public static RowPackageBinding bind(@NonNull View view) {
    // Binds a view already inflated from R.layout.row_package; the default component is supplied
    // as in the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static RowPackageBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's protected static bind with the layout ID so it can choose the
    // matching binding class; the cast narrows its ViewDataBinding result to this type.
    return (RowPackageBinding)bind(component, view, R.layout.row_package);
  }
}
