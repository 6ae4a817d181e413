/*
 * Binds the child views of the header_manage_money_list_v2 layout to typed final fields, so
 * callers can reach each child without their own findViewById calls. Control enters through one of
 * the inflate overloads, which inflate the layout and pass the resulting root to bind. Callers
 * that already hold an inflated root can call bind directly. bind looks up every child id in a
 * fixed sequence and, only when all of them are present, passes them, along with the root cast to
 * LinearLayout, to the private constructor. A single missing id stops the whole binding with a
 * NullPointerException naming that id's resource, so no instance ever holds a null view.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.ui.views.CircleView;
import com.bradenex.ui.views.CustomSpinner;
import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

/**
 * Immutable holder: every field is final and set once in the private constructor, so a binding
 * keeps pointing at the view tree it was built from. Inflating the layout again needs a new
 * binding from another inflate or bind call.
 */
public final class HeaderManageMoneyListV2Binding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is the view given to bind, cast to LinearLayout,
   * so the layout's top-level element must be a LinearLayout. Otherwise bind fails with a
   * ClassCastException, but only after every child lookup has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkTextView btnCodFast;

  /**
   * Typed as LinearLayout, so the view with id btn_excel must be a LinearLayout in the layout. A
   * different class there fails at the assignment in bind.
   */
  @NonNull
  public final LinearLayout btnExcel;

  /**
   * This and the next field are the only two CircleView children. They differ only by their ids,
   * red_dot and riple_dot, and the binding keeps the spelling as it stands.
   */
  @NonNull
  public final CircleView fragmentListNotificationRedDot;

  @NonNull
  public final CircleView fragmentListNotificationRipleDot;

  /**
   * The field name is the camelCase form of the id fragment_list_notification_txt_title_report.
   * Renaming the id changes this name, and every caller that reads it must change too.
   */
  @NonNull
  public final GhtkTextView fragmentListNotificationTxtTitleReport;

  /**
   * The first of the ImageView fields. Lookups for image views are typed the same way as the
   * containers, so the declared type here is what callers get without casting.
   */
  @NonNull
  public final ImageView headerManageMoneyListIconRefundServiceDetail;

  /**
   * Declared as ImageView even though its name carries the same Ll segment as the LinearLayout
   * fields around it. Its type follows the lookup in bind, not the name, so only ImageView methods
   * are available on it.
   */
  @NonNull
  public final ImageView headerManageMoneyListLlDetailIcon;

  @NonNull
  public final LinearLayout headerManageMoneyListLlDetailMoneyService;

  @NonNull
  public final LinearLayout headerManageMoneyListLlFilter;

  /**
   * One of the two RelativeLayout children; the other is headerManageMoneyListLlTypeFilter.
   * Changing either element's type in the layout also requires changing this declaration, the
   * constructor parameter and the lookup variable.
   */
  @NonNull
  public final RelativeLayout headerManageMoneyListLlHub;

  @NonNull
  public final LinearLayout headerManageMoneyListLlNextRefundContent;

  @NonNull
  public final LinearLayout headerManageMoneyListLlRefundServiceDetail;

  @NonNull
  public final LinearLayout headerManageMoneyListLlShowDetailServiceCost;

  @NonNull
  public final LinearLayout headerManageMoneyListLlTotalAudit;

  @NonNull
  public final LinearLayout headerManageMoneyListLlTotalRefund;

  @NonNull
  public final RelativeLayout headerManageMoneyListLlTypeFilter;

  @NonNull
  public final LinearLayout headerManageMoneyListRefundServiceTotal;

  /**
   * This and the next field are the only two CustomSpinner children. The binding does not set an
   * adapter or a selection listener on them, so those are left to the caller.
   */
  @NonNull
  public final CustomSpinner headerManageMoneyListSpFilterHub;

  @NonNull
  public final CustomSpinner headerManageMoneyListSpFilterType;

  /**
   * Start of a long run of custom text views whose ids share the header_manage_money_list_txt_
   * prefix. Their order matches the constructor parameters and the lookups in bind.
   */
  @NonNull
  public final GhtkTextView headerManageMoneyListTxtAuditMoney;

  @NonNull
  public final GhtkTextView headerManageMoneyListTxtAuditTitle;

  @NonNull
  public final GhtkTextView headerManageMoneyListTxtCashback;

  @NonNull
  public final GhtkTextView headerManageMoneyListTxtChangeAddressFee;

  @NonNull
  public final GhtkTextView headerManageMoneyListTxtChangeStoreFee;

  @NonNull
  public final GhtkTextView headerManageMoneyListTxtCount;

  @NonNull
  public final GhtkTextView headerManageMoneyListTxtCoupon;

  @NonNull
  public final GhtkTextView headerManageMoneyListTxtDeliverCost;

  @NonNull
  public final GhtkTextView headerManageMoneyListTxtFilterType;

  @NonNull
  public final GhtkTextView headerManageMoneyListTxtHisAudit;

  @NonNull
  public final GhtkTextView headerManageMoneyListTxtHisCost;

  @NonNull
  public final GhtkTextView headerManageMoneyListTxtHisPickMoney;

  @NonNull
  public final GhtkTextView headerManageMoneyListTxtHub;

  @NonNull
  public final GhtkTextView headerManageMoneyListTxtInsuranceCost;

  @NonNull
  public final GhtkTextView headerManageMoneyListTxtNextRefundTitle;

  @NonNull
  public final GhtkTextView headerManageMoneyListTxtPackageNumber;

  @NonNull
  public final GhtkTextView headerManageMoneyListTxtPickMoney;

  @NonNull
  public final GhtkTextView headerManageMoneyListTxtRefundAuditMoney;

  @NonNull
  public final GhtkTextView headerManageMoneyListTxtRefundCost;

  @NonNull
  public final GhtkTextView headerManageMoneyListTxtRefundMoney;

  @NonNull
  public final GhtkTextView headerManageMoneyListTxtRefundTransferFee;

  @NonNull
  public final GhtkTextView headerManageMoneyListTxtReturnCost;

  @NonNull
  public final GhtkTextView headerManageMoneyListTxtServiceCostTotal;

  @NonNull
  public final GhtkTextView headerManageMoneyListTxtTitleRefund;

  @NonNull
  public final GhtkTextView headerManageMoneyListTxtTotalRefund;

  @NonNull
  public final GhtkTextView headerManageMoneyListTxtTransactionCost;

  /**
   * This field and the two after it come from ids starting header_manage_money_txt_, without the
   * list segment. That is why their names are shorter than their neighbours'.
   */
  @NonNull
  public final GhtkTextView headerManageMoneyTxtFilterTime;

  @NonNull
  public final GhtkTextView headerManageMoneyTxtRefundInsurance;

  @NonNull
  public final GhtkTextView headerManageMoneyTxtServiceMoney;

  /**
   * The only ProgressBar in the binding. Its visibility and progress are whatever the layout
   * declares until a caller changes them.
   */
  @NonNull
  public final ProgressBar headerNotificationProgressLoadingReport;

  /**
   * Start of the ImageView group bound from ic_ and icon ids. Some ids are snake case and some
   * camelCase, and each field name is the camelCase form of its id.
   */
  @NonNull
  public final ImageView icLocation;

  @NonNull
  public final ImageView icReport;

  @NonNull
  public final ImageView iconChangeAddressFee;

  @NonNull
  public final ImageView iconChangeStoreFee;

  @NonNull
  public final ImageView iconDeliverCost;

  @NonNull
  public final ImageView iconInsuranceCost;

  @NonNull
  public final ImageView iconNumberOrder;

  @NonNull
  public final ImageView iconRedundantForControl;

  @NonNull
  public final ImageView iconRedundantNow;

  @NonNull
  public final ImageView iconReturnCost;

  /**
   * The only RecyclerView. The binding stores just the reference, so a caller must attach a layout
   * manager and an adapter before any rows can appear.
   */
  @NonNull
  public final RecyclerView listViewMoney;

  /**
   * Start of the text views bound from camelCase ids. textUpdateLineMoney is the exception, coming
   * from the snake-case id text_update_line_money.
   */
  @NonNull
  public final GhtkTextView textFeeQuick;

  @NonNull
  public final GhtkTextView textFilter1;

  @NonNull
  public final GhtkTextView textNoteRedundantNow;

  @NonNull
  public final GhtkTextView textNotifyRedundantForControl;

  @NonNull
  public final GhtkTextView textRedundantForControl;

  @NonNull
  public final GhtkTextView textRedundantNow;

  @NonNull
  public final GhtkTextView textRedundantUpdated;

  @NonNull
  public final GhtkTextView textTitleQuickCod;

  @NonNull
  public final GhtkTextView textTotalCollectMoney;

  @NonNull
  public final GhtkTextView textTransferCODQuick;

  @NonNull
  public final GhtkTextView textUpdateLineMoney;

  /**
   * Start of the LinearLayout group bound from view ids. All of them are containers whose
   * children, where bound, appear as separate fields above.
   */
  @NonNull
  public final LinearLayout viewCODQuick;

  @NonNull
  public final LinearLayout viewChangeAddressFee;

  @NonNull
  public final LinearLayout viewDXNew;

  @NonNull
  public final LinearLayout viewDXOld;

  @NonNull
  public final LinearLayout viewDeliverCost;

  @NonNull
  public final LinearLayout viewFilter1;

  @NonNull
  public final LinearLayout viewInsuranceCost;

  @NonNull
  public final LinearLayout viewNumberOrder;

  @NonNull
  public final LinearLayout viewRedundantForControl;

  @NonNull
  public final LinearLayout viewRedundantNow;

  @NonNull
  public final LinearLayout viewReturnCost;

  @NonNull
  public final LinearLayout viewSaveStoreFee;

  @NonNull
  public final LinearLayout viewShowListVAT;

  /**
   * Private so that only bind can create instances, which guarantees every argument has already
   * passed its null check. Parameters appear in the same order as the field declarations and the
   * lookups in bind. Many parameters share a type, so a swapped pair in the call at the end of
   * bind would still compile but store views in the wrong fields.
   */
  private HeaderManageMoneyListV2Binding(@NonNull LinearLayout rootView,
      @NonNull GhtkTextView btnCodFast, @NonNull LinearLayout btnExcel,
      @NonNull CircleView fragmentListNotificationRedDot,
      @NonNull CircleView fragmentListNotificationRipleDot,
      @NonNull GhtkTextView fragmentListNotificationTxtTitleReport,
      @NonNull ImageView headerManageMoneyListIconRefundServiceDetail,
      @NonNull ImageView headerManageMoneyListLlDetailIcon,
      @NonNull LinearLayout headerManageMoneyListLlDetailMoneyService,
      @NonNull LinearLayout headerManageMoneyListLlFilter,
      @NonNull RelativeLayout headerManageMoneyListLlHub,
      @NonNull LinearLayout headerManageMoneyListLlNextRefundContent,
      @NonNull LinearLayout headerManageMoneyListLlRefundServiceDetail,
      @NonNull LinearLayout headerManageMoneyListLlShowDetailServiceCost,
      @NonNull LinearLayout headerManageMoneyListLlTotalAudit,
      @NonNull LinearLayout headerManageMoneyListLlTotalRefund,
      @NonNull RelativeLayout headerManageMoneyListLlTypeFilter,
      @NonNull LinearLayout headerManageMoneyListRefundServiceTotal,
      @NonNull CustomSpinner headerManageMoneyListSpFilterHub,
      @NonNull CustomSpinner headerManageMoneyListSpFilterType,
      @NonNull GhtkTextView headerManageMoneyListTxtAuditMoney,
      @NonNull GhtkTextView headerManageMoneyListTxtAuditTitle,
      @NonNull GhtkTextView headerManageMoneyListTxtCashback,
      @NonNull GhtkTextView headerManageMoneyListTxtChangeAddressFee,
      @NonNull GhtkTextView headerManageMoneyListTxtChangeStoreFee,
      @NonNull GhtkTextView headerManageMoneyListTxtCount,
      @NonNull GhtkTextView headerManageMoneyListTxtCoupon,
      @NonNull GhtkTextView headerManageMoneyListTxtDeliverCost,
      @NonNull GhtkTextView headerManageMoneyListTxtFilterType,
      @NonNull GhtkTextView headerManageMoneyListTxtHisAudit,
      @NonNull GhtkTextView headerManageMoneyListTxtHisCost,
      @NonNull GhtkTextView headerManageMoneyListTxtHisPickMoney,
      @NonNull GhtkTextView headerManageMoneyListTxtHub,
      @NonNull GhtkTextView headerManageMoneyListTxtInsuranceCost,
      @NonNull GhtkTextView headerManageMoneyListTxtNextRefundTitle,
      @NonNull GhtkTextView headerManageMoneyListTxtPackageNumber,
      @NonNull GhtkTextView headerManageMoneyListTxtPickMoney,
      @NonNull GhtkTextView headerManageMoneyListTxtRefundAuditMoney,
      @NonNull GhtkTextView headerManageMoneyListTxtRefundCost,
      @NonNull GhtkTextView headerManageMoneyListTxtRefundMoney,
      @NonNull GhtkTextView headerManageMoneyListTxtRefundTransferFee,
      @NonNull GhtkTextView headerManageMoneyListTxtReturnCost,
      @NonNull GhtkTextView headerManageMoneyListTxtServiceCostTotal,
      @NonNull GhtkTextView headerManageMoneyListTxtTitleRefund,
      @NonNull GhtkTextView headerManageMoneyListTxtTotalRefund,
      @NonNull GhtkTextView headerManageMoneyListTxtTransactionCost,
      @NonNull GhtkTextView headerManageMoneyTxtFilterTime,
      @NonNull GhtkTextView headerManageMoneyTxtRefundInsurance,
      @NonNull GhtkTextView headerManageMoneyTxtServiceMoney,
      @NonNull ProgressBar headerNotificationProgressLoadingReport, @NonNull ImageView icLocation,
      @NonNull ImageView icReport, @NonNull ImageView iconChangeAddressFee,
      @NonNull ImageView iconChangeStoreFee, @NonNull ImageView iconDeliverCost,
      @NonNull ImageView iconInsuranceCost, @NonNull ImageView iconNumberOrder,
      @NonNull ImageView iconRedundantForControl, @NonNull ImageView iconRedundantNow,
      @NonNull ImageView iconReturnCost, @NonNull RecyclerView listViewMoney,
      @NonNull GhtkTextView textFeeQuick, @NonNull GhtkTextView textFilter1,
      @NonNull GhtkTextView textNoteRedundantNow,
      @NonNull GhtkTextView textNotifyRedundantForControl,
      @NonNull GhtkTextView textRedundantForControl, @NonNull GhtkTextView textRedundantNow,
      @NonNull GhtkTextView textRedundantUpdated, @NonNull GhtkTextView textTitleQuickCod,
      @NonNull GhtkTextView textTotalCollectMoney, @NonNull GhtkTextView textTransferCODQuick,
      @NonNull GhtkTextView textUpdateLineMoney, @NonNull LinearLayout viewCODQuick,
      @NonNull LinearLayout viewChangeAddressFee, @NonNull LinearLayout viewDXNew,
      @NonNull LinearLayout viewDXOld, @NonNull LinearLayout viewDeliverCost,
      @NonNull LinearLayout viewFilter1, @NonNull LinearLayout viewInsuranceCost,
      @NonNull LinearLayout viewNumberOrder, @NonNull LinearLayout viewRedundantForControl,
      @NonNull LinearLayout viewRedundantNow, @NonNull LinearLayout viewReturnCost,
      @NonNull LinearLayout viewSaveStoreFee, @NonNull LinearLayout viewShowListVAT) {
    // Plain assignments with no copying or checks. The binding shares these view objects with the
    // inflated tree, so changes made through any field show up in that tree.
    this.rootView = rootView;
    this.btnCodFast = btnCodFast;
    this.btnExcel = btnExcel;
    this.fragmentListNotificationRedDot = fragmentListNotificationRedDot;
    this.fragmentListNotificationRipleDot = fragmentListNotificationRipleDot;
    this.fragmentListNotificationTxtTitleReport = fragmentListNotificationTxtTitleReport;
    this.headerManageMoneyListIconRefundServiceDetail = headerManageMoneyListIconRefundServiceDetail;
    this.headerManageMoneyListLlDetailIcon = headerManageMoneyListLlDetailIcon;
    this.headerManageMoneyListLlDetailMoneyService = headerManageMoneyListLlDetailMoneyService;
    this.headerManageMoneyListLlFilter = headerManageMoneyListLlFilter;
    this.headerManageMoneyListLlHub = headerManageMoneyListLlHub;
    this.headerManageMoneyListLlNextRefundContent = headerManageMoneyListLlNextRefundContent;
    this.headerManageMoneyListLlRefundServiceDetail = headerManageMoneyListLlRefundServiceDetail;
    this.headerManageMoneyListLlShowDetailServiceCost = headerManageMoneyListLlShowDetailServiceCost;
    this.headerManageMoneyListLlTotalAudit = headerManageMoneyListLlTotalAudit;
    this.headerManageMoneyListLlTotalRefund = headerManageMoneyListLlTotalRefund;
    this.headerManageMoneyListLlTypeFilter = headerManageMoneyListLlTypeFilter;
    this.headerManageMoneyListRefundServiceTotal = headerManageMoneyListRefundServiceTotal;
    this.headerManageMoneyListSpFilterHub = headerManageMoneyListSpFilterHub;
    this.headerManageMoneyListSpFilterType = headerManageMoneyListSpFilterType;
    this.headerManageMoneyListTxtAuditMoney = headerManageMoneyListTxtAuditMoney;
    this.headerManageMoneyListTxtAuditTitle = headerManageMoneyListTxtAuditTitle;
    this.headerManageMoneyListTxtCashback = headerManageMoneyListTxtCashback;
    this.headerManageMoneyListTxtChangeAddressFee = headerManageMoneyListTxtChangeAddressFee;
    this.headerManageMoneyListTxtChangeStoreFee = headerManageMoneyListTxtChangeStoreFee;
    this.headerManageMoneyListTxtCount = headerManageMoneyListTxtCount;
    this.headerManageMoneyListTxtCoupon = headerManageMoneyListTxtCoupon;
    this.headerManageMoneyListTxtDeliverCost = headerManageMoneyListTxtDeliverCost;
    this.headerManageMoneyListTxtFilterType = headerManageMoneyListTxtFilterType;
    this.headerManageMoneyListTxtHisAudit = headerManageMoneyListTxtHisAudit;
    this.headerManageMoneyListTxtHisCost = headerManageMoneyListTxtHisCost;
    this.headerManageMoneyListTxtHisPickMoney = headerManageMoneyListTxtHisPickMoney;
    this.headerManageMoneyListTxtHub = headerManageMoneyListTxtHub;
    this.headerManageMoneyListTxtInsuranceCost = headerManageMoneyListTxtInsuranceCost;
    this.headerManageMoneyListTxtNextRefundTitle = headerManageMoneyListTxtNextRefundTitle;
    this.headerManageMoneyListTxtPackageNumber = headerManageMoneyListTxtPackageNumber;
    this.headerManageMoneyListTxtPickMoney = headerManageMoneyListTxtPickMoney;
    this.headerManageMoneyListTxtRefundAuditMoney = headerManageMoneyListTxtRefundAuditMoney;
    this.headerManageMoneyListTxtRefundCost = headerManageMoneyListTxtRefundCost;
    this.headerManageMoneyListTxtRefundMoney = headerManageMoneyListTxtRefundMoney;
    this.headerManageMoneyListTxtRefundTransferFee = headerManageMoneyListTxtRefundTransferFee;
    this.headerManageMoneyListTxtReturnCost = headerManageMoneyListTxtReturnCost;
    this.headerManageMoneyListTxtServiceCostTotal = headerManageMoneyListTxtServiceCostTotal;
    this.headerManageMoneyListTxtTitleRefund = headerManageMoneyListTxtTitleRefund;
    this.headerManageMoneyListTxtTotalRefund = headerManageMoneyListTxtTotalRefund;
    this.headerManageMoneyListTxtTransactionCost = headerManageMoneyListTxtTransactionCost;
    this.headerManageMoneyTxtFilterTime = headerManageMoneyTxtFilterTime;
    this.headerManageMoneyTxtRefundInsurance = headerManageMoneyTxtRefundInsurance;
    this.headerManageMoneyTxtServiceMoney = headerManageMoneyTxtServiceMoney;
    // The ProgressBar is assigned in the same position it holds among the parameters. Keeping
    // declaration, parameter and assignment order aligned makes positional mistakes easier to
    // spot.
    this.headerNotificationProgressLoadingReport = headerNotificationProgressLoadingReport;
    this.icLocation = icLocation;
    this.icReport = icReport;
    this.iconChangeAddressFee = iconChangeAddressFee;
    this.iconChangeStoreFee = iconChangeStoreFee;
    this.iconDeliverCost = iconDeliverCost;
    this.iconInsuranceCost = iconInsuranceCost;
    this.iconNumberOrder = iconNumberOrder;
    this.iconRedundantForControl = iconRedundantForControl;
    this.iconRedundantNow = iconRedundantNow;
    this.iconReturnCost = iconReturnCost;
    // Stores the RecyclerView reference only. No adapter, decoration or layout manager is attached
    // here.
    this.listViewMoney = listViewMoney;
    this.textFeeQuick = textFeeQuick;
    this.textFilter1 = textFilter1;
    this.textNoteRedundantNow = textNoteRedundantNow;
    this.textNotifyRedundantForControl = textNotifyRedundantForControl;
    this.textRedundantForControl = textRedundantForControl;
    this.textRedundantNow = textRedundantNow;
    this.textRedundantUpdated = textRedundantUpdated;
    this.textTitleQuickCod = textTitleQuickCod;
    this.textTotalCollectMoney = textTotalCollectMoney;
    this.textTransferCODQuick = textTransferCODQuick;
    this.textUpdateLineMoney = textUpdateLineMoney;
    this.viewCODQuick = viewCODQuick;
    this.viewChangeAddressFee = viewChangeAddressFee;
    this.viewDXNew = viewDXNew;
    this.viewDXOld = viewDXOld;
    this.viewDeliverCost = viewDeliverCost;
    this.viewFilter1 = viewFilter1;
    this.viewInsuranceCost = viewInsuranceCost;
    this.viewNumberOrder = viewNumberOrder;
    this.viewRedundantForControl = viewRedundantForControl;
    this.viewRedundantNow = viewRedundantNow;
    this.viewReturnCost = viewReturnCost;
    this.viewSaveStoreFee = viewSaveStoreFee;
    // Last assignment. The constructor does no further setup, so listeners, adapters, text and
    // visibility are all left to the caller after bind returns.
    this.viewShowListVAT = viewShowListVAT;
  }

  /**
   * Overrides the ViewBinding method with the narrower LinearLayout return type, so callers get
   * the root as a LinearLayout without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view bind received, not a copy or a wrapper. When inflate attached it to a
    // parent, this is that attached child.
    return rootView;
  }

  /**
   * Convenience overload that passes a null parent and false. The root gets no layout params from
   * a parent and is not attached anywhere, so the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static HeaderManageMoneyListV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it. A null parent with false is allowed, and the one-argument overload uses exactly
   * that combination.
   */
  @NonNull
  public static HeaderManageMoneyListV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with false. With true it would return the parent instead of
    // the layout's root, and bind needs the root. Passing parent anyway lets the inflater build
    // layout params for the root from that parent while leaving it detached.
    View root = inflater.inflate(R.layout.header_manage_money_list_v2, parent, false);
    // Attaching is done here by hand so that the root still becomes a child of parent when
    // requested, matching what an attach through the inflater would have done.
    if (attachToParent) {
      // Runs before bind. If bind then throws for a missing id, the root is already in the
      // parent's child list, and the exception propagates from inflate after that change.
      parent.addView(root);
    }
    // Both inflate overloads end here. Every binding, however it is obtained, goes through the
    // same lookup sequence and the same missing-id failure.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a LinearLayout under which each id below exists with the
   * expected class. Lookups run in the order written, and the first absent id ends the sequence,
   * so later ids are not checked at all. Example: if btn_excel is absent, btnCodFast is found, the
   * second lookup returns null, id still holds R.id.btn_excel, and the exception message ends with
   * that id's resource name.
   */
  @NonNull
  public static HeaderManageMoneyListV2Binding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error below.
    int id;
    // A labeled block rather than a loop: break missingId jumps to the first statement after the
    // block and skips the return inside. Reaching the code after the block therefore means a
    // lookup failed. Every view variable is scoped to the block, so none of them can be used on
    // the failure path.
    missingId: {
      // Each step stores the id first and then looks it up, the order the failure path relies on.
      // If the two lines were swapped, a failure would report the previous view's id instead of
      // the missing one.
      id = R.id.btnCodFast;
      // The generic return type is inferred from the variable, so no cast is written. If a view
      // with this id exists but has another class, the mismatch surfaces as a ClassCastException
      // at this assignment rather than as the missing-id error.
      GhtkTextView btnCodFast = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this id exists under the root, and every null check in
      // the block follows this same pattern.
      if (btnCodFast == null) {
        break missingId;
      }

      // The id spelling mixes styles across the layout, for example btnCodFast and btn_excel. The
      // R.id constant name must match the id exactly as written in the layout file.
      id = R.id.btn_excel;
      LinearLayout btnExcel = ViewBindings.findChildViewById(rootView, id);
      if (btnExcel == null) {
        break missingId;
      }

      // The first CircleView lookup. Its result type is fixed by the variable declaration, so the
      // layout element for this id must be a CircleView or a subclass of it.
      id = R.id.fragment_list_notification_red_dot;
      CircleView fragmentListNotificationRedDot = ViewBindings.findChildViewById(rootView, id);
      if (fragmentListNotificationRedDot == null) {
        break missingId;
      }

      id = R.id.fragment_list_notification_riple_dot;
      CircleView fragmentListNotificationRipleDot = ViewBindings.findChildViewById(rootView, id);
      if (fragmentListNotificationRipleDot == null) {
        break missingId;
      }

      id = R.id.fragment_list_notification_txt_title_report;
      GhtkTextView fragmentListNotificationTxtTitleReport = ViewBindings.findChildViewById(rootView, id);
      if (fragmentListNotificationTxtTitleReport == null) {
        break missingId;
      }

      id = R.id.header_manage_money_list_icon_refund_service_detail;
      ImageView headerManageMoneyListIconRefundServiceDetail = ViewBindings.findChildViewById(rootView, id);
      if (headerManageMoneyListIconRefundServiceDetail == null) {
        break missingId;
      }

      id = R.id.header_manage_money_list_ll_detail_icon;
      ImageView headerManageMoneyListLlDetailIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerManageMoneyListLlDetailIcon == null) {
        break missingId;
      }

      id = R.id.header_manage_money_list_ll_detail_money_service;
      LinearLayout headerManageMoneyListLlDetailMoneyService = ViewBindings.findChildViewById(rootView, id);
      if (headerManageMoneyListLlDetailMoneyService == null) {
        break missingId;
      }

      id = R.id.header_manage_money_list_ll_filter;
      LinearLayout headerManageMoneyListLlFilter = ViewBindings.findChildViewById(rootView, id);
      if (headerManageMoneyListLlFilter == null) {
        break missingId;
      }

      // A RelativeLayout lookup among LinearLayout ones. Changing the element type in the layout
      // means updating this variable's type, or the assignment fails when bind runs.
      id = R.id.header_manage_money_list_ll_hub;
      RelativeLayout headerManageMoneyListLlHub = ViewBindings.findChildViewById(rootView, id);
      if (headerManageMoneyListLlHub == null) {
        break missingId;
      }

      id = R.id.header_manage_money_list_ll_next_refund_content;
      LinearLayout headerManageMoneyListLlNextRefundContent = ViewBindings.findChildViewById(rootView, id);
      if (headerManageMoneyListLlNextRefundContent == null) {
        break missingId;
      }

      id = R.id.header_manage_money_list_ll_refund_service_detail;
      LinearLayout headerManageMoneyListLlRefundServiceDetail = ViewBindings.findChildViewById(rootView, id);
      if (headerManageMoneyListLlRefundServiceDetail == null) {
        break missingId;
      }

      id = R.id.header_manage_money_list_ll_show_detail_service_cost;
      LinearLayout headerManageMoneyListLlShowDetailServiceCost = ViewBindings.findChildViewById(rootView, id);
      if (headerManageMoneyListLlShowDetailServiceCost == null) {
        break missingId;
      }

      id = R.id.header_manage_money_list_ll_total_audit;
      LinearLayout headerManageMoneyListLlTotalAudit = ViewBindings.findChildViewById(rootView, id);
      if (headerManageMoneyListLlTotalAudit == null) {
        break missingId;
      }

      id = R.id.header_manage_money_list_ll_total_refund;
      LinearLayout headerManageMoneyListLlTotalRefund = ViewBindings.findChildViewById(rootView, id);
      if (headerManageMoneyListLlTotalRefund == null) {
        break missingId;
      }

      id = R.id.header_manage_money_list_ll_type_filter;
      RelativeLayout headerManageMoneyListLlTypeFilter = ViewBindings.findChildViewById(rootView, id);
      if (headerManageMoneyListLlTypeFilter == null) {
        break missingId;
      }

      id = R.id.header_manage_money_list_refund_service_total;
      LinearLayout headerManageMoneyListRefundServiceTotal = ViewBindings.findChildViewById(rootView, id);
      if (headerManageMoneyListRefundServiceTotal == null) {
        break missingId;
      }

      // The first of the two CustomSpinner lookups. Like every step, it reports its own id if
      // absent, since id was set just before.
      id = R.id.header_manage_money_list_sp_filter_hub;
      CustomSpinner headerManageMoneyListSpFilterHub = ViewBindings.findChildViewById(rootView, id);
      if (headerManageMoneyListSpFilterHub == null) {
        break missingId;
      }

      id = R.id.header_manage_money_list_sp_filter_type;
      CustomSpinner headerManageMoneyListSpFilterType = ViewBindings.findChildViewById(rootView, id);
      if (headerManageMoneyListSpFilterType == null) {
        break missingId;
      }

      id = R.id.header_manage_money_list_txt_audit_money;
      GhtkTextView headerManageMoneyListTxtAuditMoney = ViewBindings.findChildViewById(rootView, id);
      if (headerManageMoneyListTxtAuditMoney == null) {
        break missingId;
      }

      id = R.id.header_manage_money_list_txt_audit_title;
      GhtkTextView headerManageMoneyListTxtAuditTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerManageMoneyListTxtAuditTitle == null) {
        break missingId;
      }

      id = R.id.header_manage_money_list_txt_cashback;
      GhtkTextView headerManageMoneyListTxtCashback = ViewBindings.findChildViewById(rootView, id);
      if (headerManageMoneyListTxtCashback == null) {
        break missingId;
      }

      id = R.id.header_manage_money_list_txt_change_address_fee;
      GhtkTextView headerManageMoneyListTxtChangeAddressFee = ViewBindings.findChildViewById(rootView, id);
      if (headerManageMoneyListTxtChangeAddressFee == null) {
        break missingId;
      }

      id = R.id.header_manage_money_list_txt_change_store_fee;
      GhtkTextView headerManageMoneyListTxtChangeStoreFee = ViewBindings.findChildViewById(rootView, id);
      if (headerManageMoneyListTxtChangeStoreFee == null) {
        break missingId;
      }

      id = R.id.header_manage_money_list_txt_count;
      GhtkTextView headerManageMoneyListTxtCount = ViewBindings.findChildViewById(rootView, id);
      if (headerManageMoneyListTxtCount == null) {
        break missingId;
      }

      id = R.id.header_manage_money_list_txt_coupon;
      GhtkTextView headerManageMoneyListTxtCoupon = ViewBindings.findChildViewById(rootView, id);
      if (headerManageMoneyListTxtCoupon == null) {
        break missingId;
      }

      id = R.id.header_manage_money_list_txt_deliver_cost;
      GhtkTextView headerManageMoneyListTxtDeliverCost = ViewBindings.findChildViewById(rootView, id);
      if (headerManageMoneyListTxtDeliverCost == null) {
        break missingId;
      }

      id = R.id.header_manage_money_list_txt_filter_type;
      GhtkTextView headerManageMoneyListTxtFilterType = ViewBindings.findChildViewById(rootView, id);
      if (headerManageMoneyListTxtFilterType == null) {
        break missingId;
      }

      id = R.id.header_manage_money_list_txt_his_audit;
      GhtkTextView headerManageMoneyListTxtHisAudit = ViewBindings.findChildViewById(rootView, id);
      if (headerManageMoneyListTxtHisAudit == null) {
        break missingId;
      }

      id = R.id.header_manage_money_list_txt_his_cost;
      GhtkTextView headerManageMoneyListTxtHisCost = ViewBindings.findChildViewById(rootView, id);
      if (headerManageMoneyListTxtHisCost == null) {
        break missingId;
      }

      id = R.id.header_manage_money_list_txt_his_pick_money;
      GhtkTextView headerManageMoneyListTxtHisPickMoney = ViewBindings.findChildViewById(rootView, id);
      if (headerManageMoneyListTxtHisPickMoney == null) {
        break missingId;
      }

      id = R.id.header_manage_money_list_txt_hub;
      GhtkTextView headerManageMoneyListTxtHub = ViewBindings.findChildViewById(rootView, id);
      if (headerManageMoneyListTxtHub == null) {
        break missingId;
      }

      id = R.id.header_manage_money_list_txt_insurance_cost;
      GhtkTextView headerManageMoneyListTxtInsuranceCost = ViewBindings.findChildViewById(rootView, id);
      if (headerManageMoneyListTxtInsuranceCost == null) {
        break missingId;
      }

      id = R.id.header_manage_money_list_txt_next_refund_title;
      GhtkTextView headerManageMoneyListTxtNextRefundTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerManageMoneyListTxtNextRefundTitle == null) {
        break missingId;
      }

      id = R.id.header_manage_money_list_txt_package_number;
      GhtkTextView headerManageMoneyListTxtPackageNumber = ViewBindings.findChildViewById(rootView, id);
      if (headerManageMoneyListTxtPackageNumber == null) {
        break missingId;
      }

      id = R.id.header_manage_money_list_txt_pick_money;
      GhtkTextView headerManageMoneyListTxtPickMoney = ViewBindings.findChildViewById(rootView, id);
      if (headerManageMoneyListTxtPickMoney == null) {
        break missingId;
      }

      id = R.id.header_manage_money_list_txt_refund_audit_money;
      GhtkTextView headerManageMoneyListTxtRefundAuditMoney = ViewBindings.findChildViewById(rootView, id);
      if (headerManageMoneyListTxtRefundAuditMoney == null) {
        break missingId;
      }

      id = R.id.header_manage_money_list_txt_refund_cost;
      GhtkTextView headerManageMoneyListTxtRefundCost = ViewBindings.findChildViewById(rootView, id);
      if (headerManageMoneyListTxtRefundCost == null) {
        break missingId;
      }

      id = R.id.header_manage_money_list_txt_refund_money;
      GhtkTextView headerManageMoneyListTxtRefundMoney = ViewBindings.findChildViewById(rootView, id);
      if (headerManageMoneyListTxtRefundMoney == null) {
        break missingId;
      }

      id = R.id.header_manage_money_list_txt_refund_transfer_fee;
      GhtkTextView headerManageMoneyListTxtRefundTransferFee = ViewBindings.findChildViewById(rootView, id);
      if (headerManageMoneyListTxtRefundTransferFee == null) {
        break missingId;
      }

      id = R.id.header_manage_money_list_txt_return_cost;
      GhtkTextView headerManageMoneyListTxtReturnCost = ViewBindings.findChildViewById(rootView, id);
      if (headerManageMoneyListTxtReturnCost == null) {
        break missingId;
      }

      id = R.id.header_manage_money_list_txt_service_cost_total;
      GhtkTextView headerManageMoneyListTxtServiceCostTotal = ViewBindings.findChildViewById(rootView, id);
      if (headerManageMoneyListTxtServiceCostTotal == null) {
        break missingId;
      }

      id = R.id.header_manage_money_list_txt_title_refund;
      GhtkTextView headerManageMoneyListTxtTitleRefund = ViewBindings.findChildViewById(rootView, id);
      if (headerManageMoneyListTxtTitleRefund == null) {
        break missingId;
      }

      id = R.id.header_manage_money_list_txt_total_refund;
      GhtkTextView headerManageMoneyListTxtTotalRefund = ViewBindings.findChildViewById(rootView, id);
      if (headerManageMoneyListTxtTotalRefund == null) {
        break missingId;
      }

      id = R.id.header_manage_money_list_txt_transaction_cost;
      GhtkTextView headerManageMoneyListTxtTransactionCost = ViewBindings.findChildViewById(rootView, id);
      if (headerManageMoneyListTxtTransactionCost == null) {
        break missingId;
      }

      id = R.id.header_manage_money_txt_filter_time;
      GhtkTextView headerManageMoneyTxtFilterTime = ViewBindings.findChildViewById(rootView, id);
      if (headerManageMoneyTxtFilterTime == null) {
        break missingId;
      }

      id = R.id.header_manage_money_txt_refund_insurance;
      GhtkTextView headerManageMoneyTxtRefundInsurance = ViewBindings.findChildViewById(rootView, id);
      if (headerManageMoneyTxtRefundInsurance == null) {
        break missingId;
      }

      id = R.id.header_manage_money_txt_service_money;
      GhtkTextView headerManageMoneyTxtServiceMoney = ViewBindings.findChildViewById(rootView, id);
      if (headerManageMoneyTxtServiceMoney == null) {
        break missingId;
      }

      // The ProgressBar lookup. It reuses the id-then-find-then-check pattern, so adding a new
      // view means copying all three statements and adding a matching constructor argument.
      id = R.id.header_notification_progress_loading_report;
      ProgressBar headerNotificationProgressLoadingReport = ViewBindings.findChildViewById(rootView, id);
      if (headerNotificationProgressLoadingReport == null) {
        break missingId;
      }

      id = R.id.ic_location;
      ImageView icLocation = ViewBindings.findChildViewById(rootView, id);
      if (icLocation == null) {
        break missingId;
      }

      id = R.id.ic_report;
      ImageView icReport = ViewBindings.findChildViewById(rootView, id);
      if (icReport == null) {
        break missingId;
      }

      id = R.id.iconChangeAddressFee;
      ImageView iconChangeAddressFee = ViewBindings.findChildViewById(rootView, id);
      if (iconChangeAddressFee == null) {
        break missingId;
      }

      id = R.id.iconChangeStoreFee;
      ImageView iconChangeStoreFee = ViewBindings.findChildViewById(rootView, id);
      if (iconChangeStoreFee == null) {
        break missingId;
      }

      id = R.id.iconDeliverCost;
      ImageView iconDeliverCost = ViewBindings.findChildViewById(rootView, id);
      if (iconDeliverCost == null) {
        break missingId;
      }

      id = R.id.iconInsuranceCost;
      ImageView iconInsuranceCost = ViewBindings.findChildViewById(rootView, id);
      if (iconInsuranceCost == null) {
        break missingId;
      }

      id = R.id.iconNumberOrder;
      ImageView iconNumberOrder = ViewBindings.findChildViewById(rootView, id);
      if (iconNumberOrder == null) {
        break missingId;
      }

      id = R.id.iconRedundantForControl;
      ImageView iconRedundantForControl = ViewBindings.findChildViewById(rootView, id);
      if (iconRedundantForControl == null) {
        break missingId;
      }

      id = R.id.iconRedundantNow;
      ImageView iconRedundantNow = ViewBindings.findChildViewById(rootView, id);
      if (iconRedundantNow == null) {
        break missingId;
      }

      id = R.id.iconReturnCost;
      ImageView iconReturnCost = ViewBindings.findChildViewById(rootView, id);
      if (iconReturnCost == null) {
        break missingId;
      }

      // The RecyclerView lookup. Finding it only confirms that it exists under the root and has
      // the right class; nothing about its contents is checked.
      id = R.id.listViewMoney;
      RecyclerView listViewMoney = ViewBindings.findChildViewById(rootView, id);
      if (listViewMoney == null) {
        break missingId;
      }

      id = R.id.textFeeQuick;
      GhtkTextView textFeeQuick = ViewBindings.findChildViewById(rootView, id);
      if (textFeeQuick == null) {
        break missingId;
      }

      id = R.id.textFilter1;
      GhtkTextView textFilter1 = ViewBindings.findChildViewById(rootView, id);
      if (textFilter1 == null) {
        break missingId;
      }

      id = R.id.textNoteRedundantNow;
      GhtkTextView textNoteRedundantNow = ViewBindings.findChildViewById(rootView, id);
      if (textNoteRedundantNow == null) {
        break missingId;
      }

      id = R.id.textNotifyRedundantForControl;
      GhtkTextView textNotifyRedundantForControl = ViewBindings.findChildViewById(rootView, id);
      if (textNotifyRedundantForControl == null) {
        break missingId;
      }

      id = R.id.textRedundantForControl;
      GhtkTextView textRedundantForControl = ViewBindings.findChildViewById(rootView, id);
      if (textRedundantForControl == null) {
        break missingId;
      }

      id = R.id.textRedundantNow;
      GhtkTextView textRedundantNow = ViewBindings.findChildViewById(rootView, id);
      if (textRedundantNow == null) {
        break missingId;
      }

      id = R.id.textRedundantUpdated;
      GhtkTextView textRedundantUpdated = ViewBindings.findChildViewById(rootView, id);
      if (textRedundantUpdated == null) {
        break missingId;
      }

      id = R.id.textTitleQuickCod;
      GhtkTextView textTitleQuickCod = ViewBindings.findChildViewById(rootView, id);
      if (textTitleQuickCod == null) {
        break missingId;
      }

      id = R.id.textTotalCollectMoney;
      GhtkTextView textTotalCollectMoney = ViewBindings.findChildViewById(rootView, id);
      if (textTotalCollectMoney == null) {
        break missingId;
      }

      id = R.id.textTransferCODQuick;
      GhtkTextView textTransferCODQuick = ViewBindings.findChildViewById(rootView, id);
      if (textTransferCODQuick == null) {
        break missingId;
      }

      // The only snake-case id in this stretch of camelCase ones. The variable and field still use
      // camelCase, textUpdateLineMoney.
      id = R.id.text_update_line_money;
      GhtkTextView textUpdateLineMoney = ViewBindings.findChildViewById(rootView, id);
      if (textUpdateLineMoney == null) {
        break missingId;
      }

      // Start of the container lookups. A container found here says nothing about its children,
      // each of which is checked by its own step.
      id = R.id.viewCODQuick;
      LinearLayout viewCODQuick = ViewBindings.findChildViewById(rootView, id);
      if (viewCODQuick == null) {
        break missingId;
      }

      id = R.id.viewChangeAddressFee;
      LinearLayout viewChangeAddressFee = ViewBindings.findChildViewById(rootView, id);
      if (viewChangeAddressFee == null) {
        break missingId;
      }

      id = R.id.viewDXNew;
      LinearLayout viewDXNew = ViewBindings.findChildViewById(rootView, id);
      if (viewDXNew == null) {
        break missingId;
      }

      id = R.id.viewDXOld;
      LinearLayout viewDXOld = ViewBindings.findChildViewById(rootView, id);
      if (viewDXOld == null) {
        break missingId;
      }

      id = R.id.viewDeliverCost;
      LinearLayout viewDeliverCost = ViewBindings.findChildViewById(rootView, id);
      if (viewDeliverCost == null) {
        break missingId;
      }

      id = R.id.viewFilter1;
      LinearLayout viewFilter1 = ViewBindings.findChildViewById(rootView, id);
      if (viewFilter1 == null) {
        break missingId;
      }

      id = R.id.viewInsuranceCost;
      LinearLayout viewInsuranceCost = ViewBindings.findChildViewById(rootView, id);
      if (viewInsuranceCost == null) {
        break missingId;
      }

      id = R.id.viewNumberOrder;
      LinearLayout viewNumberOrder = ViewBindings.findChildViewById(rootView, id);
      if (viewNumberOrder == null) {
        break missingId;
      }

      id = R.id.viewRedundantForControl;
      LinearLayout viewRedundantForControl = ViewBindings.findChildViewById(rootView, id);
      if (viewRedundantForControl == null) {
        break missingId;
      }

      id = R.id.viewRedundantNow;
      LinearLayout viewRedundantNow = ViewBindings.findChildViewById(rootView, id);
      if (viewRedundantNow == null) {
        break missingId;
      }

      id = R.id.viewReturnCost;
      LinearLayout viewReturnCost = ViewBindings.findChildViewById(rootView, id);
      if (viewReturnCost == null) {
        break missingId;
      }

      id = R.id.viewSaveStoreFee;
      LinearLayout viewSaveStoreFee = ViewBindings.findChildViewById(rootView, id);
      if (viewSaveStoreFee == null) {
        break missingId;
      }

      // Last check. Only when it passes does control reach the return, so the constructor runs
      // with every reference non-null.
      id = R.id.viewShowListVAT;
      LinearLayout viewShowListVAT = ViewBindings.findChildViewById(rootView, id);
      if (viewShowListVAT == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups. A wrong root type is
      // therefore reported only once every child has been found. Arguments are passed in
      // constructor order; see the constructor for why that order must be kept.
      return new HeaderManageMoneyListV2Binding((LinearLayout) rootView, btnCodFast, btnExcel,
          fragmentListNotificationRedDot, fragmentListNotificationRipleDot,
          fragmentListNotificationTxtTitleReport, headerManageMoneyListIconRefundServiceDetail,
          headerManageMoneyListLlDetailIcon, headerManageMoneyListLlDetailMoneyService,
          headerManageMoneyListLlFilter, headerManageMoneyListLlHub,
          headerManageMoneyListLlNextRefundContent, headerManageMoneyListLlRefundServiceDetail,
          headerManageMoneyListLlShowDetailServiceCost, headerManageMoneyListLlTotalAudit,
          headerManageMoneyListLlTotalRefund, headerManageMoneyListLlTypeFilter,
          headerManageMoneyListRefundServiceTotal, headerManageMoneyListSpFilterHub,
          headerManageMoneyListSpFilterType, headerManageMoneyListTxtAuditMoney,
          headerManageMoneyListTxtAuditTitle, headerManageMoneyListTxtCashback,
          headerManageMoneyListTxtChangeAddressFee, headerManageMoneyListTxtChangeStoreFee,
          headerManageMoneyListTxtCount, headerManageMoneyListTxtCoupon,
          headerManageMoneyListTxtDeliverCost, headerManageMoneyListTxtFilterType,
          headerManageMoneyListTxtHisAudit, headerManageMoneyListTxtHisCost,
          headerManageMoneyListTxtHisPickMoney, headerManageMoneyListTxtHub,
          headerManageMoneyListTxtInsuranceCost, headerManageMoneyListTxtNextRefundTitle,
          headerManageMoneyListTxtPackageNumber, headerManageMoneyListTxtPickMoney,
          headerManageMoneyListTxtRefundAuditMoney, headerManageMoneyListTxtRefundCost,
          headerManageMoneyListTxtRefundMoney, headerManageMoneyListTxtRefundTransferFee,
          headerManageMoneyListTxtReturnCost, headerManageMoneyListTxtServiceCostTotal,
          headerManageMoneyListTxtTitleRefund, headerManageMoneyListTxtTotalRefund,
          headerManageMoneyListTxtTransactionCost, headerManageMoneyTxtFilterTime,
          headerManageMoneyTxtRefundInsurance, headerManageMoneyTxtServiceMoney,
          headerNotificationProgressLoadingReport, icLocation, icReport, iconChangeAddressFee,
          iconChangeStoreFee, iconDeliverCost, iconInsuranceCost, iconNumberOrder,
          iconRedundantForControl, iconRedundantNow, iconReturnCost, listViewMoney, textFeeQuick,
          textFilter1, textNoteRedundantNow, textNotifyRedundantForControl, textRedundantForControl,
          textRedundantNow, textRedundantUpdated, textTitleQuickCod, textTotalCollectMoney,
          textTransferCODQuick, textUpdateLineMoney, viewCODQuick, viewChangeAddressFee, viewDXNew,
          viewDXOld, viewDeliverCost, viewFilter1, viewInsuranceCost, viewNumberOrder,
          viewRedundantForControl, viewRedundantNow, viewReturnCost, viewSaveStoreFee,
          viewShowListVAT);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, which is easier to read in a crash report than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return contract, so callers never
    // receive a partly bound object. When the call came through inflate with attachToParent true,
    // the root has already been added to the parent by the time this is thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
