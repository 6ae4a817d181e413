/*
 * Binds and clears the textEvent view of a CouponAdapter.ItemViewHolder for ButterKnife. The
 * constructor requires R.id.textEvent to be a TextView in the item view. unbind nulls the field
 * and throws if it is called twice.
 */
package com.bradenex.orderprocess.fragment.popup;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;

public class CouponAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private CouponAdapter.ItemViewHolder target;

  public CouponAdapter$ItemViewHolder_ViewBinding(CouponAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.textEvent = Utils.findRequiredViewAsType(source, R.id.textEvent, "field 'textEvent'", TextView.class);
  }

  @Override
  public void unbind() {
    CouponAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textEvent = null;
  }
}
