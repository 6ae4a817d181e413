/*
 * Checks getChannelName on a comma-separated list with a blank middle entry: the blank is skipped,
 * and the two names give the initials LM.
 */
package com.example.gchat.internalchat;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void channelNameWithBlankCommaEntryShowsInitials() {
        assertEquals("LM", Utils.getChannelName("Lan, , Minh"));
    }
}
