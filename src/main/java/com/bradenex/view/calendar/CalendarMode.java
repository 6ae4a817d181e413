package com.bradenex.view.calendar;

/** What one page of the calendar shows: a whole month or a single week. */
public enum CalendarMode {
    MONTHS,
    WEEKS
}
