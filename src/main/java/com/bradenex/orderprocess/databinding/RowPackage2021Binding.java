/*
 * Holds typed references to the views that the row_package_2021 layout declares under these ids,
 * so callers avoid repeated findViewById calls. The inflate overloads inflate the layout without
 * attaching it, optionally add it to a parent, and pass the root to bind. bind looks up each id
 * under that root in a fixed order, stops at the first one it cannot find and throws
 * NullPointerException naming it. Otherwise it passes every found view to the private constructor.
 * The fields are final and assigned once, so a binding stays tied to the single view tree it was
 * built from, and getRoot returns that tree's LinearLayout root.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Final with a private constructor, so instances come only from inflate or bind. As a ViewBinding
 * it can go to code that only needs getRoot, while callers that know the concrete type reach the
 * child views through the public fields.
 */
public final class RowPackage2021Binding implements ViewBinding {
  /**
   * Top view of the row's tree. bind casts the view it is given to LinearLayout before it reaches
   * this field, so the layout's root has to stay a LinearLayout or binding fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field that follows is final and is set from a lookup in bind that was already
   * checked against null. Callers may use these fields without null checks for as long as they
   * keep this binding, and all of them point into the same tree as rootView.
   */
  @NonNull
  public final ImageView icGhtkMap;

  @NonNull
  public final ImageView imgMap;

  /**
   * AppCompatImageView rather than ImageView, so the view with this id must be an
   * AppCompatImageView or a subclass of it. The two ImageView fields above accept either, since
   * AppCompatImageView extends ImageView.
   */
  @NonNull
  public final AppCompatImageView imvCopy;

  @NonNull
  public final AppCompatImageView imvShare;

  /**
   * Nothing in this class gives this RecyclerView an adapter or a layout manager, so whatever
   * shows entries in it has to set those up after binding.
   */
  @NonNull
  public final RecyclerView listLog;

  @NonNull
  public final LinearLayout llGuarantee;

  @NonNull
  public final LinearLayout llPayment;

  @NonNull
  public final GhtkTextView rowPackageAlias;

  @NonNull
  public final GhtkTextView rowPackageDeliverWorkShift;

  /**
   * Plain View type, so the lookup for this id accepts any kind of view; the same holds for the
   * second horizontal line and the divider fields further down.
   */
  @NonNull
  public final View rowPackageHorizontalLine1;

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

  /**
   * Declared as RelativeLayout, unlike the LinearLayout fields around it. The lookup in bind
   * assigns into this type, so the layout's view with this id must be a RelativeLayout, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rowPackageLlSendRequest;

  @NonNull
  public final LinearLayout rowPackageLlTakePicture;

  @NonNull
  public final GhtkTextView rowPackageTimeDelay;

  @NonNull
  public final GhtkTextView rowPackageTxtCost;

  @NonNull
  public final GhtkTextView rowPackageTxtCustomerAddress;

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
  public final GhtkTextView textReceiveAtPostOffice;

  @NonNull
  public final GhtkTextView textStatusAdvance;

  @NonNull
  public final GhtkTextView textStatusAdvanceReturn;

  @NonNull
  public final GhtkTextView textStatusDraft;

  @NonNull
  public final GhtkTextView textStatusPickForShop;

  @NonNull
  public final GhtkTextView textTimeDelayHandling;

  @NonNull
  public final GhtkTextView textViewEvent;

  @NonNull
  public final GhtkTextView textViewSubTitlePrePayMent;

  @NonNull
  public final GhtkTextView tvAutoPackage;

  @NonNull
  public final GhtkTextView tvClientId;

  @NonNull
  public final GhtkTextView tvMessageBlockedAddress;

  @NonNull
  public final GhtkTextView txtMore;

  @NonNull
  public final LinearLayout viewActionForOrderError;

  @NonNull
  public final LinearLayout viewCancelOrder;

  /**
   * Typed GhtkTextView although the other view-prefixed fields are layouts or plain Views. The
   * view behind this id must be a GhtkTextView or a subclass for bind to succeed.
   */
  @NonNull
  public final GhtkTextView viewConnectPoint;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewDivider2;

