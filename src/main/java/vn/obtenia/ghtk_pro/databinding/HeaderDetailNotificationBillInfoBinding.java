/*
 * Binds the views of the header_detail_notification_bill_info layout to typed fields. inflate
 * builds the view tree from that layout and hands its root to bind. bind looks up one button, one
 * LinearLayout and nineteen text views by ID under that root, then passes them with the root to
 * the private constructor. Because the constructor is private, inflate or bind is the only way to
 * get an instance. The object only holds view references and keeps no other state; callers read
 * the public fields to fill in the header.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

/**
 * Holds the layout's root and the views bind found in it, each final and set once by the
 * constructor.
 */
public final class HeaderDetailNotificationBillInfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is private, so callers reach it through getRoot, which returns
   * this same instance every time.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, it is never null once built, because bind reaches the
   * constructor only after each lookup has returned a view; callers need no null checks.
   */
  @NonNull
  public final GhtkButton headerDetailNotificationBillInfoBtnSendRequest;

  @NonNull
  public final LinearLayout headerDetailNotificationBillInfoLlBillInfo;

  @NonNull
  public final GhtkTextView headerDetailNotificationBillInfoTxtAlias;

  @NonNull
  public final GhtkTextView headerDetailNotificationBillInfoTxtAuditMoney;

  @NonNull
  public final GhtkTextView headerDetailNotificationBillInfoTxtBankInfo;

  @NonNull
  public final GhtkTextView headerDetailNotificationBillInfoTxtBankUser;

  @NonNull
  public final GhtkTextView headerDetailNotificationBillInfoTxtCoupon;

  @NonNull
  public final GhtkTextView headerDetailNotificationBillInfoTxtDeliverCost;

  @NonNull
  public final GhtkTextView headerDetailNotificationBillInfoTxtDelivered;

  @NonNull
  public final GhtkTextView headerDetailNotificationBillInfoTxtDontSuccess;

  @NonNull
  public final GhtkTextView headerDetailNotificationBillInfoTxtPackageTotal;

  @NonNull
  public final GhtkTextView headerDetailNotificationBillInfoTxtPickMoney;

  @NonNull
  public final GhtkTextView headerDetailNotificationBillInfoTxtProtectFree;

  @NonNull
  public final GhtkTextView headerDetailNotificationBillInfoTxtReturnFee;

  @NonNull
  public final GhtkTextView headerDetailNotificationBillInfoTxtReturned;

  @NonNull
  public final GhtkTextView headerDetailNotificationBillInfoTxtShopPrePay;

  @NonNull
  public final GhtkTextView headerDetailNotificationBillInfoTxtStoreFee;

  @NonNull
  public final GhtkTextView headerDetailNotificationBillInfoTxtTitle;

  @NonNull
  public final GhtkTextView headerDetailNotificationBillInfoTxtTransferFee;

  @NonNull
  public final GhtkTextView headerDetailNotificationBillInfoTxtTransferTime;

  /**
   * Unlike the other fields, it is found through the unprefixed R.id.username, so a view with that
   * ID must exist under this root.
   */
  @NonNull
  public final GhtkTextView username;

  /**
   * Private, so instances come only from bind, which supplies the arguments in this parameter
   * order; adding a view means changing the fields, this parameter list, the assignments and the
   * call in bind together.
   */
  private HeaderDetailNotificationBillInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull GhtkButton headerDetailNotificationBillInfoBtnSendRequest,
      @NonNull LinearLayout headerDetailNotificationBillInfoLlBillInfo,
      @NonNull GhtkTextView headerDetailNotificationBillInfoTxtAlias,
      @NonNull GhtkTextView headerDetailNotificationBillInfoTxtAuditMoney,
      @NonNull GhtkTextView headerDetailNotificationBillInfoTxtBankInfo,
      @NonNull GhtkTextView headerDetailNotificationBillInfoTxtBankUser,
      @NonNull GhtkTextView headerDetailNotificationBillInfoTxtCoupon,
      @NonNull GhtkTextView headerDetailNotificationBillInfoTxtDeliverCost,
      @NonNull GhtkTextView headerDetailNotificationBillInfoTxtDelivered,
      @NonNull GhtkTextView headerDetailNotificationBillInfoTxtDontSuccess,
      @NonNull GhtkTextView headerDetailNotificationBillInfoTxtPackageTotal,
      @NonNull GhtkTextView headerDetailNotificationBillInfoTxtPickMoney,
      @NonNull GhtkTextView headerDetailNotificationBillInfoTxtProtectFree,
      @NonNull GhtkTextView headerDetailNotificationBillInfoTxtReturnFee,
      @NonNull GhtkTextView headerDetailNotificationBillInfoTxtReturned,
      @NonNull GhtkTextView headerDetailNotificationBillInfoTxtShopPrePay,
      @NonNull GhtkTextView headerDetailNotificationBillInfoTxtStoreFee,
      @NonNull GhtkTextView headerDetailNotificationBillInfoTxtTitle,
      @NonNull GhtkTextView headerDetailNotificationBillInfoTxtTransferFee,
      @NonNull GhtkTextView headerDetailNotificationBillInfoTxtTransferTime,
      @NonNull GhtkTextView username) {
    this.rootView = rootView;
    this.headerDetailNotificationBillInfoBtnSendRequest = headerDetailNotificationBillInfoBtnSendRequest;
    this.headerDetailNotificationBillInfoLlBillInfo = headerDetailNotificationBillInfoLlBillInfo;
    this.headerDetailNotificationBillInfoTxtAlias = headerDetailNotificationBillInfoTxtAlias;
    this.headerDetailNotificationBillInfoTxtAuditMoney = headerDetailNotificationBillInfoTxtAuditMoney;
    this.headerDetailNotificationBillInfoTxtBankInfo = headerDetailNotificationBillInfoTxtBankInfo;
    this.headerDetailNotificationBillInfoTxtBankUser = headerDetailNotificationBillInfoTxtBankUser;
    this.headerDetailNotificationBillInfoTxtCoupon = headerDetailNotificationBillInfoTxtCoupon;
    this.headerDetailNotificationBillInfoTxtDeliverCost = headerDetailNotificationBillInfoTxtDeliverCost;
    this.headerDetailNotificationBillInfoTxtDelivered = headerDetailNotificationBillInfoTxtDelivered;
    this.headerDetailNotificationBillInfoTxtDontSuccess = headerDetailNotificationBillInfoTxtDontSuccess;
    this.headerDetailNotificationBillInfoTxtPackageTotal = headerDetailNotificationBillInfoTxtPackageTotal;
    this.headerDetailNotificationBillInfoTxtPickMoney = headerDetailNotificationBillInfoTxtPickMoney;
    this.headerDetailNotificationBillInfoTxtProtectFree = headerDetailNotificationBillInfoTxtProtectFree;
    this.headerDetailNotificationBillInfoTxtReturnFee = headerDetailNotificationBillInfoTxtReturnFee;
    this.headerDetailNotificationBillInfoTxtReturned = headerDetailNotificationBillInfoTxtReturned;
    this.headerDetailNotificationBillInfoTxtShopPrePay = headerDetailNotificationBillInfoTxtShopPrePay;
    this.headerDetailNotificationBillInfoTxtStoreFee = headerDetailNotificationBillInfoTxtStoreFee;
    this.headerDetailNotificationBillInfoTxtTitle = headerDetailNotificationBillInfoTxtTitle;
    this.headerDetailNotificationBillInfoTxtTransferFee = headerDetailNotificationBillInfoTxtTransferFee;
    this.headerDetailNotificationBillInfoTxtTransferTime = headerDetailNotificationBillInfoTxtTransferTime;
    this.username = username;
  }

  /**
   * Returns the ConstraintLayout type rather than View, so callers get the narrower type without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; with a null parent the inflater has no container to
   * create layout params from, so the layout's root-level layout attributes are not applied yet.
   */
  @NonNull
  public static HeaderDetailNotificationBillInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent, when given, lets the inflater create layout params for the root. Attaching is done
   * here with addView, and only if attachToParent is true. A true attachToParent with a null
   * parent makes parent.addView throw NullPointerException, so a parent is required in that case.
   */
  @NonNull
  public static HeaderDetailNotificationBillInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.header_detail_notification_bill_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout missing any required ID fails here at inflation
    // time rather than on later use.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the expected IDs, not only one made by inflate. rootView
   * must also be a ConstraintLayout, or the cast in the final constructor call throws
   * ClassCastException.
   */
  @NonNull
  public static HeaderDetailNotificationBillInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out and its ID is reported.
    int id;
    // id is reassigned before each lookup, so when a break leaves this block it still holds the ID
    // that failed. For example, if only the coupon view is absent, the first six lookups succeed
    // and id is R.id.header_detail_notification_bill_info_txt_coupon at the break.
    missingId: {
      id = R.id.header_detail_notification_bill_info_btn_send_request;
      // The button is checked first, so if several views are missing, the message names whichever
      // comes earliest in this order.
      GhtkButton headerDetailNotificationBillInfoBtnSendRequest = ViewBindings.findChildViewById(rootView, id);
      if (headerDetailNotificationBillInfoBtnSendRequest == null) {
        break missingId;
      }

      id = R.id.header_detail_notification_bill_info_ll_bill_info;
      // The declared type of each local must match the view's class in the layout; otherwise the
      // assignment from the generic findChildViewById fails with ClassCastException.
      LinearLayout headerDetailNotificationBillInfoLlBillInfo = ViewBindings.findChildViewById(rootView, id);
      if (headerDetailNotificationBillInfoLlBillInfo == null) {
        break missingId;
      }

      id = R.id.header_detail_notification_bill_info_txt_alias;
      GhtkTextView headerDetailNotificationBillInfoTxtAlias = ViewBindings.findChildViewById(rootView, id);
      if (headerDetailNotificationBillInfoTxtAlias == null) {
        break missingId;
      }

      id = R.id.header_detail_notification_bill_info_txt_audit_money;
      GhtkTextView headerDetailNotificationBillInfoTxtAuditMoney = ViewBindings.findChildViewById(rootView, id);
      if (headerDetailNotificationBillInfoTxtAuditMoney == null) {
        break missingId;
      }

      id = R.id.header_detail_notification_bill_info_txt_bank_info;
      GhtkTextView headerDetailNotificationBillInfoTxtBankInfo = ViewBindings.findChildViewById(rootView, id);
      if (headerDetailNotificationBillInfoTxtBankInfo == null) {
        break missingId;
      }

      id = R.id.header_detail_notification_bill_info_txt_bank_user;
      GhtkTextView headerDetailNotificationBillInfoTxtBankUser = ViewBindings.findChildViewById(rootView, id);
      if (headerDetailNotificationBillInfoTxtBankUser == null) {
        break missingId;
      }

      id = R.id.header_detail_notification_bill_info_txt_coupon;
      GhtkTextView headerDetailNotificationBillInfoTxtCoupon = ViewBindings.findChildViewById(rootView, id);
      if (headerDetailNotificationBillInfoTxtCoupon == null) {
        break missingId;
      }

      id = R.id.header_detail_notification_bill_info_txt_deliver_cost;
      GhtkTextView headerDetailNotificationBillInfoTxtDeliverCost = ViewBindings.findChildViewById(rootView, id);
      if (headerDetailNotificationBillInfoTxtDeliverCost == null) {
        break missingId;
      }

      id = R.id.header_detail_notification_bill_info_txt_delivered;
      GhtkTextView headerDetailNotificationBillInfoTxtDelivered = ViewBindings.findChildViewById(rootView, id);
      if (headerDetailNotificationBillInfoTxtDelivered == null) {
        break missingId;
      }

      id = R.id.header_detail_notification_bill_info_txt_dont_success;
      GhtkTextView headerDetailNotificationBillInfoTxtDontSuccess = ViewBindings.findChildViewById(rootView, id);
      if (headerDetailNotificationBillInfoTxtDontSuccess == null) {
        break missingId;
      }

      id = R.id.header_detail_notification_bill_info_txt_package_total;
      GhtkTextView headerDetailNotificationBillInfoTxtPackageTotal = ViewBindings.findChildViewById(rootView, id);
      if (headerDetailNotificationBillInfoTxtPackageTotal == null) {
        break missingId;
      }

      id = R.id.header_detail_notification_bill_info_txt_pick_money;
      GhtkTextView headerDetailNotificationBillInfoTxtPickMoney = ViewBindings.findChildViewById(rootView, id);
      if (headerDetailNotificationBillInfoTxtPickMoney == null) {
        break missingId;
      }

      id = R.id.header_detail_notification_bill_info_txt_protect_free;
      GhtkTextView headerDetailNotificationBillInfoTxtProtectFree = ViewBindings.findChildViewById(rootView, id);
      if (headerDetailNotificationBillInfoTxtProtectFree == null) {
        break missingId;
      }

      id = R.id.header_detail_notification_bill_info_txt_return_fee;
      GhtkTextView headerDetailNotificationBillInfoTxtReturnFee = ViewBindings.findChildViewById(rootView, id);
      if (headerDetailNotificationBillInfoTxtReturnFee == null) {
        break missingId;
      }

      id = R.id.header_detail_notification_bill_info_txt_returned;
      GhtkTextView headerDetailNotificationBillInfoTxtReturned = ViewBindings.findChildViewById(rootView, id);
      if (headerDetailNotificationBillInfoTxtReturned == null) {
        break missingId;
      }

      id = R.id.header_detail_notification_bill_info_txt_shop_pre_pay;
      GhtkTextView headerDetailNotificationBillInfoTxtShopPrePay = ViewBindings.findChildViewById(rootView, id);
      if (headerDetailNotificationBillInfoTxtShopPrePay == null) {
        break missingId;
      }

      id = R.id.header_detail_notification_bill_info_txt_store_fee;
      GhtkTextView headerDetailNotificationBillInfoTxtStoreFee = ViewBindings.findChildViewById(rootView, id);
      if (headerDetailNotificationBillInfoTxtStoreFee == null) {
        break missingId;
      }

      id = R.id.header_detail_notification_bill_info_txt_title;
      GhtkTextView headerDetailNotificationBillInfoTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerDetailNotificationBillInfoTxtTitle == null) {
        break missingId;
      }

      id = R.id.header_detail_notification_bill_info_txt_transfer_fee;
      GhtkTextView headerDetailNotificationBillInfoTxtTransferFee = ViewBindings.findChildViewById(rootView, id);
      if (headerDetailNotificationBillInfoTxtTransferFee == null) {
        break missingId;
      }

      id = R.id.header_detail_notification_bill_info_txt_transfer_time;
      GhtkTextView headerDetailNotificationBillInfoTxtTransferTime = ViewBindings.findChildViewById(rootView, id);
      if (headerDetailNotificationBillInfoTxtTransferTime == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all twenty-one views were found.
      id = R.id.username;
      GhtkTextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup, so a root of another type passes all the
      // ID checks before failing.
      return new HeaderDetailNotificationBillInfoBinding((ConstraintLayout) rootView,
          headerDetailNotificationBillInfoBtnSendRequest, headerDetailNotificationBillInfoLlBillInfo,
          headerDetailNotificationBillInfoTxtAlias, headerDetailNotificationBillInfoTxtAuditMoney,
          headerDetailNotificationBillInfoTxtBankInfo, headerDetailNotificationBillInfoTxtBankUser,
          headerDetailNotificationBillInfoTxtCoupon, headerDetailNotificationBillInfoTxtDeliverCost,
          headerDetailNotificationBillInfoTxtDelivered, headerDetailNotificationBillInfoTxtDontSuccess,
          headerDetailNotificationBillInfoTxtPackageTotal, headerDetailNotificationBillInfoTxtPickMoney,
          headerDetailNotificationBillInfoTxtProtectFree, headerDetailNotificationBillInfoTxtReturnFee,
          headerDetailNotificationBillInfoTxtReturned, headerDetailNotificationBillInfoTxtShopPrePay,
          headerDetailNotificationBillInfoTxtStoreFee, headerDetailNotificationBillInfoTxtTitle,
          headerDetailNotificationBillInfoTxtTransferFee, headerDetailNotificationBillInfoTxtTransferTime,
          username);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full name, of
    // the form package:type/entry, so the message names the missing view. It throws
    // Resources.NotFoundException if the resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: either every field is set or this exception propagates
    // to the caller of bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
