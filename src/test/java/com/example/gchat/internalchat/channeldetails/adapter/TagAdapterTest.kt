/*
 * In collapse mode with a maximum of three items, two tags give an item count of three. That is
 * one more than the tags themselves, so the row holds a slot beyond the tags.
 */
package com.example.gchat.internalchat.channeldetails.adapter

import com.example.gchat.internalchat.ListConversation.model.Tag
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The collapsed tag row of a channel's details. */
@RunWith(RobolectricTestRunner::class)
class TagAdapterTest {

    @Test
    fun twoTagsWithRoomForThreeShowBothTagsAndTheCounter() {
        val adapter = TagAdapter()
        adapter.setModeAdapter(TagAdapter.ModeTagAdapter.COLLAPSE)
        adapter.setMaxItem(3)
        adapter.reset(listOf(Tag(), Tag()))

        assertEquals(3, adapter.itemCount)
    }
}
