/*
 * Builds a ChooseTimeGroupView from an empty attribute set. It checks that getPeriods starts as
 * the last 7 days up to today, and that clicking the cv30NgayTruoc chip switches it to the last 30
 * days up to today.
 */
package com.bradenex.orderprocess.view;

import static org.junit.Assert.assertArrayEquals;

import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.common.GhtkTime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ChooseTimeGroupViewTest {

    @Test
    public void thePresetChipsPublishTheirDateRanges() {
        ChooseTimeGroupView group = new ChooseTimeGroupView(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().build());
        // The expected strings come from the same GhtkTime helpers when the assertion runs, so
        // they match the view's format.
        assertArrayEquals(new String[]{GhtkTime.getLast7Days(), GhtkTime.getTodayTime()}, group.getPeriods().getDate());

        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        group.findViewById(R.id.cv30NgayTruoc).performClick();

        assertArrayEquals(new String[]{GhtkTime.getLast30Days(), GhtkTime.getTodayTime()}, group.getPeriods().getDate());
    }
}
