/*
 * Wires the six view fields of a transaction row holder to views found by id in the row view, and
 * sets them back to null on unbind. Binding happens once in the constructor, and unbind may be
 * called only once.
 */
package com.bradenex.orderprocess.fragment.Wallet.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public class HistoryTransactionAdapter$TransactionVH_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the holder's fields; it is set to null by the first unbind, which is
   * how a second call is detected and rejected.
   */
  private HistoryTransactionAdapter.TransactionVH target;

  public HistoryTransactionAdapter$TransactionVH_ViewBinding(
      HistoryTransactionAdapter.TransactionVH target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent from the row or the view found has
    // a different type.
    target.textTitleFee = Utils.findRequiredViewAsType(source, R.id.textTitleFee, "field 'textTitleFee'", GhtkTextView.class);
    target.textMoney = Utils.findRequiredViewAsType(source, R.id.textMoney, "field 'textMoney'", GhtkTextView.class);
    target.textDateTime = Utils.findRequiredViewAsType(source, R.id.textDateTime, "field 'textDateTime'", GhtkTextView.class);
    target.textStatus = Utils.findRequiredViewAsType(source, R.id.textStatus, "field 'textStatus'", GhtkTextView.class);
    target.imvArrow = Utils.findRequiredViewAsType(source, R.id.imv_arrow, "field 'imvArrow'", ImageView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", GhtkTextView.class);
  }

  @Override
  public void unbind() {
    HistoryTransactionAdapter.TransactionVH target = this.target;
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
