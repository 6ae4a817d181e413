/*
 * Wires a WarehouseAdapter row holder to its views. The constructor finds the name text, the
 * bottom divider and the tick image by id and stores them in the holder, and unbind sets those
 * fields back to null.
 */
package com.bradenex.product.ui.dashboard.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkTextView;

public class WarehouseAdapter$WareHouseVH_ViewBinding implements Unbinder {
  private WarehouseAdapter.WareHouseVH target;

  @UiThread
  public WarehouseAdapter$WareHouseVH_ViewBinding(WarehouseAdapter.WareHouseVH target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row, with a message naming the field.
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", GhtkTextView.class);
    target.mBottomLineView = Utils.findRequiredView(source, R.id.bottom_line_view, "field 'mBottomLineView'");
    target.icChecked = Utils.findRequiredViewAsType(source, R.id.ic_check_iv, "field 'icChecked'", ImageView.class);
  }

  @Override
  public void unbind() {
    WarehouseAdapter.WareHouseVH target = this.target;
    // Calling unbind twice throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameTv = null;
    target.mBottomLineView = null;
    target.icChecked = null;
  }
}
