/*
 * Binds the header_detail_bill_info layout to typed view references, so callers reach each child
 * without repeated lookups. Control starts in either inflate overload, which builds the view tree
 * and hands its root to bind. Control can also start in bind directly, for a tree that already
 * exists. bind looks up every required child by its resource ID in a fixed order, and only when
 * each lookup returns a view does it call the private constructor, which stores the root and the
 * children in final fields. The first missing ID stops the lookups and becomes an exception naming
 * that ID, so a binding object never exists with a null view.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

/**
 * Holds one final reference to the root and one to each required child, and keeps no other state.
 * Every reference points into the tree that bind received, so an instance reflects that tree and
 * no other, and nothing is looked up again after construction.
 */
public final class HeaderDetailBillInfoBinding implements ViewBinding {
  /**
   * Private root of the bound tree, exposed only through getRoot. It is the very object bind
   * received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is assigned once in the constructor from the matching R.id lookup in
   * bind. Because bind refuses to construct while any lookup is null, each field stays non-null
   * for the life of the instance. This one comes from R.id.export_excel_ll.
   */
  @NonNull
  public final LinearLayout exportExcelLl;

  /**
   * The only button field. Its lookup in bind is typed to this class, so a view of another class
   * under R.id.header_detail_bill_info_btn_send_request ends in a ClassCastException rather than a
   * null.
   */
  @NonNull
  public final GhtkButton headerDetailBillInfoBtnSendRequest;

  /**
   * Kept as LinearLayout, the type that bind assigns the lookup of
   * R.id.header_detail_bill_info_ll_bill_info to. A layout change to another container class would
   * surface as a ClassCastException inside bind.
   */
  @NonNull
  public final LinearLayout headerDetailBillInfoLlBillInfo;

  @NonNull
  public final LinearLayout headerDetailBillInfoLlBillRefundInfo;

  /**
   * The text view fields from here share one type and are bound to IDs in the
   * header_detail_bill_info_txt_ series. Each Java name is that ID in camel case, so renaming an
   * ID needs a matching rename here, in the constructor and in bind.
   */
  @NonNull
  public final GhtkTextView headerDetailBillInfoTxtAlias;

  @NonNull
  public final GhtkTextView headerDetailBillInfoTxtAuditMoney;

  @NonNull
  public final GhtkTextView headerDetailBillInfoTxtBankInfo;

  @NonNull
  public final GhtkTextView headerDetailBillInfoTxtBankUser;

  @NonNull
  public final GhtkTextView headerDetailBillInfoTxtCashback;

  @NonNull
  public final GhtkTextView headerDetailBillInfoTxtDeliverCost;

  @NonNull
  public final GhtkTextView headerDetailBillInfoTxtDelivered;

  @NonNull
  public final GhtkTextView headerDetailBillInfoTxtDontSuccess;

  @NonNull
  public final GhtkTextView headerDetailBillInfoTxtInsurance;

  @NonNull
  public final GhtkTextView headerDetailBillInfoTxtInsuranceRefund;

  @NonNull
  public final GhtkTextView headerDetailBillInfoTxtPackageTotal;

  @NonNull
  public final GhtkTextView headerDetailBillInfoTxtPickMoney;

  @NonNull
  public final GhtkTextView headerDetailBillInfoTxtRefundAlias;

  @NonNull
  public final GhtkTextView headerDetailBillInfoTxtRefundBankUser;

  @NonNull
  public final GhtkTextView headerDetailBillInfoTxtRefundMoney;

  @NonNull
  public final GhtkTextView headerDetailBillInfoTxtRefundPackageTotal;

  @NonNull
  public final GhtkTextView headerDetailBillInfoTxtRefundStoreFee;

  /**
   * Bound to R.id.header_detail_bill_info_txt_refund_store_fee_2, an ID separate from the one
   * behind the field above. The two are distinct views even though their names differ only by the
   * suffix.
   */
  @NonNull
  public final GhtkTextView headerDetailBillInfoTxtRefundStoreFee2;

  @NonNull
  public final GhtkTextView headerDetailBillInfoTxtRefundTransferFee;

  @NonNull
  public final GhtkTextView headerDetailBillInfoTxtRefundTransferTime;

