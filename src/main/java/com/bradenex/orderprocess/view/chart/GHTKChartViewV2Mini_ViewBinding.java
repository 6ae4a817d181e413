/*
 * ButterKnife binding for GHTKChartViewV2Mini: the constructor looks up the chart and the two
 * legend views by id in the source view and assigns them to the target's fields, and unbind clears
 * them again.
 */
package com.bradenex.orderprocess.view.chart;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.github.mikephil.charting.charts.LineChart;

public class GHTKChartViewV2Mini_ViewBinding implements Unbinder {
  private GHTKChartViewV2Mini target;

  public GHTKChartViewV2Mini_ViewBinding(GHTKChartViewV2Mini target) {
    this(target, target);
  }

  /**
   * Each lookup throws if the id is absent or the view has another type, so the mini layout must
   * contain all three views.
   */
  public GHTKChartViewV2Mini_ViewBinding(GHTKChartViewV2Mini target, View source) {
    this.target = target;

    target.viewIndexRight = Utils.findRequiredViewAsType(source, R.id.viewIndexRight, "field 'viewIndexRight'", ViewListNoteChartRight.class);
    target.chart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'chart'", LineChart.class);
    target.viewNote = Utils.findRequiredViewAsType(source, R.id.viewNote, "field 'viewNote'", ViewListNoteChartBottom.class);
  }

  /**
   * Clearing target first makes a second unbind throw instead of clearing twice.
   */
  @Override
  public void unbind() {
    GHTKChartViewV2Mini target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewIndexRight = null;
    target.chart = null;
    target.viewNote = null;
  }
}
