/*
 * Wires ListAttributeFragment's annotated fields and click handlers to views in its inflated
 * layout. The constructor looks up each required view, casts it, stores it in the target and
 * attaches debouncing click listeners for confirm, back and add. The three clickable views are
 * kept so that unbind can detach their listeners. unbind clears everything once, and a second call
 * throws.
 */
package com.bradenex.product.ui.newproduct.listattrs;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.bradenex.product.R;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.GhtkTextView;

public class ListAttributeFragment_ViewBinding implements Unbinder {
  private ListAttributeFragment target;

  private View viewConfirm;

  private View viewBack;

  private View viewAddNewAttr;

  /**
   * Each lookup throws if its id is missing from source or the view has the wrong type; the quoted
   * text only names the field or method for that error.
   */
  public ListAttributeFragment_ViewBinding(final ListAttributeFragment target, View source) {
    this.target = target;

    View view;
    target.rvAttrs = Utils.findRequiredViewAsType(source, R.id.rvAttrs, "field 'rvAttrs'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.shimmerLayout = Utils.findRequiredViewAsType(source, R.id.shimmerLayout, "field 'shimmerLayout'", ShimmerFrameLayout.class);
    target.tvNoAttr = Utils.findRequiredViewAsType(source, R.id.tvNoAttr, "field 'tvNoAttr'", GhtkTextView.class);
    target.imvLoading = Utils.findRequiredViewAsType(source, R.id.imvLoading, "field 'imvLoading'", ImageView.class);
    // confirm_tv is both a field and a click target, so it is found once, cast for the field, and
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'mActionConfirmLL' and method 'saveListAttr'");
    target.mActionConfirmLL = Utils.castView(view, R.id.confirm_tv, "field 'mActionConfirmLL'", GhtkTextView.class);
    viewConfirm = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so saveListAttr is not fired twice by
    // one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveListAttr();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_dialog_show_package_detail_backIv, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlAddNewAttr, "method 'openAddNewAttr'");
    viewAddNewAttr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openAddNewAttr();
      }
    });
  }

  @Override
  public void unbind() {
    ListAttributeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAttrs = null;
    target.refreshLayout = null;
    target.shimmerLayout = null;
    target.tvNoAttr = null;
    target.imvLoading = null;
    target.mActionConfirmLL = null;

    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewAddNewAttr.setOnClickListener(null);
    viewAddNewAttr = null;
  }
}