  @NonNull
  public final GhtkTextView headerDetailBillInfoTxtRefundUsername;

  @NonNull
  public final GhtkTextView headerDetailBillInfoTxtReturnFee;

  @NonNull
  public final GhtkTextView headerDetailBillInfoTxtReturned;

  @NonNull
  public final GhtkTextView headerDetailBillInfoTxtShopPrePay;

  /**
   * Like every text field here, it holds the view itself rather than its text, so whatever a
   * caller writes through it changes the shown layout directly.
   */
  @NonNull
  public final GhtkTextView headerDetailBillInfoTxtTitle;

  @NonNull
  public final GhtkTextView headerDetailBillInfoTxtTransferFee;

  @NonNull
  public final GhtkTextView headerDetailBillInfoTxtTransferTime;

  /**
   * This field and the ones below take their IDs as written in the layout, in a mix of camel case
   * (llBankAccount) and snake case (ll_change_return_address_fee). bind looks each one up under
   * its own R.id entry.
   */
  @NonNull
  public final LinearLayout llBankAccount;

  @NonNull
  public final LinearLayout llBankAccountNumber;

  @NonNull
  public final LinearLayout llChangeReturnAddressFee;

  @NonNull
  public final LinearLayout llChangeReturnAddressRefundFee;

  @NonNull
  public final LinearLayout llReDeliveryFee;

  @NonNull
  public final LinearLayout llReDeliveryRefundFee;

  /**
   * The text and container fields below come in name pairs such as textAdvance and viewAdvance,
   * but no code here links one to the other. Each is found on its own under its own ID.
   */
  @NonNull
  public final GhtkTextView textAdvance;

  @NonNull
  public final GhtkTextView textCODFast;

  @NonNull
  public final GhtkTextView textDebtMoney;

  @NonNull
  public final GhtkTextView textRefund;

  @NonNull
  public final GhtkTextView textTip;

  @NonNull
  public final GhtkTextView tvChangeReturnAddressFee;

  @NonNull
  public final GhtkTextView tvChangeReturnAddressRefundFee;

  @NonNull
  public final GhtkTextView tvReDeliveryFee;

  @NonNull
  public final GhtkTextView tvReDeliveryRefundFee;

  /**
   * Bound to the plain R.id.username, outside the header_detail_bill_info_txt_ series used by the
   * other text fields.
   */
  @NonNull
  public final GhtkTextView username;

  @NonNull
  public final LinearLayout viewAdvance;

  @NonNull
  public final LinearLayout viewCODFast;

  @NonNull
  public final LinearLayout viewDebtMoney;

  @NonNull
  public final LinearLayout viewRefund;

  @NonNull
  public final LinearLayout viewTip;

