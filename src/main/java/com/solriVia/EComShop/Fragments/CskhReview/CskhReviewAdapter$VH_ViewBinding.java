/*
 * Fills the three view fields of a CskhReviewAdapter.VH from one option row and clears them again
 * in unbind(). The frame is looked up as a plain View, while the icon and text are checked as
 * ImageView and GhtkTextView. A missing or mistyped id throws while the holder is being built.
 */
package com.solriVia.EComShop.Fragments.CskhReview;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solriVia.EComShop.R;
import com.bradenex.ui.views.GhtkTextView;

public class CskhReviewAdapter$VH_ViewBinding implements Unbinder {
  private CskhReviewAdapter.VH target;

  public CskhReviewAdapter$VH_ViewBinding(CskhReviewAdapter.VH target, View source) {
    this.target = target;

    target.mFrameCbView = Utils.findRequiredView(source, R.id.custom_ghtk_checkbox_ll_root, "field 'mFrameCbView'");
    target.mReviewCb = Utils.findRequiredViewAsType(source, R.id.custom_ghtk_checkbox_icon, "field 'mReviewCb'", ImageView.class);
    target.mCustomerTv = Utils.findRequiredViewAsType(source, R.id.custom_ghtk_checkbox_text, "field 'mCustomerTv'", GhtkTextView.class);
  }

  @Override
  public void unbind() {
    CskhReviewAdapter.VH target = this.target;
    // Calling unbind() twice fails here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFrameCbView = null;
    target.mReviewCb = null;
    target.mCustomerTv = null;
  }
}
