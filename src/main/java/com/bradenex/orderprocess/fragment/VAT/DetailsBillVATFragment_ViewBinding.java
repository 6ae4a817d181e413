/*
 * Wires DetailsBillVATFragment's view fields to views found by id in the inflated layout and
 * routes clicks on four of them to the fragment's handlers through ButterKnife's debouncing
 * listener. The constructor does every lookup; unbind reverses it by nulling each field and
 * detaching each listener, and may run only once.
 */
package com.bradenex.orderprocess.fragment.VAT;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;

public class DetailsBillVATFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the fragment's fields; set to null on the first unbind.
   */
  private DetailsBillVATFragment target;

  /**
   * The four clicked views are held here so unbind can detach their listeners after the fragment's
   * own fields are cleared.
   */
  private View btnCloseClickView;
  private View actionViewBillClickView;
  private View actionConfirmClickView;
  private View actionChatClickView;

  @UiThread
  public DetailsBillVATFragment_ViewBinding(final DetailsBillVATFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description when the layout lacks
    // the id, so a missing view fails at bind time instead of at first use.
    view = Utils.findRequiredView(source, R.id.btnClose, "field 'btnClose' and method 'actionClose'");
    target.btnClose = view;
    btnCloseClickView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, which also guards the other bound buttons.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionClose();
      }
    });
    // The AsType variant also checks the class and throws when the view is not a RecyclerView.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.listView, "field 'mRv'", RecyclerView.class);
    target.swipeRF = Utils.findRequiredViewAsType(source, R.id.swipeRF, "field 'swipeRF'", SwipeRefreshLayout.class);
    target.textForm = Utils.findRequiredViewAsType(source, R.id.textForm, "field 'textForm'", TextView.class);
    target.textType = Utils.findRequiredViewAsType(source, R.id.textType, "field 'textType'", TextView.class);
    target.textDate = Utils.findRequiredViewAsType(source, R.id.textDate, "field 'textDate'", TextView.class);
    target.textNameCompany = Utils.findRequiredViewAsType(source, R.id.textNameCompany, "field 'textNameCompany'", TextView.class);
    target.textTaxCode = Utils.findRequiredViewAsType(source, R.id.textTaxCode, "field 'textTaxCode'", TextView.class);
    target.textCode = Utils.findRequiredViewAsType(source, R.id.textCode, "field 'textCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.actionViewBill, "field 'actionViewBill' and method 'actionViewBill'");
    // The view is looked up once and cast here, so one lookup serves both the field and the click
    // listener.
    target.actionViewBill = Utils.castView(view, R.id.actionViewBill, "field 'actionViewBill'", LinearLayout.class);
    actionViewBillClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionViewBill();
      }
    });
    view = Utils.findRequiredView(source, R.id.actionConfirm, "field 'actionConfirm' and method 'actionConfirm'");
    target.actionConfirm = Utils.castView(view, R.id.actionConfirm, "field 'actionConfirm'", LinearLayout.class);
    actionConfirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionConfirm();
      }
    });
    view = Utils.findRequiredView(source, R.id.actionChat, "field 'actionChat' and method 'actionChatKT'");
    target.actionChat = Utils.castView(view, R.id.actionChat, "field 'actionChat'", LinearLayout.class);
    actionChatClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionChatKT();
      }
    });
    target.textStatus = Utils.findRequiredViewAsType(source, R.id.textStatus, "field 'textStatus'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    DetailsBillVATFragment target = this.target;
    // A second unbind throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind call hits the check above.
    this.target = null;

    target.btnClose = null;
    target.mRv = null;
    target.swipeRF = null;
    target.textForm = null;
    target.textType = null;
    target.textDate = null;
    target.textNameCompany = null;
    target.textTaxCode = null;
    target.textCode = null;
    target.actionViewBill = null;
    target.actionConfirm = null;
    target.actionChat = null;
    target.textStatus = null;

    // Detaching the listeners drops their references to the fragment, which the anonymous
    // listeners hold through the captured target.
    btnCloseClickView.setOnClickListener(null);
    btnCloseClickView = null;
    actionViewBillClickView.setOnClickListener(null);
    actionViewBillClickView = null;
    actionConfirmClickView.setOnClickListener(null);
    actionConfirmClickView = null;
    actionChatClickView.setOnClickListener(null);
    actionChatClickView = null;
  }
}
