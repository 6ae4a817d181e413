/*
 * Stores every date it is given as a clone, so later changes to the caller's Calendars do not move
 * its ranges. setVisibleMonths rebuilds the month list. setSelectableDateRange bounds what
 * isSelectableDate accepts, and a null bound leaves that side open. selectDate changes the picked
 * range according to the style's selection mode, and checkDateRange classifies each day against
 * that range. The style attributes are read on every tap for the mode and the fixed length.
 */
package com.bradenex.gcustomviews.datepicker.customviews;

import com.bradenex.gcustomviews.datepicker.models.CalendarStyleAttributes;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Keeps one entry per visible month (its first day), the selectable days (all of them unless set)
 * and the picked range. Days compare by date alone; times of day are ignored.
 */
public class CalendarDateRangeManagerImpl implements CalendarDateRangeManager {

    /**
     * The list is cleared and refilled in place, so the list that getVisibleMonthDataList returned
     * earlier shows later changes.
     */
    private final List<Calendar> visibleMonths = new ArrayList<>();
    private final CalendarStyleAttributes calendarStyleAttr;
    private Calendar startVisibleMonth;
    private Calendar endVisibleMonth;
    private Calendar startSelectableDate;
    private Calendar endSelectableDate;
    /**
     * A set min with a null max means a free range with only its first day picked.
     */
    private Calendar minSelectedDate;
    private Calendar maxSelectedDate;

    /**
     * The month list is built at once, so a start month after the end month fails construction.
     */
    public CalendarDateRangeManagerImpl(Calendar startMonth, Calendar endMonth, CalendarStyleAttributes calendarStyleAttr) {
        this.calendarStyleAttr = calendarStyleAttr;
        setVisibleMonths(startMonth, endMonth);
    }

    @Override
    public List<Calendar> getVisibleMonthDataList() {
        return visibleMonths;
    }

    @Override
    public int getMonthIndex(Calendar month) {
        // Matches by year and month only, so the 15th of a visible month finds that month's entry.
        for (int i = 0; i < visibleMonths.size(); i++) {
            Calendar c = visibleMonths.get(i);
            if (c.get(Calendar.YEAR) == month.get(Calendar.YEAR) && c.get(Calendar.MONTH) == month.get(Calendar.MONTH)) {
                return i;
            }
        }
        // A month outside the visible range throws rather than returning -1.
        throw new IllegalArgumentException("Month is not in the visible range");
    }

    @Override
    public Calendar getStartVisibleMonth() {
        return startVisibleMonth;
    }

    @Override
    public Calendar getEndVisibleMonth() {
        return endVisibleMonth;
    }

    @Override
    public void setVisibleMonths(Calendar startMonth, Calendar endMonth) {
        // The two months are compared at their first day, so the 20th and the 5th of the same
        // month are accepted as one month.
        Calendar start = firstOfMonth(startMonth);
        Calendar end = firstOfMonth(endMonth);
        if (start.after(end)) {
            throw new IllegalArgumentException("Start month must not be after the end month");
        }
        // The stored start and end keep the caller's day and time, unlike the list entries.
        startVisibleMonth = (Calendar) startMonth.clone();
        endVisibleMonth = (Calendar) endMonth.clone();
        visibleMonths.clear();
        Calendar month = (Calendar) start.clone();
        // Adds one month at a time up to and including end, so January to March gives three
        // entries.
        while (!month.after(end)) {
            visibleMonths.add((Calendar) month.clone());
            month.add(Calendar.MONTH, 1);
        }
    }

    @Override
    public void setSelectableDateRange(Calendar startDate, Calendar endDate) {
        // The order is checked only when both bounds are given.
        if (startDate != null && endDate != null && dayKey(startDate) > dayKey(endDate)) {
            throw new IllegalArgumentException("Start date must not be after the end date");
        }
        startSelectableDate = startDate == null ? null : (Calendar) startDate.clone();
        endSelectableDate = endDate == null ? null : (Calendar) endDate.clone();
    }

