/*
 * Attaches ListCustomerFragment's view fields and its close-button handler to a layout's views,
 * and detaches them again. The constructor looks up every view by id with the required-view
 * helpers, which throw if a view is missing or has the wrong type. unbind nulls the fields and
 * removes the click listener, and a second call throws.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.listcustomer;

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

public class ListCustomerFragment_ViewBinding implements Unbinder {
  private ListCustomerFragment target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View view7f0a003c;

  @UiThread
  public ListCustomerFragment_ViewBinding(final ListCustomerFragment target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rcvCustomer = Utils.findRequiredViewAsType(source, R.id.rcv_customer, "field 'rcvCustomer'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", GhtkTextView.class);
    view = Utils.findRequiredView(source, R.id.action_close_iv, "method 'close'");
    view7f0a003c = view;
    // The debouncing listener ignores repeat clicks until it resets, so a quick double tap calls
    // close only once.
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
    ListCustomerFragment target = this.target;
    // A null target means unbind already ran, so repeating it is treated as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rcvCustomer = null;
    target.tvTitle = null;

    view7f0a003c.setOnClickListener(null);
    view7f0a003c = null;
  }
}
