/*
 * Fills the view fields of a ListItemAdapter row holder from the row's inflated layout, and nulls
 * those fields again on unbind. The lookup runs when the holder's constructor calls
 * ButterKnife.bind.
 */
package com.bradenex.product.ui.newproduct.step2.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkTextView;

public class ListItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListItemAdapter.ViewHolder target;

  public ListItemAdapter$ViewHolder_ViewBinding(ListItemAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required, so a layout missing any of these ids throws here instead of leaving
    // a null field. The typed lookups also check the view's class.
    target.tvHub = Utils.findRequiredViewAsType(source, R.id.tvHub, "field 'tvHub'", GhtkTextView.class);
    target.tvQuantityValue = Utils.findRequiredViewAsType(source, R.id.tvQuantityValue, "field 'tvQuantityValue'", GhtkTextView.class);
    target.rlQuantity = Utils.findRequiredView(source, R.id.rlQuantity, "field 'rlQuantity'");
    target.rlHub = Utils.findRequiredView(source, R.id.rlHub, "field 'rlHub'");
    target.ivAction = Utils.findRequiredViewAsType(source, R.id.ivAction, "field 'ivAction'", ImageView.class);
  }

  @Override
  public void unbind() {
    ListItemAdapter.ViewHolder target = this.target;
    // A binding can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHub = null;
    target.tvQuantityValue = null;
    target.rlQuantity = null;
    target.rlHub = null;
    target.ivAction = null;
  }
}
