/*
 * Declares the data-binding type for the overview_operator_fragment layout, with one public final
 * field for each view with an id, from the close button and two date filters to the line chart,
 * pie chart, loading images and refresh container. The class is abstract. Its static inflate and
 * bind methods go through ViewDataBinding, which creates the concrete binding for this layout and
 * returns it cast to this type. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), while the deprecated overloads accept an explicit
 * component, which may be null.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.view.chart.GHTKChartViewV2;
import com.bradenex.orderprocess.view.chart.GhtkChartViewPieV2;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.GhtkTextView;

public abstract class OverviewOperatorFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout btnFilterDate;

  @NonNull
  public final LinearLayout btnFilterDate2;

  @NonNull
  public final GHTKChartViewV2 chartLineTrending;

  @NonNull
  public final GhtkChartViewPieV2 chartPieOrderRefund;

  @NonNull
  public final ImageView imvLoadingChartOrderV2;

  @NonNull
  public final ImageView imvLoadingChartRefund;

  @NonNull
  public final View line2;

  @NonNull
  public final ConstraintLayout reLoadingChartOrderV2;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final GhtkTextView textFilterDate;

  @NonNull
  public final GhtkTextView textFilterDate2;

  @NonNull
  public final GhtkTextView textTitle;

  @NonNull
  public final RelativeLayout viewTitleOrderRefund;

  @NonNull
  public final RelativeLayout viewTitleTrending;

  /**
   * A subclass passes the binding component, the root and the count of observed local fields to
   * ViewDataBinding, then each view it has already located; this constructor only stores them in
   * the fields.
   */
  protected OverviewOperatorFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, LinearLayout btnFilterDate, LinearLayout btnFilterDate2,
      GHTKChartViewV2 chartLineTrending, GhtkChartViewPieV2 chartPieOrderRefund,
      ImageView imvLoadingChartOrderV2, ImageView imvLoadingChartRefund, View line2,
      ConstraintLayout reLoadingChartOrderV2, SmartRefreshLayout smartRefresh,
      GhtkTextView textFilterDate, GhtkTextView textFilterDate2, GhtkTextView textTitle,
      RelativeLayout viewTitleOrderRefund, RelativeLayout viewTitleTrending) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnFilterDate = btnFilterDate;
    this.btnFilterDate2 = btnFilterDate2;
    this.chartLineTrending = chartLineTrending;
    this.chartPieOrderRefund = chartPieOrderRefund;
    this.imvLoadingChartOrderV2 = imvLoadingChartOrderV2;
    this.imvLoadingChartRefund = imvLoadingChartRefund;
    this.line2 = line2;
    this.reLoadingChartOrderV2 = reLoadingChartOrderV2;
    this.smartRefresh = smartRefresh;
    this.textFilterDate = textFilterDate;
    this.textFilterDate2 = textFilterDate2;
    this.textTitle = textTitle;
    this.viewTitleOrderRefund = viewTitleOrderRefund;
    this.viewTitleTrending = viewTitleTrending;
  }

  @NonNull
  public static OverviewOperatorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is forwarded to inflateInternal, so any attaching is done by the layout
    // inflater itself rather than by a separate addView call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OverviewOperatorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.overview_operator_fragment under root and binds the result
    // using the given component.
    return ViewDataBinding.<OverviewOperatorFragmentBinding>inflateInternal(inflater, R.layout.overview_operator_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OverviewOperatorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OverviewOperatorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean the returned root has no layout parameters from a
    // container.
    return ViewDataBinding.<OverviewOperatorFragmentBinding>inflateInternal(inflater, R.layout.overview_operator_fragment, null, false, component);
  }

  @NonNull
  public static OverviewOperatorFragmentBinding bind(@NonNull View view) {
    // Uses the default component, so binding an existing view needs no component from the caller.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OverviewOperatorFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for this layout id on the given view; the cast
    // relies on the view having been inflated from overview_operator_fragment.
    return (OverviewOperatorFragmentBinding)bind(component, view, R.layout.overview_operator_fragment);
  }
}
