/*
 * Connects the import-action fragment to its inflated layout, ButterKnife style. The constructor
 * looks up each view by id in source, stores it in the fragment's fields and sets click listeners
 * that call the fragment's handler methods. Each clickable view is also kept here so that unbind
 * can detach its listener. unbind then nulls the fragment's view fields and the stored views, and
 * a second unbind throws. The lookups are the "required" kind, so an id missing from source makes
 * the constructor fail.
 */
package com.bradenex.product.ui.importproduct.action;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.product.R;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.GhtkCheckBox;
import com.bradenex.ui.views.GhtkTextView;

public class ImportActionFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private ImportActionFragment target;

  private View viewImageClearTextSearch;

  private View viewReportMissing;

  private View viewActionConfirmBill;

  private View viewActionSearch;

  private View viewTextCancelSearch;

  private View viewActionBack;

  private View viewShowActionsOrders;

  private View viewActionCreateBillNote;

  private View viewBtnFilterProduct;

  /**
   * Plain fields are bound with a single typed lookup. Views that are both a field and a click
   * target are found once, cast and kept, then given a listener.
   */
  public ImportActionFragment_ViewBinding(final ImportActionFragment target, View source) {
    this.target = target;

    View view;
    target.rvImportProduct = Utils.findRequiredViewAsType(source, R.id.rvImportProduct, "field 'rvImportProduct'", RecyclerView.class);
    target.mViewSearch = Utils.findRequiredViewAsType(source, R.id.viewSearch, "field 'mViewSearch'", LinearLayout.class);
    target.mEditTextSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'mEditTextSearch'", EditText.class);
    // The description string names the field and the method, so a failed lookup reports both.
    view = Utils.findRequiredView(source, R.id.imageClearTextSearch, "field 'mClearTTextSearch' and method 'clearTextSearch'");
    target.mClearTTextSearch = Utils.castView(view, R.id.imageClearTextSearch, "field 'mClearTTextSearch'", ImageView.class);
    viewImageClearTextSearch = view;
    // DebouncingOnClickListener blocks further debounced clicks until the main thread re-enables
    // them, so rapid double taps trigger a handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearTextSearch();
      }
    });
    target.mMenuActionsOrder = Utils.findRequiredViewAsType(source, R.id.actions_with_order, "field 'mMenuActionsOrder'", LinearLayout.class);
    target.mTitleCountPackageTV = Utils.findRequiredViewAsType(source, R.id.titleCountPackage, "field 'mTitleCountPackageTV'", GhtkTextView.class);
    target.mTitleBillNameTV = Utils.findRequiredViewAsType(source, R.id.title_bill_name_tv, "field 'mTitleBillNameTV'", GhtkTextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mCountPickOrdersTV = Utils.findRequiredViewAsType(source, R.id.count_pick_orders_tv, "field 'mCountPickOrdersTV'", GhtkTextView.class);
    view = Utils.findRequiredView(source, R.id.report_missing_tv, "field 'mActionReportMissingTV' and method 'reportMissing'");
    target.mActionReportMissingTV = Utils.castView(view, R.id.report_missing_tv, "field 'mActionReportMissingTV'", GhtkTextView.class);
    viewReportMissing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reportMissing();
      }
    });
    target.mCheckAllCB = Utils.findRequiredViewAsType(source, R.id.check_all_cb, "field 'mCheckAllCB'", GhtkCheckBox.class);
    view = Utils.findRequiredView(source, R.id.action_confirm_bill_rl, "field 'mActionConfirmBillRl' and method 'confirmBill'");
    target.mActionConfirmBillRl = Utils.castView(view, R.id.action_confirm_bill_rl, "field 'mActionConfirmBillRl'", RelativeLayout.class);
    viewActionConfirmBill = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmBill();
      }
    });
    // These views exist only as click targets, so nothing is stored in the fragment for them; the
    // local field exists just for unbind.
    view = Utils.findRequiredView(source, R.id.action_search_ll, "method 'showSearchView'");
    viewActionSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showSearchView();
      }
    });
    view = Utils.findRequiredView(source, R.id.textCancelSearch, "method 'hideSearchView'");
    viewTextCancelSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideSearchView();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_action_back_iv, "method 'close'");
    viewActionBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.show_actions_orders_iv, "method 'showMenuActionsOrder'");
    viewShowActionsOrders = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMenuActionsOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.action_create_bill_note, "method 'createBillNote'");
    viewActionCreateBillNote = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createBillNote();
      }
    });
    // This click reaches showBarCodeScanner, which builds the dialog on first use.
    view = Utils.findRequiredView(source, R.id.btn_filter_product, "method 'showBarCodeScanner'");
    viewBtnFilterProduct = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showBarCodeScanner();
      }
    });
  }

  @Override
  public void unbind() {
    ImportActionFragment target = this.target;
    // Clearing target first makes any later call fail here rather than touch nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's view fields are nulled so the fragment stops referencing the layout after
    // unbinding.
    target.rvImportProduct = null;
    target.mViewSearch = null;
    target.mEditTextSearch = null;
    target.mClearTTextSearch = null;
    target.mMenuActionsOrder = null;
    target.mTitleCountPackageTV = null;
    target.mTitleBillNameTV = null;
    target.mRefreshLayout = null;
    target.mCountPickOrdersTV = null;
    target.mActionReportMissingTV = null;
    target.mCheckAllCB = null;
    target.mActionConfirmBillRl = null;

    // Removing the listeners drops the views' references back to the fragment before the stored
    // views are released.
    viewImageClearTextSearch.setOnClickListener(null);
    viewImageClearTextSearch = null;
    viewReportMissing.setOnClickListener(null);
    viewReportMissing = null;
    viewActionConfirmBill.setOnClickListener(null);
    viewActionConfirmBill = null;
    viewActionSearch.setOnClickListener(null);
    viewActionSearch = null;
    viewTextCancelSearch.setOnClickListener(null);
    viewTextCancelSearch = null;
    viewActionBack.setOnClickListener(null);
    viewActionBack = null;
    viewShowActionsOrders.setOnClickListener(null);
    viewShowActionsOrders = null;
    viewActionCreateBillNote.setOnClickListener(null);
    viewActionCreateBillNote = null;
    viewBtnFilterProduct.setOnClickListener(null);
    viewBtnFilterProduct = null;
  }
}
