/*
 * Binds the chart_layout_v2 view tree to typed fields: an ImageView, a LineChart and two note
 * views under a RelativeLayout root. Both inflate overloads end in bind, which finds every child
 * by id and either returns a binding with all fields set or throws.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.view.chart.ViewListNoteChartBottom;
import com.bradenex.orderprocess.view.chart.ViewListNoteChartRight;
import com.github.mikephil.charting.charts.LineChart;

public final class ChartLayoutV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRedSelected;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final ViewListNoteChartRight viewIndexRight;

  @NonNull
  public final ViewListNoteChartBottom viewNote;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ChartLayoutV2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivRedSelected,
      @NonNull LineChart lineChart, @NonNull ViewListNoteChartRight viewIndexRight,
      @NonNull ViewListNoteChartBottom viewNote) {
    this.rootView = rootView;
    this.ivRedSelected = ivRedSelected;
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
  public static ChartLayoutV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChartLayoutV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, not parent, and that
    // root is what bind needs; parent still supplies layout params. Attaching happens by hand
    // below, and passing true with a null parent fails there.
    View root = inflater.inflate(R.layout.chart_layout_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartLayoutV2Binding bind(@NonNull View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    // The labeled block sends any failed lookup straight to the throw, and id keeps the last id
    // tried, so if ivRedSelected is found but lineChart is not, the message names lineChart.
    missingId: {
      id = R.id.ivRedSelected;
      ImageView ivRedSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivRedSelected == null) {
        break missingId;
      }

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

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ChartLayoutV2Binding((RelativeLayout) rootView, ivRedSelected, lineChart,
          viewIndexRight, viewNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
