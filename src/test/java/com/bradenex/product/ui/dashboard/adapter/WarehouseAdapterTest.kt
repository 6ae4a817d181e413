/*
 * Places a WarehouseAdapter in a RecyclerView inside a live activity, with two WareHouseDTO rows
 * and the first one selected. It clicks the second row and checks that the ic_check_iv tick
 * becomes visible there and invisible on the first row.
 */
package com.bradenex.product.ui.dashboard.adapter

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.product.R
import com.bradenex.product.model.WareHouseDTO
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The warehouse picker moves its tick to the warehouse the user taps. */
@RunWith(RobolectricTestRunner::class)
class WarehouseAdapterTest {

    @Test
    fun theTickMovesToTheTappedWarehouse() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        // The list has to be the activity's content so that layout runs and the rows exist as
        // children.
        activity.setContentView(list)
        list.adapter = WarehouseAdapter(listOf(
            WareHouseDTO().setId(0).setWareHouseName("Tất cả").setSelected(true),
            WareHouseDTO().setId(7).setWareHouseName("Kho Cầu Giấy")))
        // Idling runs the pending layout pass, so getChildAt returns bound rows.
        shadowOf(Looper.getMainLooper()).idle()

        list.getChildAt(1).performClick()
        // A second idle lets the adapter rebind the rows after the click, before the ticks are
        // read.
        shadowOf(Looper.getMainLooper()).idle()

        fun tick(row: Int) = list.getChildAt(row).findViewById<View>(R.id.ic_check_iv)!!.visibility
        // The row that loses the tick is expected to be INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, tick(0))
        assertEquals(View.VISIBLE, tick(1))
    }
}
