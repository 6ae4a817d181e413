package com.bradenex.campaign.ui.create.adapter.vh

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Keeps the months field as a whole number followed by " tháng" while the user types, with the
 * caret before the unit, and passes every TextWatcher callback on to the listener. An empty field
 * stays empty.
 */
open class MonthNotBuyTextListener(
    private val et: EditText,
    private val numberTextWatcherListener: NumberTextWatcherListener
) : TextWatcher {

    interface NumberTextWatcherListener {
        fun numberBeforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int)
        fun numberOnTextChanged(s: CharSequence, start: Int, before: Int, count: Int)
        fun numberAfterTextChanged(s: Editable)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        numberTextWatcherListener.numberBeforeTextChanged(s, start, count, after)
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        numberTextWatcherListener.numberOnTextChanged(s, start, before, count)
    }

    override fun afterTextChanged(editable: Editable) {
        // Detached while the text is rewritten, so setText does not come back here.
        et.removeTextChangedListener(this)
        val digits = editable.toString().filter { it.isDigit() }.trimStart('0')
        val text = if (digits.isEmpty()) "" else "$digits $UNIT"
        if (text != editable.toString()) {
            et.setText(text)
        }
        et.setSelection(digits.length)
        et.addTextChangedListener(this)
        numberTextWatcherListener.numberAfterTextChanged(et.text)
    }

    companion object {
        const val UNIT = "th\u00e1ng"
    }
}
