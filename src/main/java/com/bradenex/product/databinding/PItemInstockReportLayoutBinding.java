/*
 * Gives typed access to the views of the p_item_instock_report_layout layout through plain view
 * binding, with no data-binding machinery. inflate builds the view tree and hands its root to
 * bind. bind looks up each required child by id and throws when one is absent, so a returned
 * instance always holds non-null views. getRoot returns the ConstraintLayout that bind was given.
 */
package com.bradenex.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkTextView;

public final class PItemInstockReportLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final GhtkTextView detailReportAvaiProductTv;

  @NonNull
  public final GhtkTextView detailReportExportProductTv;

  @NonNull
  public final GhtkTextView detailReportImportProductTv;

  @NonNull
  public final LinearLayout reportAvaiLl;

  @NonNull
  public final LinearLayout reportExportLl;

  @NonNull
  public final LinearLayout reportImportLl;

  @NonNull
  public final GhtkTextView reportImportProductTv;

  @NonNull
  public final GhtkTextView reportTitleTv;

  @NonNull
  public final GhtkTextView timeTv;

  @NonNull
  public final LinearLayout titleReportLl;

  /**
   * Private so that instances only come from bind, which has already checked that every view
   * exists.
   */
  private PItemInstockReportLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull GhtkTextView detailReportAvaiProductTv,
      @NonNull GhtkTextView detailReportExportProductTv,
      @NonNull GhtkTextView detailReportImportProductTv, @NonNull LinearLayout reportAvaiLl,
      @NonNull LinearLayout reportExportLl, @NonNull LinearLayout reportImportLl,
      @NonNull GhtkTextView reportImportProductTv, @NonNull GhtkTextView reportTitleTv,
      @NonNull GhtkTextView timeTv, @NonNull LinearLayout titleReportLl) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.detailReportAvaiProductTv = detailReportAvaiProductTv;
    this.detailReportExportProductTv = detailReportExportProductTv;
    this.detailReportImportProductTv = detailReportImportProductTv;
    this.reportAvaiLl = reportAvaiLl;
    this.reportExportLl = reportExportLl;
    this.reportImportLl = reportImportLl;
    this.reportImportProductTv = reportImportProductTv;
    this.reportTitleTv = reportTitleTv;
    this.timeTv = timeTv;
    this.titleReportLl = titleReportLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PItemInstockReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent layout parameters; the caller attaches it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PItemInstockReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the parent's layout parameters on the root but leaves attaching
    // to the lines below. When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.p_item_instock_report_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so an inflated layout that lacks any required id fails the
    // same way as a bad view passed in directly.
    return bind(root);
  }

  @NonNull
  public static PItemInstockReportLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // Each lookup first stores its id, so a break out of this block leaves id naming the first
    // view that was not found. Lookups run in field-name order: if both arrow and time_tv are
    // missing, only arrow is reported.
    missingId: {
      id = R.id.arrow;
      // findChildViewById searches the root's descendants, not the root itself.
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.detail_report_avai_product_tv;
      GhtkTextView detailReportAvaiProductTv = ViewBindings.findChildViewById(rootView, id);
      if (detailReportAvaiProductTv == null) {
        break missingId;
      }

      id = R.id.detail_report_export_product_tv;
      GhtkTextView detailReportExportProductTv = ViewBindings.findChildViewById(rootView, id);
      if (detailReportExportProductTv == null) {
        break missingId;
      }

      id = R.id.detail_report_import_product_tv;
      GhtkTextView detailReportImportProductTv = ViewBindings.findChildViewById(rootView, id);
      if (detailReportImportProductTv == null) {
        break missingId;
      }

      id = R.id.report_avai_ll;
      LinearLayout reportAvaiLl = ViewBindings.findChildViewById(rootView, id);
      if (reportAvaiLl == null) {
        break missingId;
      }

      id = R.id.report_export_ll;
      LinearLayout reportExportLl = ViewBindings.findChildViewById(rootView, id);
      if (reportExportLl == null) {
        break missingId;
      }

      id = R.id.report_import_ll;
      LinearLayout reportImportLl = ViewBindings.findChildViewById(rootView, id);
      if (reportImportLl == null) {
        break missingId;
      }

      id = R.id.report_import_product_tv;
      GhtkTextView reportImportProductTv = ViewBindings.findChildViewById(rootView, id);
      if (reportImportProductTv == null) {
        break missingId;
      }

      id = R.id.report_title_tv;
      GhtkTextView reportTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (reportTitleTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      GhtkTextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_report_ll;
      LinearLayout titleReportLl = ViewBindings.findChildViewById(rootView, id);
      if (titleReportLl == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException even when all children were found.
      return new PItemInstockReportLayoutBinding((ConstraintLayout) rootView, arrow,
          detailReportAvaiProductTv, detailReportExportProductTv, detailReportImportProductTv,
          reportAvaiLl, reportExportLl, reportImportLl, reportImportProductTv, reportTitleTv,
          timeTv, titleReportLl);
    }
    // Only reached by a break. getResourceName turns the id into its full package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
