/*
 * Finds the four child views of one circulation product row and stores them in the holder's
 * fields, and clears those fields again on unbind. The constructor does all lookups at once, and
 * unbind may run only once per binding.
 */
package com.bradenex.product.ui.circulationbills.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkTextView;

public class CirculationProductAdapter$CirculationProductVH_ViewBinding implements Unbinder {
  private CirculationProductAdapter.CirculationProductVH target;

  public CirculationProductAdapter$CirculationProductVH_ViewBinding(
      CirculationProductAdapter.CirculationProductVH target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view has another type, so the row
    // layout must contain all four ids.
    target.mProductNameTV = Utils.findRequiredViewAsType(source, R.id.product_name_tv, "field 'mProductNameTV'", GhtkTextView.class);
    target.mProductIdTV = Utils.findRequiredViewAsType(source, R.id.product_id_tv, "field 'mProductIdTV'", GhtkTextView.class);
    target.mNumberOfProductTV = Utils.findRequiredViewAsType(source, R.id.number_of_product_tv, "field 'mNumberOfProductTV'", GhtkTextView.class);
    target.mArrowShowDetailProductIV = Utils.findRequiredViewAsType(source, R.id.arrow_show_detail_product_iv, "field 'mArrowShowDetailProductIV'", ImageView.class);
  }

  @Override
  public void unbind() {
    CirculationProductAdapter.CirculationProductVH target = this.target;
    // A second unbind throws instead of silently doing nothing, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so any call after this point
    // sees the cleared state.
    this.target = null;

    target.mProductNameTV = null;
    target.mProductIdTV = null;
    target.mNumberOfProductTV = null;
    target.mArrowShowDetailProductIV = null;
  }
}
