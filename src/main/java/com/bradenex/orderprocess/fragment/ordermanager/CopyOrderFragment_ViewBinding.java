/*
 * Connects the copy-order layout to a CopyOrderFragment. The constructor finds each required view
 * in the given root and stores it in the fragment's fields. It also gives five views debounced
 * click listeners that call the fragment's own handlers, and keeps those five views here so unbind
 * can detach the listeners. unbind must run once, after the constructor: it nulls the fragment
 * fields and listeners, and a second call throws.
 */
package com.bradenex.orderprocess.fragment.ordermanager;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.ListBC.PostOfficeList2;
import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public class CopyOrderFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value is what marks the bindings as already released.
   */
  private CopyOrderFragment target;

  /**
   * Kept only so unbind can remove this view's click listener; the same holds for the four view
   * fields below.
   */
  private View createOrderBtView;

  private View postOfficeBgView;

  private View backView;

  private View copyOrderUpView;

  private View closePostOfficeListView;

  /**
   * Each lookup passes a description of the field or method it serves, and that text appears in
   * the error raised when the layout lacks the id, so a renamed id fails here at bind time. Views
   * that only carry a click handler, such as the back button, are found but not stored in the
   * fragment.
   */
  public CopyOrderFragment_ViewBinding(final CopyOrderFragment target, View source) {
    this.target = target;

    View view;
    target.mOrderRv = Utils.findRequiredViewAsType(source, R.id.order_rv, "field 'mOrderRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.create_order_bt, "field 'mCreateOrderBt' and method 'createOrder'");
    target.mCreateOrderBt = Utils.castView(view, R.id.create_order_bt, "field 'mCreateOrderBt'", GhtkTextView.class);
    createOrderBtView = view;
    // The debouncing listener drops clicks that arrive right after one it has already handled, so
    // a quick double tap on the create button runs createOrder once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createOrder();
      }
    });
    target.mTypePickPackageTv = Utils.findRequiredViewAsType(source, R.id.type_pick_package_tv, "field 'mTypePickPackageTv'", GhtkTextView.class);
    target.llActions = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_copy_order_ll_action, "field 'llActions'", LinearLayout.class);
    // This view both fills the fragment's viewPostOfficeBg field and gets a click handler, so the
    // fragment holds a reference to it while taps on it still call doTouchListPostOfficeList.
    view = Utils.findRequiredView(source, R.id.fragment_dialog_copy_order_view_postoffice_background, "field 'viewPostOfficeBg' and method 'doTouchListPostOfficeList'");
    target.viewPostOfficeBg = view;
    postOfficeBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doTouchListPostOfficeList();
      }
    });
    target.llPostOfficeList = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_copy_order_ll_package_list, "field 'llPostOfficeList'", LinearLayout.class);
    target.txtTransportTitle = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_copy_order_txt_transporty_title, "field 'txtTransportTitle'", GhtkTextView.class);
    target.mTranspotFormRG = Utils.findRequiredViewAsType(source, R.id.transpot_form_rg, "field 'mTranspotFormRG'", RadioGroup.class);
    target.mQuoteTv = Utils.findRequiredViewAsType(source, R.id.transpot_form_quote_tv, "field 'mQuoteTv'", GhtkTextView.class);
    target.rbSelectPickAtShop = Utils.findRequiredViewAsType(source, R.id.pickup_rb, "field 'rbSelectPickAtShop'", RadioButton.class);
    target.rbSelectDelegateAtPostOffice = Utils.findRequiredViewAsType(source, R.id.delivery_rb, "field 'rbSelectDelegateAtPostOffice'", RadioButton.class);
    target.mPostOfficeList = Utils.findRequiredViewAsType(source, R.id.transpot_form_postoffice_list, "field 'mPostOfficeList'", PostOfficeList2.class);
    target.mTypeTranspotTv = Utils.findRequiredViewAsType(source, R.id.type_transpot_tv, "field 'mTypeTranspotTv'", GhtkTextView.class);
    view = Utils.findRequiredView(source, R.id.backIv, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.copy_order_up_bt, "method 'displayTranspotForm'");
    copyOrderUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.displayTranspotForm();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_dialog_copy_order_transpot_form_bt, "method 'doClosePostOfficeList'");
    closePostOfficeListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClosePostOfficeList();
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be nulled while the fragment is still reachable. Setting
    // this.target to null first makes any later call fail with the exception instead of touching a
    // released fragment.
    CopyOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrderRv = null;
    target.mCreateOrderBt = null;
    target.mTypePickPackageTv = null;
    target.llActions = null;
    target.viewPostOfficeBg = null;
    target.llPostOfficeList = null;
    target.txtTransportTitle = null;
    target.mTranspotFormRG = null;
    target.mQuoteTv = null;
    target.rbSelectPickAtShop = null;
    target.rbSelectDelegateAtPostOffice = null;
    target.mPostOfficeList = null;
    target.mTypeTranspotTv = null;

    // Removing the listeners drops the anonymous classes, which hold the fragment, from the views;
    // each stored view is then nulled.
    createOrderBtView.setOnClickListener(null);
    createOrderBtView = null;
    postOfficeBgView.setOnClickListener(null);
    postOfficeBgView = null;
    backView.setOnClickListener(null);
    backView = null;
    copyOrderUpView.setOnClickListener(null);
    copyOrderUpView = null;
    closePostOfficeListView.setOnClickListener(null);
    closePostOfficeListView = null;
  }
}
