/*
 * Connects each view field of OnlyPickMoneyAdapter.ViewHolder to its child in the row layout, and
 * later releases those fields. The constructor looks up every field by resource id in the source
 * view through ButterKnife's Utils. A lookup fails with the quoted field name in its message when
 * the view is missing or, for typed lookups, has another type. unbind nulls the same fields and
 * may run only once per binding.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.CustomSpinner;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public class OnlyPickMoneyAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It is set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private OnlyPickMoneyAdapter.ViewHolder target;

  @UiThread
  public OnlyPickMoneyAdapter$ViewHolder_ViewBinding(OnlyPickMoneyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // rowOrderTv is kept as a plain View, so any view type under the delete-button id is accepted.
    // The adapter uses it as the row's add or remove button.
    target.rowOrderTv = Utils.findRequiredView(source, R.id.row_order_info_package_bt_delete, "field 'rowOrderTv'");
    target.icPlus = Utils.findRequiredViewAsType(source, R.id.icPlus, "field 'icPlus'", ImageView.class);
    target.icClose = Utils.findRequiredViewAsType(source, R.id.icClose, "field 'icClose'", ImageView.class);
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'nameEt'", GhtkEditText.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.moneyEt = Utils.findRequiredViewAsType(source, R.id.editMoney, "field 'moneyEt'", GhtkEditText.class);
    target.CountTv = Utils.findRequiredViewAsType(source, R.id.txt_order, "field 'CountTv'", GhtkTextView.class);
    target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
    target.rlOrderName = Utils.findRequiredView(source, R.id.rlOrderName, "field 'rlOrderName'");
    target.clearNameEt = Utils.findRequiredViewAsType(source, R.id.clearName, "field 'clearNameEt'", ImageView.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", CustomSpinner.class);
    target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", GhtkTextView.class);
    target.iconArrow = Utils.findRequiredViewAsType(source, R.id.iconArrow, "field 'iconArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlyPickMoneyAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rowOrderTv = null;
    target.icPlus = null;
    target.icClose = null;
    target.nameEt = null;
    target.tvTime = null;
    target.moneyEt = null;
    target.CountTv = null;
    target.rootView = null;
    target.rlOrderName = null;
    target.clearNameEt = null;
    target.spinner = null;
    target.txt_name = null;
    target.iconArrow = null;
  }
}
