/*
 * Checks that tapping a place row in LocationAdapter reports that place to the click listener. The
 * list is measured and laid out by hand in a themed context, with no activity, so its only row
 * exists as child 0.
 */
package com.example.gchat.internalchat.conversationdetails.adapter

import android.view.ContextThemeWrapper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.internalchat.conversationdetails.sharelocation.model.LocationDetail
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LocationViewHolderTest {

    /**
     * The same instance is submitted to the list and expected by the assert.
     */
    private val place = LocationDetail(fullName = "1 Tràng Tiền, Hoàn Kiếm", name = "Nhà hát", id = 7)

    /** Lays the list out with the one place in it and returns its row. */
    private fun showPlace(locationAdapter: LocationAdapter): View {
        // A Material theme is needed so the row's views can inflate from a plain application
        // context.
        val context = ContextThemeWrapper(
            RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar
        )
        val list = RecyclerView(context)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = locationAdapter.adapter
        // The list holds a single place, so the row for it is the first child.
        locationAdapter.adapter.submitList(arrayListOf<Any>(place))
        // Calling measure and layout directly at a fixed 1080 by 1920 size creates the rows
        // without a window.
        list.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        )
        list.layout(0, 0, 1080, 1920)
        return list.getChildAt(0)
    }

    @Test
    fun tappingFoundPlaceSelectsIt() {
        val locationAdapter = LocationAdapter()
        val selected = mutableListOf<LocationDetail>()
        // Every selected place is collected, so the assert also proves the listener ran exactly
        // once.
        locationAdapter.setOnItemClickListener { selected.add(it) }

        // Clicks the row view itself, not a child inside it.
        showPlace(locationAdapter).performClick()

        // Expects exactly one callback, carrying the submitted place.
        assertEquals(listOf(place), selected)
    }
}
