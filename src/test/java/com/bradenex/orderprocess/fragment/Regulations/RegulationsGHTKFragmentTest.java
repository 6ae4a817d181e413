/*
 * Shows the regulations dialog for the fee topic inside a Robolectric activity, then checks the
 * title text it binds and that exactly one child view is placed in its content container.
 */
package com.bradenex.orderprocess.fragment.Regulations;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The regulation dialog shows the topic it is opened for. */
@RunWith(RobolectricTestRunner.class)
public class RegulationsGHTKFragmentTest {

    @Test
    public void theFeeScheduleTopicOpensWithItsTitleAndText() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RegulationsGHTKFragment dialog = RegulationsGHTKFragment.newInstance(RegulationsGHTKFragment.TYPE_REGULATIONS.REGULATIONS_FEE);
        dialog.show(activity.getSupportFragmentManager(), "fee");
        // show() only queues a fragment transaction. Idling the main looper runs that transaction,
        // so the view is created and bound before textTitle and viewContent are read.
        ShadowLooper.idleMainLooper();

        assertEquals("Biểu phí", dialog.textTitle.getText().toString());
        assertEquals(1, dialog.viewContent.getChildCount());
    }
}
