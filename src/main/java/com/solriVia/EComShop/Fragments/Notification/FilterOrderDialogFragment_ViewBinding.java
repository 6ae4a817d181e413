/*
 * Connects the dialog's annotated fields and click handlers to views in its inflated layout, and
 * undoes both on unbind. The constructor looks up each required view by id, casts it to the
 * field's type and assigns it to the target. It also attaches debounced click listeners that call
 * showDialog, close and filter. unbind clears the fields and listeners, so it can run only once
 * per binding.
 */
package com.solriVia.EComShop.Fragments.Notification;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solriVia.EComShop.R;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkSpinner;
import com.bradenex.ui.views.GhtkTextView;

public class FilterOrderDialogFragment_ViewBinding implements Unbinder {
  private FilterOrderDialogFragment target;

  /**
   * Kept only so unbind can detach the listeners from these three clickable views.
   */
  private View stationSelectedView;
  private View clearView;
  private View submitView;

  public FilterOrderDialogFragment_ViewBinding(FilterOrderDialogFragment target, View view) {
    this.target = target;

    // One view serves as both a bound field and a click target; the description string names both.
    View view1 = Utils.findRequiredView(view, R.id.fragment_dialog_filter_package_txt_station_selected, "field 'mFilterPkgStationSelectedTv' and method 'showDialog'");
    target.mFilterPkgStationSelectedTv = Utils.castView(view1, R.id.fragment_dialog_filter_package_txt_station_selected, "field 'mFilterPkgStationSelectedTv'", GhtkTextView.class);
    this.stationSelectedView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showDialog();
      }
    });
    target.mIcPkgStatusIv = Utils.findRequiredViewAsType(view, R.id.fragment_dialog_filter_package_icon_package_status, "field 'mIcPkgStatusIv'", ImageView.class);
    target.mStatioSpn = Utils.findRequiredViewAsType(view, R.id.stationSpin, "field 'mStatioSpn'", GhtkSpinner.class);
    target.mFilterPkgNameEdt = Utils.findRequiredViewAsType(view, R.id.fragment_dialog_filter_package_edt_pkgname, "field 'mFilterPkgNameEdt'", GhtkEditText.class);
    target.mFilterPkgIdEdt = Utils.findRequiredViewAsType(view, R.id.fragment_dialog_filter_package_edt_packageId, "field 'mFilterPkgIdEdt'", GhtkEditText.class);
    target.mFilterPkgTelEdt = Utils.findRequiredViewAsType(view, R.id.fragment_dialog_filter_package_edt_tel, "field 'mFilterPkgTelEdt'", GhtkEditText.class);
    target.mFilterCusNameEdt = Utils.findRequiredViewAsType(view, R.id.fragment_dialog_filter_package_edt_name, "field 'mFilterCusNameEdt'", GhtkEditText.class);
    target.mFromPickMoneyEdt = Utils.findRequiredViewAsType(view, R.id.from_pick_money_edt, "field 'mFromPickMoneyEdt'", GhtkEditText.class);
    target.mToPickMoneyEdt = Utils.findRequiredViewAsType(view, R.id.to_pick_money_edt, "field 'mToPickMoneyEdt'", GhtkEditText.class);
    View view2 = Utils.findRequiredView(view, R.id.fragment_dialog_filter_package_ll_clear, "method 'close'");
    this.clearView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.close();
      }
    });
    View view3 = Utils.findRequiredView(view, R.id.fragment_dialog_filter_package_btn_submit, "method 'filter'");
    this.submitView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.filter();
      }
    });
  }

  @Override
  public void unbind() {
    FilterOrderDialogFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes later calls fail fast, even though the remaining steps still use
    // the local copy.
    this.target = null;

    target.mFilterPkgStationSelectedTv = null;
    target.mIcPkgStatusIv = null;
    target.mStatioSpn = null;
    target.mFilterPkgNameEdt = null;
    target.mFilterPkgIdEdt = null;
    target.mFilterPkgTelEdt = null;
    target.mFilterCusNameEdt = null;
    target.mFromPickMoneyEdt = null;
    target.mToPickMoneyEdt = null;

    // Removing the listeners drops their references to the dialog held by the views.
    stationSelectedView.setOnClickListener(null);
    stationSelectedView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
