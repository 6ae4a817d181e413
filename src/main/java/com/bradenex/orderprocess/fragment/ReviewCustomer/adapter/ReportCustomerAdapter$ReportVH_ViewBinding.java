/*
 * Connects a ReportVH holder to the icon, three text views and arrow image of a report row, and
 * releases them later. The constructor finds each required view by id under the root view, casts
 * it and assigns it to the holder field. unbind nulls the same fields and may run only once.
 */
package com.bradenex.orderprocess.fragment.ReviewCustomer.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public class ReportCustomerAdapter$ReportVH_ViewBinding implements Unbinder {
  /**
   * The bound holder. unbind sets it to null, and that is what detects a second unbind.
   */
  private ReportCustomerAdapter.ReportVH target;

  @UiThread
  public ReportCustomerAdapter$ReportVH_ViewBinding(ReportCustomerAdapter.ReportVH target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is absent or the view has
    // a different type. The layout and the holder's field types must match.
    target.mTypeReportIV = Utils.findRequiredViewAsType(source, R.id.type_report_iv, "field 'mTypeReportIV'", ImageView.class);
    target.mInfoReportTV = Utils.findRequiredViewAsType(source, R.id.info_report_tv, "field 'mInfoReportTV'", GhtkTextView.class);
    target.mDescriptionReportTV = Utils.findRequiredViewAsType(source, R.id.description_report_tv, "field 'mDescriptionReportTV'", GhtkTextView.class);
    target.mNoteEdtContentTV = Utils.findRequiredViewAsType(source, R.id.note_edt_content_tv, "field 'mNoteEdtContentTV'", GhtkTextView.class);
    target.mArrowViewIV = Utils.findRequiredViewAsType(source, R.id.arrow_view_iv, "field 'mArrowViewIV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportCustomerAdapter.ReportVH target = this.target;
    // A second unbind throws instead of silently clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTypeReportIV = null;
    target.mInfoReportTV = null;
    target.mDescriptionReportTV = null;
    target.mNoteEdtContentTV = null;
    target.mArrowViewIV = null;
  }
}
