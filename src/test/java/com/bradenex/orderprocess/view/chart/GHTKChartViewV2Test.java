/*
 * Sets up a GHTKChartViewV2 for TYPE_MONEY_CASH without giving it any data. It then clicks the
 * first entry in the legend's first row and checks that the first note object is marked as hidden.
 */
package com.bradenex.orderprocess.view.chart;

import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GHTKChartViewV2Test {

    @Test
    public void tappingTheLegendOfASeriesWithoutValuesHidesIt() {
        GHTKChartViewV2 chart = new GHTKChartViewV2(RuntimeEnvironment.getApplication());
        chart.setupChart(GHTKChartViewV2.TYPE_MONEY_CASH);

        // the legend drops taps that come within 600 ms of the clock's start
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        chart.viewNote.llLine1.getChildAt(0).performClick();

        // The first child of llLine1 is expected to stand for mNoteObjects index 0.
        assertFalse(chart.mNoteObjects.get(0).isShow());
    }
}
