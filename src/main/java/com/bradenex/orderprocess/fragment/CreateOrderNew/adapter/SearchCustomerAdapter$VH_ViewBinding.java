/*
 * Binds txt_phone of a SearchCustomerAdapter.VH to the row's view, failing if that id is missing
 * or not a GhtkTextView; unbind clears it again.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public class SearchCustomerAdapter$VH_ViewBinding implements Unbinder {
  private SearchCustomerAdapter.VH target;

  public SearchCustomerAdapter$VH_ViewBinding(SearchCustomerAdapter.VH target, View source) {
    this.target = target;

    target.txt_phone = Utils.findRequiredViewAsType(source, R.id.txt_phone, "field 'txt_phone'", GhtkTextView.class);
  }

  @Override
  public void unbind() {
    SearchCustomerAdapter.VH target = this.target;
    // Unbinding twice throws, because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_phone = null;
  }
}
