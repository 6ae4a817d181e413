/*
 * Connects NewProduct2Fragment to its inflated layout: each required view is looked up by id, cast
 * and stored in the fragment's fields. The submit and back views get debounced click listeners
 * that call submitProduct and back. unbind clears those fields and listeners, and it may run only
 * once per binding.
 */
package com.bradenex.product.ui.newproduct.step2;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.bradenex.product.R;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkTextView;

public class NewProduct2Fragment_ViewBinding implements Unbinder {
  private NewProduct2Fragment target;

  /**
   * The submit and back views are kept only so unbind can detach their click listeners.
   */
  private View view7718;

  private View view6840;

  public NewProduct2Fragment_ViewBinding(final NewProduct2Fragment target, View source) {
    this.target = target;

    View view;
    target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rvProduct, "field 'rvProduct'", RecyclerView.class);
    // A single lookup fills both the submitBt field and the submit click handler, so the error
    // text names both.
    view = Utils.findRequiredView(source, R.id.submitBt, "field 'submitBt' and method 'submitProduct'");
    target.submitBt = Utils.castView(view, R.id.submitBt, "field 'submitBt'", GhtkButton.class);
    view7718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitProduct();
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_show_package_detail_titleTv, "field 'titleTv'", GhtkTextView.class);
    target.shimmerLayout = Utils.findRequiredViewAsType(source, R.id.shimmerLayout, "field 'shimmerLayout'", ShimmerFrameLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.imvLoading = Utils.findRequiredViewAsType(source, R.id.imvLoading, "field 'imvLoading'", ImageView.class);
    // The back view is bound only for its click; no fragment field receives it.
    view = Utils.findRequiredView(source, R.id.fragment_dialog_show_package_detail_backIv, "method 'back'");
    view6840 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    NewProduct2Fragment target = this.target;
    // A second unbind throws, because the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvProduct = null;
    target.submitBt = null;
    target.titleTv = null;
    target.shimmerLayout = null;
    target.refreshLayout = null;
    target.imvLoading = null;

    view7718.setOnClickListener(null);
    view7718 = null;
    view6840.setOnClickListener(null);
    view6840 = null;
  }
}
