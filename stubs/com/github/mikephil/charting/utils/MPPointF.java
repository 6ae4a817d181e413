/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3), served by JitPack only, which
 * this build does not reach. It keeps the data and settings the charts give it and draws no chart;
 * MPPointF is the offset that the app's chart markers (vn.obtenia.ghtk_pro.Utils.MpChart) return.
 */
package com.github.mikephil.charting.utils;

/** A point on the chart (a marker's offset from the selected entry). */
public class MPPointF {
    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
