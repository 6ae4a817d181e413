/*
 * Wires a warehouse row holder to its inflated row: the constructor finds the name text, divider
 * line and check icon by id and stores them on the holder, and unbind releases them again.
 */
package com.bradenex.product.ui.complexproduct.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkTextView;

public class WarehouseInComboAdapter$WareHouseVH_ViewBinding implements Unbinder {
  private WarehouseInComboAdapter.WareHouseVH target;

  @UiThread
  public WarehouseInComboAdapter$WareHouseVH_ViewBinding(WarehouseInComboAdapter.WareHouseVH target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout, so the layout must keep all
    // three views.
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", GhtkTextView.class);
    target.mBottomLineView = Utils.findRequiredView(source, R.id.bottom_line_view, "field 'mBottomLineView'");
    target.icChecked = Utils.findRequiredViewAsType(source, R.id.ic_check_iv, "field 'icChecked'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WarehouseInComboAdapter.WareHouseVH target = this.target;
    // A second unbind throws, because the first one has already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameTv = null;
    target.mBottomLineView = null;
    target.icChecked = null;
  }
}
