/*
 * Connects a shipper review row holder to its single text view, found by id inside the row view,
 * and clears that field on unbind.
 */
package com.bradenex.orderprocess.fragment.settingprivacy.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;

public class ShipperReviewAdapter$ShipperReviewVH_ViewBinding implements Unbinder {
  private ShipperReviewAdapter.ShipperReviewVH target;

  @UiThread
  public ShipperReviewAdapter$ShipperReviewVH_ViewBinding(
      ShipperReviewAdapter.ShipperReviewVH target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShipperReviewAdapter.ShipperReviewVH target = this.target;
    // The target is nulled after this check, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
  }
}
