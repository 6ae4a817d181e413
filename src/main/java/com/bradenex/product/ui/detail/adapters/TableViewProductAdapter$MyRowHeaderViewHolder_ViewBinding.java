/*
 * Sets the product name field of TableViewProductAdapter.MyRowHeaderViewHolder from the inflated
 * row and clears it on unbind. A missing or wrongly typed view makes findRequiredViewAsType throw.
 * Once unbound, the holder reference is null, so unbinding twice throws IllegalStateException.
 */
package com.bradenex.product.ui.detail.adapters;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkTextView;

public class TableViewProductAdapter$MyRowHeaderViewHolder_ViewBinding implements Unbinder {
  private TableViewProductAdapter.MyRowHeaderViewHolder target;

  @UiThread
  public TableViewProductAdapter$MyRowHeaderViewHolder_ViewBinding(
      TableViewProductAdapter.MyRowHeaderViewHolder target, View source) {
    this.target = target;

    target.mProductNameTV = Utils.findRequiredViewAsType(source, R.id.product_name_tv, "field 'mProductNameTV'", GhtkTextView.class);
  }

  @Override
  public void unbind() {
    TableViewProductAdapter.MyRowHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProductNameTV = null;
  }
}
