/*
 * Wires three views in the source layout to click handlers on a PopupBottomMore target, and can
 * undo that wiring once. The constructor looks up each view by id, keeps it in a field, and
 * attaches a debouncing listener that calls one target method. unbind clears the target first,
 * then removes each listener and drops each view reference.
 */
package com.bradenex.product.ui.dashboard.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.product.R;

public class PopupBottomMore_ViewBinding implements Unbinder {
  private PopupBottomMore target;
  private View viewExportAndImport;
  private View viewCancel;
  private View viewPrintProduct;

  public PopupBottomMore_ViewBinding(PopupBottomMore target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing from the source layout, and the quoted string
    // names the bound method in that failure.
    view = Utils.findRequiredView(source, R.id.popup_chat_detail_sheet, "method 'ShowExportAndImport'");
    viewExportAndImport = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ShowExportAndImport();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'cancle'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancle();
      }
    });
    view = Utils.findRequiredView(source, R.id.popup_chat_detail_package_info, "method 'showPrintProduct'");
    viewPrintProduct = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showPrintProduct();
      }
    });
  }

  @Override
  public void unbind() {
    // A second call finds target already null and throws, so unbinding can happen only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewExportAndImport.setOnClickListener(null);
    viewExportAndImport = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewPrintProduct.setOnClickListener(null);
    viewPrintProduct = null;
  }
}
