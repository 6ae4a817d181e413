/*
 * Connects each bound field of ListOrderInSessionFragment to its view by resource id, and attaches
 * click handlers that call closePopup, actionSearch and actionDelete. The constructor does all of
 * this in one pass over the given root view. unbind undoes it: it nulls every field, removes the
 * three listeners and leaves the object unusable for a second unbind. The three click views are
 * kept in fields only so that unbind can remove their listeners.
 */
package com.bradenex.orderprocess.fragment.sessionorder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.GhtkCheckBox;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public class ListOrderInSessionFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and its null value is also how a repeated unbind is detected.
   */
  private ListOrderInSessionFragment target;

  /**
   * These three fields keep the views that received click listeners, so unbind can detach exactly
   * those listeners.
   */
  private View view7575;

  private View view7645;

  private View view7584;

  public ListOrderInSessionFragment_ViewBinding(final ListOrderInSessionFragment target,
      View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw. The quoted description names the field or method
    // in that error.
    target.btnConfirm = Utils.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm'");
    target.txtConfirm = Utils.findRequiredViewAsType(source, R.id.txtConfirm, "field 'txtConfirm'", TextView.class);
    target.btnSendRequest = Utils.findRequiredView(source, R.id.btnSendRequest, "field 'btnSendRequest'");
    target.btnRate = Utils.findRequiredView(source, R.id.btnRate, "field 'btnRate'");
    target.btnNoReturn = Utils.findRequiredView(source, R.id.btnNoReturn, "field 'btnNoReturn'");
    target.txtNoReturn = Utils.findRequiredViewAsType(source, R.id.txtNoReturn, "field 'txtNoReturn'", TextView.class);
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.txtCount, "field 'txtCount'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.listOrders = Utils.findRequiredViewAsType(source, R.id.listOrders, "field 'listOrders'", RecyclerView.class);
    target.cbSelectAll = Utils.findRequiredViewAsType(source, R.id.cbSelectAll, "field 'cbSelectAll'", GhtkCheckBox.class);
    target.txtEmptyData = Utils.findRequiredViewAsType(source, R.id.txtEmptyData, "field 'txtEmptyData'", TextView.class);
    target.viewTitle = Utils.findRequiredView(source, R.id.viewTitle, "field 'viewTitle'");
    target.viewSearch = Utils.findRequiredView(source, R.id.viewSearch, "field 'viewSearch'");
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_package_tracking_detail_txt_title, "field 'txtTitle'", GhtkTextView.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", GhtkEditText.class);
    target.imageClearTextSearch = Utils.findRequiredView(source, R.id.imageClearTextSearch, "field 'imageClearTextSearch'");
    target.rlConfirm = Utils.findRequiredViewAsType(source, R.id.rl_confirm, "field 'rlConfirm'", RelativeLayout.class);
    // The close, search and delete buttons get only listeners, not fields on the fragment.
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'closePopup'");
    view7575 = view;
    // DebouncingOnClickListener ignores a click that comes in right after another one, so a double
    // tap closes the popup only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closePopup();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSearch, "method 'actionSearch'");
    view7645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDelete, "method 'actionDelete'");
    view7584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionDelete();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be nulled before the fragment's fields are cleared.
    ListOrderInSessionFragment target = this.target;
    // A second call finds target already null and fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnConfirm = null;
    target.txtConfirm = null;
    target.btnSendRequest = null;
    target.btnRate = null;
    target.btnNoReturn = null;
    target.txtNoReturn = null;
    target.txtCount = null;
    target.refreshLayout = null;
    target.listOrders = null;
    target.cbSelectAll = null;
    target.txtEmptyData = null;
    target.viewTitle = null;
    target.viewSearch = null;
    target.txtTitle = null;
    target.edtSearch = null;
    target.imageClearTextSearch = null;
    target.rlConfirm = null;

    // Removing the listeners stops the views from keeping a reference back to the fragment.
    view7575.setOnClickListener(null);
    view7575 = null;
    view7645.setOnClickListener(null);
    view7645 = null;
    view7584.setOnClickListener(null);
    view7584 = null;
  }
}
