/*
 * Connects the row view holder's fields to views found by id in the row, and clears them again on
 * unbind. The constructor looks up each required view with findRequiredViewAsType, which fails
 * when a view is missing or has a different type. unbind can run only once: it drops the target
 * and nulls every field it assigned.
 */
package com.bradenex.product.ui.importproduct.action.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.product.R;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;

public class ProductConfirmAdapter$productCirculationVH_ViewBinding implements Unbinder {
  private ProductConfirmAdapter.productCirculationVH target;

  public ProductConfirmAdapter$productCirculationVH_ViewBinding(
      ProductConfirmAdapter.productCirculationVH target, View source) {
    this.target = target;

    // The text names the field in the error raised if the lookup fails.
    target.mQuanlityProductTV = Utils.findRequiredViewAsType(source, R.id.quanlity_product_tv, "field 'mQuanlityProductTV'", GhtkTextView.class);
    target.mProductNameTV = Utils.findRequiredViewAsType(source, R.id.product_name_tv, "field 'mProductNameTV'", GhtkTextView.class);
    target.mCodeTV = Utils.findRequiredViewAsType(source, R.id.code_tv, "field 'mCodeTV'", GhtkTextView.class);
    target.mQuanlityInStockTV = Utils.findRequiredViewAsType(source, R.id.quanlity_in_stock_tv, "field 'mQuanlityInStockTV'", GhtkTextView.class);
    target.mProductIV = Utils.findRequiredViewAsType(source, R.id.product_iv, "field 'mProductIV'", CircleImageView.class);
    target.mProductPickedIV = Utils.findRequiredViewAsType(source, R.id.product_picked_iv, "field 'mProductPickedIV'", CircleImageView.class);
    target.mPickQuanlityProductLL = Utils.findRequiredViewAsType(source, R.id.pick_quanlity_product_ll, "field 'mPickQuanlityProductLL'", LinearLayout.class);
    // The divider is bound as a plain View, so its type is not checked.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  public void unbind() {
    ProductConfirmAdapter.productCirculationVH target = this.target;
    // A second unbind throws, because the line after this clears target on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the holder from keeping references to the row's views after unbind.
    target.mQuanlityProductTV = null;
    target.mProductNameTV = null;
    target.mCodeTV = null;
    target.mQuanlityInStockTV = null;
    target.mProductIV = null;
    target.mProductPickedIV = null;
    target.mPickQuanlityProductLL = null;
    target.line = null;
  }
}
