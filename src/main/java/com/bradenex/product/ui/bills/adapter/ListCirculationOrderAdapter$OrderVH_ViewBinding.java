/*
 * Connects an OrderVH's view fields to the views of its inflated row and disconnects them again.
 * The constructor looks up each view by id inside source and stores it in the holder; unbind
 * reverses this and may run only once per binding.
 */
package com.bradenex.product.ui.bills.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkTextView;

public class ListCirculationOrderAdapter$OrderVH_ViewBinding implements Unbinder {
  private ListCirculationOrderAdapter.OrderVH target;

  @UiThread
  public ListCirculationOrderAdapter$OrderVH_ViewBinding(ListCirculationOrderAdapter.OrderVH target,
      View source) {
    this.target = target;

    // findRequiredView throws if the id is missing from source and names the field in the message;
    // the typed lookups below also check the view's class.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.mCheckedStatusIV = Utils.findRequiredViewAsType(source, R.id.checked_status_iv, "field 'mCheckedStatusIV'", ImageView.class);
    target.mOrderIdTV = Utils.findRequiredViewAsType(source, R.id.order_id_tv, "field 'mOrderIdTV'", GhtkTextView.class);
    target.mListProductInfoRV = Utils.findRequiredViewAsType(source, R.id.productInfo, "field 'mListProductInfoRV'", GhtkTextView.class);
    target.mItemOrderLL = Utils.findRequiredViewAsType(source, R.id.item_order_ll, "field 'mItemOrderLL'", LinearLayout.class);
    target.mActionShowDetailBill = Utils.findRequiredViewAsType(source, R.id.ic_right_view, "field 'mActionShowDetailBill'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListCirculationOrderAdapter.OrderVH target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the holder drop its references to the row's views.
    target.line = null;
    target.mCheckedStatusIV = null;
    target.mOrderIdTV = null;
    target.mListProductInfoRV = null;
    target.mItemOrderLL = null;
    target.mActionShowDetailBill = null;
  }
}