  /**
   * Private, so bind is the only way to create an instance, which is what makes the NonNull
   * annotations on every field hold. The arguments arrive in the same order in which bind looked
   * them up.
   */
  private HeaderDetailBillInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout exportExcelLl, @NonNull GhtkButton headerDetailBillInfoBtnSendRequest,
      @NonNull LinearLayout headerDetailBillInfoLlBillInfo,
      @NonNull LinearLayout headerDetailBillInfoLlBillRefundInfo,
      @NonNull GhtkTextView headerDetailBillInfoTxtAlias,
      @NonNull GhtkTextView headerDetailBillInfoTxtAuditMoney,
      @NonNull GhtkTextView headerDetailBillInfoTxtBankInfo,
      @NonNull GhtkTextView headerDetailBillInfoTxtBankUser,
      @NonNull GhtkTextView headerDetailBillInfoTxtCashback,
      @NonNull GhtkTextView headerDetailBillInfoTxtDeliverCost,
      @NonNull GhtkTextView headerDetailBillInfoTxtDelivered,
      @NonNull GhtkTextView headerDetailBillInfoTxtDontSuccess,
      @NonNull GhtkTextView headerDetailBillInfoTxtInsurance,
      @NonNull GhtkTextView headerDetailBillInfoTxtInsuranceRefund,
      @NonNull GhtkTextView headerDetailBillInfoTxtPackageTotal,
      @NonNull GhtkTextView headerDetailBillInfoTxtPickMoney,
      @NonNull GhtkTextView headerDetailBillInfoTxtRefundAlias,
      @NonNull GhtkTextView headerDetailBillInfoTxtRefundBankUser,
      @NonNull GhtkTextView headerDetailBillInfoTxtRefundMoney,
      @NonNull GhtkTextView headerDetailBillInfoTxtRefundPackageTotal,
      @NonNull GhtkTextView headerDetailBillInfoTxtRefundStoreFee,
      @NonNull GhtkTextView headerDetailBillInfoTxtRefundStoreFee2,
      @NonNull GhtkTextView headerDetailBillInfoTxtRefundTransferFee,
      @NonNull GhtkTextView headerDetailBillInfoTxtRefundTransferTime,
      @NonNull GhtkTextView headerDetailBillInfoTxtRefundUsername,
      @NonNull GhtkTextView headerDetailBillInfoTxtReturnFee,
      @NonNull GhtkTextView headerDetailBillInfoTxtReturned,
      @NonNull GhtkTextView headerDetailBillInfoTxtShopPrePay,
      @NonNull GhtkTextView headerDetailBillInfoTxtTitle,
      @NonNull GhtkTextView headerDetailBillInfoTxtTransferFee,
      @NonNull GhtkTextView headerDetailBillInfoTxtTransferTime,
      @NonNull LinearLayout llBankAccount, @NonNull LinearLayout llBankAccountNumber,
      @NonNull LinearLayout llChangeReturnAddressFee,
      @NonNull LinearLayout llChangeReturnAddressRefundFee,
      @NonNull LinearLayout llReDeliveryFee, @NonNull LinearLayout llReDeliveryRefundFee,
      @NonNull GhtkTextView textAdvance, @NonNull GhtkTextView textCODFast,
      @NonNull GhtkTextView textDebtMoney, @NonNull GhtkTextView textRefund,
      @NonNull GhtkTextView textTip, @NonNull GhtkTextView tvChangeReturnAddressFee,
      @NonNull GhtkTextView tvChangeReturnAddressRefundFee,
      @NonNull GhtkTextView tvReDeliveryFee, @NonNull GhtkTextView tvReDeliveryRefundFee,
      @NonNull GhtkTextView username, @NonNull LinearLayout viewAdvance,
      @NonNull LinearLayout viewCODFast, @NonNull LinearLayout viewDebtMoney,
      @NonNull LinearLayout viewRefund, @NonNull LinearLayout viewTip) {
    // Plain assignments with no checks of their own: the null checks have already run in bind, and
    // this constructor relies on them.
    this.rootView = rootView;
    this.exportExcelLl = exportExcelLl;
    this.headerDetailBillInfoBtnSendRequest = headerDetailBillInfoBtnSendRequest;
    this.headerDetailBillInfoLlBillInfo = headerDetailBillInfoLlBillInfo;
    this.headerDetailBillInfoLlBillRefundInfo = headerDetailBillInfoLlBillRefundInfo;
    this.headerDetailBillInfoTxtAlias = headerDetailBillInfoTxtAlias;
    this.headerDetailBillInfoTxtAuditMoney = headerDetailBillInfoTxtAuditMoney;
    this.headerDetailBillInfoTxtBankInfo = headerDetailBillInfoTxtBankInfo;
    this.headerDetailBillInfoTxtBankUser = headerDetailBillInfoTxtBankUser;
    this.headerDetailBillInfoTxtCashback = headerDetailBillInfoTxtCashback;
    this.headerDetailBillInfoTxtDeliverCost = headerDetailBillInfoTxtDeliverCost;
    this.headerDetailBillInfoTxtDelivered = headerDetailBillInfoTxtDelivered;
    this.headerDetailBillInfoTxtDontSuccess = headerDetailBillInfoTxtDontSuccess;
    this.headerDetailBillInfoTxtInsurance = headerDetailBillInfoTxtInsurance;
    this.headerDetailBillInfoTxtInsuranceRefund = headerDetailBillInfoTxtInsuranceRefund;
    this.headerDetailBillInfoTxtPackageTotal = headerDetailBillInfoTxtPackageTotal;
    this.headerDetailBillInfoTxtPickMoney = headerDetailBillInfoTxtPickMoney;
    this.headerDetailBillInfoTxtRefundAlias = headerDetailBillInfoTxtRefundAlias;
    this.headerDetailBillInfoTxtRefundBankUser = headerDetailBillInfoTxtRefundBankUser;
    this.headerDetailBillInfoTxtRefundMoney = headerDetailBillInfoTxtRefundMoney;
    this.headerDetailBillInfoTxtRefundPackageTotal = headerDetailBillInfoTxtRefundPackageTotal;
    this.headerDetailBillInfoTxtRefundStoreFee = headerDetailBillInfoTxtRefundStoreFee;
    this.headerDetailBillInfoTxtRefundStoreFee2 = headerDetailBillInfoTxtRefundStoreFee2;
    this.headerDetailBillInfoTxtRefundTransferFee = headerDetailBillInfoTxtRefundTransferFee;
    this.headerDetailBillInfoTxtRefundTransferTime = headerDetailBillInfoTxtRefundTransferTime;
    this.headerDetailBillInfoTxtRefundUsername = headerDetailBillInfoTxtRefundUsername;
    this.headerDetailBillInfoTxtReturnFee = headerDetailBillInfoTxtReturnFee;
    this.headerDetailBillInfoTxtReturned = headerDetailBillInfoTxtReturned;
    this.headerDetailBillInfoTxtShopPrePay = headerDetailBillInfoTxtShopPrePay;
    this.headerDetailBillInfoTxtTitle = headerDetailBillInfoTxtTitle;
    this.headerDetailBillInfoTxtTransferFee = headerDetailBillInfoTxtTransferFee;
    this.headerDetailBillInfoTxtTransferTime = headerDetailBillInfoTxtTransferTime;
    this.llBankAccount = llBankAccount;
    this.llBankAccountNumber = llBankAccountNumber;
    this.llChangeReturnAddressFee = llChangeReturnAddressFee;
    this.llChangeReturnAddressRefundFee = llChangeReturnAddressRefundFee;
    this.llReDeliveryFee = llReDeliveryFee;
    this.llReDeliveryRefundFee = llReDeliveryRefundFee;
    this.textAdvance = textAdvance;
    this.textCODFast = textCODFast;
    this.textDebtMoney = textDebtMoney;
    this.textRefund = textRefund;
    this.textTip = textTip;
    this.tvChangeReturnAddressFee = tvChangeReturnAddressFee;
    this.tvChangeReturnAddressRefundFee = tvChangeReturnAddressRefundFee;
    this.tvReDeliveryFee = tvReDeliveryFee;
    this.tvReDeliveryRefundFee = tvReDeliveryRefundFee;
    this.username = username;
    this.viewAdvance = viewAdvance;
    this.viewCODFast = viewCODFast;
    this.viewDebtMoney = viewDebtMoney;
    this.viewRefund = viewRefund;
    this.viewTip = viewTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderDetailBillInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderDetailBillInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asked to attach, because
    // LayoutInflater returns the parent instead of the inflated view when it attaches, and bind
    // needs the inflated view itself. Passing parent still lets the inflater create layout
    // parameters that suit it.
    View root = inflater.inflate(R.layout.header_detail_bill_info, parent, false);
    // Attaching by hand after inflation gives the same tree as letting the inflater attach, while
    // root keeps pointing at the inflated view. addView uses the layout parameters the inflater
    // set up from parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same checks as binding an existing view. If an inflated layout lacks a required ID,
    // the exception is thrown here, after the view has already been added to parent when
    // attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static HeaderDetailBillInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // The labeled block lets any failed lookup skip the constructor call with a single break,
    // leaving id set to the resource that failed. Control can't fall off the end of the block
    // normally, because the block ends in a return.
    missingId: {
      // Each step writes id before its lookup, so whichever lookup breaks out, id names exactly
      // that view, and this order decides which ID is reported when several are missing. Example:
      // if export_excel_ll is found but header_detail_bill_info_btn_send_request is not, id still
      // holds the button's ID at the break, and the message names the button.
      id = R.id.export_excel_ll;
      // findChildViewById searches the views under rootView and returns null when none of them has
      // the ID. Its result type is inferred from the variable, so a view of a different class
      // under this ID throws ClassCastException at the assignment instead of breaking out.
      LinearLayout exportExcelLl = ViewBindings.findChildViewById(rootView, id);
      if (exportExcelLl == null) {
        break missingId;
      }

      id = R.id.header_detail_bill_info_btn_send_request;
      GhtkButton headerDetailBillInfoBtnSendRequest = ViewBindings.findChildViewById(rootView, id);
      if (headerDetailBillInfoBtnSendRequest == null) {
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

      id = R.id.header_detail_bill_info_txt_alias;
      GhtkTextView headerDetailBillInfoTxtAlias = ViewBindings.findChildViewById(rootView, id);
      if (headerDetailBillInfoTxtAlias == null) {
        break missingId;
      }

      id = R.id.header_detail_bill_info_txt_audit_money;
      GhtkTextView headerDetailBillInfoTxtAuditMoney = ViewBindings.findChildViewById(rootView, id);
      if (headerDetailBillInfoTxtAuditMoney == null) {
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

      id = R.id.header_detail_bill_info_txt_cashback;
      GhtkTextView headerDetailBillInfoTxtCashback = ViewBindings.findChildViewById(rootView, id);
      if (headerDetailBillInfoTxtCashback == null) {
        break missingId;
      }

      id = R.id.header_detail_bill_info_txt_deliver_cost;
      GhtkTextView headerDetailBillInfoTxtDeliverCost = ViewBindings.findChildViewById(rootView, id);
      if (headerDetailBillInfoTxtDeliverCost == null) {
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

      id = R.id.header_detail_bill_info_txt_insurance;
      GhtkTextView headerDetailBillInfoTxtInsurance = ViewBindings.findChildViewById(rootView, id);
      if (headerDetailBillInfoTxtInsurance == null) {
        break missingId;
      }

      id = R.id.header_detail_bill_info_txt_insurance_refund;
      GhtkTextView headerDetailBillInfoTxtInsuranceRefund = ViewBindings.findChildViewById(rootView, id);
      if (headerDetailBillInfoTxtInsuranceRefund == null) {
        break missingId;
      }

      id = R.id.header_detail_bill_info_txt_package_total;
      GhtkTextView headerDetailBillInfoTxtPackageTotal = ViewBindings.findChildViewById(rootView, id);
      if (headerDetailBillInfoTxtPackageTotal == null) {
        break missingId;
      }

      id = R.id.header_detail_bill_info_txt_pick_money;
      GhtkTextView headerDetailBillInfoTxtPickMoney = ViewBindings.findChildViewById(rootView, id);
      if (headerDetailBillInfoTxtPickMoney == null) {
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

      id = R.id.header_detail_bill_info_txt_refund_money;
      GhtkTextView headerDetailBillInfoTxtRefundMoney = ViewBindings.findChildViewById(rootView, id);
      if (headerDetailBillInfoTxtRefundMoney == null) {
        break missingId;
      }

      id = R.id.header_detail_bill_info_txt_refund_package_total;
      GhtkTextView headerDetailBillInfoTxtRefundPackageTotal = ViewBindings.findChildViewById(rootView, id);
      if (headerDetailBillInfoTxtRefundPackageTotal == null) {
        break missingId;
      }

      id = R.id.header_detail_bill_info_txt_refund_store_fee;
      GhtkTextView headerDetailBillInfoTxtRefundStoreFee = ViewBindings.findChildViewById(rootView, id);
      if (headerDetailBillInfoTxtRefundStoreFee == null) {
        break missingId;
      }

      // store_fee_2 is checked as its own required ID. A layout that carries only store_fee passes
      // the check above and breaks out here.
      id = R.id.header_detail_bill_info_txt_refund_store_fee_2;
      GhtkTextView headerDetailBillInfoTxtRefundStoreFee2 = ViewBindings.findChildViewById(rootView, id);
      if (headerDetailBillInfoTxtRefundStoreFee2 == null) {
        break missingId;
      }

      id = R.id.header_detail_bill_info_txt_refund_transfer_fee;
      GhtkTextView headerDetailBillInfoTxtRefundTransferFee = ViewBindings.findChildViewById(rootView, id);
      if (headerDetailBillInfoTxtRefundTransferFee == null) {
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

      id = R.id.header_detail_bill_info_txt_return_fee;
      GhtkTextView headerDetailBillInfoTxtReturnFee = ViewBindings.findChildViewById(rootView, id);
      if (headerDetailBillInfoTxtReturnFee == null) {
        break missingId;
      }

      id = R.id.header_detail_bill_info_txt_returned;
      GhtkTextView headerDetailBillInfoTxtReturned = ViewBindings.findChildViewById(rootView, id);
      if (headerDetailBillInfoTxtReturned == null) {
        break missingId;
      }

      id = R.id.header_detail_bill_info_txt_shop_pre_pay;
      GhtkTextView headerDetailBillInfoTxtShopPrePay = ViewBindings.findChildViewById(rootView, id);
      if (headerDetailBillInfoTxtShopPrePay == null) {
        break missingId;
      }

      id = R.id.header_detail_bill_info_txt_title;
      GhtkTextView headerDetailBillInfoTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerDetailBillInfoTxtTitle == null) {
        break missingId;
      }

      id = R.id.header_detail_bill_info_txt_transfer_fee;
      GhtkTextView headerDetailBillInfoTxtTransferFee = ViewBindings.findChildViewById(rootView, id);
      if (headerDetailBillInfoTxtTransferFee == null) {
        break missingId;
      }

      id = R.id.header_detail_bill_info_txt_transfer_time;
      GhtkTextView headerDetailBillInfoTxtTransferTime = ViewBindings.findChildViewById(rootView, id);
      if (headerDetailBillInfoTxtTransferTime == null) {
        break missingId;
      }

      // From here the IDs switch naming style to match their fields. A reference to an R.id entry
      // that does not exist fails to compile, but an ID defined in some other layout of the
      // project and absent from this one compiles fine and breaks out at run time.
      id = R.id.llBankAccount;
      LinearLayout llBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (llBankAccount == null) {
        break missingId;
      }

      id = R.id.llBankAccountNumber;
      LinearLayout llBankAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (llBankAccountNumber == null) {
        break missingId;
      }

      id = R.id.ll_change_return_address_fee;
      LinearLayout llChangeReturnAddressFee = ViewBindings.findChildViewById(rootView, id);
      if (llChangeReturnAddressFee == null) {
        break missingId;
      }

      id = R.id.ll_change_return_address_refund_fee;
      LinearLayout llChangeReturnAddressRefundFee = ViewBindings.findChildViewById(rootView, id);
      if (llChangeReturnAddressRefundFee == null) {
        break missingId;
      }

      id = R.id.ll_re_delivery_fee;
      LinearLayout llReDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (llReDeliveryFee == null) {
        break missingId;
      }

      id = R.id.ll_re_delivery_refund_fee;
      LinearLayout llReDeliveryRefundFee = ViewBindings.findChildViewById(rootView, id);
      if (llReDeliveryRefundFee == null) {
        break missingId;
      }

      id = R.id.textAdvance;
      GhtkTextView textAdvance = ViewBindings.findChildViewById(rootView, id);
      if (textAdvance == null) {
        break missingId;
      }

      id = R.id.textCODFast;
      GhtkTextView textCODFast = ViewBindings.findChildViewById(rootView, id);
      if (textCODFast == null) {
        break missingId;
      }

      id = R.id.textDebtMoney;
      GhtkTextView textDebtMoney = ViewBindings.findChildViewById(rootView, id);
      if (textDebtMoney == null) {
        break missingId;
      }

      id = R.id.textRefund;
      GhtkTextView textRefund = ViewBindings.findChildViewById(rootView, id);
      if (textRefund == null) {
        break missingId;
      }

      id = R.id.textTip;
      GhtkTextView textTip = ViewBindings.findChildViewById(rootView, id);
      if (textTip == null) {
        break missingId;
      }

      id = R.id.tv_change_return_address_fee;
      GhtkTextView tvChangeReturnAddressFee = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeReturnAddressFee == null) {
        break missingId;
      }

      id = R.id.tv_change_return_address_refund_fee;
      GhtkTextView tvChangeReturnAddressRefundFee = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeReturnAddressRefundFee == null) {
        break missingId;
      }

      id = R.id.tv_re_delivery_fee;
      GhtkTextView tvReDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (tvReDeliveryFee == null) {
        break missingId;
      }

      id = R.id.tv_re_delivery_refund_fee;
      GhtkTextView tvReDeliveryRefundFee = ViewBindings.findChildViewById(rootView, id);
      if (tvReDeliveryRefundFee == null) {
        break missingId;
      }

      id = R.id.username;
      GhtkTextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.viewAdvance;
      LinearLayout viewAdvance = ViewBindings.findChildViewById(rootView, id);
      if (viewAdvance == null) {
        break missingId;
      }

      id = R.id.viewCODFast;
      LinearLayout viewCODFast = ViewBindings.findChildViewById(rootView, id);
      if (viewCODFast == null) {
        break missingId;
      }

      id = R.id.viewDebtMoney;
      LinearLayout viewDebtMoney = ViewBindings.findChildViewById(rootView, id);
      if (viewDebtMoney == null) {
        break missingId;
      }

      id = R.id.viewRefund;
      LinearLayout viewRefund = ViewBindings.findChildViewById(rootView, id);
      if (viewRefund == null) {
        break missingId;
      }

      // Last lookup. Getting past this check means every required view was found, so no break can
      // happen after it.
      id = R.id.viewTip;
      LinearLayout viewTip = ViewBindings.findChildViewById(rootView, id);
      if (viewTip == null) {
        break missingId;
      }

      // The root is cast only after every child has been found, so a missing child is reported
      // before a wrong root type. A root that is not a LinearLayout throws ClassCastException
      // here.
      return new HeaderDetailBillInfoBinding((LinearLayout) rootView, exportExcelLl,
          headerDetailBillInfoBtnSendRequest, headerDetailBillInfoLlBillInfo,
          headerDetailBillInfoLlBillRefundInfo, headerDetailBillInfoTxtAlias,
          headerDetailBillInfoTxtAuditMoney, headerDetailBillInfoTxtBankInfo,
          headerDetailBillInfoTxtBankUser, headerDetailBillInfoTxtCashback,
          headerDetailBillInfoTxtDeliverCost, headerDetailBillInfoTxtDelivered,
          headerDetailBillInfoTxtDontSuccess, headerDetailBillInfoTxtInsurance,
          headerDetailBillInfoTxtInsuranceRefund, headerDetailBillInfoTxtPackageTotal,
          headerDetailBillInfoTxtPickMoney, headerDetailBillInfoTxtRefundAlias,
          headerDetailBillInfoTxtRefundBankUser, headerDetailBillInfoTxtRefundMoney,
          headerDetailBillInfoTxtRefundPackageTotal, headerDetailBillInfoTxtRefundStoreFee,
          headerDetailBillInfoTxtRefundStoreFee2, headerDetailBillInfoTxtRefundTransferFee,
          headerDetailBillInfoTxtRefundTransferTime, headerDetailBillInfoTxtRefundUsername,
          headerDetailBillInfoTxtReturnFee, headerDetailBillInfoTxtReturned,
          headerDetailBillInfoTxtShopPrePay, headerDetailBillInfoTxtTitle,
          headerDetailBillInfoTxtTransferFee, headerDetailBillInfoTxtTransferTime, llBankAccount,
          llBankAccountNumber, llChangeReturnAddressFee, llChangeReturnAddressRefundFee,
          llReDeliveryFee, llReDeliveryRefundFee, textAdvance, textCODFast, textDebtMoney,
          textRefund, textTip, tvChangeReturnAddressFee, tvChangeReturnAddressRefundFee,
          tvReDeliveryFee, tvReDeliveryRefundFee, username, viewAdvance, viewCODFast,
          viewDebtMoney, viewRefund, viewTip);
    }
    // Reached only through a break. getResourceName turns the integer ID into a full name of the
    // form package:type/entry, so when viewTip is the first view not found, the message ends in
    // :id/viewTip.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException instead of returning null, so callers of bind and of both
    // inflate overloads never get a partly bound object. The exception carries only the resource
    // name, not any view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
