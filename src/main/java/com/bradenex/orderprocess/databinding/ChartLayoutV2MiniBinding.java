/*
 * Binds the chart_layout_v2_mini view tree: a LineChart and two note views under a RelativeLayout
 * root, with no ImageView. The inflate overloads build the tree and pass its root to bind, which
 * returns a fully filled binding or throws.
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
import com.github.mikephil.charting.charts.LineChart;

public final class ChartLayoutV2MiniBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final ViewListNoteChartRight viewIndexRight;

  @NonNull
  public final ViewListNoteChartBottom viewNote;

  /**
   * Reached only from bind, once all three children have been found.
   */
  private ChartLayoutV2MiniBinding(@NonNull RelativeLayout rootView,
      @NonNull LineChart lineChart, @NonNull ViewListNoteChartRight viewIndexRight,
      @NonNull ViewListNoteChartBottom viewNote) {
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
  public static ChartLayoutV2MiniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChartLayoutV2MiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root rather than
    // parent; parent, when given, only lends layout params until the addView below.
    View root = inflater.inflate(R.layout.chart_layout_v2_mini, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartLayoutV2MiniBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    // Lookups run in field order, and a null result breaks out with id still set, so a missing
    // viewIndexRight is reported even if viewNote is missing too.
    missingId: {
      id = R.id.lineChart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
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

      return new ChartLayoutV2MiniBinding((RelativeLayout) rootView, lineChart, viewIndexRight,
          viewNote);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
