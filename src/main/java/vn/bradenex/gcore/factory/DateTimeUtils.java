package vn.bradenex.gcore.factory;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates between longs, strings of a pattern and calendars.
 */
public class DateTimeUtils {

    /** Milliseconds since the epoch in the pattern. */
    public static String convertLongToString(long millis, String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date(millis));
    }

    /** Seconds since the epoch (as the server sends trip times) in the pattern. */
    public static String convertLongDateString2(long seconds, String format) {
        return convertLongToString(seconds * 1000L, format);
    }

    /** The date re-written from one pattern to another; the date as given when it doesn't parse. */
    public static String formatDate(String date, String inputFormat, String outputFormat) {
        if (date == null) return "";
        try {
            Date parsed = new SimpleDateFormat(inputFormat, Locale.getDefault()).parse(date);
            return parsed == null ? date : new SimpleDateFormat(outputFormat, Locale.getDefault()).format(parsed);
        } catch (ParseException e) {
            return date;
        }
    }

    /** null when the date doesn't parse. */
    public static Calendar convertStringToCalendar(String date, String format) {
        if (date == null) return null;
        try {
            Date parsed = new SimpleDateFormat(format, Locale.getDefault()).parse(date);
            if (parsed == null) return null;
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(parsed);
            return calendar;
        } catch (ParseException e) {
            return null;
        }
    }
}
