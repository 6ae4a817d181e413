/*
 * Connects a hub row holder to its name text and bottom divider, found in the row view by id, and
 * clears both on unbind.
 */
package com.bradenex.product.ui.newproduct.step2.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkTextView;

public class ListHubResponseAdapter$VH_ViewBinding implements Unbinder {
  private ListHubResponseAdapter.VH target;

  @UiThread
  public ListHubResponseAdapter$VH_ViewBinding(ListHubResponseAdapter.VH target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has the wrong type.
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", GhtkTextView.class);
    target.mBottomLineView = Utils.findRequiredView(source, R.id.bottom_line_view, "field 'mBottomLineView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ListHubResponseAdapter.VH target = this.target;
    // A second unbind throws; each binding is released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameTv = null;
    target.mBottomLineView = null;
  }
}
