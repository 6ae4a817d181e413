package com.brilatia.collaborator.utils

import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Types a date into [editText] as dd/MM/yyyy: digits only, slashes put in as typed. A whole, real date
 * becomes [calendar] and runs [onDateTyped] then [onDone]; the keyboard's done key runs [onDone] too.
 */
class DateInputMask(
    private val editText: EditText,
    private val onDateTyped: () -> Unit,
    private val onDone: () -> Unit
) : TextWatcher {
    var calendar: Calendar = Calendar.getInstance()
    var hasCheckSelected = false
    var isCurrentIsADate = false
        private set
    private var editing = false
    private val format = SimpleDateFormat("dd/MM/yyyy", Locale.US).apply { isLenient = false }

    init {
        editText.addTextChangedListener(this)
        editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) onDone()
            false
        }
    }

    /** Shows [calendar] in the field, or empties it when [clear] (then no date is chosen). */
    fun setCalendarToDateTimeStringFormat(clear: Boolean = false) {
        editing = true
        editText.setText(if (clear) "" else format.format(calendar.time))
        editText.setSelection(editText.text.length)
        editing = false
        isCurrentIsADate = !clear
        if (clear) hasCheckSelected = false
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        if (editing || s == null) return
        val digits = s.filter { it.isDigit() }.take(8)
        val masked = StringBuilder()
        digits.forEachIndexed { i, c ->
            if (i == 2 || i == 4) masked.append('/')
            masked.append(c)
        }
        if (masked.toString() != s.toString()) {
            editing = true
            editText.setText(masked)
            editText.setSelection(masked.length)
            editing = false
        }
        isCurrentIsADate = false
        if (digits.length == 8) {
            val date = try { format.parse(masked.toString()) } catch (e: Exception) { null } ?: return
            calendar = Calendar.getInstance().apply { time = date }
            isCurrentIsADate = true
            onDateTyped()
            onDone()
        }
    }
}
