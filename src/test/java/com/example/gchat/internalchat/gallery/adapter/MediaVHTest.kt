/*
 * Binds one video attachment into a gallery item and reads its duration text. The item is inflated
 * under a Material theme. A length of 119.6 seconds must read 02:00, so the value is rounded to
 * the nearest second; cutting it down would give 01:59.
 */
package com.example.gchat.internalchat.gallery.adapter

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.example.gchat.data.model.AttachmentMessage
import com.example.gchat.databinding.ItemGalleryLayoutBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A video in the chat's gallery shows its length as mm:ss on its thumbnail. */
@RunWith(RobolectricTestRunner::class)
class MediaVHTest {

    private fun bindVideo(duration: Double): ItemGalleryLayoutBinding {
        // The application context is wrapped in a Material theme, so the theme attributes the item
        // layout asks for resolve when it inflates.
        val context = ContextThemeWrapper(
            RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar
        )
        val binding = ItemGalleryLayoutBinding.inflate(LayoutInflater.from(context))
        MediaVH(binding).bindData(AttachmentMessage(name = "clip.mp4", mime = "video/mp4", duration = duration), 0)
        return binding
    }

    @Test
    fun aVideoOfAlmostTwoMinutesShowsTwoMinutes() {
        assertEquals("02:00", bindVideo(119.6).tvGalleryItmDuration.text.toString())
    }
}
