/*
 * Picks a date range through two masked date inputs and a calendar view, and keeps the two in step
 * in both directions. When typing in either input is done, handleOnNewDateTypeDone pushes the
 * typed range into the calendar. Date clicks in the calendar come back through the
 * CalendarListener and are written into the masks. Each mask's hasCheckSelected flag records
 * whether that side counts as chosen, and the OK button reads those flags to decide what
 * callbackSelected receives. The masks are created in initEvent, so every listener and the preset
 * code relies on initEvent having run first.
 */
package com.brilatia.collaborator.ui.collaborator.popup.picktime

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.brilatia.collaborator.utils.DateInputMask
import com.bradenex.base.DialogFactory
import com.bradenex.collaborator.R
import com.bradenex.collaborator.databinding.DialogCalendarBinding
import com.bradenex.common.ext.launchIO
import com.bradenex.gcustomviews.datepicker.customviews.CalendarListener
import com.bradenex.gcustomviews.datepicker.customviews.InvalidDateException
import com.bradenex.shopbase.base.NonViewModelBaseDialogFragment
import com.bradenex.utils.DateTimeUtils
import com.bradenex.utils.DialogUtils
import com.bradenex.utils.ViewUtils
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * fromDate and toDate are "yyyy-MM-dd" strings that preset the range only when both are non-null;
 * callbackSelected gets null for both sides on cancel or when nothing is chosen.
 */
