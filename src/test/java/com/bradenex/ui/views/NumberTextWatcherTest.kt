/*
 * Robolectric test that types into a plain EditText one key at a time, so NumberTextWatcher
 * reformats after each key as it would during typing.
 */
package com.bradenex.ui.views

import android.app.Activity
import android.text.Editable
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** An amount field groups thousands with "." and takes "," for decimals as it is typed. */
@RunWith(RobolectricTestRunner::class)
class NumberTextWatcherTest {

    @Test
    fun aZeroTypedAfterTheDecimalCommaStays() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val field = EditText(activity)
        // The listener callbacks are empty, so only the watcher's own reformatting is tested.
        field.addTextChangedListener(NumberTextWatcher(field, object : NumberTextWatcher.NumberTextWatcherListener {
            override fun numberOnTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun numberBeforeTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun numberAfterTextChanged(s: Editable) {}
        }))

        // Each key goes in at selectionEnd, the cursor position the watcher leaves after
        // reformatting.
        for (key in listOf("1", ",", "0", "5")) {
            field.text.insert(field.selectionEnd, key)
        }

        // After "1", "," and "0" the text is "1,0", and that zero must survive for "5" to give
        // "1,05".
        assertEquals("1,05", field.text.toString())
    }
}
