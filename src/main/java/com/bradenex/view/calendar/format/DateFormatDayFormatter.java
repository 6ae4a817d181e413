package com.bradenex.view.calendar.format;

import android.annotation.SuppressLint;

import com.bradenex.view.calendar.CalendarDay;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Default implementation of {@linkplain DayFormatter} that uses a {@linkplain DateFormat}
 */
@SuppressLint("SimpleDateFormat")
public class DateFormatDayFormatter implements DayFormatter {

    /**
     * Every call formats with this instance; a formatter passed in is kept as given, not copied.
     */
    private final DateFormat dateFormat;

    /**
     * Create an instance with the default {@linkplain DateFormat}
     */
    public DateFormatDayFormatter() {
        // Pattern "d" is the day of month without zero padding, so the fifth day shows as "5"
        // rather than "05".
        this.dateFormat = new SimpleDateFormat("d", Locale.getDefault());
    }

    /**
     * @param dateFormat The date format to use
     */
    public DateFormatDayFormatter(DateFormat dateFormat) {
        this.dateFormat = dateFormat;
    }

    @Override public String format(CalendarDay day) {
        return dateFormat.format(day.getDate());
    }
}
