/*
 * Connects the export-success dialog to its layout: the two text views are assigned to the
 * dialog's fields, and taps on the close row and the open-email row are forwarded to closePopup
 * and openEmail. The two clicked views are kept here so that unbind can detach their listeners;
 * unbind works only once.
 */
package com.bradenex.orderprocess.fragment.ExportExcel;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;

public class ExportExcelSuccessDialogFragment_ViewBinding implements Unbinder {
  private ExportExcelSuccessDialogFragment target;

  private View view7f0a0178;

  private View view7f0a01ea;

  public ExportExcelSuccessDialogFragment_ViewBinding(
      final ExportExcelSuccessDialogFragment target, View source) {
    this.target = target;

    View view;
    // Both text views are required; if either id is missing, ButterKnife throws
    // IllegalStateException naming the field.
    target.mExportEmailTv = Utils.findRequiredViewAsType(source, R.id.export_email_tv, "field 'mExportEmailTv'", TextView.class);
    target.mPackageCountTv = Utils.findRequiredViewAsType(source, R.id.package_count_tv, "field 'mPackageCountTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close_popup_ll, "method 'closePopup'");
    view7f0a0178 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closePopup();
      }
    });
    view = Utils.findRequiredView(source, R.id.open_email_ll, "method 'openEmail'");
    view7f0a01ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openEmail();
      }
    });
  }

  @Override
  public void unbind() {
    ExportExcelSuccessDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mExportEmailTv = null;
    target.mPackageCountTv = null;

    // The listeners capture the dialog, so they are removed before the references are dropped;
    // otherwise a view that outlives the binding would keep the dialog reachable.
    view7f0a0178.setOnClickListener(null);
    view7f0a0178 = null;
    view7f0a01ea.setOnClickListener(null);
    view7f0a01ea = null;
  }
}
