package com.bradenex.view.calendar.format;

import com.bradenex.view.calendar.CalendarDay;

/**
 * Used to format the text inside of a view for a day.
 */
public interface DayFormatter {

    /**
     * The default instance of {@linkplain DayFormatter} for general purpose usage
     */
    DayFormatter DEFAULT = new DateFormatDayFormatter();

    /**
     * Formats CalendarDay to text on day view
     *
     * @param day
     *      {@linkplain CalendarDay} being bound
     *
     * @return text view label
     */
    String format(CalendarDay day);
}
