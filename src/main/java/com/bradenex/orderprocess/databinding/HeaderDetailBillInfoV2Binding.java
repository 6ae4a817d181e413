/*
 * Wraps one inflated header_detail_bill_info_v2 layout in an object whose final fields point at
 * its ID'd descendant views, so callers reach each view without repeated lookups. Either inflate
 * overload builds the view tree and hands it to bind, or a caller passes an existing tree to bind
 * directly. bind looks up each required ID under the root in a fixed order and, if every lookup
 * succeeds, feeds the results to the private constructor. The first lookup that returns null stops
 * the search and throws an exception naming that ID, so an instance only exists when every field
 * is non-null.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Holds references only: it sets no text, adapters or listeners, so filling in the views is up to
 * the holder of the instance.
 */
public final class HeaderDetailBillInfoV2Binding implements ViewBinding {
  /**
   * The exact view passed to bind, cast to LinearLayout; returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, it is assigned once in the constructor and is non-null in any
   * instance bind returns.
   */
  @NonNull
  public final LinearLayout exportExcelLl;

  /**
   * The fields ending in Ll-style names are typed LinearLayout, so the view carrying each matching
   * ID must be a LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout headerDetailBillInfoLlBankAccount;

  @NonNull
  public final LinearLayout headerDetailBillInfoLlBankAccountNumber;

  @NonNull
  public final LinearLayout headerDetailBillInfoLlBillInfo;

  @NonNull
  public final LinearLayout headerDetailBillInfoLlBillRefundInfo;

  @NonNull
  public final LinearLayout headerDetailBillInfoLlBillStatus;

  /**
   * findChildViewById's generic result is assigned straight to GhtkTextView, so a view with the
   * right ID but another class makes bind fail with ClassCastException instead of the missing-view
   * exception.
   */
  @NonNull
  public final GhtkTextView headerDetailBillInfoTxtAlias;

  @NonNull
  public final GhtkTextView headerDetailBillInfoTxtBankInfo;

  @NonNull
  public final GhtkTextView headerDetailBillInfoTxtBankUser;

  @NonNull
  public final GhtkTextView headerDetailBillInfoTxtBillStatus;

  @NonNull
  public final GhtkTextView headerDetailBillInfoTxtDelivered;

  @NonNull
  public final GhtkTextView headerDetailBillInfoTxtDontSuccess;

  @NonNull
  public final GhtkTextView headerDetailBillInfoTxtPackageTotal;

  @NonNull
  public final GhtkTextView headerDetailBillInfoTxtRefundAlias;

  @NonNull
  public final GhtkTextView headerDetailBillInfoTxtRefundBankUser;

  @NonNull
  public final GhtkTextView headerDetailBillInfoTxtRefundPackageTotal;

  @NonNull
  public final GhtkTextView headerDetailBillInfoTxtRefundTransferTime;

  @NonNull
  public final GhtkTextView headerDetailBillInfoTxtRefundUsername;

  @NonNull
  public final GhtkTextView headerDetailBillInfoTxtReturned;

  @NonNull
  public final GhtkTextView headerDetailBillInfoTxtTitle;

  @NonNull
  public final GhtkTextView headerDetailBillInfoTxtTransferTime;

  /**
   * This binding gives the list no adapter or layout manager, and a RecyclerView shows no items
   * until a caller sets both.
   */
  @NonNull
  public final RecyclerView listFeesDebt;

  /**
   * Found by R.id.listFeesRefurnd; it needs the same adapter and layout manager setup as
   * listFeesDebt.
   */
  @NonNull
  public final RecyclerView listFeesRefurnd;

  /**
   * Looked up last in bind; if it alone is absent, the exception is raised only after every other
   * lookup has passed.
   */
  @NonNull
  public final GhtkTextView username;