class CalendarDialog(
    private val fromDate: String?,
    private val toDate: String?,
    private val callbackSelected: (startDate: Calendar?, endDate: Calendar?) -> Unit
) : NonViewModelBaseDialogFragment<DialogCalendarBinding>() {

    /**
     * Both masks are assigned in initEvent and read afterwards by every listener; touching either
     * before setupViews runs throws UninitializedPropertyAccessException.
     */
    lateinit var startDateMask: DateInputMask
    lateinit var endDateMask: DateInputMask

    override fun getLayoutId(): Int {
        return R.layout.dialog_calendar
    }

    override fun setupViews(view: View) {
        initView()
        initEvent()
    }

    /**
     * The show animation is started before the base class finishes its own view setup.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ViewUtils.animationShowDialog(dialog)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun setWidth(): Float {
        return 0.95f
    }

    override fun setHeight(): Float {
        return 0F
    }

    private fun initView() {
        dataBinding.calendar.setWeekOffset(1)
    }

    private fun initEvent() {
        dataBinding.edtStartDate.setOnClickListener { }
        dataBinding.edtEndDate.setOnClickListener { }

        // First callback: if the typed start is later than today's midnight, it is replaced by
        // today at 00:00. For example, a start two days ahead is rewritten to today. Second
        // callback: syncs the calendar, then moves focus to the end input.
        startDateMask = DateInputMask(dataBinding.edtStartDate, {
            val cal = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }
            val currentDate = startDateMask.calendar.timeInMillis
            if (currentDate > cal.timeInMillis) {
                startDateMask.calendar = cal
                startDateMask.setCalendarToDateTimeStringFormat()
            }
        }, {
            handleOnNewDateTypeDone()
            dataBinding.edtEndDate.requestFocus()
        })

        // Same clamp to today's midnight as the start mask, but finishing the end input does not
        // move focus anywhere.
        endDateMask = DateInputMask(dataBinding.edtEndDate, {
            val cal = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }
            val currentDate = endDateMask.calendar.timeInMillis
            if (currentDate > cal.timeInMillis) {
                endDateMask.calendar = cal
                endDateMask.setCalendarToDateTimeStringFormat()
            }
        }, {
            handleOnNewDateTypeDone()
        })

        // The year title opens a month/year picker that starts on the calendar's current month and
        // year; the picker's first callback is a no-op.
        dataBinding.calendar.onTvYearTitleClick = {
            val dialog = MonthYearPickerDialog(
                dataBinding.calendar.getCurrentMonth(), dataBinding.calendar.getCurrentYear(),
                {},
                { month, year ->
                    try {
                        // The picked month is treated as one-based and Calendar.MONTH is
                        // zero-based, so month 4 is stored as 3. The day is set to 1 first so
                        // the month cannot roll over. Time stays at its current value.
                        val newCal = Calendar.getInstance().apply {
                            set(Calendar.DAY_OF_MONTH, 1)
                            set(Calendar.MONTH, month - 1)
                            set(Calendar.YEAR, year)
                        }
                        // If anything here throws, the calendar stays on the month it already
                        // showed.
                        dataBinding.calendar.setCurrentMonth(newCal)
                    } catch (e: Exception) {
                    }
                })
            DialogFactory.showDialogFragment(this@CalendarDialog, dialog)
        }

        dataBinding.calendar.setCalendarListener(object : CalendarListener {
            override fun onFirstDateSelected(
                startDate: Calendar,
                isResetEndDate: Boolean,
                isCallbackFromClickDate: Boolean
            ) {
                // Only callbacks flagged as coming from a date click update the masks; any other
                // notification returns without changes.
                if (!isCallbackFromClickDate) return
                startDateMask.calendar = startDate
                startDateMask.setCalendarToDateTimeStringFormat()
                startDateMask.hasCheckSelected = true
                if (isResetEndDate) {
                    endDateMask.setCalendarToDateTimeStringFormat(true)
                }
            }

            override fun onDateRangeSelected(
                startDate: Calendar,
                endDate: Calendar,
                isCallbackFromClickDate: Boolean
            ) {
                if (!isCallbackFromClickDate) return
                startDateMask.calendar = startDate
                startDateMask.setCalendarToDateTimeStringFormat()
                startDateMask.hasCheckSelected = true

                endDateMask.calendar = endDate
                endDateMask.setCalendarToDateTimeStringFormat()
                endDateMask.hasCheckSelected = true
            }

            // Both masks are re-rendered with true, but their hasCheckSelected flags are left as
            // they were.
            override fun onResetAllSelected() {
                startDateMask.setCalendarToDateTimeStringFormat(true)
                endDateMask.setCalendarToDateTimeStringFormat(true)
            }


        })

        // Cancel always reports (null, null) before closing.
        dataBinding.tvCancel.setOnClickListener {
            callbackSelected.invoke(null, null)
            dismiss()
        }
        dataBinding.tvOk.setOnClickListener {
            // Today at 00:00:00.000 is the upper bound for both dates.
            val cal = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }
            val currentStartDate = startDateMask.calendar.clone() as Calendar
            currentStartDate.set(Calendar.DAY_OF_MONTH, 31)
            val currentStartTime = startDateMask.calendar.timeInMillis
            val currentEndDate = endDateMask.calendar.timeInMillis
            // A start or end date later than today's midnight shows an error and keeps the dialog
            // open. Today itself at 00:00 passes because the comparison is strict.
            if (currentStartTime > cal.timeInMillis || currentEndDate > cal.timeInMillis) {
                DialogUtils.showErrorAlert(
                    requireContext(),
                    "Ngày bắt đầu và ngày kết thúc không được lớn hơn hiện tại"
                )
                return@setOnClickListener
            }
            // End flagged but start not falls through to the last branch, which reports (null,
            // null).
            if (startDateMask.hasCheckSelected && endDateMask.hasCheckSelected) {
                callbackSelected.invoke(
                    startDateMask.calendar,
                    endDateMask.calendar
                )
                dismiss()
            } else if (startDateMask.hasCheckSelected && !endDateMask.hasCheckSelected) {
                // Only a start date chosen: treat it as a single-day range
                callbackSelected.invoke(
                    startDateMask.calendar,
                    startDateMask.calendar
                )
                dismiss()
            } else {
                callbackSelected.invoke(null, null)
                dismiss()
            }
        }

        // Only the masks' calendars are set here; their text and hasCheckSelected flags are not
        // touched in this block.
        if (fromDate != null && toDate != null) {
            startDateMask.calendar = dateStringToCalendar(fromDate)
            endDateMask.calendar = dateStringToCalendar(toDate)

            // The calendar is marked half a second after initEvent, on the main thread; an
            // InvalidDateException from either date leaves the remaining marks undone.
            lifecycleScope.launchIO {
                delay(500)
                withContext(Dispatchers.Main) {
                    try {
                        dataBinding.calendar.setDateViewCheck(startDateMask.calendar, true)
                        dataBinding.calendar.setDateViewCheck(endDateMask.calendar, true)
                    } catch (e: InvalidDateException) {
                    }
                }
            }
        }
    }

    /**
     * Parses with the pattern "yyyy-MM-dd" into a new Calendar in the default time zone.
     */
    private fun dateStringToCalendar(dateString: String): Calendar {
        val cal = Calendar.getInstance()
        cal.time = DateTimeUtils.convertStringToDate(dateString, "yyyy-MM-dd")
        return cal
    }

    /**
     * Picks one of four cases from the masks' validity. Both valid with start after end: the end
     * becomes a copy of the start, so a typed range of 15 to 10 becomes 15 to 15. Both valid and
     * ordered: the range is used as typed. Only start valid: the calendar is cleared and just the
     * start is marked. Anything else, including a valid end with an invalid start, clears both
     * flags and the calendar. An InvalidDateException stops the branch part-way, after the flags
     * have already been set.
     */
    private fun handleOnNewDateTypeDone() {
        try {
            if (startDateMask.isCurrentIsADate && endDateMask.isCurrentIsADate && startDateMask.calendar.timeInMillis > endDateMask.calendar.timeInMillis) {
                // This is a clone, so the two masks never share one Calendar; changing one date
                // later would otherwise move the other as well.
                endDateMask.calendar = startDateMask.calendar.clone() as Calendar
                endDateMask.setCalendarToDateTimeStringFormat()
                startDateMask.hasCheckSelected = true
                endDateMask.hasCheckSelected = true
                dataBinding.calendar.setSelectedDateRange(
                    startDateMask.calendar,
                    endDateMask.calendar
                )
            } else if (startDateMask.isCurrentIsADate && endDateMask.isCurrentIsADate && startDateMask.calendar.timeInMillis <= endDateMask.calendar.timeInMillis) {
                startDateMask.hasCheckSelected = true
                endDateMask.hasCheckSelected = true
                dataBinding.calendar.setSelectedDateRange(
                    startDateMask.calendar,
                    endDateMask.calendar
                )
            } else if (startDateMask.isCurrentIsADate && !endDateMask.isCurrentIsADate) {
                dataBinding.calendar.resetAllSelectedViews()
                startDateMask.hasCheckSelected = true
                endDateMask.hasCheckSelected = false
                dataBinding.calendar.setDateViewCheck(startDateMask.calendar, false)
            } else {
                startDateMask.hasCheckSelected = false
                endDateMask.hasCheckSelected = false
                dataBinding.calendar.resetAllSelectedViews()
            }
        } catch (e: InvalidDateException) {
        }
    }
}
