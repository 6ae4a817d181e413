/*
 * Static helpers that turn server timestamp strings and epoch milliseconds into display text:
 * relative ages with Vietnamese suffixes, clock times, weekday names and day/month stamps, plus
 * duration and month-count arithmetic. Each method builds its own SimpleDateFormat per call, so no
 * formatter state is shared between calls or threads. Most parsers read the text as UTC, and the
 * output is then rendered either back in UTC or in the device's default zone, depending on the
 * method. Relative-age methods subtract the parsed instant from the current clock and pick a
 * bucket from truncated seconds, minutes, hours and days. The calendar-based list and header
 * methods compare year and day of year against today and hand week membership to
 * isDateInCurrentWeek or to the private isToday, isYesterday and isOnWeek checks, which rely on
 * getStartOfDay and getStartDayOfCurrentWeek.
 */
package com.bradenex.utils;

import android.content.Context;

import com.bradenex.common.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * All members are static and the class keeps no fields beyond the two pattern constants.
 */
public class TimeUtils {

    /**
     * This pattern has no zone marker, so the methods that use it set UTC on the parser to read
     * server strings in this form as UTC.
     */
    public static final String DEFAULT_DATETIME_FORMAT3 = "yyyy-MM-dd HH:mm:ss";
    /**
     * This is the ISO pattern without a trailing 'Z' literal. Text that ends in "Z" still parses,
     * because DateFormat.parse(String) stops after the matched prefix and ignores what follows.
     */
    public static final String DEFAULT_FORMAT_ISO8601   = "yyyy-MM-dd'T'HH:mm:ss.SSS";

