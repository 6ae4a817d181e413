package com.bradenex.gbusiness.xproject.messenger.adapter.custom

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.bradenex.gbusiness.R
import com.bradenex.ui.views.GhtkTextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The round avatar of a chat's members: an image or the member's initials. */
@RunWith(RobolectricTestRunner::class)
class AvatarViewV2Test {

    @Test
    fun anAvatarWithItsImageShowsNoInitials() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val avatar = AvatarViewV2(activity, null)

        avatar.setAvatar(R.drawable.unknown_avatar)

        val visibleInitials = ArrayList<View>()
        fun collect(view: View) {
            if (view is GhtkTextView && view.visibility == View.VISIBLE) visibleInitials.add(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(avatar)
        // the image set is the only thing the avatar shows
        assertEquals(0, visibleInitials.size)
    }
}
