package com.bradenex.product.ui.dashboard.detailreport.inventoryreport;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkTextView;

/**
 * ButterKnife-style binder for the inventory report fragment. The constructor fills eight view
 * fields by id and attaches debouncing click listeners to four views, each listener calling one
 * fragment method. Those four views are kept in fields so that unbind can detach their listeners
 * after nulling the fragment's fields. The sequence is meant to run once: a second unbind throws.
 */
public class InventoryReportFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind nulls it and uses that null to detect a repeat call.
   */
  private InventoryReportFragment target;

  /**
   * The clickable views are kept only so unbind can remove their listeners.
   */
  private View importView;

  private View exportDeliveryView;

  private View actionClosIv;

  private View inStockView;

  @UiThread
  public InventoryReportFragment_ViewBinding(final InventoryReportFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has the wrong class.
    target.mTitleReportTv = Utils.findRequiredViewAsType(source, R.id.txt_warehouse_name, "field 'mTitleReportTv'", GhtkTextView.class);
    target.mTimeReportTv = Utils.findRequiredViewAsType(source, R.id.txt_time_report, "field 'mTimeReportTv'", GhtkTextView.class);
    target.mImportTv = Utils.findRequiredViewAsType(source, R.id.import_tv, "field 'mImportTv'", GhtkTextView.class);
    target.mExportTv = Utils.findRequiredViewAsType(source, R.id.export_tv, "field 'mExportTv'", GhtkTextView.class);
    target.mAvaiTv = Utils.findRequiredViewAsType(source, R.id.avai_tv, "field 'mAvaiTv'", GhtkTextView.class);
    target.mListProductInReportRV = Utils.findRequiredViewAsType(source, R.id.rcv_product, "field 'mListProductInReportRV'", RecyclerView.class);
    target.mViewProductsLL = Utils.findRequiredViewAsType(source, R.id.view_products_ll, "field 'mViewProductsLL'", LinearLayout.class);
    target.mArrowAvai = Utils.findRequiredViewAsType(source, R.id.ic_right_station, "field 'mArrowAvai'", ImageView.class);
    // One local variable is reused for each clickable view in turn, before that view is stored in
    // its own field.
    View view;
    view = Utils.findRequiredView(source, R.id.importView, "method 'showListBillExport'");
    importView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives too soon after another
    // debounced click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The importView click runs showListBillExport, which sends "INPUT".
        target.showListBillExport();
      }
    });
    view = Utils.findRequiredView(source, R.id.exportDeliveryView, "method 'showListBillImport'");
    exportDeliveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The exportDeliveryView click runs showListBillImport, which sends "OUTPUT".
        target.showListBillImport();
      }
    });
    view = Utils.findRequiredView(source, R.id.action_clos_iv, "method 'close'");
    actionClosIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Triggers the fragment's close, which asks the presenter to go back.
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.inStockView, "method 'showListProduct'");
    inStockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Toggles the fragment's product list.
        target.showListProduct();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InventoryReportFragment target = this.target;
    // Rejects a second unbind, since the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleReportTv = null;
    target.mTimeReportTv = null;
    target.mImportTv = null;
    target.mExportTv = null;
    target.mAvaiTv = null;
    target.mListProductInReportRV = null;
    target.mViewProductsLL = null;
    target.mArrowAvai = null;

    // Detaching the listeners drops their references to the fragment before the view fields are
    // cleared.
    importView.setOnClickListener(null);
    importView = null;
    exportDeliveryView.setOnClickListener(null);
    exportDeliveryView = null;
    actionClosIv.setOnClickListener(null);
    actionClosIv = null;
    inStockView.setOnClickListener(null);
    inStockView = null;
  }
}
