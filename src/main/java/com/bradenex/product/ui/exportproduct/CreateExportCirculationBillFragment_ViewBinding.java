/*
 * Binds views from the fragment's inflated layout into the fragment's fields and wires debounced
 * click handlers to its methods. The constructor must run against the root view before any bound
 * field is used. unbind() undoes both steps: it nulls the fragment's view fields and detaches
 * every listener. It may be called only once. The clickable views are also kept in this class's
 * own fields, since the back button has no fragment field and unbind still has to reach it.
 */
package com.bradenex.product.ui.exportproduct;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.product.R;
import com.bradenex.smartrefresh.layout.api.RefreshLayout;
import com.bradenex.ui.views.GhtkTextView;
import com.kaopiz.kprogresshud.LoadingSpinView;

public class CreateExportCirculationBillFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; set to null by unbind, which is how a second unbind call is detected.
   */
  private CreateExportCirculationBillFragment target;

  /**
   * This and the following View fields keep each clickable view so that unbind can remove its
   * listener; actionBackIvView is the only one with no matching fragment field.
   */
  private View lnBottomView;

  private View tvWarehouseExportView;

  private View tvWarehouseDestinationExportView;

  private View choseWarehouseExportView;

  private View choseWarehouseDestinationExportView;

  private View clearNameView;

  private View actionBackIvView;

  /**
   * Each findRequiredView/findRequiredViewAsType call throws if the id is missing from source or
   * the view has a different type, and the quoted description is used in that error message, so a
   * layout change fails here rather than later with a null field.
   */
  public CreateExportCirculationBillFragment_ViewBinding(final CreateExportCirculationBillFragment target,
      View source) {
    this.target = target;

    View view;
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.mProductsRV = Utils.findRequiredViewAsType(source, R.id.products_rv, "field 'mProductsRV'", RecyclerView.class);
    target.rlProudctDetail = Utils.findRequiredViewAsType(source, R.id.rl_product_detail, "field 'rlProudctDetail'", LinearLayout.class);
    target.mSearchProductEdt = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'mSearchProductEdt'", EditText.class);
    // The view is looked up once and then cast, so the same instance fills the fragment field,
    // gets the listener and is remembered for unbind.
    view = Utils.findRequiredView(source, R.id.ln_bottom, "field 'lnBottom' and method 'onClickCreateBill'");
    target.lnBottom = Utils.castView(view, R.id.ln_bottom, "field 'lnBottom'", LinearLayout.class);
    lnBottomView = view;
    // A DebouncingOnClickListener drops further clicks until its re-enable runnable runs on the
    // main thread, so a quick double tap calls onClickCreateBill only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCreateBill();
      }
    });
    target.tvConfirmExportProduct = Utils.findRequiredViewAsType(source, R.id.tv_confirm_export_product, "field 'tvConfirmExportProduct'", GhtkTextView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_view, "field 'mSwipeRefreshLayout'", RefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_warehouse_export, "field 'tvAddressSource', method 'showListWareHouseExport', and method 'showSelectSource'");
    target.tvAddressSource = Utils.castView(view, R.id.tv_warehouse_export, "field 'tvAddressSource'", GhtkTextView.class);
    tvWarehouseExportView = view;
    // One click calls showListWareHouseExport first and then showSelectSource; the
    // chose_warehouse_export row below also reaches showSelectSource, so both views open the
    // source selection.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showListWareHouseExport();
        target.showSelectSource();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_warehouse_destination_export, "field 'tvAddressDic', method 'showListDestinationExport', and method 'showSelectDict'");
    target.tvAddressDic = Utils.castView(view, R.id.tv_warehouse_destination_export, "field 'tvAddressDic'", GhtkTextView.class);
    tvWarehouseDestinationExportView = view;
    // Like the source field: showListDestinationExport runs before showSelectDict, which the
    // chose_warehouse_destination_export row also calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showListDestinationExport();
        target.showSelectDict();
      }
    });
    view = Utils.findRequiredView(source, R.id.chose_warehouse_export, "field 'rlKhoNguon' and method 'showSelectSource'");
    target.rlKhoNguon = Utils.castView(view, R.id.chose_warehouse_export, "field 'rlKhoNguon'", RelativeLayout.class);
    choseWarehouseExportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showSelectSource();
      }
    });
    view = Utils.findRequiredView(source, R.id.chose_warehouse_destination_export, "field 'rlKhoDich' and method 'showSelectDict'");
    target.rlKhoDich = Utils.castView(view, R.id.chose_warehouse_destination_export, "field 'rlKhoDich'", RelativeLayout.class);
    choseWarehouseDestinationExportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showSelectDict();
      }
    });
    target.mTitleResonsRL = Utils.findRequiredViewAsType(source, R.id.title_reasons_rl, "field 'mTitleResonsRL'", LinearLayout.class);
    target.mSlelectReasonRG = Utils.findRequiredViewAsType(source, R.id.select_reason_group_rb, "field 'mSlelectReasonRG'", RadioGroup.class);
    target.mOrtherReasonRB = Utils.findRequiredViewAsType(source, R.id.orther_reason_rb, "field 'mOrtherReasonRB'", RadioButton.class);
    target.rbXuatDVVCKhac = Utils.findRequiredViewAsType(source, R.id.rb_don_vi_van_chuyen_khac, "field 'rbXuatDVVCKhac'", RadioButton.class);
    target.rbXuatTraNCC = Utils.findRequiredViewAsType(source, R.id.rb_xuat_tra_NCC, "field 'rbXuatTraNCC'", RadioButton.class);
    target.rbHangLoi = Utils.findRequiredViewAsType(source, R.id.rb_hang_loi, "field 'rbHangLoi'", RadioButton.class);
    target.rbMatHang = Utils.findRequiredViewAsType(source, R.id.rv_mat_hang, "field 'rbMatHang'", RadioButton.class);
    target.edtDieuChinh = Utils.findRequiredViewAsType(source, R.id.edt_dieu_chinh, "field 'edtDieuChinh'", EditText.class);
    view = Utils.findRequiredView(source, R.id.clearName, "field 'imgClear' and method 'clearEdt'");
    target.imgClear = Utils.castView(view, R.id.clearName, "field 'imgClear'", ImageView.class);
    clearNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearEdt();
      }
    });
    target.mIcSearch = Utils.findRequiredViewAsType(source, R.id.icSearch, "field 'mIcSearch'", ImageView.class);
    target.mLoadingLS = Utils.findRequiredViewAsType(source, R.id.ic_loading_ls, "field 'mLoadingLS'", LoadingSpinView.class);
    // Bound only to the back method; no fragment field receives this view.
    view = Utils.findRequiredView(source, R.id.action_back_iv, "method 'back'");
    actionBackIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    CreateExportCirculationBillFragment target = this.target;
    // A second call throws, because target was nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields stops the fragment from holding views that belong to a destroyed
    // layout.
    target.mScrollView = null;
    target.mProductsRV = null;
    target.rlProudctDetail = null;
    target.mSearchProductEdt = null;
    target.lnBottom = null;
    target.tvConfirmExportProduct = null;
    target.mSwipeRefreshLayout = null;
    target.tvAddressSource = null;
    target.tvAddressDic = null;
    target.rlKhoNguon = null;
    target.rlKhoDich = null;
    target.mTitleResonsRL = null;
    target.mSlelectReasonRG = null;
    target.mOrtherReasonRB = null;
    target.rbXuatDVVCKhac = null;
    target.rbXuatTraNCC = null;
    target.rbHangLoi = null;
    target.rbMatHang = null;
    target.edtDieuChinh = null;
    target.imgClear = null;
    target.mIcSearch = null;
    target.mLoadingLS = null;

    // The anonymous listeners capture the fragment, so they are cleared to stop the views from
    // keeping the fragment reachable.
    lnBottomView.setOnClickListener(null);
    lnBottomView = null;
    tvWarehouseExportView.setOnClickListener(null);
    tvWarehouseExportView = null;
    tvWarehouseDestinationExportView.setOnClickListener(null);
    tvWarehouseDestinationExportView = null;
    choseWarehouseExportView.setOnClickListener(null);
    choseWarehouseExportView = null;
    choseWarehouseDestinationExportView.setOnClickListener(null);
    choseWarehouseDestinationExportView = null;
    clearNameView.setOnClickListener(null);
    clearNameView = null;
    actionBackIvView.setOnClickListener(null);
    actionBackIvView = null;
  }
}
