/*
 * Connects OrdersInBillsFragment to its layout. The constructor looks up each view by id in the
 * given root and stores it in the fragment's fields. It also attaches click listeners that call
 * the fragment's handler methods. References to every clickable view are kept, so unbind can
 * detach those listeners and clear the fragment's view fields once the views go away.
 */
package com.bradenex.product.ui.bills;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkCheckBox;
import com.bradenex.ui.views.GhtkTextView;

public class OrdersInBillsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private OrdersInBillsFragment target;

  /**
   * These fields hold the clickable views so unbind can remove their listeners; each one is paired
   * with one handler method below.
   */
  private View view7d7;

  private View viewa32;

  private View viewf9a;

  private View viewc71;

  private View view6f6;

  private View view266;

  private View view2c3;

  private View view18a6;

  @UiThread
  public OrdersInBillsFragment_ViewBinding(final OrdersInBillsFragment target, View source) {
    this.target = target;

    View view;
    // The findRequired and castView helpers throw if the id is absent or the view has another
    // type, naming the field or method in the message.
    target.mListOrderRV = Utils.findRequiredViewAsType(source, R.id.list_order_rv, "field 'mListOrderRV'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.actions_with_order, "field 'mActionWithOrder' and method 'showPopupCreateBillNote'");
    target.mActionWithOrder = Utils.castView(view, R.id.actions_with_order, "field 'mActionWithOrder'", LinearLayout.class);
    view7d7 = view;
    // Butterknife's DebouncingOnClickListener drops repeat clicks that arrive in quick succession,
    // so a double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPopupCreateBillNote();
      }
    });
    target.mViewSearch = Utils.findRequiredViewAsType(source, R.id.viewSearch, "field 'mViewSearch'", LinearLayout.class);
    target.mEditTextSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'mEditTextSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.imageClearTextSearch, "field 'mClearTTextSearch' and method 'clearTextSearch'");
    target.mClearTTextSearch = Utils.castView(view, R.id.imageClearTextSearch, "field 'mClearTTextSearch'", ImageView.class);
    viewa32 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearTextSearch();
      }
    });
    target.mAmountProductTV = Utils.findRequiredViewAsType(source, R.id.tv_amount_product, "field 'mAmountProductTV'", GhtkTextView.class);
    target.mTitleBillNameTV = Utils.findRequiredViewAsType(source, R.id.title_bill_name_tv, "field 'mTitleBillNameTV'", GhtkTextView.class);
    target.mCountPickOrdersTV = Utils.findRequiredViewAsType(source, R.id.count_pick_orders_tv, "field 'mCountPickOrdersTV'", GhtkTextView.class);
    view = Utils.findRequiredView(source, R.id.action_confirm_bill_rl, "field 'mActionFonfirmBillRL' and method 'confirmBill'");
    target.mActionFonfirmBillRL = Utils.castView(view, R.id.action_confirm_bill_rl, "field 'mActionFonfirmBillRL'", RelativeLayout.class);
    viewf9a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmBill();
      }
    });
    target.mCheckAllCB = Utils.findRequiredViewAsType(source, R.id.check_all_cb, "field 'mCheckAllCB'", GhtkCheckBox.class);
    view = Utils.findRequiredView(source, R.id.action_search_ll, "method 'showSearchView'");
    viewc71 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showSearchView();
      }
    });
    view = Utils.findRequiredView(source, R.id.show_actions_orders_iv, "method 'showAction'");
    view6f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.action_back_arrow_iv, "method 'actionClose'");
    view266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.textCancelSearch, "method 'closeSearchView'");
    view2c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeSearchView();
      }
    });
    view = Utils.findRequiredView(source, R.id.action_add_acount_ll, "method 'showBarCodeScanner'");
    view18a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showBarCodeScanner();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrdersInBillsFragment target = this.target;
    // Unbinding twice throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields lets the destroyed views be collected even if the fragment
    // itself stays alive.
    target.mListOrderRV = null;
    target.mActionWithOrder = null;
    target.mViewSearch = null;
    target.mEditTextSearch = null;
    target.mClearTTextSearch = null;
    target.mAmountProductTV = null;
    target.mTitleBillNameTV = null;
    target.mCountPickOrdersTV = null;
    target.mActionFonfirmBillRL = null;
    target.mCheckAllCB = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // fragment through the anonymous listeners.
    view7d7.setOnClickListener(null);
    view7d7 = null;
    viewa32.setOnClickListener(null);
    viewa32 = null;
    viewf9a.setOnClickListener(null);
    viewf9a = null;
    viewc71.setOnClickListener(null);
    viewc71 = null;
    view6f6.setOnClickListener(null);
    view6f6 = null;
    view266.setOnClickListener(null);
    view266 = null;
    view2c3.setOnClickListener(null);
    view2c3 = null;
    view18a6.setOnClickListener(null);
    view18a6 = null;
  }
}
