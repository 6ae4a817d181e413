/*
 * Connects a ProductInComboAdapter.ProductVH to the views of its row. The constructor finds each
 * view under source by its resource id and stores it in the matching holder field. unbind later
 * sets those same fields to null, and it can run only once after construction.
 */
package com.bradenex.product.ui.complexproduct.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkTextView;

public class ProductInComboAdapter$ProductVH_ViewBinding implements Unbinder {
  private ProductInComboAdapter.ProductVH target;

  public ProductInComboAdapter$ProductVH_ViewBinding(ProductInComboAdapter.ProductVH target,
      View source) {
    this.target = target;

    // Each lookup must find a view of the given type, or Utils raises an error that quotes the
    // field description passed here.
    target.mActionDeleteIV = Utils.findRequiredViewAsType(source, R.id.action_delete_iv, "field 'mActionDeleteIV'", ImageView.class);
    target.mProductNameTV = Utils.findRequiredViewAsType(source, R.id.product_name_tv, "field 'mProductNameTV'", GhtkTextView.class);
    target.mPriceInfoTV = Utils.findRequiredViewAsType(source, R.id.price_info_tv, "field 'mPriceInfoTV'", GhtkTextView.class);
    target.mQuanlityProductTV = Utils.findRequiredViewAsType(source, R.id.quanlity_product_tv, "field 'mQuanlityProductTV'", GhtkTextView.class);
    target.mPickQuanlityProductLL = Utils.findRequiredViewAsType(source, R.id.pick_quanlity_product_ll, "field 'mPickQuanlityProductLL'", LinearLayout.class);
    target.mPositionProductTV = Utils.findRequiredViewAsType(source, R.id.pos_product_tv, "field 'mPositionProductTV'", GhtkTextView.class);
  }

  @Override
  public void unbind() {
    ProductInComboAdapter.ProductVH target = this.target;
    // A second call finds target already null and throws rather than clearing nothing a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so any later call fails at the check
    // above.
    this.target = null;

    target.mActionDeleteIV = null;
    target.mProductNameTV = null;
    target.mPriceInfoTV = null;
    target.mQuanlityProductTV = null;
    target.mPickQuanlityProductLL = null;
    target.mPositionProductTV = null;
  }
}
