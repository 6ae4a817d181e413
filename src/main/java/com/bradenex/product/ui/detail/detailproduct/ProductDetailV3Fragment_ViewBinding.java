/*
 * Binds the product detail fragment's views and click handlers. The constructor looks up required
 * views in the source view, assigns four of them to the fragment's fields, and attaches debounced
 * click listeners that call showMenuAction and back. unbind reverses this by nulling the fields
 * and detaching both listeners. It works only once, because a second call finds the target already
 * cleared and throws.
 */
package com.bradenex.product.ui.detail.detailproduct;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.product.R;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.GhtkTextView;

public class ProductDetailV3Fragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind runs; null afterwards marks the bindings as cleared.
   */
  private ProductDetailV3Fragment target;

  /**
   * Kept apart from the fragment's field so unbind can still reach the view to remove its listener
   * after that field is nulled.
   */
  private View tvActionView;
  private View backActionView;

  public ProductDetailV3Fragment_ViewBinding(final ProductDetailV3Fragment target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mListCirculationProductHistoryRV = Utils.findRequiredViewAsType(source, R.id.list_circulation_product_history, "field 'mListCirculationProductHistoryRV'", RecyclerView.class);
    target.mDetailTitleTV = Utils.findRequiredViewAsType(source, R.id.detail_title_tv, "field 'mDetailTitleTV'", GhtkTextView.class);
    // Looked up as a plain View first because it serves both the tvAction field and the click
    // handler; the description names both in the error raised if the id is missing.
    view = Utils.findRequiredView(source, R.id.action_modify_productinfo_tv, "field 'tvAction' and method 'showMenuAction'");
    target.tvAction = Utils.castView(view, R.id.action_modify_productinfo_tv, "field 'tvAction'", GhtkTextView.class);
    tvActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMenuAction();
      }
    });
    // The back button gets only a click handler and no fragment field.
    view = Utils.findRequiredView(source, R.id.back_action_iv, "method 'back'");
    backActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    ProductDetailV3Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.mListCirculationProductHistoryRV = null;
    target.mDetailTitleTV = null;
    target.tvAction = null;

    // Detaching the listeners stops the views from keeping the anonymous listeners, which hold the
    // fragment, alive.
    tvActionView.setOnClickListener(null);
    tvActionView = null;
    backActionView.setOnClickListener(null);
    backActionView = null;
  }
}
