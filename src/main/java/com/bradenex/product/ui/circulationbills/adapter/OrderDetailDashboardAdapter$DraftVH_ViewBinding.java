/*
 * Finds the five child views of one draft order row and stores them in the holder, then clears
 * them on unbind. The constructor binds all five at once, and unbind throws if it is called a
 * second time.
 */
package com.bradenex.product.ui.circulationbills.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkTextView;

public class OrderDetailDashboardAdapter$DraftVH_ViewBinding implements Unbinder {
  private OrderDetailDashboardAdapter.DraftVH target;

  public OrderDetailDashboardAdapter$DraftVH_ViewBinding(OrderDetailDashboardAdapter.DraftVH target,
      View source) {
    this.target = target;

    // Each lookup throws if the draft layout lacks this id or the view has another type, so that
    // layout must define all five ids, including the status view.
    target.mAliasDPTV = Utils.findRequiredViewAsType(source, R.id.alias_dp_tv, "field 'mAliasDPTV'", GhtkTextView.class);
    target.mCustomerNameTV = Utils.findRequiredViewAsType(source, R.id.customer_name_tv, "field 'mCustomerNameTV'", GhtkTextView.class);
    target.mCustomerPhoneTV = Utils.findRequiredViewAsType(source, R.id.customer_phone_tv, "field 'mCustomerPhoneTV'", GhtkTextView.class);
    target.mStatusOrderDPTV = Utils.findRequiredViewAsType(source, R.id.status_order_dp_tv, "field 'mStatusOrderDPTV'", GhtkTextView.class);
    target.mProductTv = Utils.findRequiredViewAsType(source, R.id.product_itemtv, "field 'mProductTv'", GhtkTextView.class);
  }

  @Override
  public void unbind() {
    OrderDetailDashboardAdapter.DraftVH target = this.target;
    // The null target marks a binding that was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that a repeated call fails at the check above.
    this.target = null;

    target.mAliasDPTV = null;
    target.mCustomerNameTV = null;
    target.mCustomerPhoneTV = null;
    target.mStatusOrderDPTV = null;
    target.mProductTv = null;
  }
}
