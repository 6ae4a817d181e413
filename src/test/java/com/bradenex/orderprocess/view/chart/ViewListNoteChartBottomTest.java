/*
 * Feeds ViewListNoteChartBottom lists of ChartNoteObject and checks how the legend splits them
 * into rows and reacts to a tap. With three notes, two go to llLine1 and one goes to llLine2,
 * which is made visible. With two notes, both fill llLine1 and llLine2 stays gone. A tap passes
 * the note to the callback and marks it hidden.
 */
package com.bradenex.orderprocess.view.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ViewListNoteChartBottomTest {

    @Test
    public void threeNotesTakeTwoRowsAndATapHidesItsLine() {
        ViewListNoteChartBottom legend = new ViewListNoteChartBottom(RuntimeEnvironment.getApplication());
        ArrayList<ChartNoteObject> notes = new ArrayList<>();
        notes.add(new ChartNoteObject(0, "Phát sinh", ChartNoteObject.LINE_BLUE, new ArrayList<>()));
        notes.add(new ChartNoteObject(0, "Đã lấy", ChartNoteObject.LINE_GREEN, new ArrayList<>()));
        notes.add(new ChartNoteObject(0, "Đã giao", ChartNoteObject.LINE_RED, new ArrayList<>()));
        // A one-element array lets the lambda store the tapped note, because a Java lambda can
        // capture only effectively final locals.
        ChartNoteObject[] tapped = new ChartNoteObject[1];
        legend.setCallback(note -> tapped[0] = note);

        legend.setmData(notes);

        assertEquals(2, legend.llLine1.getChildCount());
        assertEquals(1, legend.llLine2.getChildCount());
        assertEquals(View.VISIBLE, legend.llLine2.getVisibility());

        // the legend drops taps that come within 600 ms of the clock's start
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // The only entry in the second row belongs to notes index 1 ("Đã lấy"), not to index 2, so
        // the rows are not filled in list order.
        legend.llLine2.getChildAt(0).performClick();

        assertSame(notes.get(1), tapped[0]);
        assertFalse(notes.get(1).isShow());
    }

    @Test
    public void twoNotesStayOnOneRow() {
        ViewListNoteChartBottom legend = new ViewListNoteChartBottom(RuntimeEnvironment.getApplication());
        ArrayList<ChartNoteObject> notes = new ArrayList<>();
        notes.add(new ChartNoteObject(1, "Phí dịch vụ", ChartNoteObject.LINE_ORANGE, new ArrayList<>()));
        notes.add(new ChartNoteObject(1, "Phí rút tiền", ChartNoteObject.LINE_VIOLET, new ArrayList<>()));

        legend.setmData(notes);

        assertEquals(2, legend.llLine1.getChildCount());
        // GONE rather than INVISIBLE, so the empty second row takes no space.
        assertEquals(View.GONE, legend.llLine2.getVisibility());
    }
}
