/*
 * Wires the chart view's two fields to views in its inflated layout by id, and clears them again
 * on unbind; ButterKnife.bind finds this class by its name.
 */
package com.bradenex.orderprocess.view.chart;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.orderprocess.R;
import com.github.mikephil.charting.charts.HorizontalBarChart;

public class GHTKChartViewHorizontalBarChart_ViewBinding implements Unbinder {
    private GHTKChartViewHorizontalBarChart target;

    @UiThread
    public GHTKChartViewHorizontalBarChart_ViewBinding(GHTKChartViewHorizontalBarChart target) {
        // The view itself serves as the root that the ids are searched under.
        this(target, target);
    }

    @UiThread
    public GHTKChartViewHorizontalBarChart_ViewBinding(GHTKChartViewHorizontalBarChart target, View source) {
        this.target = target;

        target.chart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'chart'", HorizontalBarChart.class);
        target.viewNote = Utils.findRequiredView(source, R.id.viewNote, "field 'viewNote'");

    }

    @Override
    @CallSuper
    public void unbind() {
        GHTKChartViewHorizontalBarChart target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.chart = null;
        target.viewNote=null;

    }
}
