package com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.adapter

import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.dto.LiveStreamDTO
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A post deleted from the live-stream tab leaves the list under the add-post row. */
@RunWith(RobolectricTestRunner::class)
class LiveStreamRVAdapterTest {

    @Test
    fun deletingTheFirstPostKeepsTheHeaderAndTheOtherPosts() {
        val adapter = LiveStreamRVAdapter { _, _, _, _ -> }
        adapter.setData(listOf("p1", "p2").map { id -> LiveStreamDTO().apply { postId = id } })

        // the tab passes the post's index in its own list, which has no header row
        adapter.notiDelete(0)

        assertEquals(listOf("", "p2"), adapter.getData().map { it.postId })
    }
}
