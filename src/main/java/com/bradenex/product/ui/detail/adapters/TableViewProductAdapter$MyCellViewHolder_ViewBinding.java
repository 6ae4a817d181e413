/*
 * Fills and clears the two text view fields of TableViewProductAdapter.MyCellViewHolder. The
 * constructor looks each view up by id in the row, and findRequiredViewAsType throws if the view
 * is missing or has the wrong type. unbind nulls both fields and forgets the holder, so a second
 * call throws IllegalStateException.
 */
package com.bradenex.product.ui.detail.adapters;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkTextView;

public class TableViewProductAdapter$MyCellViewHolder_ViewBinding implements Unbinder {
  private TableViewProductAdapter.MyCellViewHolder target;

  @UiThread
  public TableViewProductAdapter$MyCellViewHolder_ViewBinding(
      TableViewProductAdapter.MyCellViewHolder target, View source) {
    this.target = target;

    target.mValueIndexTV = Utils.findRequiredViewAsType(source, R.id.value_index_tv, "field 'mValueIndexTV'", GhtkTextView.class);
    target.mValueFluctuationTV = Utils.findRequiredViewAsType(source, R.id.value_fluctuation_tv, "field 'mValueFluctuationTV'", GhtkTextView.class);
  }

  @Override
  public void unbind() {
    TableViewProductAdapter.MyCellViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mValueIndexTV = null;
    target.mValueFluctuationTV = null;
  }
}
