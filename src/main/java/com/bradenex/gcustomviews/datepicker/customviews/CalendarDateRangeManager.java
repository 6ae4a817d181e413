package com.bradenex.gcustomviews.datepicker.customviews;

import java.util.Calendar;
import java.util.List;

/** The months the calendar shows, the days that may be picked, and the range picked so far. */
public interface CalendarDateRangeManager {

    enum DateSelectionState {START_DATE, END_DATE, START_END_SAME, IN_SELECTED_RANGE, UNKNOWN}

    List<Calendar> getVisibleMonthDataList();

    int getMonthIndex(Calendar month);

    Calendar getStartVisibleMonth();

    Calendar getEndVisibleMonth();

    void setVisibleMonths(Calendar startMonth, Calendar endMonth);

    void setSelectableDateRange(Calendar startDate, Calendar endDate);

    boolean isSelectableDate(Calendar date);

    void setSelectedDateRange(Calendar startDate, Calendar endDate);

    void resetSelectedDateRange();

    Calendar getMinSelectedDate();

    Calendar getMaxSelectedDate();

    DateSelectionState checkDateRange(Calendar date);

    /**
     * Applies a tap on date by the selection mode and tells whether a range is now complete
     * (false: only its first day is picked).
     */
    boolean selectDate(Calendar date);
}
