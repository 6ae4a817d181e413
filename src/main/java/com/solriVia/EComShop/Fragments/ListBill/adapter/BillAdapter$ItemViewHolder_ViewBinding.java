/*
 * Fills the bill row holder's view fields from its row view when a binding is built, and sets them
 * back to null on unbind. The constructor looks up every field by its layout id. unbind can run
 * once per binding, because it clears its own target first and a second call then throws.
 */
package com.solriVia.EComShop.Fragments.ListBill.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solriVia.EComShop.R;
import com.bradenex.ui.views.GhtkTextView;

public class BillAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private BillAdapter.ItemViewHolder target;

  /**
   * Each Butter Knife lookup throws if source has no view with that id, or if the view is not of
   * the given class. The quoted text names the field in that error. So a row layout that lacks any
   * of these thirteen ids fails as soon as the holder is built, not later during binding.
   */
  public BillAdapter$ItemViewHolder_ViewBinding(BillAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.llDebtState = Utils.findRequiredViewAsType(source, R.id.row_manage_money_ll_debt_state, "field 'llDebtState'", LinearLayout.class);
    target.iconDebt = Utils.findRequiredViewAsType(source, R.id.row_manage_money_img_debt_icon, "field 'iconDebt'", ImageView.class);
    target.txtDebtStateTitle = Utils.findRequiredViewAsType(source, R.id.row_manage_money_txt_debt_state_title, "field 'txtDebtStateTitle'", GhtkTextView.class);
    target.txtDebtState = Utils.findRequiredViewAsType(source, R.id.row_manage_money_txt_debt_state, "field 'txtDebtState'", GhtkTextView.class);
    target.iconRefund = Utils.findRequiredViewAsType(source, R.id.row_manage_money_img_refund_icon, "field 'iconRefund'", ImageView.class);
    target.txtBillInfo = Utils.findRequiredViewAsType(source, R.id.row_manage_money_txt_bill_info, "field 'txtBillInfo'", GhtkTextView.class);
    target.moreIv = Utils.findRequiredViewAsType(source, R.id.moreIv, "field 'moreIv'", ImageView.class);
    target.txtMoneyTitle = Utils.findRequiredViewAsType(source, R.id.row_manage_money_txt_money_title, "field 'txtMoneyTitle'", GhtkTextView.class);
    target.txtPickMoney = Utils.findRequiredViewAsType(source, R.id.row_manage_money_txt_pick_money, "field 'txtPickMoney'", GhtkTextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.row_manage_money_txt_price, "field 'txtPrice'", GhtkTextView.class);
    target.txtRefundAuditTitle = Utils.findRequiredViewAsType(source, R.id.row_manage_money_txt_refund_audit_title, "field 'txtRefundAuditTitle'", GhtkTextView.class);
    target.txtPaymentMoney = Utils.findRequiredViewAsType(source, R.id.row_manage_money_txt_payment_money, "field 'txtPaymentMoney'", GhtkTextView.class);
    target.txtPaymentTime = Utils.findRequiredViewAsType(source, R.id.row_manage_money_txt_payment_time, "field 'txtPaymentTime'", GhtkTextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before this.target is cleared, so the field resets below
    // still reach the holder.
    BillAdapter.ItemViewHolder target = this.target;
    // A null target means unbind already ran, so a second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views. Any later use of them
    // on this holder gives a NullPointerException.
    target.llDebtState = null;
    target.iconDebt = null;
    target.txtDebtStateTitle = null;
    target.txtDebtState = null;
    target.iconRefund = null;
    target.txtBillInfo = null;
    target.moreIv = null;
    target.txtMoneyTitle = null;
    target.txtPickMoney = null;
    target.txtPrice = null;
    target.txtRefundAuditTitle = null;
    target.txtPaymentMoney = null;
    target.txtPaymentTime = null;
  }
}
