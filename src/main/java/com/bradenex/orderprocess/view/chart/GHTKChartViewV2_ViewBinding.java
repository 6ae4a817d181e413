/*
 * ButterKnife binding for GHTKChartViewV2: the constructor finds the chart and both legend views
 * by id in the source view and stores them in the target's fields, and unbind sets them back to
 * null.
 */
package com.bradenex.orderprocess.view.chart;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.github.mikephil.charting.charts.LineChart;

public class GHTKChartViewV2_ViewBinding implements Unbinder {
  private GHTKChartViewV2 target;

  public GHTKChartViewV2_ViewBinding(GHTKChartViewV2 target) {
    this(target, target);
  }

  /**
   * Each lookup throws if the id is missing or the view type differs, so the layout must provide
   * all three views.
   */
  public GHTKChartViewV2_ViewBinding(GHTKChartViewV2 target, View source) {
    this.target = target;

    target.viewIndexRight = Utils.findRequiredViewAsType(source, R.id.viewIndexRight, "field 'viewIndexRight'", ViewListNoteChartRight.class);
    target.chart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'chart'", LineChart.class);
    target.viewNote = Utils.findRequiredViewAsType(source, R.id.viewNote, "field 'viewNote'", ViewListNoteChartBottom.class);
  }

  /**
   * Once target is cleared, any later unbind call throws.
   */
  @Override
  public void unbind() {
    GHTKChartViewV2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewIndexRight = null;
    target.chart = null;
    target.viewNote = null;
  }
}