  @NonNull
  public final LinearLayout viewMain;

  @NonNull
  public final LinearLayout viewMap;

  @NonNull
  public final LinearLayout viewNormal;

  @NonNull
  public final LinearLayout viewOrderError;

  @NonNull
  public final LinearLayout viewOrderOld;

  /**
   * Private and called only from bind, after every lookup has returned non-null, so no binding is
   * built with a null field. Many parameters share a type, so the single call site has to pass
   * them in exactly this order; two swapped views of the same type would still compile.
   */
  private RowPackage2021Binding(@NonNull LinearLayout rootView, @NonNull ImageView icGhtkMap,
      @NonNull ImageView imgMap, @NonNull AppCompatImageView imvCopy,
      @NonNull AppCompatImageView imvShare, @NonNull RecyclerView listLog,
      @NonNull LinearLayout llGuarantee, @NonNull LinearLayout llPayment,
      @NonNull GhtkTextView rowPackageAlias, @NonNull GhtkTextView rowPackageDeliverWorkShift,
      @NonNull View rowPackageHorizontalLine1, @NonNull View rowPackageHorizontalLine3,
      @NonNull ImageView rowPackageImgTransport, @NonNull GhtkTextView rowPackageInsurancePrice,
      @NonNull LinearLayout rowPackageLlActionOptions, @NonNull LinearLayout rowPackageLlLog,
      @NonNull LinearLayout rowPackageLlPackageInfo, @NonNull RelativeLayout rowPackageLlSendRequest,
      @NonNull LinearLayout rowPackageLlTakePicture, @NonNull GhtkTextView rowPackageTimeDelay,
      @NonNull GhtkTextView rowPackageTxtCost, @NonNull GhtkTextView rowPackageTxtCustomerAddress,
      @NonNull GhtkTextView rowPackageTxtLog, @NonNull GhtkTextView rowPackageTxtMessageNote,
      @NonNull GhtkTextView rowPackageTxtMessageTet, @NonNull GhtkTextView rowPackageTxtProductName,
      @NonNull GhtkTextView rowPackageTxtState, @NonNull GhtkTextView rowPackageTxtTakePickture,
      @NonNull GhtkTextView rowStationName, @NonNull GhtkTextView sendRequestTxt,
      @NonNull GhtkTextView textActionError, @NonNull GhtkTextView textEco,
      @NonNull GhtkTextView textIghtk, @NonNull GhtkTextView textOrderOld,
      @NonNull GhtkTextView textReason, @NonNull GhtkTextView textReasonDes,
      @NonNull GhtkTextView textReceiveAtPostOffice, @NonNull GhtkTextView textStatusAdvance,
      @NonNull GhtkTextView textStatusAdvanceReturn, @NonNull GhtkTextView textStatusDraft,
      @NonNull GhtkTextView textStatusPickForShop, @NonNull GhtkTextView textTimeDelayHandling,
      @NonNull GhtkTextView textViewEvent, @NonNull GhtkTextView textViewSubTitlePrePayMent,
      @NonNull GhtkTextView tvAutoPackage, @NonNull GhtkTextView tvClientId,
      @NonNull GhtkTextView tvMessageBlockedAddress, @NonNull GhtkTextView txtMore,
      @NonNull LinearLayout viewActionForOrderError, @NonNull LinearLayout viewCancelOrder,
      @NonNull GhtkTextView viewConnectPoint, @NonNull View viewDivider,
      @NonNull View viewDivider1, @NonNull View viewDivider2, @NonNull LinearLayout viewMain,
      @NonNull LinearLayout viewMap, @NonNull LinearLayout viewNormal,
      @NonNull LinearLayout viewOrderError, @NonNull LinearLayout viewOrderOld) {
    // Stored without checks; the non-null guarantee comes from bind, not from this constructor.
    this.rootView = rootView;
    this.icGhtkMap = icGhtkMap;
    this.imgMap = imgMap;
    this.imvCopy = imvCopy;
    this.imvShare = imvShare;
    this.listLog = listLog;
    this.llGuarantee = llGuarantee;
    this.llPayment = llPayment;
    this.rowPackageAlias = rowPackageAlias;
    this.rowPackageDeliverWorkShift = rowPackageDeliverWorkShift;
    this.rowPackageHorizontalLine1 = rowPackageHorizontalLine1;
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
    this.rowPackageTxtLog = rowPackageTxtLog;
    this.rowPackageTxtMessageNote = rowPackageTxtMessageNote;
    this.rowPackageTxtMessageTet = rowPackageTxtMessageTet;
    this.rowPackageTxtProductName = rowPackageTxtProductName;
    this.rowPackageTxtState = rowPackageTxtState;
    this.rowPackageTxtTakePickture = rowPackageTxtTakePickture;
    this.rowStationName = rowStationName;
    this.sendRequestTxt = sendRequestTxt;
    this.textActionError = textActionError;
    this.textEco = textEco;
    this.textIghtk = textIghtk;
    this.textOrderOld = textOrderOld;
    this.textReason = textReason;
    this.textReasonDes = textReasonDes;
    this.textReceiveAtPostOffice = textReceiveAtPostOffice;
    this.textStatusAdvance = textStatusAdvance;
    this.textStatusAdvanceReturn = textStatusAdvanceReturn;
    this.textStatusDraft = textStatusDraft;
    this.textStatusPickForShop = textStatusPickForShop;
    this.textTimeDelayHandling = textTimeDelayHandling;
    this.textViewEvent = textViewEvent;
    this.textViewSubTitlePrePayMent = textViewSubTitlePrePayMent;
    this.tvAutoPackage = tvAutoPackage;
    this.tvClientId = tvClientId;
    this.tvMessageBlockedAddress = tvMessageBlockedAddress;
    this.txtMore = txtMore;
    this.viewActionForOrderError = viewActionForOrderError;
    this.viewCancelOrder = viewCancelOrder;
    this.viewConnectPoint = viewConnectPoint;
    this.viewDivider = viewDivider;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
    this.viewMain = viewMain;
    this.viewMap = viewMap;
    this.viewNormal = viewNormal;
    this.viewOrderError = viewOrderError;
    this.viewOrderOld = viewOrderOld;
  }

