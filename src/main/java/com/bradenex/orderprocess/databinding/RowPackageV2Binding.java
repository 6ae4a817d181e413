/*
 * Gives typed access to every required child view of the row_package_v2 layout, so row code can
 * use them without repeated id lookups. Both inflate overloads create the view tree and then hand
 * it to bind, and so does any caller that already holds an inflated view. bind looks up each child
 * by id in a fixed order and passes the results to the private constructor. A binding is built
 * only when every lookup succeeds and the root is a LinearLayout; otherwise bind throws. All
 * fields are final and set once, so a binding stays tied to the single view tree it was built
 * from.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public final class RowPackageV2Binding implements ViewBinding {
  /**
   * The layout's top-level view: the same object passed to bind, cast to LinearLayout there and
   * returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds the descendant view that bind found under the matching layout
   * id. None can be null, because bind throws before construction if any lookup fails, so callers
   * need no null checks.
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

  /**
   * The three divider views are typed as plain View, so only View methods such as visibility are
   * available on them without a cast.
   */
  @NonNull
  public final View rowPackageHorizontalLine1;

  @NonNull
  public final View rowPackageHorizontalLine2;

  @NonNull
  public final View rowPackageHorizontalLine3;

  /**
   * The only child typed as ImageView, so image-setting methods can be called on it directly.
   */
  @NonNull
  public final ImageView rowPackageImgTransport;

  @NonNull
  public final GhtkTextView rowPackageInsurancePrice;

  /**
   * These LinearLayout containers group other views, so changing a container's visibility shows or
   * hides all of its children at once.
   */
  @NonNull
  public final LinearLayout rowPackageLlActionOptions;

  @NonNull
  public final LinearLayout rowPackageLlLog;

  @NonNull
  public final LinearLayout rowPackageLlPackageInfo;

  @NonNull
  public final LinearLayout rowPackageLlRateService;

  @NonNull
  public final LinearLayout rowPackageLlSendRequest;

  @NonNull
  public final LinearLayout rowPackageLlTakePicture;

  @NonNull
  public final LinearLayout rowPackageNotificationSendDelayRequestArea;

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
  public final View rowPackageViewPaddingBottom;

  @NonNull
  public final GhtkTextView rowStationName;

  @NonNull
  public final GhtkTextView sendRequestTxt;

  @NonNull
  public final GhtkTextView textEco;

  @NonNull
  public final GhtkTextView textTimeDelayHandling;

  @NonNull
  public final GhtkTextView textViewEvent;

  @NonNull
  public final GhtkTextView textViewSubTitlePrePayMent;

  @NonNull
  public final LinearLayout viewAction;

  @NonNull
  public final LinearLayout viewActionMulti;

  @NonNull
  public final LinearLayout viewMain;

  /**
   * Private, so bind is the only way to create an instance. Arguments must follow the field order
   * exactly; swapping two arguments of the same type, such as two GhtkTextViews, would still
   * compile but wire the wrong view to a field.
   */
  private RowPackageV2Binding(@NonNull LinearLayout rootView, @NonNull View lineBottom,
      @NonNull GhtkTextView rowPackageAlias, @NonNull LinearLayout rowPackageBaseCustomerInfo,
      @NonNull GhtkTextView rowPackageClientIdTv,
      @NonNull GhtkTextView rowPackageDeliverWorkShift,
      @NonNull View rowPackageHorizontalLine1, @NonNull View rowPackageHorizontalLine2,
      @NonNull View rowPackageHorizontalLine3, @NonNull ImageView rowPackageImgTransport,
      @NonNull GhtkTextView rowPackageInsurancePrice,
      @NonNull LinearLayout rowPackageLlActionOptions, @NonNull LinearLayout rowPackageLlLog,
      @NonNull LinearLayout rowPackageLlPackageInfo,
      @NonNull LinearLayout rowPackageLlRateService,
      @NonNull LinearLayout rowPackageLlSendRequest,
      @NonNull LinearLayout rowPackageLlTakePicture,
      @NonNull LinearLayout rowPackageNotificationSendDelayRequestArea,
      @NonNull GhtkTextView rowPackageTimeDelay, @NonNull GhtkTextView rowPackageTxtCost,
      @NonNull GhtkTextView rowPackageTxtCustomerAddress,
      @NonNull GhtkTextView rowPackageTxtCustomerName,
      @NonNull GhtkTextView rowPackageTxtCustomerTel, @NonNull GhtkTextView rowPackageTxtLog,
      @NonNull GhtkTextView rowPackageTxtMessageNote,
      @NonNull GhtkTextView rowPackageTxtMessageTet,
      @NonNull GhtkTextView rowPackageTxtProductName, @NonNull GhtkTextView rowPackageTxtState,
      @NonNull GhtkTextView rowPackageTxtTakePickture, @NonNull View rowPackageViewPaddingBottom,
      @NonNull GhtkTextView rowStationName, @NonNull GhtkTextView sendRequestTxt,
      @NonNull GhtkTextView textEco, @NonNull GhtkTextView textTimeDelayHandling,
      @NonNull GhtkTextView textViewEvent, @NonNull GhtkTextView textViewSubTitlePrePayMent,
      @NonNull LinearLayout viewAction, @NonNull LinearLayout viewActionMulti,
      @NonNull LinearLayout viewMain) {
    // Only references are stored, so the binding and the displayed view tree share the same view
    // objects, and changes made through a field appear on screen.
    this.rootView = rootView;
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
    this.rowPackageLlRateService = rowPackageLlRateService;
    this.rowPackageLlSendRequest = rowPackageLlSendRequest;
    this.rowPackageLlTakePicture = rowPackageLlTakePicture;
    this.rowPackageNotificationSendDelayRequestArea = rowPackageNotificationSendDelayRequestArea;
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
    this.rowPackageViewPaddingBottom = rowPackageViewPaddingBottom;
    this.rowStationName = rowStationName;
    this.sendRequestTxt = sendRequestTxt;
    this.textEco = textEco;
    this.textTimeDelayHandling = textTimeDelayHandling;
    this.textViewEvent = textViewEvent;
    this.textViewSubTitlePrePayMent = textViewSubTitlePrePayMent;
    this.viewAction = viewAction;
    this.viewActionMulti = viewActionMulti;
    this.viewMain = viewMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the View return type of the ViewBinding interface to LinearLayout, so callers get
    // the concrete root type without casting.
    return rootView;
  }

  @NonNull
  public static RowPackageV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the root gets no layout params from a parent and is not attached
    // anywhere, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPackageV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot as false, even when attaching, so LayoutInflater returns the
    // layout root instead of parent. A non-null parent is still used to build the root's layout
    // params.
    View root = inflater.inflate(R.layout.row_package_v2, parent, false);
    // Attachment is done by hand after inflation; parent must be non-null whenever attachToParent
    // is true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a lookup fails, the root has already been added to parent
    // by the time the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static RowPackageV2Binding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so the error path after the block can name exactly
    // the lookup that failed.
    int id;
    // Labeled block: any break jumps to the lines after it, skipping the constructor call and
    // ending in the exception.
    missingId: {
      id = R.id.lineBottom;
      // findChildViewById searches the root's descendants and returns null when none has the id.
      // Because it is generic, the result is assigned to the declared type without a visible cast.
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.row_package_alias;
      // If a view of some other class carries this id, the implicit cast fails with a
      // ClassCastException at this assignment rather than taking the missing-id path.
      GhtkTextView rowPackageAlias = ViewBindings.findChildViewById(rootView, id);
      if (rowPackageAlias == null) {
        break missingId;
      }

      id = R.id.row_package_base_customer_info;
      LinearLayout rowPackageBaseCustomerInfo = ViewBindings.findChildViewById(rootView, id);
      if (rowPackageBaseCustomerInfo == null) {
        break missingId;
      }

      id = R.id.row_package_client_id_tv;
      GhtkTextView rowPackageClientIdTv = ViewBindings.findChildViewById(rootView, id);
      if (rowPackageClientIdTv == null) {
        break missingId;
      }

      id = R.id.row_package_deliver_work_shift;
      GhtkTextView rowPackageDeliverWorkShift = ViewBindings.findChildViewById(rootView, id);
      if (rowPackageDeliverWorkShift == null) {
        break missingId;
      }

      id = R.id.row_package_horizontal_line_1;
      View rowPackageHorizontalLine1 = ViewBindings.findChildViewById(rootView, id);
      if (rowPackageHorizontalLine1 == null) {
        break missingId;
      }

      id = R.id.row_package_horizontal_line_2;
      View rowPackageHorizontalLine2 = ViewBindings.findChildViewById(rootView, id);
      if (rowPackageHorizontalLine2 == null) {
        break missingId;
      }

      id = R.id.row_package_horizontal_line_3;
      View rowPackageHorizontalLine3 = ViewBindings.findChildViewById(rootView, id);
      if (rowPackageHorizontalLine3 == null) {
        break missingId;
      }

      id = R.id.row_package_img_transport;
      ImageView rowPackageImgTransport = ViewBindings.findChildViewById(rootView, id);
      if (rowPackageImgTransport == null) {
        break missingId;
      }

      id = R.id.row_package_insurance_price;
      GhtkTextView rowPackageInsurancePrice = ViewBindings.findChildViewById(rootView, id);
      if (rowPackageInsurancePrice == null) {
        break missingId;
      }

      id = R.id.row_package_ll_action_options;
      LinearLayout rowPackageLlActionOptions = ViewBindings.findChildViewById(rootView, id);
      if (rowPackageLlActionOptions == null) {
        break missingId;
      }

      id = R.id.row_package_ll_log;
      LinearLayout rowPackageLlLog = ViewBindings.findChildViewById(rootView, id);
      if (rowPackageLlLog == null) {
        break missingId;
      }

      id = R.id.row_package_ll_package_info;
      LinearLayout rowPackageLlPackageInfo = ViewBindings.findChildViewById(rootView, id);
      if (rowPackageLlPackageInfo == null) {
        break missingId;
      }

      id = R.id.row_package_ll_rate_service;
      LinearLayout rowPackageLlRateService = ViewBindings.findChildViewById(rootView, id);
      if (rowPackageLlRateService == null) {
        break missingId;
      }

      id = R.id.row_package_ll_send_request;
      LinearLayout rowPackageLlSendRequest = ViewBindings.findChildViewById(rootView, id);
      if (rowPackageLlSendRequest == null) {
        break missingId;
      }

      id = R.id.row_package_ll_take_picture;
      LinearLayout rowPackageLlTakePicture = ViewBindings.findChildViewById(rootView, id);
      if (rowPackageLlTakePicture == null) {
        break missingId;
      }

      // Lookups run strictly in this order, so when several ids are absent, only the first one
      // reached, counting from lineBottom, is reported.
      id = R.id.row_package_notification_send_delay_request_area;
      LinearLayout rowPackageNotificationSendDelayRequestArea = ViewBindings.findChildViewById(rootView, id);
      if (rowPackageNotificationSendDelayRequestArea == null) {
        break missingId;
      }

      id = R.id.row_package_time_delay;
      GhtkTextView rowPackageTimeDelay = ViewBindings.findChildViewById(rootView, id);
      if (rowPackageTimeDelay == null) {
        break missingId;
      }

      id = R.id.row_package_txt_cost;
      GhtkTextView rowPackageTxtCost = ViewBindings.findChildViewById(rootView, id);
      if (rowPackageTxtCost == null) {
        break missingId;
      }

      id = R.id.row_package_txt_customer_address;
      GhtkTextView rowPackageTxtCustomerAddress = ViewBindings.findChildViewById(rootView, id);
      if (rowPackageTxtCustomerAddress == null) {
        break missingId;
      }

      id = R.id.row_package_txt_customer_name;
      GhtkTextView rowPackageTxtCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (rowPackageTxtCustomerName == null) {
        break missingId;
      }

      id = R.id.row_package_txt_customer_tel;
      GhtkTextView rowPackageTxtCustomerTel = ViewBindings.findChildViewById(rootView, id);
      if (rowPackageTxtCustomerTel == null) {
        break missingId;
      }

      id = R.id.row_package_txt_log;
      GhtkTextView rowPackageTxtLog = ViewBindings.findChildViewById(rootView, id);
      if (rowPackageTxtLog == null) {
        break missingId;
      }

      id = R.id.row_package_txt_message_note;
      GhtkTextView rowPackageTxtMessageNote = ViewBindings.findChildViewById(rootView, id);
      if (rowPackageTxtMessageNote == null) {
        break missingId;
      }

      id = R.id.row_package_txt_message_tet;
      GhtkTextView rowPackageTxtMessageTet = ViewBindings.findChildViewById(rootView, id);
      if (rowPackageTxtMessageTet == null) {
        break missingId;
      }

      id = R.id.row_package_txt_product_name;
      GhtkTextView rowPackageTxtProductName = ViewBindings.findChildViewById(rootView, id);
      if (rowPackageTxtProductName == null) {
        break missingId;
      }

      id = R.id.row_package_txt_state;
      GhtkTextView rowPackageTxtState = ViewBindings.findChildViewById(rootView, id);
      if (rowPackageTxtState == null) {
        break missingId;
      }

      // The view is found by the id spelled exactly as row_package_txt_take_pickture, so renaming
      // the id in the layout breaks this lookup.
      id = R.id.row_package_txt_take_pickture;
      GhtkTextView rowPackageTxtTakePickture = ViewBindings.findChildViewById(rootView, id);
      if (rowPackageTxtTakePickture == null) {
        break missingId;
      }

      id = R.id.row_package_view_padding_bottom;
      View rowPackageViewPaddingBottom = ViewBindings.findChildViewById(rootView, id);
      if (rowPackageViewPaddingBottom == null) {
        break missingId;
      }

      id = R.id.row_station_name;
      GhtkTextView rowStationName = ViewBindings.findChildViewById(rootView, id);
      if (rowStationName == null) {
        break missingId;
      }

      id = R.id.send_request_txt;
      GhtkTextView sendRequestTxt = ViewBindings.findChildViewById(rootView, id);
      if (sendRequestTxt == null) {
        break missingId;
      }

      id = R.id.textEco;
      GhtkTextView textEco = ViewBindings.findChildViewById(rootView, id);
      if (textEco == null) {
        break missingId;
      }

      id = R.id.textTimeDelayHandling;
      GhtkTextView textTimeDelayHandling = ViewBindings.findChildViewById(rootView, id);
      if (textTimeDelayHandling == null) {
        break missingId;
      }

      id = R.id.textViewEvent;
      GhtkTextView textViewEvent = ViewBindings.findChildViewById(rootView, id);
      if (textViewEvent == null) {
        break missingId;
      }

      id = R.id.textViewSubTitlePrePayMent;
      GhtkTextView textViewSubTitlePrePayMent = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubTitlePrePayMent == null) {
        break missingId;
      }

      id = R.id.view_action;
      LinearLayout viewAction = ViewBindings.findChildViewById(rootView, id);
      if (viewAction == null) {
        break missingId;
      }

      id = R.id.view_action_multi;
      LinearLayout viewActionMulti = ViewBindings.findChildViewById(rootView, id);
      if (viewActionMulti == null) {
        break missingId;
      }

      // Last lookup: reaching the return below means every required child was found.
      id = R.id.viewMain;
      LinearLayout viewMain = ViewBindings.findChildViewById(rootView, id);
      if (viewMain == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout here. If the layout's root is some other class,
      // this throws a ClassCastException even though all child lookups succeeded.
      return new RowPackageV2Binding((LinearLayout) rootView, lineBottom, rowPackageAlias,
          rowPackageBaseCustomerInfo, rowPackageClientIdTv, rowPackageDeliverWorkShift,
          rowPackageHorizontalLine1, rowPackageHorizontalLine2, rowPackageHorizontalLine3,
          rowPackageImgTransport, rowPackageInsurancePrice, rowPackageLlActionOptions,
          rowPackageLlLog, rowPackageLlPackageInfo, rowPackageLlRateService,
          rowPackageLlSendRequest, rowPackageLlTakePicture,
          rowPackageNotificationSendDelayRequestArea, rowPackageTimeDelay, rowPackageTxtCost,
          rowPackageTxtCustomerAddress, rowPackageTxtCustomerName, rowPackageTxtCustomerTel,
          rowPackageTxtLog, rowPackageTxtMessageNote, rowPackageTxtMessageTet,
          rowPackageTxtProductName, rowPackageTxtState, rowPackageTxtTakePickture,
          rowPackageViewPaddingBottom, rowStationName, sendRequestTxt, textEco,
          textTimeDelayHandling, textViewEvent, textViewSubTitlePrePayMent, viewAction,
          viewActionMulti, viewMain);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:type/entry
    // name, so a missing alias view is reported with id/row_package_alias in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull contract of bind; callers see
    // only the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
