/*
 * Finds the seven child views of one order row in the product dashboard and stores them in the
 * holder, then nulls them on unbind. The views are the alias, the customer name and phone, the
 * status, the time, the product summary and the send-request container. The order layout must
 * define all seven ids, and unbind may run only once.
 */
package com.bradenex.product.ui.circulationbills.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkTextView;

public class OrderDetailDashboardAdapter$OrderVH_ViewBinding implements Unbinder {
  private OrderDetailDashboardAdapter.OrderVH target;

  public OrderDetailDashboardAdapter$OrderVH_ViewBinding(OrderDetailDashboardAdapter.OrderVH target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is absent or not a GhtkTextView.
    target.mAliasDPTV = Utils.findRequiredViewAsType(source, R.id.alias_dp_tv, "field 'mAliasDPTV'", GhtkTextView.class);
    target.mCustomerNameTV = Utils.findRequiredViewAsType(source, R.id.customer_name_tv, "field 'mCustomerNameTV'", GhtkTextView.class);
    target.mCustomerPhoneTV = Utils.findRequiredViewAsType(source, R.id.customer_phone_tv, "field 'mCustomerPhoneTV'", GhtkTextView.class);
    target.mStatusOrderDPTV = Utils.findRequiredViewAsType(source, R.id.status_order_dp_tv, "field 'mStatusOrderDPTV'", GhtkTextView.class);
    target.mTimeTV = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'mTimeTV'", GhtkTextView.class);
    target.mProductTv = Utils.findRequiredViewAsType(source, R.id.product_itemtv, "field 'mProductTv'", GhtkTextView.class);
    // The send-request control is a RelativeLayout, and the adapter attaches its click listener to
    // this container.
    target.sendRequest = Utils.findRequiredViewAsType(source, R.id.send_request, "field 'sendRequest'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OrderDetailDashboardAdapter.OrderVH target = this.target;
    // A second unbind throws here instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAliasDPTV = null;
    target.mCustomerNameTV = null;
    target.mCustomerPhoneTV = null;
    target.mStatusOrderDPTV = null;
    target.mTimeTV = null;
    target.mProductTv = null;
    target.sendRequest = null;
  }
}
