/*
 * Connects a ProductInStockSettingAdapter.ProductInStockVH to its row views by finding each
 * required view under source and storing it in the matching field. unbind then nulls those fields,
 * and it may run only once.
 */
package com.bradenex.product.ui.complexproduct.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkTextView;

public class ProductInStockSettingAdapter$ProductInStockVH_ViewBinding implements Unbinder {
  private ProductInStockSettingAdapter.ProductInStockVH target;

  public ProductInStockSettingAdapter$ProductInStockVH_ViewBinding(
      ProductInStockSettingAdapter.ProductInStockVH target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if no view of that id and type exists under
    // source.
    target.mInfoProductTV = Utils.findRequiredViewAsType(source, R.id.info_product_tv, "field 'mInfoProductTV'", GhtkTextView.class);
    target.mPickWeightProdutLL = Utils.findRequiredViewAsType(source, R.id.pick_weight_product_ll, "field 'mPickWeightProdutLL'", LinearLayout.class);
    target.mQualitySelectTV = Utils.findRequiredViewAsType(source, R.id.quality_select_tv, "field 'mQualitySelectTV'", GhtkTextView.class);
    target.mWeightTV = Utils.findRequiredViewAsType(source, R.id.weight_tv, "field 'mWeightTV'", GhtkTextView.class);
    target.mAvaiTV = Utils.findRequiredViewAsType(source, R.id.avai_tv, "field 'mAvaiTV'", GhtkTextView.class);
  }

  @Override
  public void unbind() {
    ProductInStockSettingAdapter.ProductInStockVH target = this.target;
    // Calling unbind twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInfoProductTV = null;
    target.mPickWeightProdutLL = null;
    target.mQualitySelectTV = null;
    target.mWeightTV = null;
    target.mAvaiTV = null;
  }
}
