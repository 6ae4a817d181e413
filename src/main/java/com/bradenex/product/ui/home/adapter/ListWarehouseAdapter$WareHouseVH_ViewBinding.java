/*
 * Attaches a warehouse row's views to a WareHouseVH. The constructor finds the name text, bottom
 * divider and check icon by id in the row and stores them in the holder, and unbind clears them.
 * Calling unbind twice throws, since the first call drops the target reference.
 */
package com.bradenex.product.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkTextView;

public class ListWarehouseAdapter$WareHouseVH_ViewBinding implements Unbinder {
  private ListWarehouseAdapter.WareHouseVH target;

  @UiThread
  public ListWarehouseAdapter$WareHouseVH_ViewBinding(ListWarehouseAdapter.WareHouseVH target,
      View source) {
    this.target = target;

    // The quoted field name is used only to label the error when a lookup fails.
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", GhtkTextView.class);
    target.mBottomLineView = Utils.findRequiredView(source, R.id.bottom_line_view, "field 'mBottomLineView'");
    target.icChecked = Utils.findRequiredViewAsType(source, R.id.ic_check_iv, "field 'icChecked'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListWarehouseAdapter.WareHouseVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameTv = null;
    target.mBottomLineView = null;
    target.icChecked = null;
  }
}
