/*
 * Binds the row_manage_money layout, a RelativeLayout root holding images, text views and three
 * LinearLayout groups, to seventeen typed public fields. inflate builds the tree and hands the
 * root to bind, which fetches sixteen children by id in a fixed order and reuses the root itself
 * as itemView. bind then constructs the holder through the private constructor. Since bind is the
 * only caller of that constructor, all fields are non-null on any instance. The first child
 * missing from the layout aborts binding with a NullPointerException naming its resource id.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

public final class RowManageMoneyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconBill;

  /**
   * Same object as rootView and getRoot(). bind assigns the root here rather than looking up a
   * child, so the root is exposed under a public name while rootView stays private.
   */
  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final ImageView moreIv;

  @NonNull
  public final ImageView rowManageMoneyImgRefundIcon;

  @NonNull
  public final GhtkTextView rowManageMoneyTxtBillInfo;

  @NonNull
  public final GhtkTextView rowManageMoneyTxtMoneyTitle;

  @NonNull
  public final GhtkTextView rowManageMoneyTxtPaymentMoney;

  @NonNull
  public final GhtkTextView rowManageMoneyTxtPaymentTime;

  @NonNull
  public final GhtkTextView rowManageMoneyTxtPickMoney;

  @NonNull
  public final GhtkTextView rowManageMoneyTxtPrice;

  @NonNull
  public final GhtkTextView rowManageMoneyTxtRefundAuditTitle;

  @NonNull
  public final GhtkTextView textFeeService;

  @NonNull
  public final GhtkTextView textStation;

  @NonNull
  public final GhtkTextView textTime;

  @NonNull
  public final LinearLayout viewPay;

  @NonNull
  public final LinearLayout viewStation;

  @NonNull
  public final LinearLayout viewTime;

  /**
   * Private, so bind is the only way to get an instance. The argument order must match the single
   * call in bind, because many arguments share a type and a swap would still compile.
   */
  private RowManageMoneyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconBill,
      @NonNull RelativeLayout itemView, @NonNull ImageView moreIv,
      @NonNull ImageView rowManageMoneyImgRefundIcon,
      @NonNull GhtkTextView rowManageMoneyTxtBillInfo,
      @NonNull GhtkTextView rowManageMoneyTxtMoneyTitle,
      @NonNull GhtkTextView rowManageMoneyTxtPaymentMoney,
      @NonNull GhtkTextView rowManageMoneyTxtPaymentTime,
      @NonNull GhtkTextView rowManageMoneyTxtPickMoney,
      @NonNull GhtkTextView rowManageMoneyTxtPrice,
      @NonNull GhtkTextView rowManageMoneyTxtRefundAuditTitle,
      @NonNull GhtkTextView textFeeService, @NonNull GhtkTextView textStation,
      @NonNull GhtkTextView textTime, @NonNull LinearLayout viewPay,
      @NonNull LinearLayout viewStation, @NonNull LinearLayout viewTime) {
    this.rootView = rootView;
    this.iconBill = iconBill;
    this.itemView = itemView;
    this.moreIv = moreIv;
    this.rowManageMoneyImgRefundIcon = rowManageMoneyImgRefundIcon;
    this.rowManageMoneyTxtBillInfo = rowManageMoneyTxtBillInfo;
    this.rowManageMoneyTxtMoneyTitle = rowManageMoneyTxtMoneyTitle;
    this.rowManageMoneyTxtPaymentMoney = rowManageMoneyTxtPaymentMoney;
    this.rowManageMoneyTxtPaymentTime = rowManageMoneyTxtPaymentTime;
    this.rowManageMoneyTxtPickMoney = rowManageMoneyTxtPickMoney;
    this.rowManageMoneyTxtPrice = rowManageMoneyTxtPrice;
    this.rowManageMoneyTxtRefundAuditTitle = rowManageMoneyTxtRefundAuditTitle;
    this.textFeeService = textFeeService;
    this.textStation = textStation;
    this.textTime = textTime;
    this.viewPay = viewPay;
    this.viewStation = viewStation;
    this.viewTime = viewTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowManageMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the row comes back detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowManageMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the row rather than the parent; attachment,
    // when requested, happens through addView below.
    View root = inflater.inflate(R.layout.row_manage_money, parent, false);
    // attachToParent true requires a non-null parent, as addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowManageMoneyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress. A break leaves it on the view that was not found, and the
    // error path turns it into a resource name. Lookups stop at the first miss, so only one
    // missing view is reported even if several are absent.
    missingId: {
      id = R.id.iconBill;
      ImageView iconBill = ViewBindings.findChildViewById(rootView, id);
      if (iconBill == null) {
        break missingId;
      }

      // The root itself stands for itemView, so no lookup is done and id is left on R.id.iconBill.
      // This step can never be the one reported missing, but a root that is not a RelativeLayout
      // fails this cast before any later lookup runs.
      RelativeLayout itemView = (RelativeLayout) rootView;

      id = R.id.moreIv;
      ImageView moreIv = ViewBindings.findChildViewById(rootView, id);
      if (moreIv == null) {
        break missingId;
      }

      id = R.id.row_manage_money_img_refund_icon;
      ImageView rowManageMoneyImgRefundIcon = ViewBindings.findChildViewById(rootView, id);
      if (rowManageMoneyImgRefundIcon == null) {
        break missingId;
      }

      id = R.id.row_manage_money_txt_bill_info;
      GhtkTextView rowManageMoneyTxtBillInfo = ViewBindings.findChildViewById(rootView, id);
      if (rowManageMoneyTxtBillInfo == null) {
        break missingId;
      }

      id = R.id.row_manage_money_txt_money_title;
      GhtkTextView rowManageMoneyTxtMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (rowManageMoneyTxtMoneyTitle == null) {
        break missingId;
      }

      id = R.id.row_manage_money_txt_payment_money;
      GhtkTextView rowManageMoneyTxtPaymentMoney = ViewBindings.findChildViewById(rootView, id);
      if (rowManageMoneyTxtPaymentMoney == null) {
        break missingId;
      }

      id = R.id.row_manage_money_txt_payment_time;
      GhtkTextView rowManageMoneyTxtPaymentTime = ViewBindings.findChildViewById(rootView, id);
      if (rowManageMoneyTxtPaymentTime == null) {
        break missingId;
      }

      id = R.id.row_manage_money_txt_pick_money;
      GhtkTextView rowManageMoneyTxtPickMoney = ViewBindings.findChildViewById(rootView, id);
      if (rowManageMoneyTxtPickMoney == null) {
        break missingId;
      }

      id = R.id.row_manage_money_txt_price;
      GhtkTextView rowManageMoneyTxtPrice = ViewBindings.findChildViewById(rootView, id);
      if (rowManageMoneyTxtPrice == null) {
        break missingId;
      }

      id = R.id.row_manage_money_txt_refund_audit_title;
      GhtkTextView rowManageMoneyTxtRefundAuditTitle = ViewBindings.findChildViewById(rootView, id);
      if (rowManageMoneyTxtRefundAuditTitle == null) {
        break missingId;
      }

      id = R.id.textFeeService;
      GhtkTextView textFeeService = ViewBindings.findChildViewById(rootView, id);
      if (textFeeService == null) {
        break missingId;
      }

      id = R.id.textStation;
      GhtkTextView textStation = ViewBindings.findChildViewById(rootView, id);
      if (textStation == null) {
        break missingId;
      }

      id = R.id.textTime;
      GhtkTextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.viewPay;
      LinearLayout viewPay = ViewBindings.findChildViewById(rootView, id);
      if (viewPay == null) {
        break missingId;
      }

      id = R.id.viewStation;
      LinearLayout viewStation = ViewBindings.findChildViewById(rootView, id);
      if (viewStation == null) {
        break missingId;
      }

      id = R.id.viewTime;
      LinearLayout viewTime = ViewBindings.findChildViewById(rootView, id);
      if (viewTime == null) {
        break missingId;
      }

      // All sixteen lookups have succeeded at this point; the first argument and itemView refer to
      // the same root view.
      return new RowManageMoneyBinding((RelativeLayout) rootView, iconBill, itemView, moreIv,
          rowManageMoneyImgRefundIcon, rowManageMoneyTxtBillInfo, rowManageMoneyTxtMoneyTitle,
          rowManageMoneyTxtPaymentMoney, rowManageMoneyTxtPaymentTime, rowManageMoneyTxtPickMoney,
          rowManageMoneyTxtPrice, rowManageMoneyTxtRefundAuditTitle, textFeeService, textStation,
          textTime, viewPay, viewStation, viewTime);
    }
    // Example: if the layout has iconBill and moreIv but no row_manage_money_img_refund_icon, that
    // lookup returns null and id still holds R.id.row_manage_money_img_refund_icon. The exception
    // message then ends in id/row_manage_money_img_refund_icon, and later views such as viewTime
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
