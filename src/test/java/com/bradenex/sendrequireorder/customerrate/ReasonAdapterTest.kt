/*
 * Checks that ReasonAdapter.addItem reports a single one-item insertion at position 0, on a list
 * that already holds one reason and the add-item row. The observer is registered after setData, so
 * only notifications from addItem are recorded.
 */
package com.bradenex.sendrequireorder.customerrate

import androidx.recyclerview.widget.RecyclerView
import com.bradenex.sendrequireorder.model.ReasonReportModel
import com.bradenex.sendrequireorder.model.ViewType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The reason list of the customer rating: a reason the shop adds shows as a new row at the top. */
@RunWith(RobolectricTestRunner::class)
class ReasonAdapterTest {
    @Test
    fun anAddedReasonIsInsertedAsANewFirstRow() {
        val adapter = ReasonAdapter()
        // The existing list is one reason followed by the add-item row.
        adapter.setData(listOf(ReasonReportModel(id = "7", title = "Khách nhận hàng nhanh"), ReasonReportModel(viewType = ViewType.TYPE_ADD_ITEM)))
        val inserted = mutableListOf<Pair<Int, Int>>()
        // Only range insertions are recorded, so notifications of other kinds are not captured
        // here.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                inserted.add(positionStart to itemCount)
            }
        })

        adapter.addItem(ReasonReportModel(id = "12", title = "Khách lịch sự", isSelected = true))

        // Exactly one insertion of one item at position 0 is expected, with no other insertion
        // events.
        assertEquals(listOf(0 to 1), inserted)
    }
}
