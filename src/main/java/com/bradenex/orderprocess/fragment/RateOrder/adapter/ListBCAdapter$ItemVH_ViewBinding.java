/*
 * Sets the textName field of a ListBCAdapter.ItemVH to the GhtkTextView with id textName under the
 * row view, and clears it on unbind; unbind throws if the binding is already cleared.
 */
package com.bradenex.orderprocess.fragment.RateOrder.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public class ListBCAdapter$ItemVH_ViewBinding implements Unbinder {
  private ListBCAdapter.ItemVH target;

  @UiThread
  public ListBCAdapter$ItemVH_ViewBinding(ListBCAdapter.ItemVH target, View source) {
    this.target = target;

    target.textName = Utils.findRequiredViewAsType(source, R.id.textName, "field 'textName'", GhtkTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListBCAdapter.ItemVH target = this.target;
    // The target reference doubles as the bound flag.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textName = null;
  }
}
