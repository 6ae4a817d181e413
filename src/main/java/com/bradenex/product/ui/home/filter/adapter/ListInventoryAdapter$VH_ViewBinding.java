/*
 * Binds the title view of an inventory row holder to ListInventoryAdapter.VH.tvTitle, throwing if
 * the id is missing or has another type. unbind nulls the field and throws on a second call.
 */
package com.bradenex.product.ui.home.filter.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkTextView;

public class ListInventoryAdapter$VH_ViewBinding implements Unbinder {
  private ListInventoryAdapter.VH target;

  public ListInventoryAdapter$VH_ViewBinding(ListInventoryAdapter.VH target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle2, "field 'tvTitle'", GhtkTextView.class);
  }

  @Override
  public void unbind() {
    ListInventoryAdapter.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail.
    this.target = null;

    target.tvTitle = null;
  }
}
