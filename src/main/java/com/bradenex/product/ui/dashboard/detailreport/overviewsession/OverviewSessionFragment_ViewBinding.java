/*
 * Binds the views for OverviewSessionFragment in the ButterKnife style. The constructor looks up
 * each view by id, stores it in the fragment's package-visible fields and wires the close icon to
 * close(). unbind() clears the fields and the listener, and it may run only once per binding.
 */
package com.bradenex.product.ui.dashboard.detailreport.overviewsession;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkTextView;

public class OverviewSessionFragment_ViewBinding implements Unbinder {
  private OverviewSessionFragment target;

  /**
   * Keeps the close icon so unbind can detach its click listener.
   */
  private View view1990;

  public OverviewSessionFragment_ViewBinding(final OverviewSessionFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has a different
    // type; the quoted text names the field in that error.
    target.mProductInSessionOverviewRV = Utils.findRequiredViewAsType(source, R.id.rcv_product, "field 'mProductInSessionOverviewRV'", RecyclerView.class);
    target.mSessionIdTV = Utils.findRequiredViewAsType(source, R.id.txt_session_id, "field 'mSessionIdTV'", GhtkTextView.class);
    target.mWarehouseNameTV = Utils.findRequiredViewAsType(source, R.id.txt_warehouse, "field 'mWarehouseNameTV'", GhtkTextView.class);
    target.mTimeTV = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'mTimeTV'", GhtkTextView.class);
    target.mAmountValueTV = Utils.findRequiredViewAsType(source, R.id.txt_amount_value, "field 'mAmountValueTV'", GhtkTextView.class);
    target.mLeftoverTV = Utils.findRequiredViewAsType(source, R.id.txt_leftover, "field 'mLeftoverTV'", GhtkTextView.class);
    target.mRedundantTV = Utils.findRequiredViewAsType(source, R.id.txt_redundant, "field 'mRedundantTV'", GhtkTextView.class);
    target.mBreakProductTV = Utils.findRequiredViewAsType(source, R.id.txt_break_product, "field 'mBreakProductTV'", GhtkTextView.class);
    view = Utils.findRequiredView(source, R.id.close_iv, "method 'close'");
    view1990 = view;
    // DebouncingOnClickListener ignores clicks that come in rapid succession, so a double tap does
    // not call close twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    OverviewSessionFragment target = this.target;
    // A null target means unbind already ran; a second call fails here rather than clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProductInSessionOverviewRV = null;
    target.mSessionIdTV = null;
    target.mWarehouseNameTV = null;
    target.mTimeTV = null;
    target.mAmountValueTV = null;
    target.mLeftoverTV = null;
    target.mRedundantTV = null;
    target.mBreakProductTV = null;

    // Removing the listener drops the anonymous class's reference to the fragment, so the view no
    // longer keeps it reachable.
    view1990.setOnClickListener(null);
    view1990 = null;
  }
}