    @Override
    public boolean isSelectableDate(Calendar date) {
        long day = dayKey(date);
        // With both bounds null, every date is selectable.
        return (startSelectableDate == null || day >= dayKey(startSelectableDate))
                && (endSelectableDate == null || day <= dayKey(endSelectableDate));
    }

    @Override
    public void setSelectedDateRange(Calendar startDate, Calendar endDate) {
        if (startDate != null && endDate != null && dayKey(startDate) > dayKey(endDate)) {
            throw new IllegalArgumentException("Start date must not be after the end date");
        }
        minSelectedDate = startDate == null ? null : (Calendar) startDate.clone();
        maxSelectedDate = endDate == null ? null : (Calendar) endDate.clone();
    }

    @Override
    public void resetSelectedDateRange() {
        // After a reset, every day is UNKNOWN and the next FREE_RANGE tap starts a new range.
        minSelectedDate = null;
        maxSelectedDate = null;
    }

    @Override
    public Calendar getMinSelectedDate() {
        return minSelectedDate;
    }

    @Override
    public Calendar getMaxSelectedDate() {
        return maxSelectedDate;
    }

    @Override
    public DateSelectionState checkDateRange(Calendar date) {
        // Nothing is picked yet, so every day is UNKNOWN.
        if (minSelectedDate == null) {
            return DateSelectionState.UNKNOWN;
        }
        long day = dayKey(date);
        long min = dayKey(minSelectedDate);
        if (maxSelectedDate == null) {
            // While only the first day is picked, that day shows as START_END_SAME.
            return day == min ? DateSelectionState.START_END_SAME : DateSelectionState.UNKNOWN;
        }
        long max = dayKey(maxSelectedDate);
        // For a range from the 10th to the 12th: the 10th is START_DATE, the 11th
        // IN_SELECTED_RANGE, the 12th END_DATE and the 13th UNKNOWN.
        if (day == min && day == max) {
            return DateSelectionState.START_END_SAME;
        } else if (day == min) {
            return DateSelectionState.START_DATE;
        } else if (day == max) {
            return DateSelectionState.END_DATE;
        } else if (day > min && day < max) {
            return DateSelectionState.IN_SELECTED_RANGE;
        }
        return DateSelectionState.UNKNOWN;
    }

    @Override
    public boolean selectDate(Calendar date) {
        // The mode is read on each tap, so a change in the style applies from the next tap.
        switch (calendarStyleAttr.getDateSelectionMode()) {
            case SINGLE:
                setSelectedDateRange(date, date);
                return true;
            case FIXED_RANGE:
                Calendar end = (Calendar) date.clone();
                // A count of n covers n days including date. Three days from the 10th end on the
                // 12th, and a count below 1 counts as 1.
                end.add(Calendar.DATE, Math.max(1, calendarStyleAttr.getFixedDaysSelectionNumber()) - 1);
                setSelectedDateRange(date, end);
                return true;
            case FREE_RANGE:
            default:
                // A tap starts a new range when none is open, when the last range is complete, or
                // when it falls before the first day. For example, with the 10th picked, a tap on
                // the 8th restarts at the 8th. false tells the caller that only one end is set.
                if (minSelectedDate == null || maxSelectedDate != null || dayKey(date) < dayKey(minSelectedDate)) {
                    setSelectedDateRange(date, null);
                    return false;
                }
                // A tap on or after the first day closes the range. A second tap on the first day
                // gives a one-day range.
                setSelectedDateRange(minSelectedDate, date);
                return true;
        }
    }

    /**
     * Zeroes the day and time so that setVisibleMonths compares months alone.
     */
    private static Calendar firstOfMonth(Calendar calendar) {
        Calendar c = (Calendar) calendar.clone();
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    /** yyyymmdd, so days compare whatever their time of day. */
    static long dayKey(Calendar c) {
        // Calendar months count from 0, hence the +1, so day 5 of month index 2 gives year*10000 +
        // 305. Keys order like the days because month*100 + day stays below 10000.
        return c.get(Calendar.YEAR) * 10000L + (c.get(Calendar.MONTH) + 1) * 100L + c.get(Calendar.DAY_OF_MONTH);
    }
}
