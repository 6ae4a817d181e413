/*
 * Puts a two-row warehouse list in a RecyclerView set as the activity's content and taps the
 * second row. It then checks that the check icon is VISIBLE only on that row and INVISIBLE, not
 * GONE, on the first row, which started selected.
 */
package com.bradenex.product.ui.home.adapter

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.product.R
import com.bradenex.shopservice.data.model.product.filter.HubModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The report's warehouse picker moves its check mark to the warehouse the user taps. */
@RunWith(RobolectricTestRunner::class)
class ListWarehouseAdapterTest {

    @Test
    fun theCheckMarkMovesToTheTappedWarehouse() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        activity.setContentView(list)
        list.adapter = ListWarehouseAdapter(listOf(
            HubModel().apply { name = "Tất cả"; isSelected = true },
            HubModel().apply { name = "Kho Cầu Giấy" }))
        // Idling lets the list lay out, so getChildAt returns bound rows to click and inspect.
        shadowOf(Looper.getMainLooper()).idle()

        list.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Each row's icon is looked up after the click, so the check reads the state the tap left
        // behind.
        fun check(row: Int) = list.getChildAt(row).findViewById<View>(R.id.ic_check_iv)!!.visibility
        assertEquals(View.INVISIBLE, check(0))
        assertEquals(View.VISIBLE, check(1))
    }
}
