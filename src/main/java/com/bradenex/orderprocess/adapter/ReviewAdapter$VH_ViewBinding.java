/*
 * Connects a ReviewAdapter.VH holder to its row: the constructor stores the row's root frame,
 * checkbox icon and text views, found by id, in the holder's fields, and unbind nulls them after
 * detaching the holder, throwing if called again.
 */
package com.bradenex.orderprocess.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public class ReviewAdapter$VH_ViewBinding implements Unbinder {
  private ReviewAdapter.VH target;

  public ReviewAdapter$VH_ViewBinding(ReviewAdapter.VH target, View source) {
    this.target = target;

    // The root is looked up without a type because the adapter only calls View methods on it.
    target.mFrameCbView = Utils.findRequiredView(source, R.id.custom_ghtk_checkbox_ll_root, "field 'mFrameCbView'");
    target.mReviewCb = Utils.findRequiredViewAsType(source, R.id.custom_ghtk_checkbox_icon, "field 'mReviewCb'", ImageView.class);
    target.mCustomerTv = Utils.findRequiredViewAsType(source, R.id.custom_ghtk_checkbox_text, "field 'mCustomerTv'", GhtkTextView.class);
  }

  @Override
  public void unbind() {
    ReviewAdapter.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFrameCbView = null;
    target.mReviewCb = null;
    target.mCustomerTv = null;
  }
}
