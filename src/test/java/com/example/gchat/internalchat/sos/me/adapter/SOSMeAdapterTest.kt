/*
 * Feeds the adapter one flat list of requests linked by idParent, drills two levels down by
 * clicking positions, then steps back once and reads the visible titles by position. The expected
 * lists show the order the adapter keeps: the opened group's own row first, then its direct
 * children in the order they were given.
 */
package com.example.gchat.internalchat.sos.me.adapter

import com.example.gchat.internalchat.sos.me.model.SOSMeRequest
import com.example.gchat.internalchat.sos.me.model.SOSMeType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The SOS request list: going back from a nested request group lists that group beside its siblings again. */
@RunWith(RobolectricTestRunner::class)
class SOSMeAdapterTest {
    private fun request(id: Int, title: String, type: SOSMeType, idParent: Int?, hasChild: Boolean) = SOSMeRequest().apply {
        this.id = id
        this.title = title
        this.type = type
        this.idParent = idParent
        this.hasChild = hasChild
    }

    /**
     * Maps every visible position to its title, so a whole screen of rows is compared in one
     * assertion; a null item gives a null entry.
     */
    private fun rows(adapter: SOSMeAdapter) = (0 until adapter.itemCount).map { adapter.getItemPosition(it)?.title }

    @Test
    fun backFromANestedGroupShowsItsParentsRequests() {
        val adapter = SOSMeAdapter()
        adapter.setAllData(listOf(
            request(3, "Máy móc/Thiết bị/Tài sản", SOSMeType.PARENT, null, true),
            request(7, "Thiết bị văn phòng", SOSMeType.PARENT, 3, true),
            request(24, "Đồng phục", SOSMeType.CHILD, 3, false),
            request(71, "Máy in", SOSMeType.CHILD, 7, false)
        ))

        adapter.handleClickItem(0) // the top-level group
        adapter.handleClickItem(1) // the nested group under it
        assertEquals(listOf("Thiết bị văn phòng", "Máy in"), rows(adapter))

        // One step back must show group 3's level: its own row, then its children 7 and 24 in
        // input order, with no row from group 7's level.
        adapter.handleBackPreviousState()

        assertEquals(listOf("Máy móc/Thiết bị/Tài sản", "Thiết bị văn phòng", "Đồng phục"), rows(adapter))
    }
}
