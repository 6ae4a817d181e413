/*
 * Wraps one inflated view hierarchy and holds typed references to its root LinearLayout and 67
 * views found beneath it, so callers reach each view through a field instead of repeated lookups.
 * Every instance comes from bind, which both inflate overloads end in. inflate builds the
 * hierarchy from the internal_fragment_pick_info layout, optionally adds it to a parent, and hands
 * the root to bind. bind looks up each expected child by id in a fixed order and either returns a
 * fully populated binding or throws, naming the first id it could not find. After construction
 * nothing is changed; the binding only exposes what bind found.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;

/**
 * Does nothing beyond storage. Every view field is final and assigned once, so a binding stays
 * tied to the exact hierarchy it was made from, and a new hierarchy needs a fresh inflate or bind.
 */
public final class InternalFragmentPickInfoBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot. It is the same object bind received, cast to
   * LinearLayout, so it is the top of the hierarchy the other fields were found in.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, this is never null once the constructor has run, because bind
   * throws before construction if any lookup fails; this one is the first id bind checks. The four
   * RecyclerView fields are only stored. Nothing in this class gives them an adapter or layout
   * manager, so the caller must set those before they show anything.
   */
  @NonNull
  public final RecyclerView checkLogRv;

  @NonNull
  public final TextView currentStationTv;

  @NonNull
  public final TextView customerIdTv;

  @NonNull
  public final RecyclerView deliverLogRv;

  @NonNull
  public final TextView deliverTitleTv;

  /**
   * The extendsInfo, header and icMore fields come in four parallel sets suffixed Check, Deliver,
   * Pick and Return. The class treats each as an independent reference and links none of them, so
   * any show or hide behavior between a header and its section belongs to the caller.
   */
  @NonNull
  public final LinearLayout extendsInfoCheck;

  @NonNull
  public final LinearLayout extendsInfoDeliver;

  @NonNull
  public final LinearLayout extendsInfoPick;

  @NonNull
  public final LinearLayout extendsInfoReturn;

  @NonNull
  public final RelativeLayout headerCheckView;

  @NonNull
  public final RelativeLayout headerDeliverView;

  @NonNull
  public final RelativeLayout headerPickView;

  @NonNull
  public final RelativeLayout headerReturnView;

  @NonNull
  public final ImageView icMoreCheckIv;

  @NonNull
  public final ImageView icMoreDeliverIv;

  @NonNull
  public final ImageView icMorePickIv;

  @NonNull
  public final ImageView icMoreReturnIv;

  /**
   * Each field holds the view bind found under the id of the same spelling, with snake_case ids
   * becoming camelCase fields. imageView9, textView27 and textView38 therefore carry nothing
   * beyond the id they were found by.
   */
  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView imageViewChecked;

  @NonNull
  public final ImageView imageViewSOS;

  @NonNull
  public final TextView keepStationTv;

  /**
   * Container fields and the text fields near them are held side by side. The class records no
   * parent-child relation between them, so which text sits in which container cannot be read from
   * here.
   */
  @NonNull
  public final LinearLayout llDetailInfoCustomer;

  @NonNull
  public final LinearLayout llNote;

  @NonNull
  public final LinearLayout llWarning;

  @NonNull
  public final RecyclerView pickLogRv;

  @NonNull
  public final TextView pickMoneyTv;

  @NonNull
  public final TextView pickTitleTv;

  @NonNull
  public final TextView protectFeeTv;

  @NonNull
  public final TextView returnFeeTv;

  @NonNull
  public final RecyclerView returnLogRv;

  @NonNull
  public final TextView returnTitleTv;

  @NonNull
  public final TextView reviewCodTv;

  @NonNull
  public final TextView shipFeeAndPrePaidTv;

  @NonNull
  public final TextView shopNameTv;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textViewAddress;

  @NonNull
  public final TextView textViewCOD;

  @NonNull
  public final TextView textViewCartInfo;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewDeliverAddress;

  @NonNull
  public final TextView textViewDeliverCOD;

  @NonNull
  public final TextView textViewDeliverDate;

  @NonNull
  public final TextView textViewDeliverName;

  @NonNull
  public final TextView textViewDeliverPhoneNumber;

  @NonNull
  public final TextView textViewDeliverStation;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewDetailUpdate;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewNodataCheck;

  @NonNull
  public final TextView textViewNote;

  @NonNull
  public final TextView textViewPhoneNumber;

  @NonNull
  public final TextView textViewPrivateNote;

  @NonNull
  public final TextView textViewProducts;

  @NonNull
  public final TextView textViewReturnAddress;

  @NonNull
  public final TextView textViewReturnCOD;

  @NonNull
  public final TextView textViewReturnName;

  @NonNull
  public final TextView textViewReturnPhoneNumber;

  @NonNull
  public final TextView textViewReturnStation;

  @NonNull
  public final TextView textViewStation;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewWarning;

  @NonNull
  public final ImageView transportIv;

  @NonNull
  public final TextView txtNow;

  @NonNull
  public final LinearLayout viewPhone;

  @NonNull
  public final LinearLayout viewUpdate;

  /**
   * This is the last id bind checks, so an error naming it means every earlier lookup succeeded.
   */
  @NonNull
  public final TextView warning50Tv;

  private InternalFragmentPickInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView checkLogRv, @NonNull TextView currentStationTv,
      @NonNull TextView customerIdTv, @NonNull RecyclerView deliverLogRv,
      @NonNull TextView deliverTitleTv, @NonNull LinearLayout extendsInfoCheck,
      @NonNull LinearLayout extendsInfoDeliver, @NonNull LinearLayout extendsInfoPick,
      @NonNull LinearLayout extendsInfoReturn, @NonNull RelativeLayout headerCheckView,
      @NonNull RelativeLayout headerDeliverView, @NonNull RelativeLayout headerPickView,
      @NonNull RelativeLayout headerReturnView, @NonNull ImageView icMoreCheckIv,
      @NonNull ImageView icMoreDeliverIv, @NonNull ImageView icMorePickIv,
      @NonNull ImageView icMoreReturnIv, @NonNull ImageView imageView9,
      @NonNull ImageView imageViewChecked, @NonNull ImageView imageViewSOS,
      @NonNull TextView keepStationTv, @NonNull LinearLayout llDetailInfoCustomer,
      @NonNull LinearLayout llNote, @NonNull LinearLayout llWarning,
      @NonNull RecyclerView pickLogRv, @NonNull TextView pickMoneyTv,
      @NonNull TextView pickTitleTv, @NonNull TextView protectFeeTv,
      @NonNull TextView returnFeeTv, @NonNull RecyclerView returnLogRv,
      @NonNull TextView returnTitleTv, @NonNull TextView reviewCodTv,
      @NonNull TextView shipFeeAndPrePaidTv, @NonNull TextView shopNameTv,
      @NonNull TextView textView27, @NonNull TextView textView38, @NonNull TextView textViewAddress,
      @NonNull TextView textViewCOD, @NonNull TextView textViewCartInfo,
      @NonNull TextView textViewDate, @NonNull TextView textViewDeliverAddress,
      @NonNull TextView textViewDeliverCOD, @NonNull TextView textViewDeliverDate,
      @NonNull TextView textViewDeliverName, @NonNull TextView textViewDeliverPhoneNumber,
      @NonNull TextView textViewDeliverStation, @NonNull TextView textViewDescription,
      @NonNull TextView textViewDetailUpdate, @NonNull TextView textViewName,
      @NonNull TextView textViewNodataCheck, @NonNull TextView textViewNote,
      @NonNull TextView textViewPhoneNumber, @NonNull TextView textViewPrivateNote,
      @NonNull TextView textViewProducts, @NonNull TextView textViewReturnAddress,
      @NonNull TextView textViewReturnCOD, @NonNull TextView textViewReturnName,
      @NonNull TextView textViewReturnPhoneNumber, @NonNull TextView textViewReturnStation,
      @NonNull TextView textViewStation, @NonNull TextView textViewTitle,
      @NonNull TextView textViewWarning, @NonNull ImageView transportIv, @NonNull TextView txtNow,
      @NonNull LinearLayout viewPhone, @NonNull LinearLayout viewUpdate,
      @NonNull TextView warning50Tv) {
    // Plain assignments in parameter order. An argument of the right type but for the wrong view
    // is stored without complaint, so correctness rests on the argument order at the call in bind.
    this.rootView = rootView;
    this.checkLogRv = checkLogRv;
    this.currentStationTv = currentStationTv;
    this.customerIdTv = customerIdTv;
    this.deliverLogRv = deliverLogRv;
    this.deliverTitleTv = deliverTitleTv;
    this.extendsInfoCheck = extendsInfoCheck;
    this.extendsInfoDeliver = extendsInfoDeliver;
    this.extendsInfoPick = extendsInfoPick;
    this.extendsInfoReturn = extendsInfoReturn;
    this.headerCheckView = headerCheckView;
    this.headerDeliverView = headerDeliverView;
    this.headerPickView = headerPickView;
    this.headerReturnView = headerReturnView;
    this.icMoreCheckIv = icMoreCheckIv;
    this.icMoreDeliverIv = icMoreDeliverIv;
    this.icMorePickIv = icMorePickIv;
    this.icMoreReturnIv = icMoreReturnIv;
    this.imageView9 = imageView9;
    this.imageViewChecked = imageViewChecked;
    this.imageViewSOS = imageViewSOS;
    this.keepStationTv = keepStationTv;
    this.llDetailInfoCustomer = llDetailInfoCustomer;
    this.llNote = llNote;
    this.llWarning = llWarning;
    this.pickLogRv = pickLogRv;
    this.pickMoneyTv = pickMoneyTv;
    this.pickTitleTv = pickTitleTv;
    this.protectFeeTv = protectFeeTv;
    this.returnFeeTv = returnFeeTv;
    this.returnLogRv = returnLogRv;
    this.returnTitleTv = returnTitleTv;
    this.reviewCodTv = reviewCodTv;
    this.shipFeeAndPrePaidTv = shipFeeAndPrePaidTv;
    this.shopNameTv = shopNameTv;
    this.textView27 = textView27;
    this.textView38 = textView38;
    this.textViewAddress = textViewAddress;
    this.textViewCOD = textViewCOD;
    this.textViewCartInfo = textViewCartInfo;
    this.textViewDate = textViewDate;
    this.textViewDeliverAddress = textViewDeliverAddress;
    this.textViewDeliverCOD = textViewDeliverCOD;
    this.textViewDeliverDate = textViewDeliverDate;
    this.textViewDeliverName = textViewDeliverName;
    this.textViewDeliverPhoneNumber = textViewDeliverPhoneNumber;
    this.textViewDeliverStation = textViewDeliverStation;
    this.textViewDescription = textViewDescription;
    this.textViewDetailUpdate = textViewDetailUpdate;
    this.textViewName = textViewName;
    this.textViewNodataCheck = textViewNodataCheck;
    this.textViewNote = textViewNote;
    this.textViewPhoneNumber = textViewPhoneNumber;
    this.textViewPrivateNote = textViewPrivateNote;
    this.textViewProducts = textViewProducts;
    this.textViewReturnAddress = textViewReturnAddress;
    this.textViewReturnCOD = textViewReturnCOD;
    this.textViewReturnName = textViewReturnName;
    this.textViewReturnPhoneNumber = textViewReturnPhoneNumber;
    this.textViewReturnStation = textViewReturnStation;
    this.textViewStation = textViewStation;
    this.textViewTitle = textViewTitle;
    this.textViewWarning = textViewWarning;
    this.transportIv = transportIv;
    this.txtNow = txtNow;
    this.viewPhone = viewPhone;
    this.viewUpdate = viewUpdate;
    this.warning50Tv = warning50Tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a hierarchy with no parent; the caller decides later where, if anywhere, to add
   * getRoot().
   */
  @NonNull
  public static InternalFragmentPickInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has nothing to build layout params from, so the root's
    // layout_ attributes from the XML are dropped. Adding the root to a container later falls back
    // to that container's default params.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because it is
   * dereferenced to add the root. When attachToParent is false, parent may be null; if given, it
   * only supplies layout params.
   */
  @NonNull
  public static InternalFragmentPickInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment. With true, LayoutInflater would return the parent rather
    // than the layout's own root, and bind would then cast and search the wrong view. Passing
    // parent here still lets the root get layout params generated by that parent.
    View root = inflater.inflate(R.layout.internal_fragment_pick_info, parent, false);
    // Attachment is done by hand after inflation so the value handed to bind stays the layout's
    // top view; addView puts it after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so when it throws and attachToParent was true, the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view, not only one from inflate, as long as it is a LinearLayout whose
   * descendants include every id below with a matching view type. A missing id raises
   * NullPointerException naming it. A view of the wrong type raises ClassCastException at its
   * assignment, and a root that is not a LinearLayout fails at the cast in the constructor call.
   */
  @NonNull
  public static InternalFragmentPickInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds that view's id for the error.
    int id;
    // Labeled block: every failed lookup breaks to the code after it, while full success returns
    // from inside, so the throw below runs only on failure.
    missingId: {
      // For example, if check_log_rv and currentStationTv are present but customer_id_tv is not,
      // the third check breaks with id holding customer_id_tv's id, because id is always set
      // before its lookup rather than after.
      id = R.id.check_log_rv;
      // ViewBindings.findChildViewById searches the children of rootView and their subtrees, not
      // rootView itself, and returns null when no view has the id. Assigning the result to a
      // RecyclerView local casts it, so a view of another type under this id fails here instead of
      // yielding null.
      RecyclerView checkLogRv = ViewBindings.findChildViewById(rootView, id);
      if (checkLogRv == null) {
        break missingId;
      }

      id = R.id.currentStationTv;
      TextView currentStationTv = ViewBindings.findChildViewById(rootView, id);
      if (currentStationTv == null) {
        break missingId;
      }

      id = R.id.customer_id_tv;
      TextView customerIdTv = ViewBindings.findChildViewById(rootView, id);
      if (customerIdTv == null) {
        break missingId;
      }

      id = R.id.deliver_log_rv;
      RecyclerView deliverLogRv = ViewBindings.findChildViewById(rootView, id);
      if (deliverLogRv == null) {
        break missingId;
      }

      id = R.id.deliver_title_tv;
      TextView deliverTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (deliverTitleTv == null) {
        break missingId;
      }

      id = R.id.extends_info_check;
      LinearLayout extendsInfoCheck = ViewBindings.findChildViewById(rootView, id);
      if (extendsInfoCheck == null) {
        break missingId;
      }

      id = R.id.extends_info_deliver;
      LinearLayout extendsInfoDeliver = ViewBindings.findChildViewById(rootView, id);
      if (extendsInfoDeliver == null) {
        break missingId;
      }

      id = R.id.extends_info_pick;
      LinearLayout extendsInfoPick = ViewBindings.findChildViewById(rootView, id);
      if (extendsInfoPick == null) {
        break missingId;
      }

      id = R.id.extends_info_return;
      LinearLayout extendsInfoReturn = ViewBindings.findChildViewById(rootView, id);
      if (extendsInfoReturn == null) {
        break missingId;
      }

      id = R.id.header_check_view;
      RelativeLayout headerCheckView = ViewBindings.findChildViewById(rootView, id);
      if (headerCheckView == null) {
        break missingId;
      }

      id = R.id.header_deliver_view;
      RelativeLayout headerDeliverView = ViewBindings.findChildViewById(rootView, id);
      if (headerDeliverView == null) {
        break missingId;
      }

      id = R.id.header_pick_view;
      RelativeLayout headerPickView = ViewBindings.findChildViewById(rootView, id);
      if (headerPickView == null) {
        break missingId;
      }

      id = R.id.header_return_view;
      RelativeLayout headerReturnView = ViewBindings.findChildViewById(rootView, id);
      if (headerReturnView == null) {
        break missingId;
      }

      id = R.id.ic_more_check_iv;
      ImageView icMoreCheckIv = ViewBindings.findChildViewById(rootView, id);
      if (icMoreCheckIv == null) {
        break missingId;
      }

      id = R.id.ic_more_deliver_iv;
      ImageView icMoreDeliverIv = ViewBindings.findChildViewById(rootView, id);
      if (icMoreDeliverIv == null) {
        break missingId;
      }

      id = R.id.ic_more_pick_iv;
      ImageView icMorePickIv = ViewBindings.findChildViewById(rootView, id);
      if (icMorePickIv == null) {
        break missingId;
      }

      id = R.id.ic_more_return_iv;
      ImageView icMoreReturnIv = ViewBindings.findChildViewById(rootView, id);
      if (icMoreReturnIv == null) {
        break missingId;
      }

      // Lookups run strictly in this sequence, so when several views are absent, only the first in
      // this order is reported. Fixing it may simply expose the next missing one on the following
      // run.
      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.imageViewChecked;
      ImageView imageViewChecked = ViewBindings.findChildViewById(rootView, id);
      if (imageViewChecked == null) {
        break missingId;
      }

      id = R.id.imageViewSOS;
      ImageView imageViewSOS = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSOS == null) {
        break missingId;
      }

      id = R.id.keep_station_tv;
      TextView keepStationTv = ViewBindings.findChildViewById(rootView, id);
      if (keepStationTv == null) {
        break missingId;
      }

      // Ids mix snake_case and camelCase spellings. Each lookup uses the id exactly as written,
      // and the local name is only its Java form, so the two need not match in style.
      id = R.id.ll_detailInfoCustomer;
      LinearLayout llDetailInfoCustomer = ViewBindings.findChildViewById(rootView, id);
      if (llDetailInfoCustomer == null) {
        break missingId;
      }

      id = R.id.ll_note;
      LinearLayout llNote = ViewBindings.findChildViewById(rootView, id);
      if (llNote == null) {
        break missingId;
      }

      id = R.id.ll_warning;
      LinearLayout llWarning = ViewBindings.findChildViewById(rootView, id);
      if (llWarning == null) {
        break missingId;
      }

      id = R.id.pick_log_rv;
      RecyclerView pickLogRv = ViewBindings.findChildViewById(rootView, id);
      if (pickLogRv == null) {
        break missingId;
      }

      id = R.id.pick_money_tv;
      TextView pickMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (pickMoneyTv == null) {
        break missingId;
      }

      id = R.id.pick_title_tv;
      TextView pickTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (pickTitleTv == null) {
        break missingId;
      }

      id = R.id.protect_fee_tv;
      TextView protectFeeTv = ViewBindings.findChildViewById(rootView, id);
      if (protectFeeTv == null) {
        break missingId;
      }

      id = R.id.return_fee_tv;
      TextView returnFeeTv = ViewBindings.findChildViewById(rootView, id);
      if (returnFeeTv == null) {
        break missingId;
      }

      id = R.id.return_log_rv;
      RecyclerView returnLogRv = ViewBindings.findChildViewById(rootView, id);
      if (returnLogRv == null) {
        break missingId;
      }

      id = R.id.return_title_tv;
      TextView returnTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (returnTitleTv == null) {
        break missingId;
      }

      id = R.id.review_cod_tv;
      TextView reviewCodTv = ViewBindings.findChildViewById(rootView, id);
      if (reviewCodTv == null) {
        break missingId;
      }

      id = R.id.ship_fee_and_pre_paid_tv;
      TextView shipFeeAndPrePaidTv = ViewBindings.findChildViewById(rootView, id);
      if (shipFeeAndPrePaidTv == null) {
        break missingId;
      }

      id = R.id.shop_name_tv;
      TextView shopNameTv = ViewBindings.findChildViewById(rootView, id);
      if (shopNameTv == null) {
        break missingId;
      }

      // textView27 and textView38 are looked up like any other id; nothing here shows what they
      // display.
      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = ViewBindings.findChildViewById(rootView, id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.textViewAddress;
      TextView textViewAddress = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddress == null) {
        break missingId;
      }

      id = R.id.textViewCOD;
      TextView textViewCOD = ViewBindings.findChildViewById(rootView, id);
      if (textViewCOD == null) {
        break missingId;
      }

      id = R.id.textViewCartInfo;
      TextView textViewCartInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewCartInfo == null) {
        break missingId;
      }

      id = R.id.textViewDate;
      TextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.textViewDeliverAddress;
      TextView textViewDeliverAddress = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeliverAddress == null) {
        break missingId;
      }

      id = R.id.textViewDeliverCOD;
      TextView textViewDeliverCOD = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeliverCOD == null) {
        break missingId;
      }

      id = R.id.textViewDeliverDate;
      TextView textViewDeliverDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeliverDate == null) {
        break missingId;
      }

      id = R.id.textViewDeliverName;
      TextView textViewDeliverName = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeliverName == null) {
        break missingId;
      }

      id = R.id.textViewDeliverPhoneNumber;
      TextView textViewDeliverPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeliverPhoneNumber == null) {
        break missingId;
      }

      id = R.id.textViewDeliverStation;
      TextView textViewDeliverStation = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeliverStation == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewDetailUpdate;
      TextView textViewDetailUpdate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDetailUpdate == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewNodataCheck;
      TextView textViewNodataCheck = ViewBindings.findChildViewById(rootView, id);
      if (textViewNodataCheck == null) {
        break missingId;
      }

      id = R.id.textViewNote;
      TextView textViewNote = ViewBindings.findChildViewById(rootView, id);
      if (textViewNote == null) {
        break missingId;
      }

      id = R.id.textViewPhoneNumber;
      TextView textViewPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhoneNumber == null) {
        break missingId;
      }

      id = R.id.textViewPrivateNote;
      TextView textViewPrivateNote = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrivateNote == null) {
        break missingId;
      }

      id = R.id.textViewProducts;
      TextView textViewProducts = ViewBindings.findChildViewById(rootView, id);
      if (textViewProducts == null) {
        break missingId;
      }

      id = R.id.textViewReturnAddress;
      TextView textViewReturnAddress = ViewBindings.findChildViewById(rootView, id);
      if (textViewReturnAddress == null) {
        break missingId;
      }

      id = R.id.textViewReturnCOD;
      TextView textViewReturnCOD = ViewBindings.findChildViewById(rootView, id);
      if (textViewReturnCOD == null) {
        break missingId;
      }

      id = R.id.textViewReturnName;
      TextView textViewReturnName = ViewBindings.findChildViewById(rootView, id);
      if (textViewReturnName == null) {
        break missingId;
      }

      id = R.id.textViewReturnPhoneNumber;
      TextView textViewReturnPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewReturnPhoneNumber == null) {
        break missingId;
      }

      id = R.id.textViewReturnStation;
      TextView textViewReturnStation = ViewBindings.findChildViewById(rootView, id);
      if (textViewReturnStation == null) {
        break missingId;
      }

      id = R.id.textViewStation;
      TextView textViewStation = ViewBindings.findChildViewById(rootView, id);
      if (textViewStation == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textViewWarning;
      TextView textViewWarning = ViewBindings.findChildViewById(rootView, id);
      if (textViewWarning == null) {
        break missingId;
      }

      id = R.id.transport_iv;
      ImageView transportIv = ViewBindings.findChildViewById(rootView, id);
      if (transportIv == null) {
        break missingId;
      }

      id = R.id.txtNow;
      TextView txtNow = ViewBindings.findChildViewById(rootView, id);
      if (txtNow == null) {
        break missingId;
      }

      id = R.id.viewPhone;
      LinearLayout viewPhone = ViewBindings.findChildViewById(rootView, id);
      if (viewPhone == null) {
        break missingId;
      }

      id = R.id.viewUpdate;
      LinearLayout viewUpdate = ViewBindings.findChildViewById(rootView, id);
      if (viewUpdate == null) {
        break missingId;
      }

      // Final lookup; reaching the return below means all 67 required children were found.
      id = R.id.warning_50_tv;
      TextView warning50Tv = ViewBindings.findChildViewById(rootView, id);
      if (warning50Tv == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Most are TextViews, so
      // swapping two would still compile but leave those fields pointing at each other's views.
      return new InternalFragmentPickInfoBinding((LinearLayout) rootView, checkLogRv,
          currentStationTv, customerIdTv, deliverLogRv, deliverTitleTv, extendsInfoCheck,
          extendsInfoDeliver, extendsInfoPick, extendsInfoReturn, headerCheckView, headerDeliverView,
          headerPickView, headerReturnView, icMoreCheckIv, icMoreDeliverIv, icMorePickIv,
          icMoreReturnIv, imageView9, imageViewChecked, imageViewSOS, keepStationTv,
          llDetailInfoCustomer, llNote, llWarning, pickLogRv, pickMoneyTv, pickTitleTv,
          protectFeeTv, returnFeeTv, returnLogRv, returnTitleTv, reviewCodTv, shipFeeAndPrePaidTv,
          shopNameTv, textView27, textView38, textViewAddress, textViewCOD, textViewCartInfo,
          textViewDate, textViewDeliverAddress, textViewDeliverCOD, textViewDeliverDate,
          textViewDeliverName, textViewDeliverPhoneNumber, textViewDeliverStation,
          textViewDescription, textViewDetailUpdate, textViewName, textViewNodataCheck,
          textViewNote, textViewPhoneNumber, textViewPrivateNote, textViewProducts,
          textViewReturnAddress, textViewReturnCOD, textViewReturnName, textViewReturnPhoneNumber,
          textViewReturnStation, textViewStation, textViewTitle, textViewWarning, transportIv,
          txtNow, viewPhone, viewUpdate, warning50Tv);
    }
    // getResourceName turns the numeric id into its package:type/entry name. In the example above,
    // the message therefore ends with a name of the form package:id/customer_id_tv instead of a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind time as an exception, not later through a null field, and
    // nothing is returned on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