  /**
   * Returns LinearLayout instead of View, a covariant override of ViewBinding.getRoot, so callers
   * get the concrete root without a cast. It is the same object that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater does not apply the root's layout_ attributes from the XML. This
   * suits callers that add the view somewhere themselves later.
   */
  @NonNull
  public static RowPackage2021Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with attachToParent false, since there is no parent to attach to.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the new view is added to parent as its last child, so callers
   * that pass true must also supply that parent.
   */
  @NonNull
  public static RowPackage2021Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, which is the view bind needs. parent is still passed so that the root receives
    // layout params suited to that parent.
    View root = inflater.inflate(R.layout.row_package_2021, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation gives both attach modes the same return value: the row's
      // root, not the parent.
      parent.addView(root);
    }
    // Lookups run after attaching, so if an id is missing, the throw happens while the view is
    // already added to parent when attachToParent was true.
    return bind(root);
  }

  /**
   * Works on any view already inflated from a layout that has these ids beneath it, not only on
   * one produced by inflate. Every lookup starts from rootView.
   */
  @NonNull
  public static RowPackage2021Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id lives outside this labelled block so the code after it can still read the id of the
    // lookup that failed, and break missingId skips the return and lands on the throw. Example: if
    // icGhtkMap is found but imgMap is not, id holds R.id.imgMap when the break runs, and the
    // message names imgMap.
    missingId: {
      // androidx ViewBindings.findChildViewById returns null when no view below rootView carries
      // the id. Its generic result is cast to the declared local type on assignment, which is
      // where a type mismatch surfaces.
      id = R.id.icGhtkMap;
      ImageView icGhtkMap = ViewBindings.findChildViewById(rootView, id);
      if (icGhtkMap == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several ids are absent only the first one in this
      // sequence is reported; later ones are never tried.
      id = R.id.imgMap;
      ImageView imgMap = ViewBindings.findChildViewById(rootView, id);
      if (imgMap == null) {
        break missingId;
      }

      id = R.id.imv_copy;
      AppCompatImageView imvCopy = ViewBindings.findChildViewById(rootView, id);
      if (imvCopy == null) {
        break missingId;
      }

      id = R.id.imv_share;
      AppCompatImageView imvShare = ViewBindings.findChildViewById(rootView, id);
      if (imvShare == null) {
        break missingId;
      }

      id = R.id.listLog;
      RecyclerView listLog = ViewBindings.findChildViewById(rootView, id);
      if (listLog == null) {
        break missingId;
      }

      id = R.id.ll_guarantee;
      LinearLayout llGuarantee = ViewBindings.findChildViewById(rootView, id);
      if (llGuarantee == null) {
        break missingId;
      }

      id = R.id.llPayment;
      LinearLayout llPayment = ViewBindings.findChildViewById(rootView, id);
      if (llPayment == null) {
        break missingId;
      }

      // The local and field name can differ in form from the id: the id row_package_alias is held
      // in rowPackageAlias, so searching the layout XML needs the id's own spelling.
      id = R.id.row_package_alias;
      GhtkTextView rowPackageAlias = ViewBindings.findChildViewById(rootView, id);
      if (rowPackageAlias == null) {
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

      id = R.id.row_package_ll_send_request;
      RelativeLayout rowPackageLlSendRequest = ViewBindings.findChildViewById(rootView, id);
      if (rowPackageLlSendRequest == null) {
        break missingId;
      }

      id = R.id.row_package_ll_take_picture;
      LinearLayout rowPackageLlTakePicture = ViewBindings.findChildViewById(rootView, id);
      if (rowPackageLlTakePicture == null) {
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

      id = R.id.row_package_txt_take_pickture;
      GhtkTextView rowPackageTxtTakePickture = ViewBindings.findChildViewById(rootView, id);
      if (rowPackageTxtTakePickture == null) {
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

      id = R.id.textActionError;
      GhtkTextView textActionError = ViewBindings.findChildViewById(rootView, id);
      if (textActionError == null) {
        break missingId;
      }

      id = R.id.textEco;
      GhtkTextView textEco = ViewBindings.findChildViewById(rootView, id);
      if (textEco == null) {
        break missingId;
      }

      id = R.id.textIghtk;
      GhtkTextView textIghtk = ViewBindings.findChildViewById(rootView, id);
      if (textIghtk == null) {
        break missingId;
      }

      id = R.id.textOrderOld;
      GhtkTextView textOrderOld = ViewBindings.findChildViewById(rootView, id);
      if (textOrderOld == null) {
        break missingId;
      }

      id = R.id.textReason;
      GhtkTextView textReason = ViewBindings.findChildViewById(rootView, id);
      if (textReason == null) {
        break missingId;
      }

      id = R.id.textReasonDes;
      GhtkTextView textReasonDes = ViewBindings.findChildViewById(rootView, id);
      if (textReasonDes == null) {
        break missingId;
      }

      // Ids mix snake_case and camelCase, as here next to textReasonDes, so each R.id name has to
      // be written exactly as the layout declares it.
      id = R.id.text_receive_at_post_office;
      GhtkTextView textReceiveAtPostOffice = ViewBindings.findChildViewById(rootView, id);
      if (textReceiveAtPostOffice == null) {
        break missingId;
      }

      id = R.id.textStatusAdvance;
      GhtkTextView textStatusAdvance = ViewBindings.findChildViewById(rootView, id);
      if (textStatusAdvance == null) {
        break missingId;
      }

      id = R.id.textStatusAdvanceReturn;
      GhtkTextView textStatusAdvanceReturn = ViewBindings.findChildViewById(rootView, id);
      if (textStatusAdvanceReturn == null) {
        break missingId;
      }

      id = R.id.text_status_draft;
      GhtkTextView textStatusDraft = ViewBindings.findChildViewById(rootView, id);
      if (textStatusDraft == null) {
        break missingId;
      }

      id = R.id.textStatusPickForShop;
      GhtkTextView textStatusPickForShop = ViewBindings.findChildViewById(rootView, id);
      if (textStatusPickForShop == null) {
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

      id = R.id.tvAutoPackage;
      GhtkTextView tvAutoPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoPackage == null) {
        break missingId;
      }

      id = R.id.tv_client_id;
      GhtkTextView tvClientId = ViewBindings.findChildViewById(rootView, id);
      if (tvClientId == null) {
        break missingId;
      }

      id = R.id.tv_message_blocked_address;
      GhtkTextView tvMessageBlockedAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageBlockedAddress == null) {
        break missingId;
      }

      id = R.id.txt_more;
      GhtkTextView txtMore = ViewBindings.findChildViewById(rootView, id);
      if (txtMore == null) {
        break missingId;
      }

      id = R.id.viewActionForOrderError;
      LinearLayout viewActionForOrderError = ViewBindings.findChildViewById(rootView, id);
      if (viewActionForOrderError == null) {
        break missingId;
      }

      id = R.id.viewCancelOrder;
      LinearLayout viewCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (viewCancelOrder == null) {
        break missingId;
      }

      id = R.id.viewConnectPoint;
      GhtkTextView viewConnectPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewConnectPoint == null) {
        break missingId;
      }

      // Divider views are required like every other lookup here; dropping one from the layout
      // makes bind throw, naming that divider's id.
      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_divider_1;
      View viewDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider1 == null) {
        break missingId;
      }

      id = R.id.view_divider_2;
      View viewDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider2 == null) {
        break missingId;
      }

      id = R.id.viewMain;
      LinearLayout viewMain = ViewBindings.findChildViewById(rootView, id);
      if (viewMain == null) {
        break missingId;
      }

      id = R.id.viewMap;
      LinearLayout viewMap = ViewBindings.findChildViewById(rootView, id);
      if (viewMap == null) {
        break missingId;
      }

      id = R.id.viewNormal;
      LinearLayout viewNormal = ViewBindings.findChildViewById(rootView, id);
      if (viewNormal == null) {
        break missingId;
      }

      id = R.id.viewOrderError;
      LinearLayout viewOrderError = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderError == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every id in the sequence was found.
      id = R.id.viewOrderOld;
      LinearLayout viewOrderOld = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderOld == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout is the one step not preceded by a null test, and a
      // root of another type throws ClassCastException here, after all child lookups have passed.
      // The arguments are positional and follow the constructor's parameter order.
      return new RowPackage2021Binding((LinearLayout) rootView, icGhtkMap, imgMap, imvCopy, imvShare,
          listLog, llGuarantee, llPayment, rowPackageAlias, rowPackageDeliverWorkShift,
          rowPackageHorizontalLine1, rowPackageHorizontalLine3, rowPackageImgTransport,
          rowPackageInsurancePrice, rowPackageLlActionOptions, rowPackageLlLog,
          rowPackageLlPackageInfo, rowPackageLlSendRequest, rowPackageLlTakePicture,
          rowPackageTimeDelay, rowPackageTxtCost, rowPackageTxtCustomerAddress, rowPackageTxtLog,
          rowPackageTxtMessageNote, rowPackageTxtMessageTet, rowPackageTxtProductName,
          rowPackageTxtState, rowPackageTxtTakePickture, rowStationName, sendRequestTxt,
          textActionError, textEco, textIghtk, textOrderOld, textReason, textReasonDes,
          textReceiveAtPostOffice, textStatusAdvance, textStatusAdvanceReturn, textStatusDraft,
          textStatusPickForShop, textTimeDelayHandling, textViewEvent, textViewSubTitlePrePayMent,
          tvAutoPackage, tvClientId, tvMessageBlockedAddress, txtMore, viewActionForOrderError,
          viewCancelOrder, viewConnectPoint, viewDivider, viewDivider1, viewDivider2, viewMain,
          viewMap, viewNormal, viewOrderError, viewOrderOld);
    }
    // Reached only through a break, with id holding the lookup that failed. getResourceName turns
    // it into the package:type/entry form, for example ending in id/imgMap when imgMap was the
    // first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means inflate and bind either return a complete binding
    // or none at all. The message prefix is fixed, so the resource name is the only part that
    // varies.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
