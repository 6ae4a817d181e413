/*
 * Binds the chart_pie_layout view tree, whose RelativeLayout root holds one PieChart exposed under
 * the field name lineChart. inflate builds the tree, and bind checks that the chart is present
 * before wrapping it.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.github.mikephil.charting.charts.PieChart;

public final class ChartPieLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed PieChart even though the field is named lineChart.
   */
  @NonNull
  public final PieChart lineChart;

  private ChartPieLayoutBinding(@NonNull RelativeLayout rootView, @NonNull PieChart lineChart) {
    this.rootView = rootView;
    this.lineChart = lineChart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChartPieLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChartPieLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is inflated unattached so that bind receives it; with attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.chart_pie_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartPieLayoutBinding bind(@NonNull View rootView) {
    // Looks up the required child view; its id is reported when missing.
    int id;
    missingId: {
      id = R.id.lineChart;
      PieChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      // The cast throws ClassCastException if chart_pie_layout's root is not a RelativeLayout.
      return new ChartPieLayoutBinding((RelativeLayout) rootView, lineChart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
