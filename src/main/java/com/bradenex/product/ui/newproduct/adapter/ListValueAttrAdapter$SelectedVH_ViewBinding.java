/*
 * Binds a selected-value holder by looking up the required view with id rvContent in its row and
 * assigning it to the holder's viewSE field. unbind() clears that field once, and a repeated call
 * throws.
 */
package com.bradenex.product.ui.newproduct.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.product.R;

public class ListValueAttrAdapter$SelectedVH_ViewBinding implements Unbinder {
  private ListValueAttrAdapter.SelectedVH target;

  @UiThread
  public ListValueAttrAdapter$SelectedVH_ViewBinding(ListValueAttrAdapter.SelectedVH target,
      View source) {
    this.target = target;

    target.viewSE = Utils.findRequiredView(source, R.id.rvContent, "field 'viewSE'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ListValueAttrAdapter.SelectedVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewSE = null;
  }
}
