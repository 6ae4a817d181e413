/*
 * Robolectric test that deletes through the InputConnection a keyboard would use, so the deletes
 * take the same path as real key input rather than a setText call.
 */
package com.bradenex.ui.views

import android.os.Looper
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A chat field treats each mention as one unit when the keyboard deletes. */
@RunWith(RobolectricTestRunner::class)
class MentionEditTextTest {

    @Test
    fun twoKeyboardDeletesAfterAMentionRemoveTheMention() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().windowFocusChanged(true).get()
        val field = MentionEditText(activity)
        activity.setContentView(field)
        // With mentions enabled and "@Lan" registered as a tag, the "@Lan" at the end of the text
        // counts as a mention.
        field.setHasEnableMention(true)
        field.setListMentionTag(mutableListOf("@Lan"))
        field.setText("Chào @Lan")
        field.requestFocus()
        // The cursor sits right after the mention, where deleteSurroundingText(1, 0) removes one
        // character before it.
        field.setSelection(field.text!!.length)
        val keyboard = field.onCreateInputConnection(EditorInfo())!!

        // Two single-character deletes are expected to remove all four characters of "@Lan" and
        // leave the space after "Chào".
        keyboard.deleteSurroundingText(1, 0)
        keyboard.deleteSurroundingText(1, 0)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Chào ", field.text.toString())
    }
}
