/*
 * Adds the gallery fragment to a live activity, registers listeners that log each callback as a
 * string in events, and feeds the album's rows to onAlbumMediaLoad as a MatrixCursor whose columns
 * are id, mime type, size and duration. The tests then check how many items the grid shows, which
 * items count as first, how selection changes the all-selected flag, and which clicks pass through
 * to the listener. The fields are created for each test instance, so events starts empty in each
 * test.
 */
package com.zhihu.moshopmatisse

import android.database.MatrixCursor
import android.view.MotionEvent
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.zhihu.moshopmatisse.internal.entity.Album
import com.zhihu.moshopmatisse.internal.entity.Item
import com.zhihu.moshopmatisse.internal.entity.SelectionSpec
import com.zhihu.moshopmatisse.internal.ui.GGalleryFragment
import com.zhihu.moshopmatisse.internal.ui.adapter.AlbumMediaAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GGalleryFragmentTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val gallery = GGalleryFragment.newInstance()
    private val events = ArrayList<String>()

    /**
     * The fragment is committed with commitNow before the cursor is loaded, so its view exists
     * when the data arrives.
     */
    private fun openWith(vararg rows: Array<out Any>) {
        gallery.setOnItemTouchEventListener(object : GGalleryFragment.OnItemTouchEventListener {
            override fun onActionMove(diffY: Float, ev: MotionEvent?) = false
            override fun onActionDown(ev: MotionEvent?) {}
            override fun onScrollToTop(isTop: Boolean, isScrollDown: Boolean) {}
            override fun onStartLoadGallery() { events.add("start") }
            override fun onInvalidPickImage(reason: String?) { events.add("invalid") }
            override fun capture() { events.add("capture") }
        })
        gallery.setOnMediaClickListener(AlbumMediaAdapter.OnMediaClickListener { _: Album?, item: Item, _: Int ->
            events.add("click ${item.id}")
        })
        gallery.setCheckStateListener(AlbumMediaAdapter.CheckStateListener { events.add("update") })
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, gallery).commitNow()
        val cursor = MatrixCursor(arrayOf("_id", "mime_type", "_size", "duration"))
        rows.forEach { cursor.addRow(it) }
        gallery.onAlbumMediaLoad(cursor)
    }

    @Test
    fun showsTheAlbumAndSelectsTheFirstImagesUpToTheCap() {
        // The cap is set on the spec instance before the album loads.
        SelectionSpec.getInstance().maxSelectable = 2
        // The first row is the capture item, with text in its mime type column; the grid counts
        // it, but getFirstItems leaves it out.
        openWith(arrayOf(Item.ITEM_ID_CAPTURE, "Capture", 0, 0), arrayOf(11L, "image/jpeg", 1000L, 0L),
            arrayOf(12L, "video/mp4", 2000L, 5000L), arrayOf(13L, "image/png", 3000L, 0L))

        val grid = gallery.requireView().findViewById<RecyclerView>(R.id.recyclerview)!!
        assertEquals(4, grid.adapter!!.itemCount)
        // The first two items skip the capture row and include the video, so they are the jpeg and
        // the mp4.
        assertEquals(listOf(11L, 12L), gallery.getFirstItems(2).map { it.id })
        assertFalse(gallery.getIsAllImageSelected())

        // After selecting with a count of 3, the all-selected flag turns true and the check-state
        // listener fires once.
        gallery.setSelectedMultipleImage(3)

        assertTrue(gallery.getIsAllImageSelected())
        // Loading reported start and the selection reported one update; no click or invalid event
        // was logged.
        assertEquals(listOf("start", "update"), events)
    }

    @Test
    fun itemsOf25MbOrMoreAreRefusedInsteadOfClicked() {
        // The second row's size is 25000000 bytes, which is 25 MB.
        openWith(arrayOf(21L, "image/jpeg", 1000L, 0L), arrayOf(22L, "video/mp4", 25000000L, 0L))
        val small = gallery.getFirstItems(2)[0]
        val big = gallery.getFirstItems(2)[1]

        // Positions 0 and 1 match the two rows because no capture row is given.
        gallery.onMediaClick(null, small, 0)
        gallery.onMediaClick(null, big, 1)

        // The small item reaches the click listener with its id; the big one only reports invalid
        // and produces no click.
        assertEquals(listOf("start", "click 21", "invalid"), events)
    }
}
