/*
 * A calendar widget that shows one month per ViewPager page, with pages supplied by
 * AdapterEventCalendarMonths2 and backed by a CalendarDateRangeManagerImpl spanning from 24 months
 * before today up to today. Construction inflates the layout, builds the manager and adapter
 * around one shared CalendarStyleAttributes object, opens on page TOTAL_ALLOWED_MONTHS and then
 * wires the listeners. Page changes from swipes, the arrow buttons or setCurrentMonth refresh the
 * header title and the cached month and year. Many setters write into the shared style object or
 * the manager and then ask the adapter to redraw. Day clicks reach the adapter's lambda and are
 * forwarded to onClick.
 */
package com.bradenex.gcustomviews.datepicker.customviews

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager.widget.ViewPager

import com.bradenex.gcustomviews.R
import com.bradenex.gcustomviews.datepicker.models.CalendarStyleAttrImpl
import com.bradenex.gcustomviews.datepicker.models.CalendarStyleAttributes

import java.util.Calendar
import java.util.Locale

class DateRangeCalendarView2 : LinearLayout, DateRangeCalendarViewApi {
    companion object {
        /**
         * Serves both as the number of months minDate is moved back and as the starting pager
         * index and title position.
         */
        private const val TOTAL_ALLOWED_MONTHS = 24
    }

    // region Params
    private lateinit var locale: Locale

    private lateinit var tvYearTitle: CustomTextView
    private lateinit var imgVNavLeft: AppCompatImageView
    private lateinit var imgVNavRight: AppCompatImageView
    private lateinit var vpCalendar: ViewPager

    private lateinit var mDateRangeCalendarManager: CalendarDateRangeManagerImpl
    private lateinit var adapterEventCalendarMonths: AdapterEventCalendarMonths2
    /**
     * One-based month and year of the page on screen, written by setCalendarYearTitle;
     * construction already overwrites these defaults.
     */
    private var currentMonthDisplay: Int = 1
    private var currentYearDisplay: Int = 2023

    private lateinit var calendarStyleAttr: CalendarStyleAttributes
    //endregion

    var onClick: ((timeInMillis: Long, dayOfWeek: Boolean) -> Unit)? = null
    var onTvYearTitleClick: (() -> Unit)? = null

    constructor(context: Context) : super(context) {
        initViews(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
            context,
            attrs,
            defStyleAttr
    ) {
        initViews(context, attrs)
    }

    private fun initViews(
            context: Context,
            attrs: AttributeSet?
    ) {
        val rootView: View?

        locale = context.resources?.configuration!!.locale
        // This single style object is handed to both the manager and the adapter, so later changes
        // made through setters are visible to both.
        calendarStyleAttr = CalendarStyleAttrImpl(context, attrs)
        // attachToRoot is true, so the layout's views become children of this LinearLayout and are
        // found through it.
        rootView = LayoutInflater.from(context)
            .inflate(
                    R.layout.layout_calendar_container_v2, this, true
            )
        val rlHeaderCalendar = rootView.findViewById<RelativeLayout>(
                R.id.rlHeaderCalendar_v2
        )!!

        rlHeaderCalendar.background = calendarStyleAttr.headerBg
        tvYearTitle = rlHeaderCalendar.findViewById(R.id.tvYearTitle_v2)!!
        imgVNavLeft = rlHeaderCalendar.findViewById(R.id.imgVNavLeft_v2)!!
        imgVNavRight = rlHeaderCalendar.findViewById(R.id.imgVNavRight_v2)!!
        vpCalendar = rootView.findViewById(R.id.vpCalendar_v2)!!

        val minDate: Calendar = Calendar.getInstance().clone() as Calendar
        // Calendar.add rolls the year when needed, so the lower bound lands on the same month two
        // years earlier.
        minDate.add(Calendar.MONTH, -TOTAL_ALLOWED_MONTHS)

        val maxDate: Calendar = Calendar.getInstance().clone() as Calendar
        mDateRangeCalendarManager =
                CalendarDateRangeManagerImpl(minDate, maxDate, calendarStyleAttr)
        adapterEventCalendarMonths = AdapterEventCalendarMonths2(context, mDateRangeCalendarManager, calendarStyleAttr) { it1, it2 ->
            onClick?.invoke(it1, it2)
        }
        vpCalendar.adapter = adapterEventCalendarMonths

        // Set before setListeners registers the page listener, so no onPageSelected call happens
        // here and the title has to be set by hand on the next line.
        vpCalendar.currentItem = TOTAL_ALLOWED_MONTHS
        setCalendarYearTitle(TOTAL_ALLOWED_MONTHS)

        setListeners()
    }

    private fun setListeners() {
        vpCalendar.addOnPageChangeListener(
                object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(
                            position: Int,
                            positionOffset: Float,
                            positionOffsetPixels: Int
                    ) {
                    }

                    // Keeps the header title and cached month and year in step with whichever page
                    // becomes current.
                    override fun onPageSelected(position: Int) {
                        setCalendarYearTitle(position)
                        setNavigationHeader(position)
                    }

                    override fun onPageScrollStateChanged(state: Int) {

                    }

                }
        )
        imgVNavLeft.setOnClickListener {
            // Steps back one page; a click on page 0 does nothing.
            val prev: Int = vpCalendar.currentItem - 1
            if (prev > -1) {
                vpCalendar.currentItem = prev
            }
        }
        tvYearTitle.setOnClickListener {
            onTvYearTitleClick?.invoke()
        }

        imgVNavRight.setOnClickListener {
            val next: Int = vpCalendar.currentItem + 1
            // Read on every click so the upper bound follows any later setVisibleMonthRange call.
            val visibleMonthList = mDateRangeCalendarManager.getVisibleMonthDataList()
            if (next < visibleMonthList.size) {
                vpCalendar.currentItem = next
            }
        }
    }

