/*
 * Builds Material date, date-range and time pickers, shows them on the activity's fragment manager
 * and suspends until the user acts. A positive click resumes with the picker itself, and the
 * caller reads the selection from it. A negative click or cancel cancels the waiting coroutine,
 * and cancelling that coroutine dismisses the dialog.
 */
package com.bradenex.ktxlibrary.picker

import androidx.core.util.Pair
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import java.util.Calendar
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun FragmentActivity.pickDate(
    inputMode: Int = MaterialDatePicker.INPUT_MODE_CALENDAR, // one of MaterialDatePicker.INPUT_MODE_*
    title: String = "Select date",
    positiveText: String = "OK",
    negativeText: String = "Cancel",
    initialSelection: Long = MaterialDatePicker.todayInUtcMilliseconds(),
    calendarConstraints: CalendarConstraints? = null,
    tag: String? = null
): MaterialDatePicker<Long> {
    val picker = MaterialDatePicker.Builder.datePicker()
        .setTitleText(title)
        .setInputMode(inputMode)
        .setSelection(initialSelection)
        .setPositiveButtonText(positiveText)
        .setNegativeButtonText(negativeText)
        .setCalendarConstraints(calendarConstraints)
        .build()
    return picker.awaitSelection(supportFragmentManager, tag)
}


suspend fun FragmentActivity.pickDateRange(
    inputMode: Int = MaterialDatePicker.INPUT_MODE_CALENDAR, // one of MaterialDatePicker.INPUT_MODE_*
    title: String = "Select date range",
    positiveText: String = "OK",
    negativeText: String = "Cancel",
    calendarConstraints: CalendarConstraints? = null,
    tag: String? = null
): MaterialDatePicker<Pair<Long, Long>> {
    // No initial selection is set here, unlike pickDate.
    val picker = MaterialDatePicker.Builder.dateRangePicker()
        .setTitleText(title)
        .setInputMode(inputMode)
        .setPositiveButtonText(positiveText)
        .setNegativeButtonText(negativeText)
        .setCalendarConstraints(calendarConstraints)
        .build()
    return picker.awaitSelection(supportFragmentManager, tag)
}

suspend fun FragmentActivity.pickTime(
    titleText: String ="select time",
    @TimeFormat timeFormat: Int = TimeFormat.CLOCK_12H,
    inputMode: Int = MaterialTimePicker.INPUT_MODE_CLOCK, // one of MaterialTimePicker.INPUT_MODE_*
    initialHour: Int = Calendar.getInstance().get(Calendar.HOUR_OF_DAY),
    initialMinute: Int = Calendar.getInstance().get(Calendar.MINUTE),
    tag: String? = null
): MaterialTimePicker {
    val picker = MaterialTimePicker.Builder()
        .setTimeFormat(timeFormat)
        .setInputMode(inputMode)
        .setTitleText(titleText)
        .setHour(initialHour)
        .setMinute(initialMinute)
        .build()
    return picker.awaitSelection(supportFragmentManager, tag)
}

/**
 * Listeners are attached before show, so no click is missed. A negative click and cancel both
 * cancel the continuation without a cause. The caller then gets a CancellationException instead of
 * a value, and its coroutine ends unless it catches it.
 */
private suspend fun <T : Any> MaterialDatePicker<T>.awaitSelection(
    fragmentManager: FragmentManager,
    tag: String?
): MaterialDatePicker<T> = suspendCancellableCoroutine { cont ->
    addOnPositiveButtonClickListener { cont.resume(this) }

    addOnNegativeButtonClickListener { cont.cancel() }

    addOnCancelListener { cont.cancel() }

    // Runs on any cancellation, including when the caller's scope is cancelled while the dialog is
    // open, so the dialog is not left showing. Dismissing with state loss allowed lets this work
    // after the activity has saved its state.
    cont.invokeOnCancellation { dismissAllowingStateLoss() }

    show(fragmentManager, tag)
}

/**
 * Works the same way as the date version. The caller reads the chosen hour and minute from the
 * returned picker.
 */
private suspend fun MaterialTimePicker.awaitSelection(
    fragmentManager: FragmentManager,
    tag: String?
): MaterialTimePicker = suspendCancellableCoroutine { cont ->
    addOnPositiveButtonClickListener { cont.resume(this) }

    addOnNegativeButtonClickListener { cont.cancel() }

    addOnCancelListener { cont.cancel() }

    cont.invokeOnCancellation { dismissAllowingStateLoss() }

    show(fragmentManager, tag)
}
