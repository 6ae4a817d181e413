/*
 * Binds one OrderLivestreamAdapter row inside a Robolectric activity and checks its address and
 * order-id texts for an order that has no package.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.customer.adapter

import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.bradenex.gbusiness.xproject.livestreamv3.data.model.OrderLiveStreamModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The order tab of a live post lists its orders, one row each. */
@RunWith(RobolectricTestRunner::class)
class OrderLivestreamAdapterTest {
    @Test
    fun anOrderWithoutPackageShowsItsRowWithAnEmptyAddress() {
        // A real AppCompatActivity gives the adapter a context for inflating its row.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // an order the server sent without a package
        val order = OrderLiveStreamModel(name = "Lan Anh", channel = "111_9001", orderID = "S1.A2.123", mPackage = null)
        // Both click callbacks are empty, since the test only creates and binds a row.
        val adapter = OrderLivestreamAdapter(mutableListOf(order), activity, object : OrderLivestreamAdapter.OnClickListener {
            override fun itemClick(itemOrder: OrderLiveStreamModel, position: Int) {}
            override fun showDetail(itemOrder: OrderLiveStreamModel, position: Int) {}
        })

        // A bare FrameLayout serves as the parent for inflation.
        val holder = adapter.onCreateViewHolder(FrameLayout(activity), 0)
        adapter.onBindViewHolder(holder, 0)

        // With a null package the address label stays and is followed by nothing. The order id is
        // shown after an "ĐH " prefix.
        assertEquals("Địa chỉ: ", holder.binding!!.txtAddress.text.toString())
        assertEquals("ĐH S1.A2.123", holder.binding!!.tvOrderId.text.toString())
    }
}
