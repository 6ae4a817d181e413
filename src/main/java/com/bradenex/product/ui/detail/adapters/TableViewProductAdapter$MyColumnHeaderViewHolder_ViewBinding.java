/*
 * Sets the column title field of TableViewProductAdapter.MyColumnHeaderViewHolder from the
 * inflated row and clears it again on unbind. findRequiredViewAsType throws if the view is
 * missing. Because the holder reference is dropped after the first unbind, any later call throws
 * IllegalStateException.
 */
package com.bradenex.product.ui.detail.adapters;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkTextView;

public class TableViewProductAdapter$MyColumnHeaderViewHolder_ViewBinding implements Unbinder {
  private TableViewProductAdapter.MyColumnHeaderViewHolder target;

  @UiThread
  public TableViewProductAdapter$MyColumnHeaderViewHolder_ViewBinding(
      TableViewProductAdapter.MyColumnHeaderViewHolder target, View source) {
    this.target = target;

    target.mColumnTitleTV = Utils.findRequiredViewAsType(source, R.id.column_title_tv, "field 'mColumnTitleTV'", GhtkTextView.class);
  }

  @Override
  public void unbind() {
    TableViewProductAdapter.MyColumnHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mColumnTitleTV = null;
  }
}
