/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3), served by JitPack only, which
 * this build does not reach. It keeps the data and settings the orderprocess charts give it (only the
 * members they call) and draws no chart.
 */
package com.github.mikephil.charting.renderer;

import android.graphics.Paint;

public class XAxisRenderer {
    private final Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Paint getPaintAxisLabels() {
        return mAxisLabelPaint;
    }
}
