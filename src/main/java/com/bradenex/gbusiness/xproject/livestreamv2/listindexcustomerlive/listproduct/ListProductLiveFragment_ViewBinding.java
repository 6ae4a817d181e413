/*
 * Looks up the fragment's list, empty-state text and refresh layout by id and wires the close
 * button to the fragment's back method, then undoes all of it in unbind. A second unbind throws
 * because the target is already cleared.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.listproduct;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.gbusiness.R;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.GhtkTextView;

public class ListProductLiveFragment_ViewBinding implements Unbinder {
  private ListProductLiveFragment target;

  /**
   * Close button view, kept so unbind can remove its click listener.
   */
  private View view7f0a00f9;

  @UiThread
  public ListProductLiveFragment_ViewBinding(final ListProductLiveFragment target, View source) {
    this.target = target;

    View view;
    target.rcvProduct = Utils.findRequiredViewAsType(source, R.id.product_rcv, "field 'rcvProduct'", RecyclerView.class);
    target.mNoProdudtcTv = Utils.findRequiredViewAsType(source, R.id.tvNoProducts, "field 'mNoProdudtcTv'", GhtkTextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.action_close_iv, "method 'back'");
    view7f0a00f9 = view;
    // The debouncing listener drops a click that follows another too quickly, so a double tap does
    // not call back twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ListProductLiveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvProduct = null;
    target.mNoProdudtcTv = null;
    target.refreshLayout = null;

    view7f0a00f9.setOnClickListener(null);
    view7f0a00f9 = null;
  }
}
