/*
 * Binds an unselected-value holder by looking up the required view with id rootView in its row and
 * assigning it to viewUnSE. unbind() clears that field and the stored holder, so a second call
 * throws IllegalStateException.
 */
package com.bradenex.product.ui.newproduct.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.product.R;

public class ListValueAttrAdapter$UnSelectedVH_ViewBinding implements Unbinder {
  private ListValueAttrAdapter.UnSelectedVH target;

  @UiThread
  public ListValueAttrAdapter$UnSelectedVH_ViewBinding(ListValueAttrAdapter.UnSelectedVH target,
      View source) {
    this.target = target;

    target.viewUnSE = Utils.findRequiredView(source, R.id.rootView, "field 'viewUnSE'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ListValueAttrAdapter.UnSelectedVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewUnSE = null;
  }
}
