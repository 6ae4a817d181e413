/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3), served by JitPack only, which
 * this build does not reach. It keeps the data and settings the orderprocess charts give it (only the
 * members they call) and draws no chart.
 */
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    public BarEntry(float x, float y) {
        super(x, y);
    }

    public BarEntry(float x, float y, Object data) {
        super(x, y, data);
    }
}
