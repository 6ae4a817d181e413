/*
 * Binds the chart_pie_layout_v2 view tree: a PieChart held in the field lineChart, plus the right
 * and bottom note views, all under a RelativeLayout root. The inflate overloads feed the inflated
 * root to bind, which yields a binding only when all three children exist.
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
import com.bradenex.orderprocess.view.chart.ViewListNoteChartBottom;
import com.bradenex.orderprocess.view.chart.ViewListNoteChartRight;
import com.github.mikephil.charting.charts.PieChart;

public final class ChartPieLayoutV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PieChart lineChart;

  @NonNull
  public final ViewListNoteChartRight viewIndexRight;

  @NonNull
  public final ViewListNoteChartBottom viewNote;

  /**
   * Only bind calls this, with every argument already checked non-null.
   */
  private ChartPieLayoutV2Binding(@NonNull RelativeLayout rootView, @NonNull PieChart lineChart,
      @NonNull ViewListNoteChartRight viewIndexRight, @NonNull ViewListNoteChartBottom viewNote) {
    this.rootView = rootView;
    this.lineChart = lineChart;
    this.viewIndexRight = viewIndexRight;
    this.viewNote = viewNote;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChartPieLayoutV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChartPieLayoutV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the layout root; attaching, if asked for,
    // is done by addView just after.
    View root = inflater.inflate(R.layout.chart_pie_layout_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartPieLayoutV2Binding bind(@NonNull View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    // Each failed lookup breaks out of this block to the throw below. With lineChart present but
    // viewIndexRight absent, id is R.id.viewIndexRight and the message names it.
    missingId: {
      id = R.id.lineChart;
      PieChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.viewIndexRight;
      ViewListNoteChartRight viewIndexRight = ViewBindings.findChildViewById(rootView, id);
      if (viewIndexRight == null) {
        break missingId;
      }

      id = R.id.viewNote;
      ViewListNoteChartBottom viewNote = ViewBindings.findChildViewById(rootView, id);
      if (viewNote == null) {
        break missingId;
      }

      // The cast fails with ClassCastException for any root that is not a RelativeLayout.
      return new ChartPieLayoutV2Binding((RelativeLayout) rootView, lineChart, viewIndexRight,
          viewNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
