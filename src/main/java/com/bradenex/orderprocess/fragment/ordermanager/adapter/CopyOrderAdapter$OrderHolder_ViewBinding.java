/*
 * Copies the five views of one copy-order row into the fields of a CopyOrderAdapter.OrderHolder,
 * and later clears them. The constructor looks up each view by id in the source view, checks its
 * type and stores it. unbind drops the stored holder and nulls every bound field.
 */
package com.bradenex.orderprocess.fragment.ordermanager.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;

public class CopyOrderAdapter$OrderHolder_ViewBinding implements Unbinder {
  private CopyOrderAdapter.OrderHolder target;

  @UiThread
  public CopyOrderAdapter$OrderHolder_ViewBinding(CopyOrderAdapter.OrderHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has a different type, so
    // every id must exist in row_copy_order.
    target.mUpdateOrderBt = Utils.findRequiredViewAsType(source, R.id.update_order_bt, "field 'mUpdateOrderBt'", FrameLayout.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.row_copy_order_title_tv, "field 'mTitleTv'", TextView.class);
    target.mAddressTv = Utils.findRequiredViewAsType(source, R.id.row_copy_order_address_tv, "field 'mAddressTv'", TextView.class);
    target.mProductTv = Utils.findRequiredViewAsType(source, R.id.row_copy_order_product_tv, "field 'mProductTv'", TextView.class);
    target.mPayTv = Utils.findRequiredViewAsType(source, R.id.row_copy_order_pay_tv, "field 'mPayTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CopyOrderAdapter.OrderHolder target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUpdateOrderBt = null;
    target.mTitleTv = null;
    target.mAddressTv = null;
    target.mProductTv = null;
    target.mPayTv = null;
  }
}
