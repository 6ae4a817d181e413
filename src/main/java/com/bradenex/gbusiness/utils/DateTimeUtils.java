package com.bradenex.gbusiness.utils;

import com.bradenex.utils.GhtkTime;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date texts of the business screens: posts, comments and messages. Server times in the ISO form
 * ("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'") are UTC; the plain form ("yyyy-MM-dd HH:mm:ss") is local time.
 */
public class DateTimeUtils {

    public static final String DEFAULT_DATETIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    private static SimpleDateFormat formatter(String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        if (format.endsWith("'Z'")) sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        return sdf;
    }

    public static Date convertStringToDate(String dateStr, String format) {
        if (dateStr == null) return null;
        try {
            return formatter(format).parse(dateStr);
        } catch (ParseException e) {
            return null;
        }
    }

    /** Reads the text as UTC whatever its pattern. */
    public static Date convertStringToDateUTC(String dateStr, String format) {
        if (dateStr == null) return null;
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return sdf.parse(dateStr);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String convertDateToString(Date date, String format) {
        if (date == null) return "";
        return new SimpleDateFormat(format, Locale.getDefault()).format(date);
    }

    /** The text in another pattern; text that does not parse comes back unchanged. */
    public static String convertStringToDateTime(String dateStr, String inputFormat, String outputFormat) {
        Date date = convertStringToDate(dateStr, inputFormat);
        return date == null ? dateStr : convertDateToString(date, outputFormat);
    }

    public static String convertDateStringToDateString(String dateStr, String inputFormat, String outputFormat) {
        return convertStringToDateTime(dateStr, inputFormat, outputFormat);
    }

    public static String convertLongToString(long millis, String format) {
        return convertDateToString(new Date(millis), format);
    }

    public static String convertMilisecondToDateTime(Long millis, String format) {
        if (millis == null) return "";
        return formatter(format).format(new Date(millis));
    }

    /** The time in milliseconds, or null when the text does not parse. */
    public static Long getTimeInMilisecond(String dateStr, String format) {
        Date date = convertStringToDate(dateStr, format);
        return date == null ? null : date.getTime();
    }

    public static boolean isValidDate(String dateStr, String format) {
        if (dateStr == null) return false;
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        sdf.setLenient(false);
        try {
            sdf.parse(dateStr);
            return true;
        } catch (ParseException e) {
            return false;
        }
    }

    public static String getTodayTime() {
        return GhtkTime.getTodayTime();
    }

    public static String getLiveTime() {
        return GhtkTime.getLiveTime();
    }

    /**
     * Whether two message times ("yyyy-MM-dd HH:mm:ss") are 30 minutes or more apart; a time that
     * does not parse counts as apart.
     */
    public static boolean isDifferent30minutes(String first, String second) {
        Date a = convertStringToDate(first, DEFAULT_DATETIME_FORMAT);
        Date b = convertStringToDate(second, DEFAULT_DATETIME_FORMAT);
        if (a == null || b == null) return true;
        return Math.abs(a.getTime() - b.getTime()) >= 30 * MINUTE;
    }

    /** A post's time: "HH:mm" today, "HH:mm dd/MM" this year, else "dd/MM/yyyy". */
    public static String getTimeLive(String createdTime) {
        Date date = convertStringToDate(createdTime, DEFAULT_DATETIME_FORMAT);
        if (date == null) date = convertStringToDate(createdTime, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        if (date == null) return createdTime;
        return getTimeLiveV2(date);
    }

    public static String getTimeLiveV2(Date date) {
        if (date == null) return "";
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        Calendar now = Calendar.getInstance();
        if (then.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && then.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)) {
            return convertDateToString(date, "HH:mm");
        }
        if (then.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
            return convertDateToString(date, "HH:mm dd/MM");
        }
        return convertDateToString(date, "dd/MM/yyyy");
    }

    /**
     * The time line between messages: "Vừa xong" under a minute, minutes and hours ago today,
     * else the time and date.
     */
    public static String getMessageTimeLineTimeLeftV2(String sentTime) {
        Date date = convertStringToDate(sentTime, DEFAULT_DATETIME_FORMAT);
        if (date == null) return sentTime == null ? "" : sentTime;
        long diff = System.currentTimeMillis() - date.getTime();
        if (diff >= 0 && diff < MINUTE) return "Vừa xong";
        if (diff >= 0 && diff < HOUR) return (diff / MINUTE) + " phút trước";
        if (diff >= 0 && diff < DAY) return (diff / HOUR) + " giờ trước";
        return getTimeLiveV2(date);
    }
}
