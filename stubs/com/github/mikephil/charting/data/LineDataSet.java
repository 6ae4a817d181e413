/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3), served by JitPack only, which
 * this build does not reach. It keeps the data and settings the orderprocess charts give it (only the
 * members they call) and draws no chart.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    private int mCircleColor = 0xFF8CEAFF;
    private float mCircleRadius = 8f;
    private int mCircleHoleColor = 0xFFFFFFFF;
    private float mCircleHoleRadius = 4f;
    private boolean mDrawCircleHole = true;
    private float mLineWidth = 2.5f;
    private float mHighlightLineWidth = 0.5f;
    private boolean mDrawHorizontalHighlight = true;
    private boolean mDrawVerticalHighlight = true;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    public void setCircleColor(int color) {
        mCircleColor = color;
    }

    public void setCircleRadius(float radius) {
        mCircleRadius = radius;
    }

    public void setCircleHoleColor(int color) {
        mCircleHoleColor = color;
    }

    public void setCircleHoleRadius(float radius) {
        mCircleHoleRadius = radius;
    }

    public void setDrawCircleHole(boolean enabled) {
        mDrawCircleHole = enabled;
    }

    public void setLineWidth(float width) {
        mLineWidth = width;
    }

    public void setHighlightLineWidth(float width) {
        mHighlightLineWidth = width;
    }

    public void setDrawHorizontalHighlightIndicator(boolean enabled) {
        mDrawHorizontalHighlight = enabled;
    }

    public void setDrawVerticalHighlightIndicator(boolean enabled) {
        mDrawVerticalHighlight = enabled;
    }
}
