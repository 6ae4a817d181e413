/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3), served by JitPack only, which
 * this build does not reach. It keeps the data and settings the orderprocess charts give it (only the
 * members they call) and draws no chart.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarData extends ChartData<IBarDataSet> {
    private float mBarWidth = 0.85f;

    public BarData(List<IBarDataSet> dataSets) {
        super(dataSets);
    }

    public void setBarWidth(float width) {
        mBarWidth = width;
    }
}
