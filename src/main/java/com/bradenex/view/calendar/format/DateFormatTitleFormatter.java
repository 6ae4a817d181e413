package com.bradenex.view.calendar.format;

import android.annotation.SuppressLint;

import com.bradenex.view.calendar.CalendarDay;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Default implementation of {@linkplain TitleFormatter} that uses a {@linkplain DateFormat}
 */
@SuppressLint("SimpleDateFormat")
public class DateFormatTitleFormatter implements TitleFormatter {

    private final DateFormat dateFormat;

    /**
     * Create an instance with the default {@linkplain DateFormat}
     */
    public DateFormatTitleFormatter() {
        // "LLLL" is the standalone full month name, which suits a title with no day. Languages
        // that inflect month names need this form. The title reads as that name followed by the
        // four-digit year.
        dateFormat = new SimpleDateFormat("LLLL yyyy", Locale.getDefault());
    }

    /**
     * @param dateFormat The date format to use
     */
    public DateFormatTitleFormatter(DateFormat dateFormat) {
        this.dateFormat = dateFormat;
    }

    /**
     * The result is always the String from DateFormat.format, returned through the wider
     * CharSequence type.
     */
    @Override public CharSequence format(CalendarDay day) {
        return dateFormat.format(day.getDate());
    }
}
