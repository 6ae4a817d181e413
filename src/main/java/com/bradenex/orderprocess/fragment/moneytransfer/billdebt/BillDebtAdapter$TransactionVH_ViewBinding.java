/*
 * Wires the six view fields of a BillDebtAdapter.TransactionVH to views looked up by id in a row
 * view, and clears them again in unbind. The constructor fills every field in one pass. unbind can
 * succeed only once per binding, because it drops its target reference and throws on any later
 * call.
 */
package com.bradenex.orderprocess.fragment.moneytransfer.billdebt;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public class BillDebtAdapter$TransactionVH_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the holder; it is set to null there, which is how a repeated
   * unbind is detected.
   */
  private BillDebtAdapter.TransactionVH target;

  @UiThread
  public BillDebtAdapter$TransactionVH_ViewBinding(BillDebtAdapter.TransactionVH target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with a message naming the field if source lacks the id or the
    // view has another class, so the row layout must contain all six ids.
    target.textTitleFee = Utils.findRequiredViewAsType(source, R.id.textTitleFee, "field 'textTitleFee'", GhtkTextView.class);
    target.textMoney = Utils.findRequiredViewAsType(source, R.id.textMoney, "field 'textMoney'", GhtkTextView.class);
    target.textDateTime = Utils.findRequiredViewAsType(source, R.id.textDateTime, "field 'textDateTime'", GhtkTextView.class);
    target.textStatus = Utils.findRequiredViewAsType(source, R.id.textStatus, "field 'textStatus'", GhtkTextView.class);
    target.imvArrow = Utils.findRequiredViewAsType(source, R.id.imv_arrow, "field 'imvArrow'", ImageView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", GhtkTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillDebtAdapter.TransactionVH target = this.target;
    // The target is copied to a local before the field is nulled, so the holder's views can still
    // be cleared after the binding is marked spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitleFee = null;
    target.textMoney = null;
    target.textDateTime = null;
    target.textStatus = null;
    target.imvArrow = null;
    target.tv_status = null;
  }
}
