/*
 * Butter Knife binding for HistoryTransactionFragment. The constructor looks up each bound id in
 * the inflated root and assigns the fragment's view fields, and unbind sets them all back to null.
 * Between the two calls the fragment's view fields are usable; after unbind, code such as
 * showActiveWallet must check for null.
 */
package com.bradenex.orderprocess.fragment.Wallet;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.CircleView;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkTextView;

public class HistoryTransactionFragment_ViewBinding implements Unbinder {
  private HistoryTransactionFragment target;

  /**
   * Each lookup is required. A layout missing one of these ids, or holding a view of another type,
   * makes Butter Knife throw IllegalStateException naming the field.
   */
  @UiThread
  public HistoryTransactionFragment_ViewBinding(HistoryTransactionFragment target, View source) {
    this.target = target;

    target.textNoData = Utils.findRequiredViewAsType(source, R.id.textNoData, "field 'textNoData'", GhtkTextView.class);
    target.rvWallet = Utils.findRequiredViewAsType(source, R.id.rvWallet, "field 'rvWallet'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.text_update_line_money = Utils.findRequiredViewAsType(source, R.id.text_update_line_money, "field 'text_update_line_money'", TextView.class);
    target.rippleDot = Utils.findRequiredViewAsType(source, R.id.fragment_list_notification_riple_dot, "field 'rippleDot'", CircleView.class);
    target.viewFilter = Utils.findRequiredView(source, R.id.viewFilter, "field 'viewFilter'");
    target.viewFilterDate = Utils.findRequiredView(source, R.id.viewFilterDate, "field 'viewFilterDate'");
    target.textFilterDate = Utils.findRequiredViewAsType(source, R.id.textFilterDate, "field 'textFilterDate'", TextView.class);
    target.txtFilterStatus = Utils.findRequiredViewAsType(source, R.id.txtFilterStatus, "field 'txtFilterStatus'", TextView.class);
    target.view_active_wallet = Utils.findRequiredView(source, R.id.view_active_wallet, "field 'view_active_wallet'");
    target.textContentSuggestWallet = Utils.findRequiredViewAsType(source, R.id.textContentSuggestWallet, "field 'textContentSuggestWallet'", TextView.class);
    target.btnActive = Utils.findRequiredViewAsType(source, R.id.btnActive, "field 'btnActive'", GhtkButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryTransactionFragment target = this.target;
    // A second unbind fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops the binding's reference to the fragment before clearing the fields, so the binding no
    // longer holds it once unbound.
    this.target = null;

    target.textNoData = null;
    target.rvWallet = null;
    target.refreshLayout = null;
    target.text_update_line_money = null;
    target.rippleDot = null;
    target.viewFilter = null;
    target.viewFilterDate = null;
    target.textFilterDate = null;
    target.txtFilterStatus = null;
    target.view_active_wallet = null;
    target.textContentSuggestWallet = null;
    target.btnActive = null;
  }
}
