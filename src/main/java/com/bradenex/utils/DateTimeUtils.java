package com.bradenex.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Date helpers shared by the app. Patterns are SimpleDateFormat patterns in the default locale and
 * time zone. Conversions of strings give "" when the input is empty or does not match its pattern.
 */
public class DateTimeUtils {

    public static final String DEFAULT_DATETIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    public static final String DEFAULT_DATE_FORMAT = "yyyy-MM-dd";

    private static final String[] DAYS_OF_WEEK = {"Chủ nhật", "Thứ 2", "Thứ 3", "Thứ 4", "Thứ 5", "Thứ 6", "Thứ 7"};

    public static Date convertStringToDate(String dateStr, String format) {
        if (StringUtils.isEmpty(dateStr)) {
            return null;
        }
        try {
            return new SimpleDateFormat(format, Locale.getDefault()).parse(dateStr);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String convertDateToString(Date date, String format) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(format, Locale.getDefault()).format(date);
    }

    public static String convertDateStringToDateString(String dateStr, String inputFormat, String outputFormat) {
        return convertDateToString(convertStringToDate(dateStr, inputFormat), outputFormat);
    }

    /**
     * For transfer times: an empty time means the bank has not finished the transfer yet, which is
     * shown as "NH đang xử lý".
     */
    public static String convertDateStringToDateString2(String dateStr, String inputFormat, String outputFormat) {
        if (StringUtils.isEmpty(dateStr)) {
            return "NH đang xử lý";
        }
        return convertDateStringToDateString(dateStr, inputFormat, outputFormat);
    }

    /**
     * Like convertDateStringToDateString, but a value that does not match inputFormat is tried as
     * a plain "yyyy-MM-dd" date before giving "".
     */
    public static String convertDateStringToDateString3(String dateStr, String inputFormat, String outputFormat) {
        Date date = convertStringToDate(dateStr, inputFormat);
        if (date == null) {
            date = convertStringToDate(dateStr, DEFAULT_DATE_FORMAT);
        }
        return convertDateToString(date, outputFormat);
    }

    public static String formatDate(String dateStr, String inputFormat, String outputFormat) {
        return convertDateStringToDateString(dateStr, inputFormat, outputFormat);
    }

    /**
     * Reads dateStr as UTC and writes it in the device's time zone.
     */
    public static String formatDateUTC(String dateStr, String inputFormat, String outputFormat) {
        if (StringUtils.isEmpty(dateStr)) {
            return "";
        }
        try {
            SimpleDateFormat input = new SimpleDateFormat(inputFormat, Locale.getDefault());
            input.setTimeZone(TimeZone.getTimeZone("UTC"));
            SimpleDateFormat output = new SimpleDateFormat(outputFormat, Locale.getDefault());
            output.setTimeZone(TimeZone.getDefault());
            return output.format(input.parse(dateStr));
        } catch (ParseException e) {
            return "";
        }
    }

    public static String convertStringToDateTime(String dateStr, String inputFormat, String outputFormat) {
        return convertDateStringToDateString(dateStr, inputFormat, outputFormat);
    }

    /**
     * The two-argument form reads a time of day ("HH:mm:ss" or "HH:mm").
     */
    public static String convertStringToDatToString(String dateStr, String outputFormat) {
        Date date = convertStringToDate(dateStr, "HH:mm:ss");
        if (date == null) {
            date = convertStringToDate(dateStr, "HH:mm");
        }
        return convertDateToString(date, outputFormat);
    }

    public static String convertStringToDatToString(String dateStr, String inputFormat, String outputFormat) {
        return convertDateStringToDateString(dateStr, inputFormat, outputFormat);
    }

    public static boolean isValidDate(String dateStr, String format) {
        if (StringUtils.isEmpty(dateStr)) {
            return false;
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        sdf.setLenient(false);
        try {
            sdf.parse(dateStr);
            return true;
        } catch (ParseException e) {
            return false;
        }
    }

    public static String convertLongToString(long millis, String format) {
        return convertDateToString(new Date(millis), format);
    }

    public static String convertMiliSecondToDateString(long millis, String format) {
        return convertLongToString(millis, format);
    }

    /**
     * Epoch milliseconds of dateStr, or 0 when it does not match format.
     */
    public static long convertDateToMillisecondSecond(String dateStr, String format) {
        Date date = convertStringToDate(dateStr, format);
        return date == null ? 0 : date.getTime();
    }

    public static Date getTimeStampFromString(String dateStr, String format) {
        return convertStringToDate(dateStr, format);
    }

    /**
     * Two digits for a day or month number: 5 gives "05".
     */
    public static String getFormatDayOrMonth2String(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    public static Calendar parseCalendar(String dateStr) {
        return parseCalendar(dateStr, DEFAULT_DATETIME_FORMAT);
    }

    /**
     * Now when dateStr does not match format.
     */
    public static Calendar parseCalendar(String dateStr, String format) {
        Calendar calendar = Calendar.getInstance();
        Date date = convertStringToDate(dateStr, format);
        if (date != null) {
            calendar.setTime(date);
        }
        return calendar;
    }

    public static String formatDMY(Calendar calendar) {
        return convertDateToString(calendar.getTime(), "dd/MM/yyyy");
    }

    public static String formatDMYHM(Calendar calendar) {
        return convertDateToString(calendar.getTime(), "HH:mm dd/MM/yyyy");
    }

    public static String formatDMYHMS(Calendar calendar) {
        return convertDateToString(calendar.getTime(), DEFAULT_DATETIME_FORMAT);
    }

    public static String getHourFormatted(Calendar calendar) {
        return convertDateToString(calendar.getTime(), "HH:mm");
    }

    public static String getHHmmFormatString(Calendar calendar) {
        return getHourFormatted(calendar);
    }

    public static String getDayOfWeek(Calendar calendar) {
        return DAYS_OF_WEEK[calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY];
    }

    public static boolean checkSameDay(Calendar first, Calendar second) {
        return first.get(Calendar.YEAR) == second.get(Calendar.YEAR)
                && first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Whole 24-hour periods from startDate to endDate.
     */
    public static long daysBetween(Calendar startDate, Calendar endDate) {
        return TimeUnit.MILLISECONDS.toDays(endDate.getTimeInMillis() - startDate.getTimeInMillis());
    }

    /**
     * Calendar days from startDate to endDate, ignoring the time of day: yesterday 23:00 to today
     * 01:00 is 1.
     */
    public static long daysBetween2(Calendar startDate, Calendar endDate) {
        return daysBetween(startOfDay(startDate), startOfDay(endDate));
    }

    private static Calendar startOfDay(Calendar calendar) {
        Calendar day = (Calendar) calendar.clone();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day;
    }

    /**
     * Calendar days from startDate to endDate, both read with format; 0 when either fails to parse.
     */
    public static long differenceDay(String endDate, String startDate, String format) {
        Date end = convertStringToDate(endDate, format);
        Date start = convertStringToDate(startDate, format);
        if (end == null || start == null) {
            return 0;
        }
        Calendar endCal = Calendar.getInstance();
        endCal.setTime(end);
        Calendar startCal = Calendar.getInstance();
        startCal.setTime(start);
        return daysBetween2(startCal, endCal);
    }

    /**
     * Every day from fromDate to toDate ("yyyy-MM-dd"), both ends included.
     */
    public static ArrayList<String> getListDateInScope(String fromDate, String toDate) {
        ArrayList<String> dates = new ArrayList<>();
        Calendar from = parseCalendar(fromDate, DEFAULT_DATE_FORMAT);
        Calendar to = parseCalendar(toDate, DEFAULT_DATE_FORMAT);
        Calendar day = startOfDay(from);
        Calendar end = startOfDay(to);
        while (!day.after(end)) {
            dates.add(convertDateToString(day.getTime(), DEFAULT_DATE_FORMAT));
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return dates;
    }

    /**
     * "yyyy-MM-dd" of the day dtDay days from selectedDate ("yyyy-MM-dd").
     */
    public static String getDayMoveToDay(String selectedDate, int dtDay) {
        return GhtkTime.getDayMoveToDay(selectedDate, dtDay);
    }

    private static String moveFrom(String dateStr, String format, int field, int amount) {
        Calendar calendar = parseCalendar(dateStr, format);
        calendar.add(field, amount);
        return convertDateToString(calendar.getTime(), format);
    }

    /**
     * The day one week before dateStr, in dateStr's own format.
     */
    public static String getLastWeek(String dateStr, String format) {
        return moveFrom(dateStr, format, Calendar.DAY_OF_MONTH, -7);
    }

    /**
     * The day before dateStr, in dateStr's own format.
     */
    public static String getYesterday(String dateStr, String format) {
        return moveFrom(dateStr, format, Calendar.DAY_OF_MONTH, -1);
    }

    public static String getLast4Week(String dateStr, String format) {
        return moveFrom(dateStr, format, Calendar.DAY_OF_MONTH, -28);
    }

    /**
     * "yyyy-MM-dd" of the day three months before dateStr.
     */
    public static String getLast3Month(String dateStr, String format) {
        Calendar calendar = parseCalendar(dateStr, format);
        calendar.add(Calendar.MONTH, -3);
        return convertDateToString(calendar.getTime(), DEFAULT_DATE_FORMAT);
    }

    private static String nowMoved(int field, int amount) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(field, amount);
        return convertDateToString(calendar.getTime(), DEFAULT_DATETIME_FORMAT);
    }

    /**
     * Now as "yyyy-MM-dd HH:mm:ss".
     */
    public static String getToDay() {
        return nowMoved(Calendar.DAY_OF_MONTH, 0);
    }

    public static String get14DayAgo() {
        return nowMoved(Calendar.DAY_OF_MONTH, -14);
    }

    public static String get1MonthAgo() {
        return nowMoved(Calendar.MONTH, -1);
    }

    public static String get2MonthAgo() {
        return nowMoved(Calendar.MONTH, -2);
    }

    /**
     * Today as "yyyy-MM-dd".
     */
    public static String getCurrentDay() {
        return GhtkTime.getCurrentDay();
    }

    /**
     * Now as "HH:mm".
     */
    public static String getCurrentTime() {
        return GhtkTime.getLiveTime();
    }

    /**
     * Now, cut to the precision of format.
     */
    public static Date getCurrentDate(String format) {
        Date now = convertStringToDate(convertDateToString(new Date(), format), format);
        return now == null ? new Date() : now;
    }

    /**
     * The day part ("yyyy-MM-dd") of a "yyyy-MM-dd HH:mm:ss" time, or today when it is empty or
     * unreadable.
     */
    public static String getCTime(String created) {
        String day = convertDateStringToDateString3(created, DEFAULT_DATETIME_FORMAT, DEFAULT_DATE_FORMAT);
        return StringUtils.isEmpty(day) ? getCurrentDay() : day;
    }

    /**
     * How long ago the epoch-millisecond time was: "Vừa xong", "n phút trước", "n giờ trước",
     * "n ngày trước" up to a week, then "dd/MM/yyyy".
     */
    public static String getTimeLeft(long time) {
        long diff = System.currentTimeMillis() - time;
        if (diff < TimeUnit.MINUTES.toMillis(1)) {
            return "Vừa xong";
        }
        if (diff < TimeUnit.HOURS.toMillis(1)) {
            return TimeUnit.MILLISECONDS.toMinutes(diff) + " phút trước";
        }
        if (diff < TimeUnit.DAYS.toMillis(1)) {
            return TimeUnit.MILLISECONDS.toHours(diff) + " giờ trước";
        }
        if (diff < TimeUnit.DAYS.toMillis(7)) {
            return TimeUnit.MILLISECONDS.toDays(diff) + " ngày trước";
        }
        return convertLongToString(time, "dd/MM/yyyy");
    }

    /**
     * How long ago the time written in the given pattern was, in getTimeLeft's words; "" when it
     * does not match the pattern.
     */
    public static String getDayOrHourSinceCurrent(String dateStr, String format) {
        Date date = convertStringToDate(dateStr, format);
        return date == null ? "" : getTimeLeft(date.getTime());
    }

    /**
     * Epoch milliseconds (as text) formatted as yyyy-MM-dd HH:mm:ss, or "" when the text is no number.
     */
    public static String convertMiliSecondToDateTime(String millisecond) {
        try {
            return new SimpleDateFormat(DEFAULT_DATETIME_FORMAT, Locale.getDefault()).format(new Date(Long.parseLong(millisecond.trim())));
        } catch (Exception e) {
            return "";
        }
    }
}
