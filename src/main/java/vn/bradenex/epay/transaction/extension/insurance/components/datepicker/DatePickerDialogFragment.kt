/*
 * A date-picker dialog that passes the chosen Calendar to onClickChoose when Choose is tapped. The
 * picker opens on the CALENDAR_SELECTED argument. Its change listener writes each new day, month
 * and year back into the calendar field, so the callback receives that edited field. With
 * LIMIT_MAX_DATE true, dates later than the moment the fragment was created cannot be picked. Both
 * buttons dismiss with state loss allowed.
 */
package vn.bradenex.epay.transaction.extension.insurance.components.datepicker

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.bradenex.common.base.fragment.NoneViewModel
import com.bradenex.common.base.fragment.dialog.BaseDialogFragmentV2
import com.bradenex.common.ext.argument
import java.util.Calendar
import vn.bradenex.epay.R
import vn.bradenex.epay.databinding.DatepickerDialogFragmentBinding

class DatePickerDialogFragment : BaseDialogFragmentV2<NoneViewModel, DatepickerDialogFragmentBinding>() {

    override fun getIdLayout(): Int =
        R.layout.datepicker_dialog_fragment

    private var calendar = Calendar.getInstance()

    private var calendarNow = Calendar.getInstance()

    var onClickChoose: ((Calendar) -> Unit)? = null

    private val limitMaxDate by argument(LIMIT_MAX_DATE, false)

    private val calendarSelected: Calendar? by argument(CALENDAR_SELECTED, Calendar.getInstance())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = binding.run {
        super.doViewCreated(view)

        // If calendarSelected is null, calendar keeps its Calendar.getInstance() value, so the
        // picker opens on the current date.
        calendarSelected?.let { calendar = it }

        // DatePicker months are 0-based like Calendar.MONTH, so monthOfYear is stored unchanged.
        datePicker.init(calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DATE]) { view, year, monthOfYear, dayOfMonth ->
            calendar[Calendar.DATE] = dayOfMonth
            calendar[Calendar.MONTH] = monthOfYear
            calendar[Calendar.YEAR] = year
        }
        // This stops the picker's child views from taking focus.
        datePicker.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS

        if (limitMaxDate) {
            // calendarNow is captured when the fragment is created, so the limit is that moment
            // rather than the time the dialog is shown.
            datePicker.maxDate = calendarNow.timeInMillis
        }
        btnCancel.setOnClickListener { dismissAllowingStateLoss() }
        btnChoose.setOnClickListener {
            // The callback runs before the dialog is dismissed and gets the calendar the listener
            // has been mutating.
            onClickChoose?.invoke(calendar)
            dismissAllowingStateLoss()
        }
    }

    companion object {
        private const val LIMIT_MAX_DATE = "LIMIT_MAX_DATE"
        private const val CALENDAR_SELECTED = "CALENDAR_SELECTED"

        @JvmStatic
        fun newInstance() = DatePickerDialogFragment()

        @JvmStatic
        fun newInstance(limitMaxDate: Boolean, calendarSelected: Calendar?) = DatePickerDialogFragment().apply {
            arguments = bundleOf(
                LIMIT_MAX_DATE to limitMaxDate,
                CALENDAR_SELECTED to calendarSelected,
            )
        }
    }
}
