/*
 * Declares the typed handle for the p_item_import_export_in_dashboard_product_layout layout,
 * exposing ten views as final fields. These are two LinearLayouts, a RelativeLayout, a divider
 * view and six GhtkTextViews. A subclass constructor receives the views already located and stores
 * them. The inflate and bind overloads without a component fetch DataBindingUtil's default
 * component. The deprecated overloads then inflate or wrap the view tree through ViewDataBinding
 * using this layout id.
 */
package com.bradenex.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class PItemImportExportInDashboardProductLayoutBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor. Callers can read them any time
   * after inflate or bind returns.
   */
  @NonNull
  public final LinearLayout aliasDpLl;

  @NonNull
  public final GhtkTextView aliasDpTv;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final GhtkTextView customerNameTv;

  @NonNull
  public final GhtkTextView customerPhoneTv;

  @NonNull
  public final LinearLayout infoCustmerDpLl;

  @NonNull
  public final View lineBelowV;

  @NonNull
  public final GhtkTextView productItemtv;

  @NonNull
  public final GhtkTextView statusOrderDpTv;

  @NonNull
  public final GhtkTextView timeTv;

  /**
   * Parameters come in alphabetical field order, so a caller must match that order rather than the
   * order of the views in the layout. Each argument is assigned to the field of the same name.
   */
  protected PItemImportExportInDashboardProductLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout aliasDpLl, GhtkTextView aliasDpTv,
      RelativeLayout content, GhtkTextView customerNameTv, GhtkTextView customerPhoneTv,
      LinearLayout infoCustmerDpLl, View lineBelowV, GhtkTextView productItemtv,
      GhtkTextView statusOrderDpTv, GhtkTextView timeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aliasDpLl = aliasDpLl;
    this.aliasDpTv = aliasDpTv;
    this.content = content;
    this.customerNameTv = customerNameTv;
    this.customerPhoneTv = customerPhoneTv;
    this.infoCustmerDpLl = infoCustmerDpLl;
    this.lineBelowV = lineBelowV;
    this.productItemtv = productItemtv;
    this.statusOrderDpTv = statusOrderDpTv;
    this.timeTv = timeTv;
  }

  @NonNull
  public static PItemImportExportInDashboardProductLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PItemImportExportInDashboardProductLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root supplies layout parameters to the inflated view. The view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<PItemImportExportInDashboardProductLayoutBinding>inflateInternal(inflater, R.layout.p_item_import_export_in_dashboard_product_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PItemImportExportInDashboardProductLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form but with no parent, so the result starts detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PItemImportExportInDashboardProductLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means no container layout parameters are applied. The caller must add the
    // returned root to a view group itself.
    return ViewDataBinding.<PItemImportExportInDashboardProductLayoutBinding>inflateInternal(inflater, R.layout.p_item_import_export_in_dashboard_product_layout, null, false, component);
  }

  public static PItemImportExportInDashboardProductLayoutBinding bind(@NonNull View view) {
    // Delegates with the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PItemImportExportInDashboardProductLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Fetches the binding for a view built from this layout. The cast holds only if the view came
    // from p_item_import_export_in_dashboard_product_layout.
    return (PItemImportExportInDashboardProductLayoutBinding)bind(component, view, R.layout.p_item_import_export_in_dashboard_product_layout);
  }
}
