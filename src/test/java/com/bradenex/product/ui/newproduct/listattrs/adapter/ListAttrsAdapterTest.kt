/*
 * Robolectric test of ListAttrsAdapter: it binds the second of two attributes into a holder
 * created against a RecyclerView, taps that row's pick icon, and expects the adapter's
 * listIdAtrrPicked map to hold exactly that attribute, keyed by its id as text.
 */
package com.bradenex.product.ui.newproduct.listattrs.adapter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.product.R
import com.bradenex.product.model.product.AttrObj
import com.bradenex.shopwallet.ui.activity.ContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The attribute list that the new-product screen opens: the attributes a shop picks are the ones it confirms. */
@RunWith(RobolectricTestRunner::class)
class ListAttrsAdapterTest {
    @Test
    fun aPickedAttributeIsAmongTheConfirmedOnes() {
        val activity = Robolectric.buildActivity(ContainerActivity::class.java).setup().get()
        val colour = AttrObj("Màu").apply { id = 5 }
        // The blank AttrObj fills position 0, so the row bound and tapped at position 1 is the one
        // with id 5.
        val adapter = ListAttrsAdapter(arrayListOf(AttrObj(), colour))
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        val row = adapter.createViewHolder(list, adapter.getItemViewType(1))
        adapter.bindViewHolder(row, 1)

        row.itemView.findViewById<View>(R.id.picked_iv).performClick()

        // The key is "5", the id as a string; equality with a one-entry map also means the blank
        // attribute was not picked.
        assertEquals(mapOf("5" to colour), adapter.listIdAtrrPicked)
    }
}
