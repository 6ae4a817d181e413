/*
 * Connects the search dialog's fields to views in the inflated layout and hooks up its click
 * handlers. The constructor looks up each view by id. A missing id, or a view of the wrong type,
 * makes the lookup throw at bind time rather than later. It then assigns the views to the
 * fragment's fields and sets debouncing click listeners that call closePopup, actionSearch and
 * actionDelete. unbind reverses this by clearing the fragment's fields and detaching the three
 * listeners.
 */
package com.bradenex.orderprocess.fragment.sessionorder.search;

import android.view.View;
import android.widget.ImageView;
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

public class SearchOrderReturnFragment_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the fragment's fields; it is set to null once unbind has run.
   */
  private SearchOrderReturnFragment target;

  /**
   * The clickable views are kept so unbind can remove their listeners; the fragment has no fields
   * for them.
   */
  private View btnCloseView;

  private View btnSearchView;

  private View btnDeleteView;

  public SearchOrderReturnFragment_ViewBinding(final SearchOrderReturnFragment target,
      View source) {
    this.target = target;

    View view;
    // The description strings appear only in the exception thrown when a view is missing; they
    // must keep naming the matching field.
    target.btnConfirm = Utils.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm'");
    target.txtConfirm = Utils.findRequiredViewAsType(source, R.id.txtConfirm, "field 'txtConfirm'", TextView.class);
    target.btnNoReturn = Utils.findRequiredView(source, R.id.btnNoReturn, "field 'btnNoReturn'");
    target.txtNoReturn = Utils.findRequiredViewAsType(source, R.id.txtNoReturn, "field 'txtNoReturn'", TextView.class);
    target.btnSendRequest = Utils.findRequiredView(source, R.id.btnSendRequest, "field 'btnSendRequest'");
    target.btnRate = Utils.findRequiredView(source, R.id.btnRate, "field 'btnRate'");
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
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'closePopup'");
    btnCloseView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a double tap cannot close or toggle twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.closePopup();
      }
    });
    // Clicking the search button calls actionSearch, the same method initView uses to open in
    // search mode.
    view = Utils.findRequiredView(source, R.id.btnSearch, "method 'actionSearch'");
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.actionSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDelete, "method 'actionDelete'");
    btnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.actionDelete();
      }
    });
  }

  @Override
  public void unbind() {
    SearchOrderReturnFragment target = this.target;
    // A second unbind call throws instead of silently doing nothing, because target is already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field stops the fragment from keeping the old view tree alive after it is
    // destroyed.
    target.btnConfirm = null;
    target.txtConfirm = null;
    target.btnNoReturn = null;
    target.txtNoReturn = null;
    target.btnSendRequest = null;
    target.btnRate = null;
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

    // Listeners are removed before the references are dropped, so the destroyed views no longer
    // call the fragment.
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
  }
}