    /**
     * The formatter is built before the try, so a bad pattern throws to the caller. Any parse
     * failure, including a null string, is printed and leaves the result as the current time
     * created on the line below.
     */
    public static Date convertStringToDate(String dateStr, String format) {
        Date date = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            date = dateFormat.parse(dateStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }


    /**
     * The calendar of dateStr read as UTC with the given pattern (convertStringToDate: the current
     * time when it cannot be read).
     */
    public static Calendar getCalendarFromDateStr(String dateStr, String format) {
        Calendar calendar = Calendar.getInstance();
        // Calendar.getInstance uses the device zone, so fields read from this calendar give local
        // values of the UTC instant.
        calendar.setTime(convertStringToDate(dateStr, format));
        return calendar;
    }

    /**
     * This works like the two-argument overload with DEFAULT_FORMAT_ISO8601, except that building
     * the formatter is also inside the try.
     */
    public static Date convertStringToDate(String dateStr) {
        Date date = new Date();
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat(DEFAULT_FORMAT_ISO8601);
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            date = dateFormat.parse(dateStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }


    /**
     * Gives "HH:mm dd/MM". The text is parsed as UTC, but the fields come from a device-zone
     * Calendar, so 03:07 UTC on a UTC+7 device shows hour 10 as "10:07". Any failure is swallowed
     * and returns "".
     */
    public static String getTimeFromTimeStamp2TimeDM(String strDate){
        String timeStr = "";
        try{
            SimpleDateFormat sdf = new SimpleDateFormat(DEFAULT_DATETIME_FORMAT3);
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = sdf.parse(strDate);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            int day = calendar.get(Calendar.DATE);
            int month = calendar.get(Calendar.MONTH) + 1;

            // Each field is padded by hand to two digits: 7 becomes "07" and 12 stays "12".
            String timeHour = hour < 10 ? ("0" + hour) : hour + "";
            String timeMinute = minute < 10 ? ("0" + minute) : minute + "";
            String timeDay = day < 10 ? ("0" + day) : day + "";
            String timeMonth = month < 10 ? ("0" + month) : month + "";

            timeStr = timeHour + ":" + timeMinute + " " + timeDay + "/" + timeMonth;
        }catch (Exception e){
        }

        return timeStr;
    }

    /**
     * Reads DEFAULT_DATETIME_FORMAT3 as UTC and returns a coarse age. Under one minute gives "Vừa
     * xong", then whole minutes, hours, days, weeks or 30-day months. A parse failure returns "".
     */
    public static String covertTimeToText(String strDate) {
        SimpleDateFormat sdf = new SimpleDateFormat(DEFAULT_DATETIME_FORMAT3);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date date = sdf.parse(strDate);
            // The difference is positive when strDate lies in the past.
            long time = new Date().getTime() - date.getTime();

            // TimeUnit conversions truncate toward zero, so 119,999 ms gives 119 seconds and 1
            // minute, and the text reads "1 phút trước".
            long seconds = TimeUnit.MILLISECONDS.toSeconds(time);
            long minutes = TimeUnit.MILLISECONDS.toMinutes(time);
            long hours = TimeUnit.MILLISECONDS.toHours(time);
            long days = TimeUnit.MILLISECONDS.toDays(time);

            String resp = null;
            // Zero or negative seconds (a time less than a second old, or in the future) fall to
            // the else branch, which also returns "Vừa xong".
            if (seconds > 0) {
                if (seconds < 60) {
                    resp = "Vừa xong";
                } else if (minutes < 60) {
                    resp = minutes + " phút trước";
                } else if (hours < 24) {
                    resp = hours + " giờ trước";
                } else if (days >= 7) {
                    if (days > 30) {
                        resp = (days / 30) + " tháng trước";
                    } else if (days > 30 * 12) {
                        resp = (days / 360) + " năm trước";
                    } else {
                        resp = (days / 7) + " tuần trước";
                    }
                } else if (days < 7) {
                    resp = days + " ngày trước";
                }
                return resp;
            } else {
                resp = "Vừa xong";
                return resp;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * Uses the same buckets as covertTimeToText, but the input is ISO text ending in a literal Z,
     * and an empty string returns "".
     */
    public static String covertTimeToTextChat(String strDate) {

        if (StringUtils.isEmpty(strDate)) {
            return "";
        }

        Date date;
        SimpleDateFormat iso8601WithMs = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        SimpleDateFormat iso8601WithoutMs = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        iso8601WithMs.setTimeZone(TimeZone.getTimeZone("UTC"));
        iso8601WithoutMs.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            // The value is tried with milliseconds first, then without them. The message is
            // printed and "" is returned only when both patterns fail.
            try {
                date = iso8601WithMs.parse(strDate);
            } catch (ParseException e) {
                date = iso8601WithoutMs.parse(strDate);
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }

        long time = new Date().getTime() - date.getTime();

        long seconds = TimeUnit.MILLISECONDS.toSeconds(time);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(time);
        long hours = TimeUnit.MILLISECONDS.toHours(time);
        long days = TimeUnit.MILLISECONDS.toDays(time);

        String resp = null;
        if (seconds > 0) {
            if (seconds < 60) {
                resp = "Vừa xong";
            } else if (minutes < 60) {
                resp = minutes + " phút trước";
            } else if (hours < 24) {
                resp = hours + " giờ trước";
            } else if (days >= 7) {
                if (days > 30) {
                    resp = (days / 30) + " tháng trước";
                } else if (days > 30 * 12) {
                    resp = (days / 360) + " năm trước";
                } else {
                    resp = (days / 7) + " tuần trước";
                }
            } else if (days < 7) {
                resp = days + " ngày trước";
            }
            return resp;
        } else {
            resp = "Vừa xong";
            return resp;
        }

    }

    /**
     * Unlike covertTimeToText, this shows exact seconds under a minute, and from seven days on it
     * shows the date itself as "dd/MM" instead of weeks or months.
     */
    public static String covertTime(String strDate) {
        SimpleDateFormat sdf = new SimpleDateFormat(DEFAULT_DATETIME_FORMAT3);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date date = sdf.parse(strDate);
            long time = new Date().getTime() - date.getTime();

            long seconds = TimeUnit.MILLISECONDS.toSeconds(time);
            long minutes = TimeUnit.MILLISECONDS.toMinutes(time);
            long hours = TimeUnit.MILLISECONDS.toHours(time);
            long days = TimeUnit.MILLISECONDS.toDays(time);

            String resp = null;
            // A time now or in the future reads "0 giây trước".
            if (seconds <= 0) {
                resp = 0 + " giây " + "trước";
            } else if (seconds < 60) {
                resp = seconds + " giây trước";
            } else if (minutes < 60) {
                resp = minutes + " phút trước";
            } else if (hours < 24) {
                resp = hours + " giờ trước";
            } else if (days >= 7) {
                Date d = date;
                // This formatter keeps the device default zone, so the day and month are local
                // even though parsing was done in UTC.
                SimpleDateFormat dt = new SimpleDateFormat("dd/MM");
                resp = dt.format(d);
            } else if (days < 7) {
                resp = days + " ngày trước";
            }
            return resp;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Parses UTC ISO text ending in Z, renders the day as "dd/MM" and the time as "HH:mm", both in
     * the device zone, and fills the pin_time_format resource with day, hour and content in that
     * order. A parse failure returns "".
     */
    public static String getPinMsgTime(Context context,String strDate, String content) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date date = sdf.parse(strDate);
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(date.getTime());

            SimpleDateFormat dateformat = new SimpleDateFormat("dd/MM");
            SimpleDateFormat hourformat = new SimpleDateFormat("HH:mm");
            sdf.setTimeZone(TimeZone.getDefault());
            hourformat.setTimeZone(TimeZone.getDefault());

            String day = dateformat.format(date);
            String hour = hourformat.format(date);

            return String.format(context.getString(R.string.pin_time_format),day,hour,content);
        } catch (ParseException e) {
            e.printStackTrace();

        }
        return "";
    }

    /**
     * Returns "Vừa xong" for anything up to 60 seconds old, including future times. Within 24
     * hours it returns " HH:mm" with a leading space, and otherwise "dd/MM HH:mm". Both forms are
     * printed in UTC rather than in the device zone.
     */
    public static String covertTimeMess(String strDate) {
        SimpleDateFormat sdf = new SimpleDateFormat(DEFAULT_DATETIME_FORMAT3);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date date = sdf.parse(strDate);
            long time = new Date().getTime() - date.getTime();

            long seconds = TimeUnit.MILLISECONDS.toSeconds(time);
            long hours = TimeUnit.MILLISECONDS.toHours(time);
            long days = TimeUnit.MILLISECONDS.toDays(time);

            String resp = null;
            if (seconds <= 0) {
                resp = "Vừa xong";
            } else if (seconds <= 60) {
                resp = "Vừa xong";
            } else {
                if (hours < 24) {
                    SimpleDateFormat dt = new SimpleDateFormat(" HH:mm");
                    dt.setTimeZone(TimeZone.getTimeZone("UTC"));
                    resp = dt.format(date);
                } else if (days >= 1) {

                    SimpleDateFormat dt = new SimpleDateFormat("dd/MM HH:mm");
                    dt.setTimeZone(TimeZone.getTimeZone("UTC"));
                    resp = dt.format(date);
                }
            }
            return resp;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Moves both dates back to the start of their week in default-locale calendars, so the week
     * start follows the device locale, and compares the year and day of year of those starts.
     */
    public static boolean isDateInCurrentWeek(Date date) {
        Calendar currentCalendar = Calendar.getInstance();
        // The step back is (DAY_OF_WEEK − firstDayOfWeek + 7) % 7. With a Monday start (2), a
        // Wednesday (4) moves back 2 days and a Sunday (1) moves back (1 − 2 + 7) % 7 = 6 days.
        currentCalendar.add(Calendar.DATE, -((currentCalendar.get(Calendar.DAY_OF_WEEK) - currentCalendar.getFirstDayOfWeek() + 7) % 7));
        int week = currentCalendar.get(Calendar.DAY_OF_YEAR);
        int year = currentCalendar.get(Calendar.YEAR);
        Calendar targetCalendar = Calendar.getInstance();
        targetCalendar.setTime(date);
        targetCalendar.add(Calendar.DATE, -((targetCalendar.get(Calendar.DAY_OF_WEEK) - targetCalendar.getFirstDayOfWeek() + 7) % 7));
        int targetWeek = targetCalendar.get(Calendar.DAY_OF_YEAR);
        int targetYear = targetCalendar.get(Calendar.YEAR);
        // The year is compared together with the day of year, so week starts on the same day of
        // year in different years do not match. A week that begins in December counts that
        // December year for both dates.
        return week == targetWeek && year == targetYear;
    }

    /**
     * Takes epoch milliseconds. Rules: the same day gives "HH:mm", a date in the current week
     * gives the full weekday name from %tA in the default locale, an earlier year gives
     * "dd/MM/yyyy", and anything else gives "dd/MM". The weekday branch returns before the year
     * check.
     */
    public static String getListChannelTimeLeft(long time) {
        Date date = new Date(time);

        String resp = "";

        // Both calendars are in the device zone, so "same day" means the same local day.
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(date.getTime());
        SimpleDateFormat dt;
        Calendar current = Calendar.getInstance();
        if (current.get(Calendar.YEAR) == cal.get(Calendar.YEAR) && current.get(Calendar.DAY_OF_YEAR) == cal.get(Calendar.DAY_OF_YEAR)) {
            dt = new SimpleDateFormat("HH:mm");
        } else if (current.get(Calendar.DAY_OF_MONTH) - cal.get(Calendar.DAY_OF_MONTH) < 7 && isDateInCurrentWeek(date)) {
            // %tA gives the full weekday name in the default locale.
            resp = String.format("%tA", cal);
            return resp;
        } else if (current.get(Calendar.YEAR) - cal.get(Calendar.YEAR) > 0) {
            dt = new SimpleDateFormat("dd/MM/yyyy");
        } else {
            dt = new SimpleDateFormat("dd/MM");
        }
        // Formatting in the default zone keeps the printed text consistent with the device-zone
        // calendars used to pick the branch.
        dt.setTimeZone(TimeZone.getDefault());
        resp = dt.format(date);


        return resp;
    }

    /**
     * Parses UTC ISO text ending in Z and then applies the same branches as the long overload. A
     * parse failure returns "".
     */
    public static String getListChannelTimeLeft(String strDate) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));

        try {
            Date date = sdf.parse(strDate);
            String resp = "";

            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(date.getTime());
            SimpleDateFormat dt;
            Calendar current = Calendar.getInstance();
            if (current.get(Calendar.YEAR) == cal.get(Calendar.YEAR) && current.get(Calendar.DAY_OF_YEAR) == cal.get(Calendar.DAY_OF_YEAR)) {
                dt = new SimpleDateFormat("HH:mm");
            } else if (current.get(Calendar.DAY_OF_MONTH) - cal.get(Calendar.DAY_OF_MONTH) < 7 && isDateInCurrentWeek(date)) {
                resp = String.format("%tA", cal);
                return resp;
            } else if (current.get(Calendar.YEAR) - cal.get(Calendar.YEAR) > 0) {
                dt = new SimpleDateFormat("dd/MM/yyyy");
            } else {
                dt = new SimpleDateFormat("dd/MM");
            }
            dt.setTimeZone(TimeZone.getDefault());
            resp = dt.format(date);

            return resp;
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }

    }

    /**
     * Under a second, or in the future, gives "Hiện tại". Then come seconds, minutes, hours and
     * days. Exactly 7 days still reads "7 ngày trước", because the date form needs more than 7.
     */
    public static String getListNotificationTimeLeft(String strDate) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));

        try {
            Date date = sdf.parse(strDate);
            String resp = "";
            Date now = new Date();
            long time = now.getTime() - date.getTime();

            long seconds = TimeUnit.MILLISECONDS.toSeconds(time);
            long minutes = TimeUnit.MILLISECONDS.toMinutes(time);
            long hours = TimeUnit.MILLISECONDS.toHours(time);
            long days = TimeUnit.MILLISECONDS.toDays(time);

            if (seconds <= 0) {
                resp = "Hiện tại";
                return resp;
            } else if (seconds < 60) {
                resp = seconds + " giây trước";
                return resp;
            } else if (minutes < 60) {
                resp = minutes + " phút trước";
                return resp;
            } else if (hours < 24) {
                resp = hours + " giờ trước";
                return resp;
            } else if (days > 7) {
                SimpleDateFormat dt;
                // Date.getYear returns the device-zone year minus 1900. Only equality is tested,
                // so the offset cancels out.
                if (date.getYear() == now.getYear()) {
                    dt = new SimpleDateFormat("dd/MM");
                } else  {
                    dt = new SimpleDateFormat("dd/MM/yyyy");
                }
                return dt.format(date);
            } else {
                resp = days + " ngày trước";
                return resp;
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }

    }

    /**
     * Produces a day header: "Hôm nay", "Hôm qua", a weekday name within the current week, or else
     * "dd MMMM yyyy" with the month name in the default locale.
     */
    public static String getMessageTimeLineTimeLeft(String strDate) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));

        try {
            Date date = sdf.parse(strDate);
            String resp = "";

            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(date.getTime());
            SimpleDateFormat dt;
            Calendar current = Calendar.getInstance();
            // Yesterday is today minus one day with its own year, so on the first day of a year it
            // still matches the last day of the previous year.
            Calendar yesterday = Calendar.getInstance();
            yesterday.add(Calendar.DATE, -1);
            if (current.get(Calendar.YEAR) == cal.get(Calendar.YEAR) && current.get(Calendar.DAY_OF_YEAR) == cal.get(Calendar.DAY_OF_YEAR)) {
                resp="Hôm nay";
            } else if (yesterday.get(Calendar.YEAR) == cal.get(Calendar.YEAR) && yesterday.get(Calendar.DAY_OF_YEAR) == cal.get(Calendar.DAY_OF_YEAR)) {
                resp="Hôm qua";
            } else if (current.get(Calendar.DAY_OF_MONTH) - cal.get(Calendar.DAY_OF_MONTH) < 7 && isDateInCurrentWeek(date)) {
                dt = new SimpleDateFormat("EEEE");
                dt.setTimeZone(TimeZone.getDefault());
                resp = dt.format(date);
            } else {
                dt = new SimpleDateFormat("dd MMMM yyyy");
                dt.setTimeZone(TimeZone.getDefault());
                resp = dt.format(date);
            }

            return resp;
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }

    }

    /**
     * Both strings are parsed as UTC and compared by local day of year and year. If mPrevDate
     * fails, the second parse is skipped, so both calendars hold the current time and normally
     * compare as the same day.
     */
    public static boolean isDifferentDay(String mPrevDate, String mCurrentDate) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();
        try {
            cal1.setTime(sdf.parse(mPrevDate));
            cal2.setTime(sdf.parse(mCurrentDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return cal1.get(Calendar.DAY_OF_YEAR) != cal2.get(Calendar.DAY_OF_YEAR) || cal1.get(Calendar.YEAR) != cal2.get(Calendar.YEAR);
    }


    /**
     * How long ago a ticket message was sent, shown after its sender's name: the notification
     * list's form ("5 phút trước", "dd/MM" past a week).
     */
    public static String getTicketTimeLeft(String strDate) {
        return getListNotificationTimeLeft(strDate);
    }

    /**
     * Returns the "HH:mm" of UTC ISO text in the device zone, or "" when parsing fails.
     */
    public static String getMessageTimeLeft(String strDate) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        String time = "";
        try {
            Date date = sdf.parse(strDate);
            SimpleDateFormat dt = new SimpleDateFormat("HH:mm");
            dt.setTimeZone(TimeZone.getDefault());
            time = dt.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * The age is computed in whole seconds by integer division. Under 60, including future times
     * where the value is negative, it reads "vừa mới". Otherwise it reads as minutes, hours or
     * days.
     */
    public static String getTimebyStringformat(String strDate, String strformat) {
        SimpleDateFormat sdf = new SimpleDateFormat(strformat);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date = new Date();
        try {
            date = sdf.parse(strDate);
            Long now = new Date().getTime();
            Long past = date.getTime();
            Long seconds = (now - past) / 1000;
            if (seconds < 60){
                return "vừa mới";
            } else {
                // Worked values: 3599 s gives "59 phút trước", 86,399 s gives "23 giờ trước", and
                // 90,000 s gives "1 ngày trước".
                if (seconds < 3600)
                    return String.valueOf(seconds / 60) + " phút trước";
                else if (seconds < 86400)
                    return String.valueOf(seconds / 3600) + " giờ trước";
                else
                    return String.valueOf(seconds / 86400) + " ngày trước";
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Rewrites a time from one pattern to another, e.g. "2024-05-01T03:00:00.000Z" from
     * "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'" to "dd-MM-yyyy". A pattern that ends in 'Z' is read as UTC,
     * any other in the device zone; the result is in the device zone. Empty or unreadable input
     * returns "".
     */
    public static String convertTimeToString(String time, String fromFormat, String toFormat) {
        if (StringUtils.isEmpty(time)) {
            return "";
        }
        SimpleDateFormat from = new SimpleDateFormat(fromFormat, Locale.getDefault());
        if (fromFormat.endsWith("'Z'")) {
            from.setTimeZone(TimeZone.getTimeZone("UTC"));
        }
        try {
            Date date = from.parse(time);
            return date == null ? "" : new SimpleDateFormat(toFormat, Locale.getDefault()).format(date);
        } catch (ParseException e) {
            return "";
        }
    }

    /**
     * The day a bookmark was made, "dd/MM/yyyy" in the device zone, from the server's UTC
     * "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"; empty or unreadable input returns "".
     */
    public static String formatDateBookmark(String created) {
        return convertTimeToString(created, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "dd/MM/yyyy");
    }

    /**
     * Reads strDate as UTC with the caller's pattern and builds "HH:mm dd/MM/yyyy" from a
     * device-zone Calendar. The year is not padded, and empty or unreadable input returns "".
     */
    public static String getTimebyStringformat2(String strDate, String strformat) {

        if (StringUtils.isEmpty(strDate)) {
            return "";
        }

        SimpleDateFormat sdf = new SimpleDateFormat(strformat);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date = new Date();
        try {
            date = sdf.parse(strDate);
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            int hour = cal.get(Calendar.HOUR_OF_DAY);
            int minute = cal.get(Calendar.MINUTE);
            int day = cal.get(Calendar.DATE);
            int month = cal.get(Calendar.MONTH) + 1;
            int year = cal.get(Calendar.YEAR);

            String timeHour = hour < 10 ? ("0" + hour) : hour + "";
            String timeMinute = minute < 10 ? ("0" + minute) : minute + "";
            String timeDay = day < 10 ? ("0" + day) : day + "";
            String timeMonth = month < 10 ? ("0" + month) : month + "";

            String timeStr = timeHour + ":" + timeMinute + " " + timeDay + "/" + timeMonth + "/" + year;


            return timeStr;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Returns the device-zone date as "yyyy/MM/dd" with a padded month and day. It also prints an
     * unpadded "d-M-yyyy" line to standard output.
     */
    public static String getYMDFromDate(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH) + 1;
        int day = cal.get(Calendar.DAY_OF_MONTH);

        System.out.println(day + "-" + month + "-" + year);

        String timeDay = day < 10 ? ("0" + day) : day + "";
        String timeMonth = month < 10 ? ("0" + month) : month + "";

        String timeStr = year + "/" + timeMonth + "/" + timeDay;
        return timeStr;

    }

    /**
     * The argument is divided by 1000, so 59,999 gives "59 giây ". Each part ends with a space, so
     * results have a trailing space; 3,725,000 gives "1 giờ 2 phút 5 giây ".
     */
    public static String converSecondToStr(int milisecond) {

        String result = null;

        int second = milisecond/1000;
        if (second < 60) {
            result =  second + " giây ";
        } else if (second >= 60 && second < 3600) {
            String m = second / 60 + " phút ";
            String s = second % 60 + " giây ";
            result =  m + s;
        } else  {
            String h = second / 3600 + " giờ ";
            String m = second % 3600 / 60 + " phút ";
            String s = second % 60 + " giây ";
            result =  h + m + s;
        }

        return result;
    }

    /**
     * Turns seconds into "HH:mm:ss": 3725 gives h = 1, m = (3725 − 3600) / 60 = 2 and s = 5, so
     * "01:02:05". Hours are not capped, so 360,000 gives "100:00:00".
     */
    public static String convertTimeDuration(int duration) {

        String result = "";


        int h   = duration/3600;
        int m = (duration-h*3600)/60;
        int s = duration - h*3600 - m*60;
        String timeHour = h < 10 ? ("0" + h) : h + "";
        String timeMinute = m < 10 ? ("0" + m) : m + "";
        String timeSecond = s < 10 ? ("0" + s) : s + "";
        result = timeHour + ":" + timeMinute + ":" + timeSecond;
        return result;
    }

    /**
     * Builds "d thg M lúc HH:mm" from a device-zone Calendar, with the day and month unpadded. A
     * parse failure returns "".
     */
    public static String getTimebyStringformatCall(String strDate, String strformat) {
        SimpleDateFormat sdf = new SimpleDateFormat(strformat);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date = new Date();
        try {
            date = sdf.parse(strDate);
            Long now = new Date().getTime();
            Long past = date.getTime();

            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            int hour = cal.get(Calendar.HOUR_OF_DAY);
            int minute = cal.get(Calendar.MINUTE);
            int day = cal.get(Calendar.DATE);
            int month = cal.get(Calendar.MONTH) + 1;

            String timeHour = hour < 10 ? ("0" + hour) : hour + "";
            String timeMinute = minute < 10 ? ("0" + minute) : minute + "";

            String timeStr = day + " thg " + month + " lúc " + timeHour + ":" + timeMinute;
            return timeStr;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Formats in UTC, unlike convertDateMailToString, which formats in the device zone.
     */
    public static String convertDateToString(Date date, String strformat) {
        SimpleDateFormat sdformat = new SimpleDateFormat(strformat);
        sdformat.setTimeZone(TimeZone.getTimeZone("UTC"));
        String result = "";
        try {
            result = sdformat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Gives the epoch milliseconds of UTC ISO text ending in Z, or -1 when parsing fails.
     */
    public static long getTimeInMilisecond(String strDate) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date = null;
        try {
            date = sdf.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return -1;
        }
        return date.getTime();
    }

    /**
     * Checks today, then yesterday, then the current week, and the first match wins. This order
     * matters because isYesterday's two-day window also covers today. The week form prints the
     * weekday and 24-hour time through %tA and %tR. The fallback prints day, full month name, year
     * and time.
     */
    public static String formatDateMessage(Context context, String date) {
        final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));

        try {
            Date date1 = sdf.parse(date);
            Calendar mDate = Calendar.getInstance();
            mDate.setTime(date1);
            if (isToday(mDate)) {
                // This formatter uses the device default zone, so the hour inserted into the today
                // and yesterday strings is local.
                SimpleDateFormat format = new SimpleDateFormat("HH:mm");
                String hourMinutes = format.format(date1);
                return context.getResources().getString(R.string.today, hourMinutes);
            } else if (isYesterday(mDate)) {
                SimpleDateFormat format = new SimpleDateFormat("HH:mm");
                String hourMinutes = format.format(date1);
                return context.getResources().getString(R.string.yesterday, hourMinutes);
            } else if (isOnWeek(mDate)) {
                return String.format("%1$tA, %1$tR", mDate);
            } else {
                return String.format("%1$td %1$tB %1$tY, %1$tR", mDate);
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Both strings are parsed with the same pattern in the device zone, and the absolute
     * millisecond difference is compared with the third argument as given. If either string fails
     * to parse, the result is false.
     */
    public static boolean intoTime(String firstTime, String secondTime, long minutes) {
        Date first = getDateFromString(firstTime, "yyyy-MM-dd'T'HH:mm:ss.SSS");
        Date second = getDateFromString(secondTime, "yyyy-MM-dd'T'HH:mm:ss.SSS");
        if (first != null && second != null) {
            long delta = Math.abs(first.getTime() - second.getTime());
            return delta <= minutes;
        }
        return false;
    }

    /**
     * Gives the current instant as UTC ISO text with a literal Z, the form that the 'Z' parsers in
     * this class read back.
     */
    public static String getCurrentTimeFormatString() {
        final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
        Date currentTime = Calendar.getInstance().getTime();
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        return sdf.format(currentTime);
    }

    /**
     * Epoch milliseconds as text in the device zone, e.g. a log time as "HH:mm dd/MM".
     */
    public static String convertLongToString(long millis, String strformat) {
        return convertDateMailToString(new Date(millis), strformat);
    }

    public static String convertDateMailToString(Date date, String strformat) {
        SimpleDateFormat sdformat = new SimpleDateFormat(strformat);
        String result = "";
        try {
            result = sdformat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * True when the input day's midnight is at most 48 hours (172,800,000 ms, which fits in an
     * int) before now. Reached only after isToday fails, it effectively covers midnights 24 to 48
     * hours back.
     */
    private static boolean isYesterday(Calendar date) {
        Date inputDate = getStartOfDay(date);
        Date yesterday = Calendar.getInstance().getTime();
        long timeOfYesterday = yesterday.getTime() - inputDate.getTime();
        return timeOfYesterday <= 60 * 60 * 1000 * 24 * 2;
    }

    /**
     * True when the input day's midnight is at most 24 hours before now. At 10:00, a time earlier
     * today has its midnight 10 hours back and is true. A time yesterday at 23:00 has its midnight
     * 34 hours back and is false.
     */
    private static boolean isToday(Calendar date) {
        Date todayDate = getStartOfDay(date);
        Date currentDate = Calendar.getInstance().getTime();
        long timeToday = currentDate.getTime() - todayDate.getTime();
        return timeToday <= 60 * 60 * 1000 * 24;
    }

    /**
     * Both differences subtract from nearly the same now, so between ≤ timeOnWeek amounts to the
     * input's midnight being no earlier than the start of the current week.
     */
    private static boolean isOnWeek(Calendar date) {
        Date inputDate = getStartOfDay(date);
        Date startOfWeek = getStartDayOfCurrentWeek();
        Date currentDate = Calendar.getInstance().getTime();
        long timeOnWeek = Calendar.getInstance().getTime().getTime() - startOfWeek.getTime();
        long between = currentDate.getTime() - inputDate.getTime();
        return between <= timeOnWeek;
    }

    public static Date getStartOfDay(Calendar date) {
        Calendar today = Calendar.getInstance();
        // The year, month and day are read from the argument in its own zone and set at 00:00:00
        // on a device-zone calendar.
        today.set(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DATE), 0, 0, 0);
        return today.getTime();
    }

    private static Date getStartDayOfCurrentWeek() {
        Calendar today = Calendar.getInstance();
        Calendar calendar = Calendar.getInstance();
        today.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE), 0, 0, 0);
        // Uses the same locale-based step back as isDateInCurrentWeek, applied to today's
        // midnight.
        today.add(Calendar.DATE, -((today.get(Calendar.DAY_OF_WEEK) - today.getFirstDayOfWeek() + 7) % 7));
        return today.getTime();
    }

    /**
     * Parses in the device zone with Locale.ENGLISH and returns null when parsing fails.
     */
    private static Date getDateFromString(String time, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.ENGLISH);

        try {
            Date date = sdf.parse(time);
            return date;
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Whole months from the given day (month 1 to 12) to today; a month counts once its day of
     * the month is reached.
     */
    public static int monthsBetweenDates(int year, int month, int day) {
        Calendar today = Calendar.getInstance();
        // With today on the 15th of month 5 in year Y and input (Y − 1, 11, 20), the count is 12 +
        // (5 − 11) = 6.
        int months = (today.get(Calendar.YEAR) - year) * 12 + (today.get(Calendar.MONTH) + 1 - month);
        // Continuing that example, 15 < 20, so the month in progress is not counted and the result
        // is 5.
        if (today.get(Calendar.DAY_OF_MONTH) < day) months--;
        return months;
    }
}
