/*
 * Links a ProductInfoVH's text field to the info_product_tv view of its row and releases it on
 * unbind.
 */
package com.bradenex.product.ui.bills.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkTextView;

public class ProductInBillAdapter$ProductInfoVH_ViewBinding implements Unbinder {
  private ProductInBillAdapter.ProductInfoVH target;

  @UiThread
  public ProductInBillAdapter$ProductInfoVH_ViewBinding(ProductInBillAdapter.ProductInfoVH target,
      View source) {
    this.target = target;

    // Throws when the id is missing from source or the view is not a GhtkTextView.
    target.mInfoProductTV = Utils.findRequiredViewAsType(source, R.id.info_product_tv, "field 'mInfoProductTV'", GhtkTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductInBillAdapter.ProductInfoVH target = this.target;
    // Unbind works only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInfoProductTV = null;
  }
}
