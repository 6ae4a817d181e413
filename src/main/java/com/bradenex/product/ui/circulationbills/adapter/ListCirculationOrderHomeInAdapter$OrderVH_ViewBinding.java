/*
 * Finds the divider, order code text, product summary text and container of one order row and
 * stores them in the holder, then nulls them on unbind. A second unbind throws.
 */
package com.bradenex.product.ui.circulationbills.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkTextView;

public class ListCirculationOrderHomeInAdapter$OrderVH_ViewBinding implements Unbinder {
  private ListCirculationOrderHomeInAdapter.OrderVH target;

  public ListCirculationOrderHomeInAdapter$OrderVH_ViewBinding(
      ListCirculationOrderHomeInAdapter.OrderVH target, View source) {
    this.target = target;

    // findRequiredView returns a plain View with no type check, because the field is declared only
    // as View.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.mOrderIdTV = Utils.findRequiredViewAsType(source, R.id.order_id_tv, "field 'mOrderIdTV'", GhtkTextView.class);
    // Each typed lookup throws if the id is missing or the view is not that type.
    target.mListProductInfoRV = Utils.findRequiredViewAsType(source, R.id.list_product_info_rv, "field 'mListProductInfoRV'", GhtkTextView.class);
    target.mItemOrderLL = Utils.findRequiredViewAsType(source, R.id.item_order_ll, "field 'mItemOrderLL'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ListCirculationOrderHomeInAdapter.OrderVH target = this.target;
    // Guards against a second unbind, since target is already cleared after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.line = null;
    target.mOrderIdTV = null;
    target.mListProductInfoRV = null;
    target.mItemOrderLL = null;
  }
}
