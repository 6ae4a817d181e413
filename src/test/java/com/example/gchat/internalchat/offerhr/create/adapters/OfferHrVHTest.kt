/*
 * Checks that a holder from the offer adapter still shows the right fields after reuse. It is
 * bound first to an offer with resign info, then to one without it, and must then show the second
 * offer's name and an empty date-off text instead of the first offer's date. The helper builds
 * each offer from a name and an optional resign info, with every other order field fixed.
 */
package com.example.gchat.internalchat.offerhr.create.adapters

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.shopservice.data.model.campaign.Author
import com.example.gchat.R
import com.example.gchat.data.model.offerhr.OfferHr
import com.example.gchat.data.model.offerhr.OrderOfferHr
import com.example.gchat.data.model.offerhr.ResignInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A row of the resignation offer list. */
@RunWith(RobolectricTestRunner::class)
class OfferHrVHTest {

    @Test
    fun aReusedRowShowsNoResignDateForAnOfferWithoutResignInfo() {
        val context = RuntimeEnvironment.getApplication()
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        // The RecyclerView serves only as the parent for inflation and is never laid out; view
        // type 1 is passed as it stands.
        val holder = OfferHrAdapter().adapter.onCreateViewHolder(list, 1)

        holder.bindData(offer("Nguyễn Văn A", ResignInfo("2024-05-31", "Chuyển nhà", null)), 0)
        // Binding one holder twice is what recycling does to a row: any text the first bind set
        // and the second bind leaves untouched would stay on screen.
        holder.bindData(offer("Trần Thị B", null), 1)

        assertEquals("Trần Thị B", holder.itemView.findViewById<TextView>(R.id.tvOfferHrItmName).text.toString())
        assertEquals("", holder.itemView.findViewById<TextView>(R.id.tvOfferHrItmDateOff).text.toString())
    }

    private fun offer(name: String, resignInfo: ResignInfo?): OfferHr {
        val profile = Author().apply { fullname = name }
        return OfferHr(
            order = OrderOfferHr(
                resignInfo, "1", null, null, null, null, "cho_duyet", "2024-05-01 08:00:00", null, profile, null
            )
        )
    }
}
