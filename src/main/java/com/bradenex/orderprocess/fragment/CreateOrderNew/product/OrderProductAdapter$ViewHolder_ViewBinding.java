/*
 * Connects each view field of an OrderProductAdapter.ViewHolder to its view in the row layout, and
 * clears those fields again. The constructor looks up every id under the given source view with
 * ButterKnife's Utils, which throws when a required view is missing or has the wrong type. unbind
 * nulls the same fields and may run only once per binding.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew.product;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public class OrderProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderProductAdapter.ViewHolder target;

  /**
   * Each lookup passes a description naming the field, which is used in the error when the id is
   * absent. rowOrderTv, rootView, rlOrderName and rlCombo are taken as plain Views with no type
   * check.
   */
  public OrderProductAdapter$ViewHolder_ViewBinding(OrderProductAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // rowOrderTv is bound to the row_order_info_package_bt_delete id, the view the adapter uses to
    // add or remove rows.
    target.rowOrderTv = Utils.findRequiredView(source, R.id.row_order_info_package_bt_delete, "field 'rowOrderTv'");
    target.icPlus = Utils.findRequiredViewAsType(source, R.id.icPlus, "field 'icPlus'", ImageView.class);
    target.icClose = Utils.findRequiredViewAsType(source, R.id.icClose, "field 'icClose'", ImageView.class);
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'nameEt'", GhtkEditText.class);
    target.weightEt = Utils.findRequiredViewAsType(source, R.id.edit_weight, "field 'weightEt'", GhtkEditText.class);
    target.quantityEt = Utils.findRequiredViewAsType(source, R.id.edit_quantity, "field 'quantityEt'", GhtkEditText.class);
    target.CountTv = Utils.findRequiredViewAsType(source, R.id.txt_order, "field 'CountTv'", GhtkTextView.class);
    target.ivLoadingNameEt = Utils.findRequiredViewAsType(source, R.id.ivLoadingNameEt, "field 'ivLoadingNameEt'", ImageView.class);
    target.clearNameEt = Utils.findRequiredViewAsType(source, R.id.clearName, "field 'clearNameEt'", ImageView.class);
    target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
    target.rlOrderName = Utils.findRequiredView(source, R.id.rlOrderName, "field 'rlOrderName'");
    target.rlCombo = Utils.findRequiredView(source, R.id.combo, "field 'rlCombo'");
    target.ivProduct = Utils.findRequiredViewAsType(source, R.id.ivProduct, "field 'ivProduct'", CircleImageView.class);
    target.tvNoImage = Utils.findRequiredViewAsType(source, R.id.tvNoImage, "field 'tvNoImage'", GhtkTextView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field is nulled first, so a second unbind finds null
    // and throws instead of clearing twice.
    OrderProductAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rowOrderTv = null;
    target.icPlus = null;
    target.icClose = null;
    target.nameEt = null;
    target.weightEt = null;
    target.quantityEt = null;
    target.CountTv = null;
    target.ivLoadingNameEt = null;
    target.clearNameEt = null;
    target.rootView = null;
    target.rlOrderName = null;
    target.rlCombo = null;
    target.ivProduct = null;
    target.tvNoImage = null;
  }
}
