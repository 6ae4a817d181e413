/*
 * Converts between date strings, Calendar and Date in a handful of fixed patterns and measures
 * gaps between times. Parsing methods return null when the text does not match, and several
 * formatters fall back to the current time when given null or unparseable input. Some formatters
 * are shared static instances, while others are built fresh on each call.
 */
package vn.bradenex.epay.wallet.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class DateTimeUtils {
	
    public static final String DATE_FORMAT = "dd/MM";
    public static final String MONTH_FORMAT = "yyyy-MM";
    public static final SimpleDateFormat SIMPLE_DATE_FORMAT = new SimpleDateFormat(DATE_FORMAT);
    public static final SimpleDateFormat SIMPLE_MONTH_FORMAT = new SimpleDateFormat(MONTH_FORMAT);

    public static final String DAY_FORMAT = "yyyy-MM-dd";
    public static final SimpleDateFormat SIMPLE_DAY_FORMAT = new SimpleDateFormat(DAY_FORMAT);

    /**
     * Pattern shared by parseCalendar and getTimeFormated, so the output of one can be read back
     * by the other.
     */
    private static final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    private static final DateFormat hourFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
    private static final DateFormat dateFormat1 = new SimpleDateFormat("HH:mm:ss dd-MM-yyyy", Locale.getDefault());

    /**
     * Returns null on text that does not parse; getHourFormatted(String) and
     * getHourAndDateFormated(String) rely on that null to fall back to the current time.
     */
    public static Calendar parseCalendar(String dateString) {
        try {
            Date date = dateFormat.parse(dateString);

            Calendar ret = Calendar.getInstance();
            ret.setTime(date);
            return ret;
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Unlike parseCalendar, this catches every exception, so a null string also yields null rather
     * than throwing.
     */
    public static Calendar parseCalendar2(String dateString) {
        try {
            Date date = SIMPLE_DAY_FORMAT.parse(dateString);

            Calendar ret = Calendar.getInstance();
            ret.setTime(date);
            return ret;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Expects a date and time joined by a literal T and followed by milliseconds; on failure the
     * stack trace is printed and null returned.
     */
    public static Calendar convertStringToCalendar(String time) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
            Date date = format.parse(time);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            return calendar;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public static Calendar parseCalendarDMY(String dateString) {
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
            Date date = dateFormat.parse(dateString);

            Calendar ret = Calendar.getInstance();
            ret.setTime(date);
            return ret;
        } catch (Exception e) {
            return null;
        }
    }

    public static String formatDMY(Calendar calendar) {
        if (calendar == null) {
            return "";
        }

        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
        return dateFormat.format(calendar.getTime());
    }

    public static String formatDM(Calendar calendar) {
        if (calendar == null) {
            return "";
        }

        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM");
        return dateFormat.format(calendar.getTime());
    }

    public static boolean isSameDay(Calendar cal1, Calendar cal2) {
        // Null on either side gives false. Comparing year plus day of year means two times on the
        // same calendar day match whatever their hours.
        return cal1 != null && cal2 != null && cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) && cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Argument order does not matter because of the absolute value. The gap is truncated to whole
     * days, so 36 hours gives 1. Neither argument may be null.
     */
    public static long daysBetween(Calendar startDate, Calendar endDate) {
        long end = endDate.getTimeInMillis();
        long start = startDate.getTimeInMillis();
        return TimeUnit.MILLISECONDS.toDays(Math.abs(end - start));
    }

    public static String getDateFormated(Calendar calendar) {
        return SIMPLE_DATE_FORMAT.format(calendar.getTime());
    }

    public static String getMonthFormated(Calendar calendar) {
        return SIMPLE_MONTH_FORMAT.format(calendar.getTime());
    }

    public static String getDayFormated(Calendar calendar) {
        return SIMPLE_DAY_FORMAT.format(calendar.getTime());
    }

    public static String getTimeFormated(Calendar calendar) {
        return dateFormat.format(calendar.getTime());
    }

    public static String getHourFormatted(Calendar calendar) {
        if (calendar == null) {
            // A null calendar formats the current time instead.
            return hourFormat.format(Calendar.getInstance().getTime());
        }
        return hourFormat.format(calendar.getTime());
    }

    public static String getHourFormatted(String strDate) {
        Calendar calendar = parseCalendar(strDate);
        if (calendar == null) {
            return hourFormat.format(Calendar.getInstance().getTime());
        }
        return hourFormat.format(calendar.getTime());
    }

    public static String getHourAndDateFormated(Calendar calendar) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm dd/MM");
        return dateFormat.format(calendar.getTime());
    }

    public static String getHourAndDMYFormated(Calendar calendar) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm dd/MM/yyyy");
        return dateFormat.format(calendar.getTime());
    }

    public static String getHourAndDateFormated(String strDate) {
        Calendar calendar = parseCalendar(strDate);
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm dd/MM");
        // On a failed parse this returns only the current hour and minute, without the day and
        // month that the normal path adds.
        if (calendar == null) {
            return hourFormat.format(Calendar.getInstance().getTime());
        }
        return dateFormat.format(calendar.getTime());
    }

    public static String getOnlyDateFormated(Calendar calendar) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd");
        return dateFormat.format(calendar.getTime());
    }

    public static Date currentDate() {
        Calendar calendar = Calendar.getInstance();
        return calendar.getTime();
    }

    public static int getTimeDistanceInMinutes(long dateUNIX) {
        long time = currentDate().getTime();
        // A time in the future or a non-positive stamp gives 0. Otherwise the millisecond gap is
        // divided down to whole minutes, e.g. 150000 ms gives 150 s and then 2 minutes.
        if (dateUNIX > time || dateUNIX <= 0) {
            return 0;
        }
        long timeDistance = time - dateUNIX;
        return Math.round((Math.abs(timeDistance) / 1000) / 60);
    }

    public static int getDayBetween(Calendar startDateCal) {
        // Whole days between the given time and now, in either direction, narrowed to int.
        return (int) daysBetween(startDateCal, Calendar.getInstance());
    }
}
