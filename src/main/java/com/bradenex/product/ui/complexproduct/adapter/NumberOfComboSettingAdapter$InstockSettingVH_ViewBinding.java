/*
 * Binds the seven child views of a combo in-stock settings row into the holder's fields, and
 * clears them again in unbind. The constructor looks up each view in the inflated row by id and
 * stores it on the holder. unbind then nulls the holder reference and every field. Each instance
 * can be unbound only once.
 */
package com.bradenex.product.ui.complexproduct.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkTextView;

public class NumberOfComboSettingAdapter$InstockSettingVH_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is set to null by unbind, which also marks this binding as spent.
   */
  private NumberOfComboSettingAdapter.InstockSettingVH target;

  public NumberOfComboSettingAdapter$InstockSettingVH_ViewBinding(
      NumberOfComboSettingAdapter.InstockSettingVH target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if the id is missing or the view has another
    // type. The quoted field name is used in that error message.
    target.mPickQuanlityProductLL = Utils.findRequiredViewAsType(source, R.id.pick_quanlity_product_ll, "field 'mPickQuanlityProductLL'", LinearLayout.class);
    target.mPickWarehouseNameLL = Utils.findRequiredViewAsType(source, R.id.pick_warehouse_name_ll, "field 'mPickWarehouseNameLL'", LinearLayout.class);
    target.mWarehouseNameTV = Utils.findRequiredViewAsType(source, R.id.warehouse_name_tv, "field 'mWarehouseNameTV'", GhtkTextView.class);
    target.mActionShowOtherWarehouseIV = Utils.findRequiredViewAsType(source, R.id.action_show_other_warehouse_iv, "field 'mActionShowOtherWarehouseIV'", ImageView.class);
    target.mWarningViewTV = Utils.findRequiredViewAsType(source, R.id.warning_view_tv, "field 'mWarningViewTV'", GhtkTextView.class);
    target.mListProductRV = Utils.findRequiredViewAsType(source, R.id.list_product_rv, "field 'mListProductRV'", RecyclerView.class);
    target.mQuanlityComboTV = Utils.findRequiredViewAsType(source, R.id.quanlity_combo_tv, "field 'mQuanlityComboTV'", GhtkTextView.class);
  }

  @Override
  public void unbind() {
    NumberOfComboSettingAdapter.InstockSettingVH target = this.target;
    // A second unbind call throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so that a repeat call hits the guard above.
    this.target = null;

    target.mPickQuanlityProductLL = null;
    target.mPickWarehouseNameLL = null;
    target.mWarehouseNameTV = null;
    target.mActionShowOtherWarehouseIV = null;
    target.mWarningViewTV = null;
    target.mListProductRV = null;
    target.mQuanlityComboTV = null;
  }
}
