/*
 * Checks that a customer group with a count of 0 and an empty list still gets a row. A horizontal
 * list in a started activity is given the adapter holding only that group. The main looper is run
 * so the list lays out, and the first row's subtitle must then hold the group's name.
 */
package com.example.gchat.internalchat.createchats

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.R
import com.example.gchat.data.local.GroupCustomer
import gchat.ghtk.gservice.GchatApplicationContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The customer groups offered when starting a chat. */
@RunWith(RobolectricTestRunner::class)
class PersonalHorizontalAdapterTest {

    @Test
    fun aGroupWithNoBuyersYetIsStillListed() {
        GchatApplicationContext.init(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        }
        activity.setContentView(list)
        list.adapter = PersonalHorizontalAdapter().apply {
            // The 0 and the empty list are what make this group the empty case under test, and it
            // is the adapter's only item, at position 0.
            setData(arrayListOf(GroupCustomer("new", "Khách mới", 0, emptyList())))
        }
        // The list lays out through the main looper, so without idling no holder would be bound
        // and findViewHolderForAdapterPosition(0) would return null, failing on the !!.
        shadowOf(Looper.getMainLooper()).idle()

        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Khách mới", row.findViewById<TextView>(R.id.tvPersonalHorizontalItmSubtitle).text.toString())
    }
}
