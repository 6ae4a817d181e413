package com.bradenex.view.calendar.format;

import com.bradenex.view.calendar.CalendarDay;

/**
 * Formats the month title of the calendar.
 */
public interface TitleFormatter {
    CharSequence format(CalendarDay day);
}
