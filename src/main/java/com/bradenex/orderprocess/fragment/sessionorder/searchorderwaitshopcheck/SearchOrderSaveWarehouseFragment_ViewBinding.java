/*
 * Binds the dialog's view fields by resource id from the inflated layout and wires the close,
 * search and delete buttons to their handler methods. Each lookup is required, so a missing or
 * wrongly typed view fails at bind time rather than later as a null. The three click targets are
 * kept in fields so that unbind can detach their listeners. unbind nulls every bound field on the
 * fragment and may run only once.
 */
package com.bradenex.orderprocess.fragment.sessionorder.searchorderwaitshopcheck;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.GhtkCheckBox;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public class SearchOrderSaveWarehouseFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared and makes a second unbind throw.
   */
  private SearchOrderSaveWarehouseFragment target;

  /**
   * Holds the btnClose view, kept only so unbind can remove its click listener.
   */
  private View view7575;

  /**
   * Holds the btnSearch view, kept for the same reason.
   */
  private View view7645;

  /**
   * Holds the btnDelete view, kept for the same reason.
   */
  private View view7584;

  @UiThread
  public SearchOrderSaveWarehouseFragment_ViewBinding(final SearchOrderSaveWarehouseFragment target,
      View source) {
    this.target = target;

    View view;
    // Buttons and plain containers are bound as View, while text, list and checkbox fields use the
    // typed lookup, which fails if the view has another class.
    target.btnReDeliver = Utils.findRequiredView(source, R.id.btnReDeliver, "field 'btnReDeliver'");
    target.btnReturnShop = Utils.findRequiredView(source, R.id.btnReturnShop, "field 'btnReturnShop'");
    target.btnUrgeDelivery = Utils.findRequiredView(source, R.id.btnUrgeDelivery, "field 'btnUrgeDelivery'");
    target.txtReDeliver = Utils.findRequiredViewAsType(source, R.id.txtReDeliver, "field 'txtReDeliver'", TextView.class);
    target.txtReturnShop = Utils.findRequiredViewAsType(source, R.id.txtReturnShop, "field 'txtReturnShop'", TextView.class);
    target.txtUrgeDelivery = Utils.findRequiredViewAsType(source, R.id.txtUrgeDelivery, "field 'txtUrgeDelivery'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.listOrders = Utils.findRequiredViewAsType(source, R.id.listOrders, "field 'listOrders'", RecyclerView.class);
    target.cbSelectAll = Utils.findRequiredViewAsType(source, R.id.cbSelectAll, "field 'cbSelectAll'", GhtkCheckBox.class);
    target.txtEmptyData = Utils.findRequiredViewAsType(source, R.id.txtEmptyData, "field 'txtEmptyData'", TextView.class);
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.txtCount, "field 'txtCount'", TextView.class);
    target.viewTitle = Utils.findRequiredView(source, R.id.viewTitle, "field 'viewTitle'");
    target.viewSearch = Utils.findRequiredView(source, R.id.viewSearch, "field 'viewSearch'");
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_package_tracking_detail_txt_title, "field 'txtTitle'", GhtkTextView.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", GhtkEditText.class);
    target.imageClearTextSearch = Utils.findRequiredView(source, R.id.imageClearTextSearch, "field 'imageClearTextSearch'");
    target.ivLoading = Utils.findRequiredViewAsType(source, R.id.ivLoading, "field 'ivLoading'", ImageView.class);
    target.viewReturnShop = Utils.findRequiredView(source, R.id.viewReturnShop, "field 'viewReturnShop'");
    target.viewReReturnShop = Utils.findRequiredView(source, R.id.viewReReturnShop, "field 'viewReReturnShop'");
    target.btnReReturnShop = Utils.findRequiredView(source, R.id.btnReReturnShop, "field 'btnReReturnShop'");
    target.txtReReturnShop = Utils.findRequiredViewAsType(source, R.id.txtReReturnShop, "field 'txtReReturnShop'", TextView.class);
    target.btnDontReturn = Utils.findRequiredView(source, R.id.btnDontReturn, "field 'btnDontReturn'");
    target.txtDontReturn = Utils.findRequiredViewAsType(source, R.id.txtDontReturn, "field 'txtDontReturn'", TextView.class);
    // The description string names the target method and appears in the error if the id is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'closePopup'");
    view7575 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap runs closePopup once.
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
  @CallSuper
  public void unbind() {
    SearchOrderSaveWarehouseFragment target = this.target;
    // A second call fails here instead of clearing fields that may already belong to a new
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the guard above trips even if nulling the fields
    // fails partway.
    this.target = null;

    target.btnReDeliver = null;
    target.btnReturnShop = null;
    target.btnUrgeDelivery = null;
    target.txtReDeliver = null;
    target.txtReturnShop = null;
    target.txtUrgeDelivery = null;
    target.refreshLayout = null;
    target.listOrders = null;
    target.cbSelectAll = null;
    target.txtEmptyData = null;
    target.txtCount = null;
    target.viewTitle = null;
    target.viewSearch = null;
    target.txtTitle = null;
    target.edtSearch = null;
    target.imageClearTextSearch = null;
    target.ivLoading = null;
    target.viewReturnShop = null;
    target.viewReReturnShop = null;
    target.btnReReturnShop = null;
    target.txtReReturnShop = null;
    target.btnDontReturn = null;
    target.txtDontReturn = null;

    // Removing the listeners drops each view's reference to the fragment through the anonymous
    // click handlers.
    view7575.setOnClickListener(null);
    view7575 = null;
    view7645.setOnClickListener(null);
    view7645 = null;
    view7584.setOnClickListener(null);
    view7584 = null;
  }
}
