/*
 * ButterKnife-style binder for the overview-session row holder. Its constructor looks up the five
 * row views by id in the inflated row and stores them in the holder's fields, and unbind clears
 * them again, so the binder serves one bind followed by at most one unbind.
 */
package com.bradenex.product.ui.dashboard.detailreport.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkTextView;

public class ProductInOverviewSessionAdapter$productVh_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is set to null by unbind, and that null is what marks the bindings
   * as cleared.
   */
  private ProductInOverviewSessionAdapter.productVh target;

  @UiThread
  public ProductInOverviewSessionAdapter$productVh_ViewBinding(
      ProductInOverviewSessionAdapter.productVh target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from the row
    // layout or the view is not of the requested class.
    target.mProductNameTV = Utils.findRequiredViewAsType(source, R.id.product_name_tv, "field 'mProductNameTV'", GhtkTextView.class);
    target.mBreakNumberTV = Utils.findRequiredViewAsType(source, R.id.break_number_tv, "field 'mBreakNumberTV'", GhtkTextView.class);
    target.mNumberOnSystemTV = Utils.findRequiredViewAsType(source, R.id.number_on_system_tv, "field 'mNumberOnSystemTV'", GhtkTextView.class);
    target.mRealNumberTV = Utils.findRequiredViewAsType(source, R.id.real_number_tv, "field 'mRealNumberTV'", GhtkTextView.class);
    target.mStatusProductIv = Utils.findRequiredViewAsType(source, R.id.img_danger_check, "field 'mStatusProductIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductInOverviewSessionAdapter.productVh target = this.target;
    // A second unbind throws here, because the first one already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProductNameTV = null;
    target.mBreakNumberTV = null;
    target.mNumberOnSystemTV = null;
    target.mRealNumberTV = null;
    target.mStatusProductIv = null;
  }
}
