package com.bradenex.internal.gpicker.datetime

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

/**
 * DateTimePickerUtil – simple Kotlin coroutine-based wrappers around the Material date & time
 * pickers provided by **`com.google.android.material`**.
 *
 * Each helper suspends until the user either confirms or cancels the dialog. On confirmation
 * the picker itself is returned; on cancellation the coroutine is cancelled.
 *
 * ```
 * val datePicker = pickDate()           // MaterialDatePicker<Long>
 * val timePicker = pickTime()           // MaterialTimePicker
 * val rangePicker = pickDateRange()     // MaterialDatePicker<Pair<Long, Long>>
 * ```
 */

// -----------------------------------------------------------------------------
// Internal helper – converts a callback-based listener into a suspending call
// -----------------------------------------------------------------------------


/**
 * Shows the picker and suspends until the positive button is clicked; the negative
 * button or a cancel of the dialog cancels the coroutine.
 */
private suspend fun <T> MaterialDatePicker<T>.awaitSelection(
    fragmentManager: FragmentManager,
    tag: String?
): MaterialDatePicker<T> = suspendCancellableCoroutine { cont ->
    addOnPositiveButtonClickListener { selection ->
        cont.resume(this)
    }
    // Cancelling rather than resuming makes the awaiting caller throw CancellationException, so a
    // dismissed dialog never returns a picker.
    addOnNegativeButtonClickListener {
        cont.cancel() // user pressed cancel button
    }
    // This listener covers back press and outside touch only. The button listeners cover the two
    // buttons, so all three exits end the wait.
    addOnCancelListener { cont.cancel() } // back press / outside touch
    // If the calling scope is cancelled while the dialog is up, the dialog is closed too, so no
    // picker stays on screen without a waiter.
    cont.invokeOnCancellation { dismiss() }
    // Listeners are attached before show, so every exit from the dialog is observed.
    show(fragmentManager, tag)
}

/**
 * Extension for [MaterialTimePicker] listeners.
 */
private suspend fun MaterialTimePicker.awaitSelection(
    fragmentManager: FragmentManager,
    tag: String?
): MaterialTimePicker =
    suspendCancellableCoroutine { cont ->
        addOnPositiveButtonClickListener { cont.resume(this) }
        // These are the same exits as the date version. Either button or a cancel ends the wait,
        // and cancelling the caller closes the dialog.
        addOnNegativeButtonClickListener { cont.cancel() }
        addOnCancelListener { cont.cancel() }
        cont.invokeOnCancellation { dismiss() }
        show(fragmentManager, tag)

}

// -----------------------------------------------------------------------------
// Public API – calendar pickers
// -----------------------------------------------------------------------------

/**
 * Shows a [MaterialDatePicker] in *calendar* mode or *input* mode (text field).
 *
 * @param inputMode          Calendar picker vs text-field (input) – default = [MaterialDatePicker.INPUT_MODE_CALENDAR].
 * @param title              Dialog title shown at the top.
 * @param positiveText       Positive button text.
 * @param negativeText       Negative button text.
 * @param initialSelection   Initially selected timestamp (milliseconds UTC). Defaults to today.
 * @param calendarConstraints Optional date bounds (see [CalendarConstraints]).
 * @param tag                Optional fragment tag.
 * @return The picker once the positive button is clicked.
 */
suspend fun FragmentActivity.pickDate(
    inputMode: Int = MaterialDatePicker.INPUT_MODE_CALENDAR,
    title: String = "Select date",
    positiveText: String = "OK",
    negativeText: String = "Cancel",
    initialSelection: Long = MaterialDatePicker.todayInUtcMilliseconds(),
    calendarConstraints: CalendarConstraints? = null,
    tag: String? = null
): MaterialDatePicker<Long> {
    // The caller reads the chosen day from picker.selection, in UTC milliseconds at the start of
    // the day, like todayInUtcMilliseconds.
    val picker: MaterialDatePicker<Long> = MaterialDatePicker.Builder.datePicker()
        .setTitleText(title)
        .setInputMode(inputMode)
        .setSelection(initialSelection)
        .setPositiveButtonText(positiveText)
        .setNegativeButtonText(negativeText)
        .setCalendarConstraints(calendarConstraints)
        .build()



    return picker.awaitSelection(supportFragmentManager, tag)
}

/**
 * Shows a [MaterialDatePicker] in range-selection mode.
 *
 * @param inputMode          Calendar picker vs text-field (input) – default = [MaterialDatePicker.INPUT_MODE_CALENDAR].
 * @param title              Dialog title.
 * @param positiveText       Positive button text.
 * @param negativeText       Negative button text.
 * @param calendarConstraints Optional date bounds (see [CalendarConstraints]).
 * @param tag                Optional fragment tag.
 * @return The picker once the positive button is clicked.
 */
suspend fun FragmentActivity.pickDateRange(
    inputMode: Int = MaterialDatePicker.INPUT_MODE_CALENDAR,
    title: String = "Select date range",
    positiveText: String = "OK",
    negativeText: String = "Cancel",
    calendarConstraints: CalendarConstraints? = null,
    tag: String? = null
): MaterialDatePicker<Pair<Long, Long>> {

    // There is no setSelection here, so the dialog opens with nothing picked. On confirm,
    // picker.selection holds a Pair of start and end in UTC milliseconds.
    val picker = MaterialDatePicker.Builder.dateRangePicker()
        .setTitleText(title)
        .setInputMode(inputMode)
        .setPositiveButtonText(positiveText)
        .setNegativeButtonText(negativeText)
        .setCalendarConstraints(calendarConstraints)
        .build()


    return picker.awaitSelection(supportFragmentManager, tag)
}

// -----------------------------------------------------------------------------
// Public API – time picker
// -----------------------------------------------------------------------------

/**
 * Shows a [MaterialTimePicker].
 *
 * @param titleText     Dialog title.
 * @param timeFormat    12-hour or 24-hour format – default = [TimeFormat.CLOCK_12H].
 * @param inputMode     Dial vs keyboard entry – default = [MaterialTimePicker.INPUT_MODE_CLOCK].
 * @param initialHour   Initial hour to display (0-23). Defaults to the current hour.
 * @param initialMinute Initial minute to display (0-59). Defaults to the current minute.
 * @param tag           Optional fragment tag.
 * @return The picker once the positive button is clicked.
 */
suspend fun FragmentActivity.pickTime(
    titleText: String = "select time",
    timeFormat: Int = TimeFormat.CLOCK_12H,
    inputMode: Int = MaterialTimePicker.INPUT_MODE_CLOCK,
    initialHour: Int = Calendar.getInstance().get(Calendar.HOUR_OF_DAY),
    initialMinute: Int = Calendar.getInstance().get(Calendar.MINUTE),
    tag: String? = null
): MaterialTimePicker {

    // The hour and minute defaults come from the device's local clock at call time, unlike the UTC
    // dates above. setHour takes 0-23 even with CLOCK_12H, e.g. 15 shows as 3 PM.
    val picker = MaterialTimePicker.Builder()
        .setTimeFormat(timeFormat)
        .setInputMode(inputMode)
        .setTitleText(titleText)
        .setHour(initialHour)
        .setMinute(initialMinute)
        .build()


    // The caller reads picker.hour and picker.minute. The hour is 0-23 whatever timeFormat is.
    return picker.awaitSelection(supportFragmentManager, tag)
}
