/*
 * Connects the view fields of a productCirculationVH to the views in its row layout, and later
 * releases them. The constructor looks up each view id inside the given source view and assigns
 * the result to the matching holder field. unbind clears those fields and the stored target, so
 * the holder stops referencing its views.
 */
package com.bradenex.product.ui.importproduct.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.product.R;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;

public class ProductCirculationAdapter$productCirculationVH_ViewBinding implements Unbinder {
  /**
   * The target is held from construction until unbind, and null means the bindings are already
   * cleared.
   */
  private ProductCirculationAdapter.productCirculationVH target;

  public ProductCirculationAdapter$productCirculationVH_ViewBinding(ProductCirculationAdapter.productCirculationVH target,
      View source) {
    this.target = target;

    // Each lookup throws if source has no view with the id or the view is not of the requested
    // class. The quoted field name is used in that error message.
    target.mQuanlityProductTV = Utils.findRequiredViewAsType(source, R.id.quanlity_product_tv, "field 'mQuanlityProductTV'", GhtkTextView.class);
    target.mProductNameTV = Utils.findRequiredViewAsType(source, R.id.product_name_tv, "field 'mProductNameTV'", GhtkTextView.class);
    target.mCodeTV = Utils.findRequiredViewAsType(source, R.id.code_tv, "field 'mCodeTV'", GhtkTextView.class);
    target.mQuanlityInStockTV = Utils.findRequiredViewAsType(source, R.id.quanlity_in_stock_tv, "field 'mQuanlityInStockTV'", GhtkTextView.class);
    target.mProductIV = Utils.findRequiredViewAsType(source, R.id.product_iv, "field 'mProductIV'", CircleImageView.class);
    target.mProductPickedIV = Utils.findRequiredViewAsType(source, R.id.product_picked_iv, "field 'mProductPickedIV'", CircleImageView.class);
    target.mPickQuanlityProductLL = Utils.findRequiredViewAsType(source, R.id.pick_quanlity_product_ll, "field 'mPickQuanlityProductLL'", LinearLayout.class);
    // line is looked up as a plain View, so no class check is applied to it.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.mLeftOverTV = Utils.findRequiredViewAsType(source, R.id.leftover_tv, "field 'mLeftOverTV'", GhtkTextView.class);
  }

  @Override
  public void unbind() {
    ProductCirculationAdapter.productCirculationVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared before the holder fields are nulled. A second unbind call then
    // finds null above and throws instead of clearing again.
    this.target = null;

    target.mQuanlityProductTV = null;
    target.mProductNameTV = null;
    target.mCodeTV = null;
    target.mQuanlityInStockTV = null;
    target.mProductIV = null;
    target.mProductPickedIV = null;
    target.mPickQuanlityProductLL = null;
    target.line = null;
    target.mLeftOverTV = null;
  }
}
