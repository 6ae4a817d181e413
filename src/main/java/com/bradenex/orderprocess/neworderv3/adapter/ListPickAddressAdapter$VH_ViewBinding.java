/*
 * Wires the title view of a ListPickAddressAdapter.VH for ButterKnife: the constructor takes
 * tvTitle2 from the row view into tvTitle, and unbind nulls it, once only.
 */
package com.bradenex.orderprocess.neworderv3.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public class ListPickAddressAdapter$VH_ViewBinding implements Unbinder {
  private ListPickAddressAdapter.VH target;

  public ListPickAddressAdapter$VH_ViewBinding(ListPickAddressAdapter.VH target, View source) {
    this.target = target;

    // Throws if tvTitle2 is missing from the row or is not a GhtkTextView, naming field 'tvTitle'
    // in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle2, "field 'tvTitle'", GhtkTextView.class);
  }

  @Override
  public void unbind() {
    ListPickAddressAdapter.VH target = this.target;
    // The first unbind clears target, so any later call fails here instead of repeating the
    // cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
