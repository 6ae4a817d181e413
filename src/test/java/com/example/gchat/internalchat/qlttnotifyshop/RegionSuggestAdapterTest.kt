/*
 * Runs two filter passes on the region suggestion adapter, the second with text that matches no
 * region, and checks that the count and the row drawn at index 1 still come from the first pass.
 * The filter helper waits for each pass's completion callback by idling the main looper in a loop.
 * The loop is capped at five seconds, and the helper fails if the callback never ran.
 */
package com.example.gchat.internalchat.qlttnotifyshop

import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import com.example.gchat.R
import com.example.gchat.data.remote.dto.RegionDTO
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The region suggestions under a filter field of the shop notice screen. */
@RunWith(RobolectricTestRunner::class)
class RegionSuggestAdapterTest {

    @Test
    fun typingANameThatMatchesNoRegionKeepsTheEarlierSuggestionsShown() {
        val context = RuntimeEnvironment.getApplication()
        val adapter = RegionSuggestAdapter(
            context, R.layout.row_region_qltt, arrayListOf(region("Hà Nội"), region("Hà Nam"), region("Huế"))
        )

        // The lowercase text must give two suggestions, with the second original region at index
        // 1, so the capitalised names have to match it.
        filter(adapter, "hà")
        filter(adapter, "đà lạt")

        // the earlier two suggestions stay in the drop-down and are drawn again
        assertEquals(2, adapter.count)
        val parent = FrameLayout(context)
        val row = adapter.getView(1, null, parent)
        assertEquals("Hà Nam", row.findViewById<TextView>(R.id.region_name_tv).text.toString())
    }

    /**
     * Each region is built by Gson from JSON holding only a name, so its other fields keep what
     * Gson leaves for absent keys.
     */
    private fun region(name: String): RegionDTO =
        Gson().fromJson("{\"name\":\"$name\"}", RegionDTO::class.java)

    private fun filter(adapter: RegionSuggestAdapter, text: String) {
        var done = false
        adapter.filter.filter(text) { done = true }
        val deadline = System.currentTimeMillis() + 5000
        // A Filter computes off the main thread and delivers its result through the main looper,
        // so that looper is idled each round until the callback has run.
        while (!done && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("the filter pass did not finish", done)
    }
}
