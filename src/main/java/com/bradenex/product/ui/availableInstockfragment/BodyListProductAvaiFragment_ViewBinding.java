/*
 * Binds the fragment's annotated view fields by resource id when the fragment's view is created.
 * It also wires the close icon's click to close(). unbind reverses this by nulling every bound
 * field and detaching the click listener. A second unbind throws instead of silently doing
 * nothing.
 */
package com.bradenex.product.ui.availableInstockfragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.bradenex.product.R;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.GhtkTextView;

public class BodyListProductAvaiFragment_ViewBinding implements Unbinder {
  private BodyListProductAvaiFragment target;

  /**
   * Kept only so unbind can detach the click listener it installed.
   */
  private View view18b4;

  @UiThread
  public BodyListProductAvaiFragment_ViewBinding(final BodyListProductAvaiFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the layout or the view is not of the requested
    // type. The quoted field name appears in that error message.
    target.mListProductRV = Utils.findRequiredViewAsType(source, R.id.list_product_rv, "field 'mListProductRV'", RecyclerView.class);
    target.mListBillsRV = Utils.findRequiredViewAsType(source, R.id.list_bills_rv_rv, "field 'mListBillsRV'", RecyclerView.class);
    target.mQuanlityProductTV = Utils.findRequiredViewAsType(source, R.id.quality_product_tv, "field 'mQuanlityProductTV'", GhtkTextView.class);
    target.buttonGroup = Utils.findRequiredViewAsType(source, R.id.buttonGroup, "field 'buttonGroup'", SegmentedButtonGroup.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mNoProductsTV = Utils.findRequiredViewAsType(source, R.id.tvNoProducts, "field 'mNoProductsTV'", GhtkTextView.class);
    target.mShimmerFrameLayoutProduct = Utils.findRequiredViewAsType(source, R.id.shimmerLayoutProduct, "field 'mShimmerFrameLayoutProduct'", ShimmerFrameLayout.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'mNestedScrollView'", NestedScrollView.class);
    target.mAvaiSelectionTV = Utils.findRequiredViewAsType(source, R.id.avai_selection_tv, "field 'mAvaiSelectionTV'", GhtkTextView.class);
    target.mFreezeSelectionTV = Utils.findRequiredViewAsType(source, R.id.freeze_selection_tv, "field 'mFreezeSelectionTV'", GhtkTextView.class);
    target.mTextSelectionLL = Utils.findRequiredViewAsType(source, R.id.text_selection_ll, "field 'mTextSelectionLL'", LinearLayout.class);
    target.mShimmerLayoutBill = Utils.findRequiredViewAsType(source, R.id.shimmerLayoutBills, "field 'mShimmerLayoutBill'", ShimmerFrameLayout.class);
    target.mListBillsLayoutRL = Utils.findRequiredViewAsType(source, R.id.list_bills_rl, "field 'mListBillsLayoutRL'", RelativeLayout.class);
    target.mListProductsLayoutRL = Utils.findRequiredViewAsType(source, R.id.list_product_rl, "field 'mListProductsLayoutRL'", RelativeLayout.class);
    // Missing close icon fails the same way, and the message names the bound method instead of a
    // field.
    view = Utils.findRequiredView(source, R.id.action_close_iv, "method 'close'");
    view18b4 = view;
    // ButterKnife's debouncing listener drops clicks that arrive before the previous one has
    // finished being handled, so close() is not fired twice from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BodyListProductAvaiFragment target = this.target;
    // Clearing target first makes any later unbind call fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListProductRV = null;
    target.mListBillsRV = null;
    target.mQuanlityProductTV = null;
    target.buttonGroup = null;
    target.refreshLayout = null;
    target.mNoProductsTV = null;
    target.mShimmerFrameLayoutProduct = null;
    target.mNestedScrollView = null;
    target.mAvaiSelectionTV = null;
    target.mFreezeSelectionTV = null;
    target.mTextSelectionLL = null;
    target.mShimmerLayoutBill = null;
    target.mListBillsLayoutRL = null;
    target.mListProductsLayoutRL = null;

    // Removing the listener drops the lambda's reference to the fragment, so the view no longer
    // keeps it reachable.
    view18b4.setOnClickListener(null);
    view18b4 = null;
  }
}
