/*
 * Exposes the eleven id-bearing views of the p_item_instock_report layout as final fields of a
 * data-binding class, and offers static factories that build one from a LayoutInflater or from an
 * existing view. The abstract class only stores the views it is handed, while
 * PItemInstockReportBindingImpl looks them up and passes them to the constructor. Each inflate and
 * bind overload without a component argument calls its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). Those twins then go through ViewDataBinding's own inflate
 * or bind path for this layout.
 */
package com.bradenex.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class PItemInstockReportBinding extends ViewDataBinding {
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
   * Passes the binding component, the root view and the count of observed local fields to
   * ViewDataBinding, then keeps each view. The view parameters are in field-name order, and
   * callers must match that order exactly: several parameters share a type, so a swap would still
   * compile.
   */
  protected PItemInstockReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, GhtkTextView detailReportAvaiProductTv,
      GhtkTextView detailReportExportProductTv, GhtkTextView detailReportImportProductTv,
      LinearLayout reportAvaiLl, LinearLayout reportExportLl, LinearLayout reportImportLl,
      GhtkTextView reportImportProductTv, GhtkTextView reportTitleTv, GhtkTextView timeTv,
      LinearLayout titleReportLl) {
    super(_bindingComponent, _root, _localFieldCount);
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

  @NonNull
  public static PItemInstockReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PItemInstockReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding. With attachToRoot false, root
    // only supplies layout parameters and the new view is not added to it.
    return ViewDataBinding.<PItemInstockReportBinding>inflateInternal(inflater, R.layout.p_item_instock_report, root, attachToRoot, component);
  }

  @NonNull
  public static PItemInstockReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PItemInstockReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated view gets no parent layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<PItemInstockReportBinding>inflateInternal(inflater, R.layout.p_item_instock_report, null, false, component);
  }

  @NonNull
  public static PItemInstockReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PItemInstockReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, because the result of ViewDataBinding.bind is cast
    // to this type.
    return (PItemInstockReportBinding)bind(component, view, R.layout.p_item_instock_report);
  }
}