  /**
   * Private, so instances come only from bind, which has already rejected any null argument; it
   * stores each reference without further checks.
   */
  private HeaderDetailBillInfoV2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout exportExcelLl, @NonNull LinearLayout headerDetailBillInfoLlBankAccount,
      @NonNull LinearLayout headerDetailBillInfoLlBankAccountNumber,
      @NonNull LinearLayout headerDetailBillInfoLlBillInfo,
      @NonNull LinearLayout headerDetailBillInfoLlBillRefundInfo,
      @NonNull LinearLayout headerDetailBillInfoLlBillStatus,
      @NonNull GhtkTextView headerDetailBillInfoTxtAlias,
      @NonNull GhtkTextView headerDetailBillInfoTxtBankInfo,
      @NonNull GhtkTextView headerDetailBillInfoTxtBankUser,
      @NonNull GhtkTextView headerDetailBillInfoTxtBillStatus,
      @NonNull GhtkTextView headerDetailBillInfoTxtDelivered,
      @NonNull GhtkTextView headerDetailBillInfoTxtDontSuccess,
      @NonNull GhtkTextView headerDetailBillInfoTxtPackageTotal,
      @NonNull GhtkTextView headerDetailBillInfoTxtRefundAlias,
      @NonNull GhtkTextView headerDetailBillInfoTxtRefundBankUser,
      @NonNull GhtkTextView headerDetailBillInfoTxtRefundPackageTotal,
      @NonNull GhtkTextView headerDetailBillInfoTxtRefundTransferTime,
      @NonNull GhtkTextView headerDetailBillInfoTxtRefundUsername,
      @NonNull GhtkTextView headerDetailBillInfoTxtReturned,
      @NonNull GhtkTextView headerDetailBillInfoTxtTitle,
      @NonNull GhtkTextView headerDetailBillInfoTxtTransferTime,
      @NonNull RecyclerView listFeesDebt, @NonNull RecyclerView listFeesRefurnd,
      @NonNull GhtkTextView username) {
    // Assignments follow the parameter order. Adding a view means adding a field, a parameter, an
    // assignment here, and a matching lookup and argument in bind.
    this.rootView = rootView;
    this.exportExcelLl = exportExcelLl;
    this.headerDetailBillInfoLlBankAccount = headerDetailBillInfoLlBankAccount;
    this.headerDetailBillInfoLlBankAccountNumber = headerDetailBillInfoLlBankAccountNumber;
    this.headerDetailBillInfoLlBillInfo = headerDetailBillInfoLlBillInfo;
    this.headerDetailBillInfoLlBillRefundInfo = headerDetailBillInfoLlBillRefundInfo;
    this.headerDetailBillInfoLlBillStatus = headerDetailBillInfoLlBillStatus;
    this.headerDetailBillInfoTxtAlias = headerDetailBillInfoTxtAlias;
    this.headerDetailBillInfoTxtBankInfo = headerDetailBillInfoTxtBankInfo;
    this.headerDetailBillInfoTxtBankUser = headerDetailBillInfoTxtBankUser;
    this.headerDetailBillInfoTxtBillStatus = headerDetailBillInfoTxtBillStatus;
    this.headerDetailBillInfoTxtDelivered = headerDetailBillInfoTxtDelivered;
    this.headerDetailBillInfoTxtDontSuccess = headerDetailBillInfoTxtDontSuccess;
    this.headerDetailBillInfoTxtPackageTotal = headerDetailBillInfoTxtPackageTotal;
    this.headerDetailBillInfoTxtRefundAlias = headerDetailBillInfoTxtRefundAlias;
    this.headerDetailBillInfoTxtRefundBankUser = headerDetailBillInfoTxtRefundBankUser;
    this.headerDetailBillInfoTxtRefundPackageTotal = headerDetailBillInfoTxtRefundPackageTotal;
    this.headerDetailBillInfoTxtRefundTransferTime = headerDetailBillInfoTxtRefundTransferTime;
    this.headerDetailBillInfoTxtRefundUsername = headerDetailBillInfoTxtRefundUsername;
    this.headerDetailBillInfoTxtReturned = headerDetailBillInfoTxtReturned;
    this.headerDetailBillInfoTxtTitle = headerDetailBillInfoTxtTitle;
    this.headerDetailBillInfoTxtTransferTime = headerDetailBillInfoTxtTransferTime;
    this.listFeesDebt = listFeesDebt;
    this.listFeesRefurnd = listFeesRefurnd;
    this.username = username;
  }

  /**
   * Satisfies ViewBinding; the LinearLayout return type lets callers use the root as a
   * LinearLayout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a parent and is attached nowhere.
   */
  @NonNull
  public static HeaderDetailBillInfoV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderDetailBillInfoV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the layout's own
    // root rather than parent; passing parent still lets the inflater build layout params for that
    // root.
    View root = inflater.inflate(R.layout.header_detail_bill_info_v2, parent, false);
    // Attaching is done by hand afterwards. parent must be non-null whenever attachToParent is
    // true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing a required ID fails at inflation time, not
    // later when a field is first used.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a LinearLayout and which has every required ID among the
   * root's descendants. Views are matched by ID alone, and the root itself is not checked against
   * any of these IDs.
   */
  @NonNull
  public static HeaderDetailBillInfoV2Binding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the ID whose
    // lookup just failed.
    int id;
    // Each lookup sets id first and breaks out of this block on null. Because the block ends in a
    // return, control only reaches the code after it when a view was missing.
    missingId: {
      // Lookups run in this fixed order, and only the first missing ID is reported. For example,
      // if both export_excel_ll and username are absent, the message names export_excel_ll.
      id = R.id.export_excel_ll;
      LinearLayout exportExcelLl = ViewBindings.findChildViewById(rootView, id);
      if (exportExcelLl == null) {
        break missingId;
      }

      id = R.id.header_detail_bill_info_ll_bank_account;
      LinearLayout headerDetailBillInfoLlBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (headerDetailBillInfoLlBankAccount == null) {
        break missingId;
      }

      id = R.id.header_detail_bill_info_ll_bank_account_number;
      LinearLayout headerDetailBillInfoLlBankAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (headerDetailBillInfoLlBankAccountNumber == null) {
        break missingId;
      }

      id = R.id.header_detail_bill_info_ll_bill_info;
      LinearLayout headerDetailBillInfoLlBillInfo = ViewBindings.findChildViewById(rootView, id);
      if (headerDetailBillInfoLlBillInfo == null) {
        break missingId;
      }

      id = R.id.header_detail_bill_info_ll_bill_refund_info;
      LinearLayout headerDetailBillInfoLlBillRefundInfo = ViewBindings.findChildViewById(rootView, id);
      if (headerDetailBillInfoLlBillRefundInfo == null) {
        break missingId;
      }

      id = R.id.header_detail_bill_info_ll_bill_status;
      LinearLayout headerDetailBillInfoLlBillStatus = ViewBindings.findChildViewById(rootView, id);
      if (headerDetailBillInfoLlBillStatus == null) {
        break missingId;
      }

      id = R.id.header_detail_bill_info_txt_alias;
      GhtkTextView headerDetailBillInfoTxtAlias = ViewBindings.findChildViewById(rootView, id);
      if (headerDetailBillInfoTxtAlias == null) {
        break missingId;
      }

      id = R.id.header_detail_bill_info_txt_bank_info;
      GhtkTextView headerDetailBillInfoTxtBankInfo = ViewBindings.findChildViewById(rootView, id);
      if (headerDetailBillInfoTxtBankInfo == null) {
        break missingId;
      }

      id = R.id.header_detail_bill_info_txt_bank_user;
      GhtkTextView headerDetailBillInfoTxtBankUser = ViewBindings.findChildViewById(rootView, id);
      if (headerDetailBillInfoTxtBankUser == null) {
        break missingId;
      }

      id = R.id.header_detail_bill_info_txt_bill_status;
      GhtkTextView headerDetailBillInfoTxtBillStatus = ViewBindings.findChildViewById(rootView, id);
      if (headerDetailBillInfoTxtBillStatus == null) {
        break missingId;
      }

      id = R.id.header_detail_bill_info_txt_delivered;
      GhtkTextView headerDetailBillInfoTxtDelivered = ViewBindings.findChildViewById(rootView, id);
      if (headerDetailBillInfoTxtDelivered == null) {
        break missingId;
      }

      id = R.id.header_detail_bill_info_txt_dont_success;
      GhtkTextView headerDetailBillInfoTxtDontSuccess = ViewBindings.findChildViewById(rootView, id);
      if (headerDetailBillInfoTxtDontSuccess == null) {
        break missingId;
      }

      id = R.id.header_detail_bill_info_txt_package_total;
      GhtkTextView headerDetailBillInfoTxtPackageTotal = ViewBindings.findChildViewById(rootView, id);
      if (headerDetailBillInfoTxtPackageTotal == null) {
        break missingId;
      }

      id = R.id.header_detail_bill_info_txt_refund_alias;
      GhtkTextView headerDetailBillInfoTxtRefundAlias = ViewBindings.findChildViewById(rootView, id);
      if (headerDetailBillInfoTxtRefundAlias == null) {
        break missingId;
      }

      id = R.id.header_detail_bill_info_txt_refund_bank_user;
      GhtkTextView headerDetailBillInfoTxtRefundBankUser = ViewBindings.findChildViewById(rootView, id);
      if (headerDetailBillInfoTxtRefundBankUser == null) {
        break missingId;
      }

      id = R.id.header_detail_bill_info_txt_refund_package_total;
      GhtkTextView headerDetailBillInfoTxtRefundPackageTotal = ViewBindings.findChildViewById(rootView, id);
      if (headerDetailBillInfoTxtRefundPackageTotal == null) {
        break missingId;
      }

      id = R.id.header_detail_bill_info_txt_refund_transfer_time;
      GhtkTextView headerDetailBillInfoTxtRefundTransferTime = ViewBindings.findChildViewById(rootView, id);
      if (headerDetailBillInfoTxtRefundTransferTime == null) {
        break missingId;
      }

      id = R.id.header_detail_bill_info_txt_refund_username;
      GhtkTextView headerDetailBillInfoTxtRefundUsername = ViewBindings.findChildViewById(rootView, id);
      if (headerDetailBillInfoTxtRefundUsername == null) {
        break missingId;
      }

      id = R.id.header_detail_bill_info_txt_returned;
      GhtkTextView headerDetailBillInfoTxtReturned = ViewBindings.findChildViewById(rootView, id);
      if (headerDetailBillInfoTxtReturned == null) {
        break missingId;
      }

      id = R.id.header_detail_bill_info_txt_title;
      GhtkTextView headerDetailBillInfoTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerDetailBillInfoTxtTitle == null) {
        break missingId;
      }

      id = R.id.header_detail_bill_info_txt_transfer_time;
      GhtkTextView headerDetailBillInfoTxtTransferTime = ViewBindings.findChildViewById(rootView, id);
      if (headerDetailBillInfoTxtTransferTime == null) {
        break missingId;
      }

      // A missing list view fails bind here, before username is checked, just like the text and
      // layout views above.
      id = R.id.listFeesDebt;
      RecyclerView listFeesDebt = ViewBindings.findChildViewById(rootView, id);
      if (listFeesDebt == null) {
        break missingId;
      }

      id = R.id.listFeesRefurnd;
      RecyclerView listFeesRefurnd = ViewBindings.findChildViewById(rootView, id);
      if (listFeesRefurnd == null) {
        break missingId;
      }

      id = R.id.username;
      GhtkTextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new HeaderDetailBillInfoV2Binding((LinearLayout) rootView, exportExcelLl,
          headerDetailBillInfoLlBankAccount, headerDetailBillInfoLlBankAccountNumber,
          headerDetailBillInfoLlBillInfo, headerDetailBillInfoLlBillRefundInfo,
          headerDetailBillInfoLlBillStatus, headerDetailBillInfoTxtAlias,
          headerDetailBillInfoTxtBankInfo, headerDetailBillInfoTxtBankUser,
          headerDetailBillInfoTxtBillStatus, headerDetailBillInfoTxtDelivered,
          headerDetailBillInfoTxtDontSuccess, headerDetailBillInfoTxtPackageTotal,
          headerDetailBillInfoTxtRefundAlias, headerDetailBillInfoTxtRefundBankUser,
          headerDetailBillInfoTxtRefundPackageTotal, headerDetailBillInfoTxtRefundTransferTime,
          headerDetailBillInfoTxtRefundUsername, headerDetailBillInfoTxtReturned,
          headerDetailBillInfoTxtTitle, headerDetailBillInfoTxtTransferTime, listFeesDebt,
          listFeesRefurnd, username);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message names
    // the layout ID rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying that name; code that must tolerate a mismatched
    // layout has to catch it around inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
