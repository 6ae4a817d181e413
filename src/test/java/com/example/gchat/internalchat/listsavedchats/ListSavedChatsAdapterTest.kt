/*
 * Checks that a reused multiple-image row drops the counter left over from its previous bind. Two
 * saved messages, one with 6 images and one with 2, are given to the adapter, and a single holder
 * of the multiple-image type is created. That holder is bound at position 0 and then at position
 * 1, as a recycled row would be.
 */
package com.example.gchat.internalchat.listsavedchats

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.example.gchat.R
import com.example.gchat.internalchat.channeldetails.dto.GalleryDTO
import com.example.gchat.internalchat.channeldetailv2.model.SaveMessageModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The saved messages' list: a message with several images shows them as a grid. */
@RunWith(RobolectricTestRunner::class)
class ListSavedChatsAdapterTest {

    /**
     * Each image's URL is built from the message id and the image's index, which runs from 1 to
     * count.
     */
    private fun savedImages(id: Long, count: Int) = SaveMessageModel(
        id = id,
        gallery = (1..count).map { n -> GalleryDTO().apply { url = "https://img.shop.vn/$id/$n.jpg" } }
    )

    @Test
    fun aReusedGridRowOfTwoImagesHidesTheCounterOfTheRowBefore() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val adapter = ListSavedChatsAdapter()
        adapter.resetData(listOf(savedImages(1, 6), savedImages(2, 2)))
        val row = adapter.onCreateViewHolder(FrameLayout(activity), ListSavedChatsAdapter.MULTIPLE_IMAGE_TYPE)
        val counter = row.itemView.findViewById<TextView>(R.id.tvMoreNumber)

        adapter.onBindViewHolder(row, 0)
        assertEquals(View.VISIBLE, counter.visibility)
        // The 6-image message gives a visible "+2".
        assertEquals("+2", counter.text.toString())

        adapter.onBindViewHolder(row, 1)
        // The same counter view, bound again for 2 images, must be hidden, or the "+2" from the
        // first bind would stay on screen.
        assertEquals(View.GONE, counter.visibility)
    }
}
