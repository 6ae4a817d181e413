/*
 * Tests GHTKTextHandler as a quick-answer field with close icons. updateTextHandler turns "[Tên
 * shop]" into a chip, five characters are then typed at the start, and the chip's single clickable
 * span is clicked. The remaining text must lose only the chip.
 */
package com.bradenex.gbusiness.xproject.view.texthandler

import android.text.style.ClickableSpan
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A quick answer's field shows "[...]" keys as chips that its close icon removes. */
@RunWith(RobolectricTestRunner::class)
class GHTKTextHandlerTest {

    @Test
    fun closingAChipAfterTypingBeforeItRemovesThatChip() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val field = GHTKTextHandler(activity)
        activity.setContentView(field)
        field.setQuickReply(true)
        field.setShowIconClose(true)
        field.setText("[Tên shop] xin chào")
        // The chip is created only by this call, after the flags and the text have been set.
        field.updateTextHandler()
        field.requestFocus()

        field.text!!.insert(0, "Chào ")
        // single() also checks that the field holds exactly one clickable span after the typing.
        field.text!!.getSpans(0, field.text!!.length, ClickableSpan::class.java).single().onClick(field)

        // Only the chip's key is removed: the typed prefix with its space and the space after the
        // chip both stay, which leaves two spaces in a row.
        assertEquals("Chào  xin chào", field.text.toString())
    }
}