    @Suppress("SameParameterValue")
    private fun setNavigationHeader(position: Int) {
    }

    /**
     * position must be a valid index into the visible month list, or the list lookup throws.
     * Calendar.MONTH is zero-based, so a January page with MONTH 0 yields month 1 and a title that
     * starts with T1-.
     */
    private fun setCalendarYearTitle(position: Int) {
        val calendar = mDateRangeCalendarManager.getVisibleMonthDataList()[position]
        val title = "T${calendar[Calendar.MONTH] + 1}-${calendar[Calendar.YEAR]}"
        tvYearTitle.text = title
        currentMonthDisplay = calendar[Calendar.MONTH] + 1
        currentYearDisplay = calendar[Calendar.YEAR]
    }

    override fun setCalendarListener(calendarListener: CalendarListener) {
        adapterEventCalendarMonths.setCalendarListener(
                calendarListener
        )
    }

    /**
     * The font is kept in the shared style object so the adapter can use it when it redraws.
     */
    override fun setFonts(fonts: Typeface) {
        tvYearTitle.setTypeface(fonts)
        calendarStyleAttr.fonts = fonts
        adapterEventCalendarMonths.invalidateCalendar()
    }

    override fun resetAllSelectedViews() {
        mDateRangeCalendarManager.resetSelectedDateRange()
        adapterEventCalendarMonths.resetAllSelectedViews()
    }

    /**
     * Only stores the value; no redraw is requested here.
     */
    override fun setWeekOffset(offset: Int) {
        calendarStyleAttr.weekOffset = offset
    }

    override fun setDateSelectionMode(mode: CalendarStyleAttributes.DateSelectionMode) {
        calendarStyleAttr.dateSelectionMode = mode
    }

    override fun setNavLeftImage(leftDrawable: Drawable) {
        imgVNavLeft.setImageDrawable(leftDrawable)
    }

    override fun setNavRightImage(rightDrawable: Drawable) {
        imgVNavRight.setImageDrawable(rightDrawable)
    }

    /**
     * The manager holds the selection; notifyDataSetChanged makes the pager rebuild its pages to
     * show it.
     */
    override fun setSelectedDateRange(startDate: Calendar, endDate: Calendar) {
        mDateRangeCalendarManager.setSelectedDateRange(startDate, endDate)
        adapterEventCalendarMonths.notifyDataSetChanged()
    }

    override fun getStartDate(): Calendar {
        return mDateRangeCalendarManager.getMinSelectedDate()
    }

    override fun getEndDate(): Calendar {
        return mDateRangeCalendarManager.getMaxSelectedDate()
    }

    override fun isEditable(): Boolean {
        return adapterEventCalendarMonths.isEditable()
    }

    override fun setEditable(isEditable: Boolean) {
        adapterEventCalendarMonths.apply {
            setEditable(isEditable)
        }
    }

    override fun setVisibleMonthRange(startMonth: Calendar, endMonth: Calendar) {
        mDateRangeCalendarManager.setVisibleMonths(startMonth, endMonth)
        adapterEventCalendarMonths.notifyDataSetChanged()
        // Setting currentItem to 0 while already on page 0 does not fire onPageSelected, so the
        // title is refreshed explicitly afterwards.
        vpCalendar.currentItem = 0
        setCalendarYearTitle(0)
        setNavigationHeader(0)
    }

    override fun setCurrentMonth(calendar: Calendar) {
        // The title is updated through onPageSelected when the index differs from the current
        // page.
        vpCalendar.currentItem = mDateRangeCalendarManager.getMonthIndex(calendar)
    }

    override fun setSelectableDateRange(startDate: Calendar, endDate: Calendar) {
        mDateRangeCalendarManager.setSelectableDateRange(startDate, endDate)
    }

    /**
     * Replaces the adapter's initial selection list and redraws so the new entries show.
     */
    fun setInitListSelectedDate(listItem: List<Calendar>) {
        adapterEventCalendarMonths.listInitData = listItem
        adapterEventCalendarMonths.invalidateCalendar()
    }

    override fun setFixedDaysSelection(numberOfDaysSelection: Int) {
        calendarStyleAttr.fixedDaysSelectionNumber = numberOfDaysSelection
        adapterEventCalendarMonths.invalidateCalendar()
    }

    /**
     * isCallbackFromClickDate defaults to false and is passed straight to the adapter.
     */
    fun setDateViewCheck(calendar: Calendar, isCallbackFromClickDate: Boolean = false) =adapterEventCalendarMonths.setDateViewCheck(calendar, isCallbackFromClickDate)

    fun setPageSelect(position: Int) {
        // Positions outside the visible month list are ignored silently; valid ones jump without
        // the smooth scroll animation.
        if (position > -1 && position < mDateRangeCalendarManager.getVisibleMonthDataList().size) {
            vpCalendar.setCurrentItem(position, false)
        }
    }

    fun getCurrentPagerPosition() = vpCalendar.currentItem

    /**
     * Values from the last setCalendarYearTitle call.
     */
    fun getCurrentMonth() = currentMonthDisplay

    fun getCurrentYear() = currentYearDisplay

    /**
     * Both limits come from the manager's visible month range, not from the minDate and maxDate
     * built in initViews.
     */
    fun getMaxCalendarLimit() = mDateRangeCalendarManager.getEndVisibleMonth()
    fun getMinCalendarLimit() = mDateRangeCalendarManager.getStartVisibleMonth()
}
