/*
 * Connects the header row holder of the transaction detail list to its layout. The constructor
 * finds 22 views by id under the row's root and stores each one in the matching holder field, and
 * unbind sets all of them back to null. Sixteen are typed lookups through
 * Utils.findRequiredViewAsType, and the six fields the holder declares as plain View use
 * Utils.findRequiredView. A missing id, or a typed view of the wrong class, makes the lookup throw
 * with the quoted field description. Binding is single use: after unbind the stored target is
 * null, and any further unbind throws.
 */
package com.bradenex.orderprocess.fragment.Wallet.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public class DetailTransactionAdapter$DetailTransactionHeaderVH_ViewBinding implements Unbinder {
  /**
   * The holder being bound; null after unbind, which signals that the bindings were already
   * cleared.
   */
  private DetailTransactionAdapter.DetailTransactionHeaderVH target;

  /**
   * The source is the row's itemView, which the holder passes in when it calls ButterKnife.bind in
   * its constructor.
   */
  public DetailTransactionAdapter$DetailTransactionHeaderVH_ViewBinding(
      DetailTransactionAdapter.DetailTransactionHeaderVH target, View source) {
    this.target = target;

    // Typed lookups fail at bind time, not later at first use, when the id exists but the view has
    // a different class.
    target.txtPickMoney = Utils.findRequiredViewAsType(source, R.id.txtPickMoney, "field 'txtPickMoney'", GhtkTextView.class);
    target.textNameTransaction = Utils.findRequiredViewAsType(source, R.id.textNameTransaction, "field 'textNameTransaction'", GhtkTextView.class);
    target.tvTransactionTitle = Utils.findRequiredViewAsType(source, R.id.tv_transaction_title, "field 'tvTransactionTitle'", GhtkTextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.textPickMoney = Utils.findRequiredViewAsType(source, R.id.textPickMoney, "field 'textPickMoney'", GhtkTextView.class);
    target.textCountOrder = Utils.findRequiredViewAsType(source, R.id.textCountOrder, "field 'textCountOrder'", GhtkTextView.class);
    target.textCountOrderDelivery = Utils.findRequiredViewAsType(source, R.id.textCountOrderDelivery, "field 'textCountOrderDelivery'", GhtkTextView.class);
    target.imgCircleTop = Utils.findRequiredViewAsType(source, R.id.imgCircleTop, "field 'imgCircleTop'", ImageView.class);
    target.textNameFrom = Utils.findRequiredViewAsType(source, R.id.textNameFrom, "field 'textNameFrom'", GhtkTextView.class);
    target.textNameTo = Utils.findRequiredViewAsType(source, R.id.textNameTo, "field 'textNameTo'", GhtkTextView.class);
    target.textDateTime = Utils.findRequiredViewAsType(source, R.id.textDateTime, "field 'textDateTime'", GhtkTextView.class);
    // Plain lookup with no class check, because the holder declares this field as View; the same
    // holds for the other findRequiredView calls below.
    target.viewStatusOrder = Utils.findRequiredView(source, R.id.viewStatusOrder, "field 'viewStatusOrder'");
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", GhtkTextView.class);
    target.textCodeTransaction = Utils.findRequiredViewAsType(source, R.id.textCodeTransaction, "field 'textCodeTransaction'", GhtkTextView.class);
    target.viewContent = Utils.findRequiredView(source, R.id.viewContent, "field 'viewContent'");
    target.textContent = Utils.findRequiredViewAsType(source, R.id.textContent, "field 'textContent'", GhtkTextView.class);
    target.viewLineOrder = Utils.findRequiredView(source, R.id.viewLineOrder, "field 'viewLineOrder'");
    target.viewOrder = Utils.findRequiredView(source, R.id.viewOrder, "field 'viewOrder'");
    target.textOrder = Utils.findRequiredViewAsType(source, R.id.textOrder, "field 'textOrder'", GhtkTextView.class);
    target.viewStatus = Utils.findRequiredView(source, R.id.viewStatus, "field 'viewStatus'");
    target.textStatus = Utils.findRequiredViewAsType(source, R.id.textStatus, "field 'textStatus'", GhtkTextView.class);
    target.btnCopy = Utils.findRequiredView(source, R.id.btn_copy, "field 'btnCopy'");
  }

  @Override
  public void unbind() {
    // Local copy so the fields can still be cleared after the instance field has been nulled.
    DetailTransactionAdapter.DetailTransactionHeaderVH target = this.target;
    // Guards against a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so that a repeated call hits the check above.
    this.target = null;

    // Dropping every view reference lets the inflated views be collected even if the holder object
    // itself stays reachable.
    target.txtPickMoney = null;
    target.textNameTransaction = null;
    target.tvTransactionTitle = null;
    target.llContent = null;
    target.textPickMoney = null;
    target.textCountOrder = null;
    target.textCountOrderDelivery = null;
    target.imgCircleTop = null;
    target.textNameFrom = null;
    target.textNameTo = null;
    target.textDateTime = null;
    target.viewStatusOrder = null;
    target.tvContent = null;
    target.textCodeTransaction = null;
    target.viewContent = null;
    target.textContent = null;
    target.viewLineOrder = null;
    target.viewOrder = null;
    target.textOrder = null;
    target.viewStatus = null;
    target.textStatus = null;
    target.btnCopy = null;
  }
}
