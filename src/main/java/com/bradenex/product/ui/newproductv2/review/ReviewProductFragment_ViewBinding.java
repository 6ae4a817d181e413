/*
 * Wires the fragment's `product_rv` and `submitBt` fields to views found in the inflated layout by
 * id. `findRequiredViewAsType` checks each view's type. `unbind` sets the fields back to null and
 * clears the target, so a second `unbind` throws `IllegalStateException`.
 */
package com.bradenex.product.ui.newproductv2.review;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkButton;

public class ReviewProductFragment_ViewBinding implements Unbinder {
  private ReviewProductFragment target;

  public ReviewProductFragment_ViewBinding(ReviewProductFragment target, View source) {
    this.target = target;

    target.product_rv = Utils.findRequiredViewAsType(source, R.id.product_rv, "field 'product_rv'", RecyclerView.class);
    target.submitBt = Utils.findRequiredViewAsType(source, R.id.submitBt, "field 'submitBt'", GhtkButton.class);
  }

  @Override
  public void unbind() {
    ReviewProductFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so a repeated call fails at the check
    // above.
    this.target = null;

    target.product_rv = null;
    target.submitBt = null;
  }
}
