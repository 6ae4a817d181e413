/*
 * Supplies ViewPager pages, one per entry in the range manager's visible month list, each drawn by
 * a month view from the shared manager and style attributes. A click applies a date inside the
 * month view. The adapter then reads the manager's min and max selected dates to report either a
 * first date or a full range through an internal listener. That listener forwards to the optional
 * external listener and schedules a refresh. Because getItemPosition returns POSITION_NONE, each
 * refresh rebuilds every page.
 */
package com.bradenex.gcustomviews.datepicker.customviews

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.bradenex.gcustomviews.R
import com.bradenex.gcustomviews.datepicker.models.CalendarStyleAttributes
import java.util.Calendar

class AdapterEventCalendarMonths2(
    private val mContext: Context,
    calendarDateRangeManager: CalendarDateRangeManagerImpl,
    calendarStyleAttr: CalendarStyleAttributes,
    private val onClick: ((value: Long, Boolean) -> (Unit))? = null
) : PagerAdapter() {
    /**
     * Created with no looper argument, so it posts to the looper of the thread that constructs the
     * adapter.
     */
    private val mHandler = Handler()
    var dateRangeMonthView: DateRangeMonthView2? = null
    private val mDateRangeCalendarManager: CalendarDateRangeManager
    private var mCalendarListener: CalendarListener? = null
    private val mCalendarStyleAttr: CalendarStyleAttributes
    var listInitData: List<Calendar>? = null

    /**
     * Both selection callbacks schedule a full page rebuild and then forward to the external
     * listener. A reset only forwards and triggers no refresh.
     */
    private val calendarAdapterListener: CalendarListener = object : CalendarListener {
        override fun onFirstDateSelected(
            startDate: Calendar,
            isResetEndDate: Boolean,
            isCallbackFromClickDate: Boolean
        ) {
            // The rebuild runs 50 ms later instead of inside the click callback that triggered it.
            mHandler.postDelayed(
                { notifyDataSetChanged() },
                50
            )
            if (mCalendarListener != null) {
                mCalendarListener!!.onFirstDateSelected(
                    startDate, isResetEndDate, isCallbackFromClickDate
                )
            }
        }

        override fun onDateRangeSelected(
            startDate: Calendar,
            endDate: Calendar,
            isCallbackFromClickDate: Boolean
        ) {
            mHandler.postDelayed(
                { notifyDataSetChanged() },
                50
            )
            if (mCalendarListener != null) {
                mCalendarListener!!.onDateRangeSelected(startDate, endDate, isCallbackFromClickDate)
            }
        }

        override fun onResetAllSelected() {
            if (mCalendarListener != null) {
                mCalendarListener!!.onResetAllSelected()
            }
        }
    }

    /**
     * One page per visible month, so an empty month list yields no pages.
     */
    override fun getCount(): Int {
        return mDateRangeCalendarManager.getVisibleMonthDataList().size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        var item: View? = null

        val currentMonth = getCurrentMonth(
            mDateRangeCalendarManager.getVisibleMonthDataList()[position]
        )
        item =
            LayoutInflater.from(mContext).inflate(R.layout.layout_pager_month_v2, container, false) as ViewGroup
        // The tag holds the millis of the first day of the month, with the time of day kept from
        // the manager's entry.
        item.tag = currentMonth.timeInMillis

        // Overwritten for every page instantiated, then set again in setPrimaryItem to the page
        // shown. setDateViewCheck acts on this page.
        dateRangeMonthView = item.findViewById(R.id.cvEventCalendarView_v2)
        if (listInitData != null) {
            // Only the preset dates in the same year and month reach this page. For example, a
            // list with 3 Mar 2024 and 9 Apr 2024 gives the March page just 3 Mar.
            dateRangeMonthView!!.setListInitData(listInitData?.filter { it.isSameMonth(currentMonth) })
        }
        dateRangeMonthView!!.drawCalendarForMonth(
            mCalendarStyleAttr, currentMonth, mDateRangeCalendarManager
        )
        dateRangeMonthView!!.setOnClick { value, isCallbackFromClickDate ->
            // The month view has just applied the date to the manager: no end date yet means only
            // the first day of the range is picked.
            val endDate = mDateRangeCalendarManager.getMaxSelectedDate()
            if (endDate == null) {
                calendarAdapterListener.onFirstDateSelected(
                    mDateRangeCalendarManager.getMinSelectedDate(), true, isCallbackFromClickDate
                )
            } else {
                calendarAdapterListener.onDateRangeSelected(
                    mDateRangeCalendarManager.getMinSelectedDate(), endDate, isCallbackFromClickDate
                )
            }
            onClick?.invoke(value, isCallbackFromClickDate)
        }
        container.addView(item)

        return item

    }

    /**
     * Only YEAR and MONTH are compared. So 15 Mar 2024 matches 1 Mar 2024, but 15 Mar 2023 does
     * not.
     */
    fun Calendar.isSameMonth(cal: Calendar): Boolean {
        return this.get(Calendar.YEAR) == cal.get(Calendar.YEAR) && this.get(Calendar.MONTH) == cal
            .get(Calendar.MONTH)
    }

    /**
     * The clone leaves the manager's list entries unchanged. For example, 17 Mar 2024 becomes 1
     * Mar 2024, with its time fields untouched.
     */
    private fun getCurrentMonth(calendar: Calendar): Calendar {
        val calendar1 = calendar.clone() as Calendar

        calendar1[Calendar.DAY_OF_MONTH] = 1

        return calendar1
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        super.setPrimaryItem(container, position, `object`)
        dateRangeMonthView = (`object` as View).findViewById(R.id.cvEventCalendarView_v2)
    }

    /**
     * Returning POSITION_NONE makes every notifyDataSetChanged destroy and re-instantiate all
     * pages, so each page is redrawn from the manager's current state.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    fun setCalendarListener(calendarListener: CalendarListener?) {
        mCalendarListener = calendarListener
    }

    fun invalidateCalendar() {
        notifyDataSetChanged()
    }

    fun resetAllSelectedViews() {
        notifyDataSetChanged()
    }

    /**
     * Applies to whichever month view was last assigned and does nothing while none exists.
     */
    fun setDateViewCheck(calendar: Calendar, isCallbackFromClickDate: Boolean = true) {
        dateRangeMonthView?.setSelectedDate(calendar, isCallbackFromClickDate)
    }

    /**
     * The style attributes are shared by all pages, so the rebuild redraws every month with the
     * new editable flag.
     */
    fun setEditable(isEditable: Boolean) {
        mCalendarStyleAttr.setEditable(isEditable)
        notifyDataSetChanged()
    }

    fun isEditable(): Boolean {
        return mCalendarStyleAttr.isEditable
    }

    init {
        mDateRangeCalendarManager = calendarDateRangeManager
        mCalendarStyleAttr = calendarStyleAttr
    }
}
