/*
 * ButterKnife-style binder for the in-stock report row holder. It fills the holder's four text
 * fields from views found by id, and its unbind nulls the fields again. After one unbind, any
 * further unbind throws.
 */
package com.bradenex.product.ui.dashboard.detailreport.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkTextView;

public class ProductInReportInStockAdapter$productVh_ViewBinding implements Unbinder {
  private ProductInReportInStockAdapter.productVh target;

  @UiThread
  public ProductInReportInStockAdapter$productVh_ViewBinding(
      ProductInReportInStockAdapter.productVh target, View source) {
    this.target = target;

    // Fails with an exception naming the field if this id is missing or is not a GhtkTextView.
    target.mWarehouseTV = Utils.findRequiredViewAsType(source, R.id.postoffice_name_tv, "field 'mWarehouseTV'", GhtkTextView.class);
    target.mFirstAvaiTV = Utils.findRequiredViewAsType(source, R.id.first_avai_value_tv, "field 'mFirstAvaiTV'", GhtkTextView.class);
    target.mImportExportTV = Utils.findRequiredViewAsType(source, R.id.impory_export_value_tv, "field 'mImportExportTV'", GhtkTextView.class);
    target.mEndingStockTV = Utils.findRequiredViewAsType(source, R.id.ending_stocks_tv, "field 'mEndingStockTV'", GhtkTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductInReportInStockAdapter.productVh target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWarehouseTV = null;
    target.mFirstAvaiTV = null;
    target.mImportExportTV = null;
    target.mEndingStockTV = null;
  }
}
