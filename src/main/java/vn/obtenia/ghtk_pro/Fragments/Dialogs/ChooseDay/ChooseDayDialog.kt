/*
 * Lets the user pick a date range on two month calendars, one for the start and one for the end,
 * and hands the pair back through ChooseDayListener when the positive button is pressed.
 * setupViews binds the layout, configures both calendars and their date listeners, then calls
 * setEvents to wire the header rows and buttons. The calendar listeners and the buttons share
 * fromDate, toDate and binding. Picking a start hides the start calendar, shows the end one and
 * raises its lower bound, while picking an end just hides the end calendar. isMaxDateToday is read
 * only in setupViews, so it must be set before the views are set up.
 */
package vn.obtenia.ghtk_pro.Fragments.Dialogs.ChooseDay

import android.annotation.SuppressLint
import android.view.View
import androidx.databinding.DataBindingUtil
import com.example.gchat.databinding.ChooseDayDialogV3Binding
import com.bradenex.view.calendar.CalendarDay
import com.bradenex.view.calendar.CalendarMode
import java.util.Calendar
import kotlin.jvm.JvmStatic
import vn.obtenia.ghtk_pro.Fragments.Dialogs.BaseDialogFragment
import vn.obtenia.ghtk_pro.R
import com.bradenex.utils.DateTimeUtils

class ChooseDayDialog : BaseDialogFragment() {
    private var binding: ChooseDayDialogV3Binding? = null
    /**
     * Start date as year, month and day joined by hyphens; it stays empty until a start is picked
     * and is passed unchanged to onReturn.
     */
    private var fromDate: String = ""
    private var toDate: String = ""
    var chooseDayListener: ChooseDayListener? = null
    /**
     * Changing this after setupViews has run has no effect on the calendars.
     */
    var isMaxDateToday = false

    companion object {
        fun instance() = ChooseDayDialog()


        @JvmStatic
        fun instance(isMaxDateToday: Boolean) = ChooseDayDialog().apply {
            this.isMaxDateToday = isMaxDateToday
        }
    }

    override fun getLayout(): Int {
        return R.layout.choose_day_dialog_v3
    }

    override fun setWidth(): Float {
        return 0.90f
    }

    override fun setHeight(): Float {
        return 0.0f
    }

    @SuppressLint("SetTextI18n")
    override fun setupViews(rootView: View) {
        // If bind yields null no calendar is configured, but setEvents still runs and does its own
        // null check.
        binding = DataBindingUtil.bind(rootView)
        if (binding != null) {
            // Both calendars get the same first weekday, lower bound and month display, and the
            // start listener later raises the end calendar's lower bound.
            binding!!.calendarViewFrom.state().edit()
                .setFirstDayOfWeek(2)
                .setMinimumDate(CalendarDay.from(1990, 1, 1))
                .setCalendarDisplayMode(CalendarMode.MONTHS)
                .commit();
            // Picking the start date hides its calendar and opens the end calendar, bounded below by that date
            binding!!.calendarViewFrom.setOnDateChangedListener { widget, date, selected ->
                fromDate =
                    "${date.year}-${DateTimeUtils.getFormatDayOrMonth2String((date.month + 1))}-${
                        DateTimeUtils.getFormatDayOrMonth2String(
                            (date.day)
                        )
                    }"
                binding!!.startTv.text =
                    "Từ : ${date.day}/${date.month + 1}/${date.year}"

                binding!!.calendarViewFrom.visibility = View.GONE
                binding!!.calendarViewTo.visibility = View.VISIBLE
                // Bounding the end calendar below by the chosen start keeps any later end pick
                // from coming before it.
                binding!!.calendarViewTo.state().edit().setMinimumDate(date).commit()
                // An end day chosen earlier that now falls before the new start is dropped.
                if (toDate != "" && toDate < fromDate) {
                    toDate = ""
                    binding!!.endTv.text = "Đến : "
                }
            }

            binding!!.calendarViewTo.state().edit()
                .setFirstDayOfWeek(2)
                .setMinimumDate(CalendarDay.from(1990, 1, 1))
                .setCalendarDisplayMode(CalendarMode.MONTHS)
                .commit();
            // An end pick only records the date, shows it and hides the calendar. It leaves the
            // start calendar's bounds alone, so a later start pick can move past this end, and the
            // start listener then clears it.
            binding!!.calendarViewTo.setOnDateChangedListener { widget, date, selected ->
                toDate =
                    "${date.year}-${DateTimeUtils.getFormatDayOrMonth2String((date.month + 1))}-${
                        DateTimeUtils.getFormatDayOrMonth2String(
                            (date.day)
                        )
                    }"

                binding!!.endTv.text =
                    "Đến : ${date.day}/${date.month + 1}/${date.year}"

                binding!!.calendarViewTo.visibility = View.GONE
            }

            // Both calendars get the same upper bound, the current moment taken from
            // Calendar.getInstance().
            if (isMaxDateToday) {
                val calendar = Calendar.getInstance()
                binding!!.calendarViewFrom.state().edit().setMaximumDate(calendar).commit()
                binding!!.calendarViewTo.state().edit().setMaximumDate(calendar).commit()
            }
        }
        setEvents()
    }

    private fun setEvents() {
        if (binding != null) {
            // Tapping a header row toggles its calendar, so the user can reopen a calendar after
            // it hid itself on a pick.
            binding!!.startLayout.setOnClickListener {
                if (binding!!.calendarViewFrom.visibility == View.GONE) {
                    binding!!.calendarViewFrom.visibility = View.VISIBLE
                } else {
                    binding!!.calendarViewFrom.visibility = View.GONE
                }
            }

            binding!!.endLayout.setOnClickListener {
                if (binding!!.calendarViewTo.visibility == View.GONE) {
                    binding!!.calendarViewTo.visibility = View.VISIBLE
                } else {
                    binding!!.calendarViewTo.visibility = View.GONE
                }
            }

            // Returns whatever strings are held, which can still be empty if a date was never
            // picked, and then closes the dialog.
            binding!!.positiveLayout.setOnClickListener {
                chooseDayListener!!.onReturn(fromDate, toDate)
                dismiss()
            }

            binding!!.negativeLayout.setOnClickListener {
                dismiss()
            }
        }
    }


    /**
     * Both dates arrive in the hyphen-joined format built by the calendar listeners.
     */
    interface ChooseDayListener {
        fun onReturn(startDate: String, endDate: String)
    }

    private fun validate(): Boolean {
        return fromDate != "" && toDate != ""
    }
}
