/*
 * Attaches PostOfficeAdapterV2, with setItemSelectedChangeUI(true), to a RecyclerView in a
 * Robolectric activity. It selects row 0 and then row 1 through their select controls, and checks
 * that row 0 loses its selected label. Idling the main looper after attaching and after the clicks
 * lets layout and rebinding finish before view holders are read.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew.adapter

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.`object`.PostOffice
import com.squareup.picasso.PicassoProvider
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The post office list of the create-order screen, restyling its rows as they are chosen. */
@RunWith(RobolectricTestRunner::class)
// tall enough to show two rows at once
@Config(qualifiers = "h2400dp")
class PostOfficeAdapterV2Test {

    @Test
    fun choosingAnotherPostOfficeUnmarksTheOneChosenBefore() {
        val offices = arrayListOf(
            PostOffice("1", "Bưu cục Cầu Giấy").apply { img.add("") },
            PostOffice("2", "Bưu cục Đống Đa").apply { img.add("") }
        )
        val adapter = PostOfficeAdapterV2(offices).apply { setItemSelectedChangeUI(true) }
        // the rows load their pictures with Picasso, whose provider the manifest names
        Robolectric.setupContentProvider(PicassoProvider::class.java, "vn.obtenia.ghtk_pro.com.squareup.picasso")
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        list.adapter = adapter
        activity.setContentView(list)
        // The h2400dp qualifier and this idle together make both rows exist as view holders.
        // Without them, findViewHolderForAdapterPosition returns null and !! fails.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        list.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<View>(R.id.row_post_office_img_select).performClick()
        list.findViewHolderForAdapterPosition(1)!!.itemView
            .findViewById<View>(R.id.row_post_office_img_select).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // The holder lookup is repeated after the clicks instead of reusing the earlier one, since
        // rebinding can give position 0 a new holder.
        val firstRow = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(View.GONE, firstRow.findViewById<View>(R.id.row_post_office_txt_selected).visibility)
    }
}
