/*
 * Static helpers built on java.util.Calendar and SimpleDateFormat. They produce zero-padded
 * strings for today or for days before it, and convert timestamp strings between layouts. They
 * also build Vietnamese relative-time labels, count days between dates and return start–end date
 * ranges for weeks and months. The class holds no state besides constant pattern strings: methods
 * build their own Calendar or formatter on each call, so results follow the default time zone and
 * locale at call time. Many methods parse the "yyyy-MM-dd HH:mm:ss" layout and rebuild output by
 * prefixing "0" to any field below 10. On bad input the methods differ: some return the input, "",
 * null, 0, -1 or false.
 */
package com.bradenex.ghtk1001.utils;

import com.bradenex.utils.StringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/*
 *
 *  TimeUtils.java
 *
 *  Description: This class contains methods for time.
 *
 *
 */

public final class TimeUtils {

    /**
     * SimpleDateFormat patterns, where MM is month and mm is minute. DEFAULT_DATETIME_FORMAT3 is
     * the layout most timestamp parsers below expect, and getCurrentDateTime produces exactly that
     * layout, so its output can be fed back into them.
     */
    public static final String DEFAULT_DATETIME_FORMAT12 = "HH:mm dd-MM";
    public static final String DEFAULT_DATETIME_FORMAT3 = "yyyy-MM-dd HH:mm:ss";
    public static final String SIMPLE_DATE_FORMAT = "dd/MM/yyyy";
    public static final String SIMPLE_DATE_FORMAT1 = "yyyy-MM-dd";
    public static final String SIMPLE_DATE_FORMAT2 = "yyyy/MM/dd";
    public static final String DEFAULT_TIME_FORMAT3 = "HH:mm:ss";


    /**
     * Get current day, month and year.
     *
     * @return array of day of month, month (1-12) and year
     */
    public static int[] getCurrentTime() {
        // Calendar.getInstance reads the current instant in the default zone and locale, so the
        // three numbers change with device settings.
        Calendar c = Calendar.getInstance();
        int[] result;
        result = new int[3];
        result[0] = c.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH is zero-based, with January as 0, hence the +1 so that index 1 holds 1 to
        // 12.
        result[1] = c.get(Calendar.MONTH) + 1;
        result[2] = c.get(Calendar.YEAR);
        return result;
    }

    /**
     * Builds "dd/MM" from getCurrentTime with manual padding: day 5 of month 3 gives "05/03".
     */
    public static String getCurrentDayMonth() {
        int[] timeArr = getCurrentTime();
        String result;
        if (timeArr[0] < 10) {
            result = "0" + timeArr[0];
        } else {
            result = timeArr[0] + "";
        }
        result += "/";
        if (timeArr[1] < 10) {
            result += "0" + timeArr[1];
        } else {
            result += timeArr[1] + "";
        }
        return result;
    }

    /**
     * Same padding as getCurrentDayMonth, ordered year-month-day with hyphens; day 5 of month 3
     * gives "-03-05" after the year, which comes unpadded straight from Calendar.YEAR.
     */
    public static String getCurrentYMD() {
        int[] timeArr = getCurrentTime();
        String day, month;
        if (timeArr[0] < 10) {
            day = "0" + timeArr[0];
        } else {
            day = timeArr[0] + "";
        }
        if (timeArr[1] < 10) {
            month = "0" + timeArr[1];
        } else {
            month = timeArr[1] + "";
        }

        return timeArr[2] + "-" + month + "-" + day;
    }

    /**
     * Day and month are padded to two digits and joined with slashes, giving "dd/MM/yyyy" for
     * four-digit years.
     */
    public static String getCurrentDMY() {
        int[] timeArr = getCurrentTime();
        String result;
        if (timeArr[0] < 10) {
            result = "0" + timeArr[0];
        } else {
            result = timeArr[0] + "";
        }
        result += "/";
        if (timeArr[1] < 10) {
            result += "0" + timeArr[1];
        } else {
            result += timeArr[1] + "";
        }

        result += "/" + timeArr[2];

        return result;
    }

    /**
     * Returns {day, month 1-12, year} for the date daysAgo days before now. The sign is dropped,
     * so -3 and 3 both go three days back. Calendar.add carries across month and year bounds: one
     * day before the 1st lands on the last day of the previous month.
     */
    public static int[] getPreviousDayYMD(int daysAgo) {
        Calendar calendar = Calendar.getInstance();
        int[] result;
        result = new int[3];
        if (daysAgo < 0) {
            daysAgo = daysAgo * (-1);
        }
        calendar.add(Calendar.DAY_OF_MONTH, -1 * daysAgo);
        result[0] = calendar.get(Calendar.DAY_OF_MONTH);
        result[1] = calendar.get(Calendar.MONTH) + 1;
        result[2] = calendar.get(Calendar.YEAR);
        return result;
    }

    /**
     * Same padded day and month as getCurrentDayMonth, but joined with a dot as "dd.MM".
     */
    public static String getCurrentDayInDM() {
        int[] timeArr = getCurrentTime();
        String result;
        if (timeArr[0] < 10) {
            result = "0" + timeArr[0];
        } else {
            result = timeArr[0] + "";
        }
        result += ".";
        if (timeArr[1] < 10) {
            result += "0" + timeArr[1];
        } else {
            result += timeArr[1] + "";
        }
        return result;
    }

    /**
     * Padded "dd-MM-yyyy" for the current date.
     */
    public static String getCurrentDayInDMY() {
        int[] timeArr = getCurrentTime();
        String result;
        if (timeArr[0] < 10) {
            result = "0" + timeArr[0];
        } else {
            result = timeArr[0] + "";
        }
        result += "-";
        if (timeArr[1] < 10) {
            result += "0" + timeArr[1];
        } else {
            result += timeArr[1] + "";
        }

        result += "-" + timeArr[2];
        return result;
    }

    /**
     * Date two days before now, as padded "yyyy-MM-dd".
     */
    public static String getBefore1YesterdayYMD() {
        int[] timeArr = getPreviousDayYMD(2);
        String day, month;
        if (timeArr[0] < 10) {
            day = "0" + timeArr[0];
        } else {
            day = timeArr[0] + "";
        }
        if (timeArr[1] < 10) {
            month = "0" + timeArr[1];
        } else {
            month = timeArr[1] + "";
        }

        return timeArr[2] + "-" + month + "-" + day;
    }

    /**
     * Goes eight days back, one more than getBefore7DayYMD, and returns padded "yyyy-MM-dd".
     */
    public static String getBefore1OfWeekYMD() {
        int[] timeArr = getPreviousDayYMD(8);
        String day, month;
        if (timeArr[0] < 10) {
            day = "0" + timeArr[0];
        } else {
            day = timeArr[0] + "";
        }
        if (timeArr[1] < 10) {
            month = "0" + timeArr[1];
        } else {
            month = timeArr[1] + "";
        }
        return timeArr[2] + "-" + month + "-" + day;
    }

    /**
     * Date one day before now, as padded "yyyy-MM-dd"; getYesterday gives the same string.
     */
    public static String getYesterdayYMD() {
        int[] timeArr = getPreviousDayYMD(1);
        String day, month;
        if (timeArr[0] < 10) {
            day = "0" + timeArr[0];
        } else {
            day = timeArr[0] + "";
        }
        if (timeArr[1] < 10) {
            month = "0" + timeArr[1];
        } else {
            month = timeArr[1] + "";
        }

        return timeArr[2] + "-" + month + "-" + day;
    }

    /**
     * Compact digits with no separators, "yyyyMMdd"; padding keeps the length at eight for
     * four-digit years, so values sort as text in date order.
     */
    public static String getYesterdayYMDStyle2() {
        int[] timeArr = getPreviousDayYMD(1);
        String day, month;
        if (timeArr[0] < 10) {
            day = "0" + timeArr[0];
        } else {
            day = timeArr[0] + "";
        }
        if (timeArr[1] < 10) {
            month = "0" + timeArr[1];
        } else {
            month = timeArr[1] + "";
        }

        return timeArr[2] + month + day;
    }

    /**
     * Date seven days before now, padded "yyyy-MM-dd"; getLast7Days returns the same string.
     */
    public static String getBefore7DayYMD() {
        int[] timeArr = getPreviousDayYMD(7);
        String day, month;
        if (timeArr[0] < 10) {
            day = "0" + timeArr[0];
        } else {
            day = timeArr[0] + "";
        }
        if (timeArr[1] < 10) {
            month = "0" + timeArr[1];
        } else {
            month = timeArr[1] + "";
        }

        return timeArr[2] + "-" + month + "-" + day;
    }



    /**
     * Accepts timestamps that put a "T" between date and time by turning every T into a space. It
     * then parses with DEFAULT_DATETIME_FORMAT3, adds 7 hours and formats "HH:mm dd/MM/yyyy".
     * DateFormat.parse(String) need not consume the whole text, so anything after the seconds is
     * not required to match.
     */
    public static String parseTimeStampleType1(String datetimeStr) {
        if (datetimeStr.contains("T")) {
            datetimeStr = datetimeStr.replace("T", " ");
        }
        SimpleDateFormat timestampleFmt = new SimpleDateFormat(DEFAULT_DATETIME_FORMAT3);
        try {
            Date date123 = timestampleFmt.parse(datetimeStr);
            Calendar c = Calendar.getInstance();
            c.setTime(date123);
            // Adding to HOUR_OF_DAY carries into the date: 20:30 on the 5th becomes 03:30 on the
            // 6th, and the returned day shows the 6th.
            c.add(Calendar.HOUR_OF_DAY, 7);

            int dayOfMonth = c.get(Calendar.DAY_OF_MONTH);
            int month = c.get(Calendar.MONTH) + 1;
            int year = c.get(Calendar.YEAR);
            int hour = c.get(Calendar.HOUR_OF_DAY);
            int minute = c.get(Calendar.MINUTE);

            String day, mon, hou, mi;

            if (dayOfMonth < 10) {
                day = "0" + dayOfMonth;
            } else {
                day = dayOfMonth + "";
            }
            if (month < 10) {
                mon = "0" + month;
            } else {
                mon = month + "";
            }
            if (minute < 10) {
                mi = "0" + minute;
            } else {
                mi = minute + "";
            }
            if (hour < 10) {
                hou = "0" + hour;
            } else {
                hou = hour + "";
            }
            return hou + ":" + mi + " " + day + "/" + mon + "/" + year;
        } catch (Exception e) {
            // On any failure the input comes back, already with its T characters replaced by
            // spaces.
            return datetimeStr;
        }
    }

    /**
     * Same T handling, parse and 7-hour shift as parseTimeStampleType1, but the output is only
     * "dd/MM/yyyy". A late time such as 18:00 still moves the date one day forward.
     */
    public static String parseTimeStampleType1Result2(String datetimeStr) {
        if (datetimeStr.contains("T")) {
            datetimeStr = datetimeStr.replace("T", " ");
        }
        SimpleDateFormat timestampleFmt = new SimpleDateFormat(DEFAULT_DATETIME_FORMAT3);
        try {
            Date date123 = timestampleFmt.parse(datetimeStr);
            Calendar c = Calendar.getInstance();
            c.setTime(date123);
            c.add(Calendar.HOUR_OF_DAY, 7);

            int dayOfMonth = c.get(Calendar.DAY_OF_MONTH);
            int month = c.get(Calendar.MONTH) + 1;
            int year = c.get(Calendar.YEAR);
            String day, mon;

            if (dayOfMonth < 10) {
                day = "0" + dayOfMonth;
            } else {
                day = dayOfMonth + "";
            }
            if (month < 10) {
                mon = "0" + month;
            } else {
                mon = month + "";
            }
            return day + "/" + mon + "/" + year;
        } catch (Exception e) {
            return datetimeStr;
        }
    }

       /**
        * Unlike parseTimeStampleType1, there is no T handling and no hour shift: fields are read
        * exactly as parsed in the default zone and formatted "HH:mm dd/MM/yyyy". Input that fails
        * to parse is returned unchanged.
        */
       public static String parseTimeToVNFormat(String datetimeStr) {
        SimpleDateFormat timestampleFmt = new SimpleDateFormat(DEFAULT_DATETIME_FORMAT3);
        try {
            Date date123 = timestampleFmt.parse(datetimeStr);
            Calendar c = Calendar.getInstance();
            c.setTime(date123);
            int dayOfMonth = c.get(Calendar.DAY_OF_MONTH);
            int month = c.get(Calendar.MONTH) + 1;
            int year = c.get(Calendar.YEAR);
            int hour = c.get(Calendar.HOUR_OF_DAY);
            int minute = c.get(Calendar.MINUTE);

            String day, mon, hou, mi;

            if (dayOfMonth < 10) {
                day = "0" + dayOfMonth;
            } else {
                day = dayOfMonth + "";
            }
            if (month < 10) {
                mon = "0" + month;
            } else {
                mon = month + "";
            }
            if (minute < 10) {
                mi = "0" + minute;
            } else {
                mi = minute + "";
            }
            if (hour < 10) {
                hou = "0" + hour;
            } else {
                hou = hour + "";
            }
            return hou + ":" + mi + " " + day + "/" + mon + "/" + year;
        } catch (Exception e) {
            return datetimeStr;
        }
    }

    /**
     * Returns null when parsing fails, so callers must check before use; T characters are turned
     * into spaces first, as in parseTimeStampleType1.
     */
    public static Date convertDateFromStringType1(String datetimeStr) {
        Date date123 = null;
        if (datetimeStr.contains("T")) {
            datetimeStr = datetimeStr.replace("T", " ");
        }
        SimpleDateFormat timestampleFmt = new SimpleDateFormat(DEFAULT_DATETIME_FORMAT3);
        try {
            date123 = timestampleFmt.parse(datetimeStr);

        } catch (Exception e) {

        }
        return date123;
    }

    /**
     * True only when checkDate lies strictly after the instant four days before now and strictly
     * before now. Both ends are excluded and future dates give false. A null checkDate throws
     * NullPointerException at the before call.
     */
    public static boolean isInMomentOf3PreviouslyDay(Date checkDate) {
        Calendar currentCalendar = Calendar.getInstance();
        Date currentTime = currentCalendar.getTime();
        currentCalendar.add(Calendar.DAY_OF_MONTH, -4);

        Date threePreviouslyDay = currentCalendar.getTime();
        if (checkDate.before(currentTime) && checkDate.after(threePreviouslyDay)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Builds a relative-time label; the variable hours holds elapsed seconds, being milliseconds
     * divided by 1000. Under 60 s gives the just-now label, under 3600 s whole minutes, under
     * 86400 s whole hours, and anything longer whole days. Example: 7,500 s gives 7500 / 3600 = 2,
     * the two-hours label. A parse failure prints the stack trace and returns "".
     */
    public static String getTime(String time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date();
        try {
            date = simpleDateFormat.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        Long unixTime = date.getTime();
        Long curr = new Date().getTime();
        // A timestamp in the future gives a negative difference, which is below 60 and so gets the
        // just-now label.
        Long hours = (curr - unixTime) / 1000;
        if (hours < 60) {
            return "Vừa xong";
        } else if (hours < 60 * 60) {
            return String.valueOf(hours / 60) + " phút trước";
        } else if (hours < 60 * 60 * 24) {
            return String.valueOf(hours / (60 * 60)) + " giờ trước";
        } else {
            return String.valueOf(hours / (60 * 60 * 24)) + " ngày trước";
        }
    }

    /**
     * Same thresholds and labels as getTime up to one day. Past that it shows the parsed time
     * itself as "HH:mm dd/MM/yyyy" instead of a day count.
     */
    public static String getTimeEventFuncion(String time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date();
        try {
            date = simpleDateFormat.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        Long unixTime = date.getTime();
        Long curr = new Date().getTime();
        Long hours = (curr - unixTime) / 1000;
        if (hours < 60) {
            return "Vừa xong";
        } else if (hours < 60 * 60) {
            return String.valueOf(hours / 60) + " phút trước";
        } else if (hours < 60 * 60 * 24) {
            return String.valueOf(hours / (60 * 60)) + " giờ trước";
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm dd/MM/yyyy");
            String dateFormat = sdf.format(date);
            return sdf.format(date);
        }
    }

    /**
     * Same labels as getTime, parsed with a caller-supplied pattern. An invalid pattern makes the
     * SimpleDateFormat constructor throw IllegalArgumentException, which escapes because only
     * ParseException is caught.
     */
    public static String getTimebyStringformat(String time, String string, int i) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(string);
        Date date = new Date();
        try {
            date = simpleDateFormat.parse(time);

            Long unixTime = date.getTime();
            Long curr = new Date().getTime();
            Long hours = (curr - unixTime) / 1000;
            if (hours < 60) {
                return "Vừa xong";
            } else if (hours < 60 * 60) {
                return String.valueOf(hours / 60) + " phút trước";
            } else if (hours < 60 * 60 * 24) {
                return String.valueOf(hours / (60 * 60)) + " giờ trước";
            } else {
                return String.valueOf(hours / (60 * 60 * 24)) + " ngày trước";
            }

        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Parses with the caller's pattern and re-emits "HH:mm dd/MM/yyyy" by manual padding. Fields
     * absent from the pattern take SimpleDateFormat defaults, so a date-only pattern gives "00:00"
     * for the time.
     */
    public static String getTimebyStringformat2(String time, String string) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(string);
        Date date = new Date();
        try {
            date = simpleDateFormat.parse(time);
            Calendar c = Calendar.getInstance();
            c.setTime(date);

            int hour = c.get(Calendar.HOUR_OF_DAY);
            int minute = c.get(Calendar.MINUTE);
            int day = c.get(Calendar.DAY_OF_MONTH);
            int month = c.get(Calendar.MONTH) + 1;
            int year = c.get(Calendar.YEAR);
            String hou, mi, d, m;

            if (hour < 10) {
                hou = "0" + hour;
            } else {
                hou = hour + "";
            }
            if (minute < 10) {
                mi = "0" + minute;
            } else {
                mi = minute + "";
            }
            if (day < 10) {
                d = "0" + day;
            } else {
                d = day + "";
            }
            if (month < 10) {
                m = "0" + month;
            } else {
                m = month + "";
            }
            return hou + ":" + mi + " " + d + "/" + m + "/" + year;


        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Turns a join date into a count of whole 30-day months. Empty input, a non-positive elapsed
     * time or a parse failure all return the fixed "6 tháng" label. Example: 75 days ago is
     * 6,480,000 s, and 6,480,000 / 2,592,000 = 2.5, truncated to 2.
     */
    public static String getTimeDateJoin(String time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        if (time.isEmpty()) {
            return "6 tháng";
        }
        Date date = new Date();
        try {
            date = simpleDateFormat.parse(time);
            Long unixTime = date.getTime();
            Long curr = new Date().getTime();
            Long hours = (curr - unixTime) / 1000;
            if (hours > 0) {
                // 30 * 24 * 60 * 60 = 2,592,000 fits in an int, and the division with the unboxed
                // long truncates toward zero.
                return String.valueOf(hours / (30 * 24 * 60 * 60)) + " tháng";
            } else {
                return "6 tháng";
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return "6 tháng";
        }
    }

    /**
     * The branches reduce to: elapsed seconds below 86400, or whole elapsed days at most 7. Since
     * days truncate, anything under 8 full days counts: 7 days 20 hours gives 7 and true, while
     * exactly 8 days gives false. Future times are negative and fall into the first branch.
     */
    public static boolean isIn7DayDistance(String time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date();
        try {
            date = simpleDateFormat.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Long unixTime = date.getTime();
        Long curr = new Date().getTime();
        Long hours = (curr - unixTime) / 1000;
        if (hours < 60) {
            return true;
        } else if (hours < 60 * 60) {
            return true;
        } else if (hours < 60 * 60 * 24) {
            return true;
        } else {
            if (hours / (60 * 60 * 24) <= 7)
                return true;
            else
                return false;
        }
    }

    /**
     * Formats "HH:mm dd/MM" without the year; a parse failure leaves result as "".
     */
    public static String getTimeFromTimeStamp2TimeDM(String datetimeStr) {
        String result = "";
        SimpleDateFormat timestampleFmt = new SimpleDateFormat(DEFAULT_DATETIME_FORMAT3);
        try {
            Date ruletime = timestampleFmt.parse(datetimeStr);
            Calendar c = Calendar.getInstance();
            c.setTime(ruletime);
            int hour = c.get(Calendar.HOUR_OF_DAY);
            int minute = c.get(Calendar.MINUTE);
            int day = c.get(Calendar.DAY_OF_MONTH);
            int month = c.get(Calendar.MONTH) + 1;
            String h, m, d, mon;
            if (hour < 10) {
                h = "0" + hour;
            } else {
                h = hour + "";
            }
            if (minute < 10) {
                m = "0" + minute;
            } else {
                m = minute + "";
            }
            if (day < 10) {
                d = "0" + day;
            } else {
                d = day + "";
            }
            if (month < 10) {
                mon = "0" + month;
            } else {
                mon = month + "";
            }
            result = h + ":" + m + " " + d + "/" + mon;
        } catch (Exception e) {

        }
        return result;
    }

    /**
     * Plain parse of DEFAULT_DATETIME_FORMAT3 with no T handling; null on any failure.
     */
    public static Date getDate(String datetimeStr) {
        SimpleDateFormat timestampleFmt = new SimpleDateFormat(DEFAULT_DATETIME_FORMAT3);
        try {
            Date ruletime = timestampleFmt.parse(datetimeStr);
            return ruletime;

        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Formats "HH:mm dd/MM/yyyy" like parseTimeToVNFormat, but a failure gives "" rather than the
     * input.
     */
    public static String getTimeFromTimeStamp(String datetimeStr) {
        String result = "";
        SimpleDateFormat timestampleFmt = new SimpleDateFormat(DEFAULT_DATETIME_FORMAT3);
        try {
            Date ruletime = timestampleFmt.parse(datetimeStr);
            Calendar c = Calendar.getInstance();
            c.setTime(ruletime);
            int hour = c.get(Calendar.HOUR_OF_DAY);
            int minute = c.get(Calendar.MINUTE);
            int day = c.get(Calendar.DAY_OF_MONTH);
            int month = c.get(Calendar.MONTH) + 1;
            int year = c.get(Calendar.YEAR);

            String h, m, d, mon;
            if (hour < 10) {
                h = "0" + hour;
            } else {
                h = hour + "";
            }
            if (minute < 10) {
                m = "0" + minute;
            } else {
                m = minute + "";
            }
            if (day < 10) {
                d = "0" + day;
            } else {
                d = day + "";
            }
            if (month < 10) {
                mon = "0" + month;
            } else {
                mon = month + "";
            }

            result = h + ":" + m + " " + d + "/" + mon + "/" + year;

        } catch (Exception e) {

        }
        return result;
    }

    /**
     * Current time in exactly the DEFAULT_DATETIME_FORMAT3 layout, with month, day, hour, minute
     * and second each padded to two digits.
     */
    public static String getCurrentDateTime() {
        Calendar c = Calendar.getInstance();
        int dayOfMonth = c.get(Calendar.DAY_OF_MONTH);
        int month = c.get(Calendar.MONTH) + 1;
        int year = c.get(Calendar.YEAR);
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);
        int second = c.get(Calendar.SECOND);
        String day, monthS, hourS, minuteS, secondS;
        if (dayOfMonth < 10) {
            day = "0" + dayOfMonth;
        } else {
            day = dayOfMonth + "";
        }
        if (month < 10) {
            monthS = "0" + month;
        } else {
            monthS = month + "";
        }
        if (hour < 10) {
            hourS = "0" + hour;
        } else {
            hourS = hour + "";
        }

        if (minute < 10) {
            minuteS = "0" + minute;
        } else {
            minuteS = minute + "";
        }
        if (second < 10) {
            secondS = "0" + second;
        } else {
            secondS = second + "";
        }
        return year + "-" + monthS + "-" + day + " " + hourS + ":" + minuteS + ":" + secondS;
    }

    /**
     * Current time as "HH:mm dd-MM-yyyy", without seconds.
     */
    public static String getCurrentDateTimeV2() {
        Calendar c = Calendar.getInstance();
        int dayOfMonth = c.get(Calendar.DAY_OF_MONTH);
        int month = c.get(Calendar.MONTH) + 1;
        int year = c.get(Calendar.YEAR);
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);
        String day, monthS, hourS, minuteS;
        if (dayOfMonth < 10) {
            day = "0" + dayOfMonth;
        } else {
            day = dayOfMonth + "";
        }
        if (month < 10) {
            monthS = "0" + month;
        } else {
            monthS = month + "";
        }
        if (hour < 10) {
            hourS = "0" + hour;
        } else {
            hourS = hour + "";
        }

        if (minute < 10) {
            minuteS = "0" + minute;
        } else {
            minuteS = minute + "";
        }
        return hourS + ":" + minuteS + " " + day + "-" + monthS + "-" + year;
    }

    /**
     * Formats a Date as padded "yyyy-MM-dd" in the default zone, and prints the unpadded "d-m-y"
     * to standard output on every call. The padded result fits ISO_LOCAL_DATE for four-digit
     * years, which getDiffBetween2DateApiLevel26 depends on.
     */
    public static String getYMDFromDate(Date dd) {
        Calendar c = Calendar.getInstance();
        c.setTime(dd);
        int y = c.get(Calendar.YEAR);
        int m = c.get(Calendar.MONTH) + 1;
        int d = c.get(Calendar.DAY_OF_MONTH);
        System.out.println(d + "-" + m + "-" + y);
        String day, month;

        if (d < 10) {
            day = "0" + d;
        } else {
            day = d + "";
        }
        if (m < 10) {
            month = "0" + m;
        } else {
            month = m + "";
        }

        return  y + "-" + month + "-" + day;
    }

    /**
     * Counts calendar days from date1 to date2. Both are cut to local dates, and the Duration runs
     * between their start-of-day times. So 23:00 on one day to 01:00 on the next gives 1, and
     * reversed arguments give a negative count.
     */
    public static long getDiffBetween2DateApiLevel26(Date date1, Date date2) {
        String dateStart = getYMDFromDate(date1);
        String dateStop = getYMDFromDate(date2);

        LocalDate d1 = LocalDate.parse(dateStart, DateTimeFormatter.ISO_LOCAL_DATE);

        LocalDate d2 = LocalDate.parse(dateStop, DateTimeFormatter.ISO_LOCAL_DATE);

        Duration diff = Duration.between(d1.atStartOfDay(), d2.atStartOfDay());
        return diff.toDays();
    }

    /**
     * Takes the millisecond difference date1 minus date2 and returns whole days, rounded up only
     * when the leftover hour part is positive. So 2 days 5 hours gives 3, while 2 days 40 minutes
     * gives 2 because minutes are not considered. For negative differences the leftover hours are
     * zero or less, so there is no rounding.
     */
    public static long getDiffBetween2Date(Date date1, Date date2) {
        long diff = date1.getTime() - date2.getTime();

        long seconds = diff / 1000 % 60;
        long minutes = diff / (60 * 1000) % 60;
        long hours = diff / (60 * 60 * 1000) % 24;
        long differenceDates = diff / (24 * 60 * 60 * 1000);
        if (hours > 0)
            differenceDates += 1;
        return differenceDates;
    }

    /**
     * Both strings are parsed as "yyyy-MM-dd" at midnight in the default zone, so the difference
     * is normally a whole number of days. Leftover hours appear only when a daylight-saving change
     * lies between, and a positive leftover adds one day. Any failure returns 0, the same value as
     * for equal dates.
     */
    public static long getDiffBetween2Date(String date1, String date2) {

        SimpleDateFormat sdf = new SimpleDateFormat(
                "yyyy-MM-dd");
        try {
            Date d1 = sdf.parse(date1);
            Date d2 = sdf.parse(date2);
            long diff = d1.getTime() - d2.getTime();

            // 24 * 60 * 60 * 1000 = 86,400,000 still fits in an int, so the divisor needs no long
            // literal.
            long hours = diff / (60 * 60 * 1000) % 24;
            long differenceDates = diff / (24 * 60 * 60 * 1000);
            if (hours > 0)
                differenceDates += 1;
            return differenceDates;
        } catch (Exception e) {

            return 0;
        }

    }

    /**
     * The deadline is the parsed datetime plus hourCountDown hours, and the method returns the
     * time left as "<h>h <m>phút". Example: 150 minutes left gives hour 2 and minCountDown 150 -
     * 120 = 30, so "2h 30phút". A deadline now or in the past gives "".
     */
    public static String getTimeCountDownFromCurrent(String datetime, int hourCountDown) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar cal = Calendar.getInstance();
        try {
            cal.setTime(format.parse(datetime));
        } catch (Exception e) {

        }
        cal.add(Calendar.HOUR, hourCountDown);
        Date currentTime = Calendar.getInstance().getTime();
        final long diff = cal.getTime().getTime() - currentTime.getTime();

        if (diff > 0) {
            final long min = TimeUnit.MILLISECONDS.toMinutes(diff);
            long hour = TimeUnit.MILLISECONDS.toHours(diff);
            // toMinutes and toHours both truncate, so subtracting hour * 60 leaves the minutes
            // within the hour, 0 to 59.
            final long minCountDown = min - (hour * 60);
            return hour + "h " + minCountDown + "phút";
        } else {
            return "";
        }
    }

    /**
     * Formats "HH:mm dd/MM" without the year; the input is returned when parsing fails.
     */
    public static String getTimeLog(String datetimeStr) {
        SimpleDateFormat timestampleFmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            String result = "";
            Calendar c = Calendar.getInstance();
            c.setTime(timestampleFmt.parse(datetimeStr));
            int dayOfMonth = c.get(Calendar.DAY_OF_MONTH);
            int month = c.get(Calendar.MONTH) + 1;
            int hour = c.get(Calendar.HOUR_OF_DAY);
            int minute = c.get(Calendar.MINUTE);
            String day, mon, hou, mi;
            if (dayOfMonth < 10) {
                day = "0" + dayOfMonth;
            } else {
                day = dayOfMonth + "";
            }
            if (month < 10) {
                mon = "0" + month;
            } else {
                mon = month + "";
            }

            if (minute < 10) {
                mi = "0" + minute;
            } else {
                mi = minute + "";
            }
            if (hour < 10) {
                hou = "0" + hour;
            } else {
                hou = hour + "";
            }

            result = hou + ":" + mi + " " + day + "/" + mon;

            return result;

        } catch (Exception e) {
            return datetimeStr;
        }
    }

    /**
     * True when time1 is strictly after time2 and strictly before time3, each parsed as "HH:mm:ss"
     * on the same base day. A window that wraps past midnight, with time2 later than time3, never
     * matches. Times equal to either end, and any parse failure, give false.
     */
    public static boolean isBetweenTime(String time1, String time2, String time3) {
        try {
            Date date1 = new SimpleDateFormat("HH:mm:ss").parse(time2);
            Date date2 = new SimpleDateFormat("HH:mm:ss").parse(time3);
            Date d = new SimpleDateFormat("HH:mm:ss").parse(time1);
            if (d.after(date1) && d.before(date2)) {
                return true;
            }
        } catch (Exception ex) {

        }

        return false;
    }

    /**
     * The current time is formatted and parsed back so its milliseconds are dropped, comparing at
     * whole-second precision like the parsed limits. Both limits are exclusive, and any parse
     * failure gives false.
     */
    public static boolean isCurrentTimeBetweenLimit(String time1, String time2) {
        try {
            Calendar cal = Calendar.getInstance();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            Date date1 = sdf.parse(time1);
            Date date2 = sdf.parse(time2);
            Date d = sdf.parse(sdf.format(cal.getTime()));
            if (d.after(date1) && d.before(date2)) {
                return true;
            }
        } catch (Exception ex) {

        }

        return false;
    }

    /**
     * Uses the same second-precision current time; true only when it is strictly after time, so
     * the same second gives false.
     */
    public static boolean isCurrentTimeAfter(String time) {
        try {
            Calendar cal = Calendar.getInstance();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            Date date1 = sdf.parse(time);
            Date d = sdf.parse(sdf.format(cal.getTime()));
            if (d.after(date1)) {
                return true;
            }
        } catch (Exception ex) {
        }

        return false;
    }

    /**
     * Mirror of isCurrentTimeAfter: true only when the current second is strictly before time;
     * parse failures give false.
     */
    public static boolean isCurrentTimeBefore(String time) {
        try {
            Calendar cal = Calendar.getInstance();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            Date date1 = sdf.parse(time);
            Date d = sdf.parse(sdf.format(cal.getTime()));
            if (d.before(date1)) {
                return true;
            }
        } catch (Exception ex) {

        }

        return false;
    }

    /**
     * Pads single-digit values by string length: 7 gives "07" and 12 stays "12".
     */
    public static String getFormatDayOrMonth2String(int dayOrMonth) {
        return String.valueOf(dayOrMonth).length() == 1 ? "0" + String.valueOf(dayOrMonth) : String.valueOf(dayOrMonth);
    }

    /**
     * Reformats a date string from one caller pattern to another, for example input "dd/MM/yyyy"
     * to output "yyyy-MM-dd" swaps the parts' order. Empty input returns "" before any parsing,
     * and a null dateStr throws NullPointerException at equals.
     */
    public static String convertDateStringToDateString(String dateStr, String patternInputStr, String patternOutputStr) {
        if (dateStr.equals("")) {
            return "";
        }

        Date date = new Date();

        //Tạo đối tượng SimpleDateFormat để định dạng ngày giờ
        SimpleDateFormat sdf = new SimpleDateFormat(patternInputStr);
        try {
            // If parsing fails, the result is "".
            date = sdf.parse(dateStr);
        } catch (Exception err) {
            err.printStackTrace();
            return "";
        }

        // The output pattern is applied to the parsed Date in the default zone, so a pattern with
        // time fields shows the parsed or default time.
        SimpleDateFormat dateFormatOutputStartDate = new SimpleDateFormat(patternOutputStr);

        String result = dateFormatOutputStartDate.format(date);

        return result;
    }

    /**
     * Today as padded "yyyy-MM-dd". The conditional mixes String and int branches, which string
     * concatenation turns into text either way.
     */
    public static String getTodayTime() {
        Calendar c = Calendar.getInstance();
        int dayOfMonth = c.get(Calendar.DAY_OF_MONTH);

        int month = c.get(Calendar.MONTH) + 1;

        int year = c.get(Calendar.YEAR);

        return  year + "-"
                + (month < 10 ? "0" + month : month) + "-"
                + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth);
    }

    /**
     * One day back via Calendar.add, so month and year roll over; same layout as getTodayTime.
     */
    public static String getYesterday() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -1);
        int dayOfMonth = c.get(Calendar.DAY_OF_MONTH);

        int month = c.get(Calendar.MONTH) + 1;

        int year = c.get(Calendar.YEAR);

        return  year + "-"
                + (month < 10 ? "0" + month : month) + "-"
                + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth);
    }

    /**
     * Seven days back, same layout and rollover as getYesterday.
     */
    public static String getLast7Days() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -7);
        int dayOfMonth = c.get(Calendar.DAY_OF_MONTH);

        int month = c.get(Calendar.MONTH) + 1;

        int year = c.get(Calendar.YEAR);

        return  year + "-"
                + (month < 10? "0" + month : month) + "-"
                + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth);
    }

    /**
     * Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so going back dayOfWeek - 1 days
     * always lands on the Sunday of the current week, whatever the locale's first day. A Wednesday
     * (4) goes back 3 days.
     */
    public static String getStartDayOfWeek() {
        Calendar c = Calendar.getInstance();
        int dayOfWeek = c.get(Calendar.DAY_OF_WEEK);
        c.add(Calendar.DAY_OF_WEEK, -(dayOfWeek-1));
        int dayOfMonth = c.get(Calendar.DAY_OF_MONTH);

        int month = c.get(Calendar.MONTH) + 1;

        int year = c.get(Calendar.YEAR);

        return  year + "-"
                + (month < 10 ? "0" + month : month) + "-"
                + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth);
    }

    /**
     * Returns {start, end} of the previous week, both padded "yyyy-MM-dd" and seven days apart
     * inclusive. Unlike getStartDayOfWeek, the week start follows the locale's first day of the
     * week.
     */
    public static String[] getLastWeek() {
        String[] result = new String[2];
        String dateStart = null;
        String dateEnd= null;
        Date today = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(today);
        // Moves back to the locale's first day of the current week, then back seven more days.
        // With Monday (2) as the first day and today a Wednesday (4), the step is
        // -((4 - 2 + 7) % 7) - 7 = -9 days, which lands on last Monday. Adding 6 then gives last Sunday.
        calendar.add(Calendar.DAY_OF_MONTH, -((calendar.get(Calendar.DAY_OF_WEEK) - calendar.getFirstDayOfWeek() + 7) % 7) - 7);
        Date thisWeekStart = calendar.getTime();
        calendar.add(Calendar.DAY_OF_MONTH, 6);
        Date thisWeekEnd = calendar.getTime();

        // The calendar has already moved six days ahead, so it is reset to the saved start before
        // the start fields are read.
        calendar.setTime(thisWeekStart);
        dateStart = calendar.get(Calendar.YEAR) + "-" +
                ((calendar.get(Calendar.MONTH) + 1) < 10 ? "0" + (calendar.get(Calendar.MONTH) + 1) : (calendar.get(Calendar.MONTH) + 1)) + "-" +
                (calendar.get(Calendar.DAY_OF_MONTH) < 10 ? "0" + calendar.get(Calendar.DAY_OF_MONTH) : calendar.get(Calendar.DAY_OF_MONTH));
        calendar.setTime(thisWeekEnd);
        dateEnd = calendar.get(Calendar.YEAR) + "-" +
                ((calendar.get(Calendar.MONTH) + 1) < 10 ? "0" + (calendar.get(Calendar.MONTH) + 1) : (calendar.get(Calendar.MONTH) + 1)) + "-" +
                (calendar.get(Calendar.DAY_OF_MONTH) < 10 ? "0" + calendar.get(Calendar.DAY_OF_MONTH) : calendar.get(Calendar.DAY_OF_MONTH));
        result[0] = dateStart;
        result[1] = dateEnd;
        return result;
    }

    /**
     * Returns {first of the current month, today}: the range ends at today, not at the month's
     * last day.
     */
    public static String[] getCurrentMonth(){
        String[] result = new String[2];
        Calendar c = Calendar.getInstance();
        int month = c.get(Calendar.MONTH) + 1;
        String monthS = month < 10 ? "0" + month : "" + month;
        // Pads the day by checking its string length, and gives the same result as the padding in
        // getTodayTime.
        String today =   String.valueOf(c.get(Calendar.DAY_OF_MONTH)).length() == 1 ? (c.get(Calendar.YEAR) + "-" + monthS + "-0" + c.get(Calendar.DAY_OF_MONTH)) : c.get(Calendar.YEAR) + "-" + monthS + "-" + c.get(Calendar.DAY_OF_MONTH);
        String thisMonthStart = c.get(Calendar.YEAR) + "-"+(c.get(Calendar.MONTH)+1 < 10 ? "0"+(c.get(Calendar.MONTH)+1) : (c.get(Calendar.MONTH)+1)+"")+"-01";
        result[0] = thisMonthStart;
        result[1] = today;
        return result;
    }

    /**
     * Returns {first, last} day of the previous month. Calendar.add on MONTH clamps the day, so
     * from the 31st it lands on the last valid day of the previous month, still inside it.
     * getActualMaximum then gives that month's length, such as 28 or 29 for February depending on
     * the year.
     */
    public static String[] getLastMonth(){
        String[] result = new String[2];
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, -1);
        int month = c.get(Calendar.MONTH) + 1;
        int year = c.get(Calendar.YEAR);
        int lastDay = c.getActualMaximum(Calendar.DAY_OF_MONTH);

        String monthS = month < 10 ? "0" + month : "" + month;

        String thisMonthStart = year + "-" + monthS + "-01";
        String thisMonthEnd = year + "-" + monthS + "-" + (lastDay < 10 ? "0" + lastDay : lastDay);
        result[0] = thisMonthStart;
        result[1] = thisMonthEnd;
        return result;
    }

    /**
     * Turns "yyyy-MM-dd" into "dd/MM"; the input is returned when parsing fails.
     */
    public static String getDateMonthFromYMD(String dateStr) {
        SimpleDateFormat timestampleFmt = new SimpleDateFormat(SIMPLE_DATE_FORMAT1);
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(timestampleFmt.parse(dateStr));
            int dayOfMonth = c.get(Calendar.DAY_OF_MONTH);
            int month = c.get(Calendar.MONTH) + 1;
            String day, mon;
            if (dayOfMonth < 10) {
                day = "0" + dayOfMonth;
            } else {
                day = dayOfMonth + "";
            }
            if (month < 10) {
                mon = "0" + month;
            } else {
                mon = month + "";
            }
            return day + "/" + mon;
        } catch (Exception ex) {
            return dateStr;
        }
    }

    /**
     * Current hour of day padded to "00" through "23".
     */
    public static String getCurrentHour() {
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        String result;
        if (hour < 10) {
            result = "0" + hour;
        } else {
            result = hour + "";
        }

        return result;
    }

    /**
     * Current hour of day as an int from 0 to 23.
     */
    public static int getIntCurrentHour () {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    /**
     * Sets WEEK_OF_YEAR in the current year, then DAY_OF_WEEK to 2 (Calendar.MONDAY), and formats
     * the result as "yyyy-MM-dd". Week numbering follows the default locale, the same rules
     * getCurrentWeek reads, so the two agree on which week a number means.
     */
    public static String getFromDateByWeek(int week) {
        String dateFormat = "yyyy-MM-dd";

        String dd = "";
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.WEEK_OF_YEAR, week);
        cal.set(Calendar.DAY_OF_WEEK, 2);

        dd = sdf.format(cal.getTime());
        return dd;
    }

    /**
     * Same Monday as getFromDateByWeek, then six days forward, so the pair spans seven days
     * inclusive.
     */
    public static String getEndDateByWeek(int week) {
        String dateFormat = "yyyy-MM-dd";

        String dd = "";
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.WEEK_OF_YEAR, week);
        cal.set(Calendar.DAY_OF_WEEK, 2);
        cal.add(Calendar.DAY_OF_MONTH, 6);

        dd = sdf.format(cal.getTime());
        return dd;
    }

    /**
     * Formats "dd/MM" from a "yyyy-MM-dd" string; returns null when parsing fails.
     */
    public static String getDayAndMonth(String date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

        Date newRegisterDate = null;
        try {
            newRegisterDate = dateFormat.parse(date);
        } catch (Exception err) {

        }
        if (newRegisterDate != null) {
            Calendar c = Calendar.getInstance();
            c.setTime(newRegisterDate);
            return new StringBuilder().append((c.get(Calendar.DAY_OF_MONTH) < 10 ? "0" + c.get(Calendar.DAY_OF_MONTH) : c.get(Calendar.DAY_OF_MONTH))).append("/").append(c.get(Calendar.MONTH) + 1 < 10 ? "0" + (c.get(Calendar.MONTH) + 1) : (c.get(Calendar.MONTH) + 1)).toString();
        }

        return null;
    }

    /**
     * Week number under the default locale's first-day and minimal-days rules, matching what
     * getFromDateByWeek and getEndDateByWeek set.
     */
    public static int getCurrentWeek() {
        Calendar c = Calendar.getInstance();
        return c.get(Calendar.WEEK_OF_YEAR);
    }

    /**
     * Returns "dd/MM/yyyy" from a timestamp string, or the input when parsing fails.
     */
    public static String getDMFromTimeStemp(String dateTime) {
        SimpleDateFormat timestampleFmt = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        Calendar c = Calendar.getInstance();

        try {
            c.setTime(timestampleFmt.parse(dateTime));
            int dayOfMonth = c.get(Calendar.DAY_OF_MONTH);
            int month = c.get(Calendar.MONTH) + 1;
            int year = c.get(Calendar.YEAR);
            String day, mon;
            if (dayOfMonth < 10) {
                day = "0" + dayOfMonth;
            } else {
                day = dayOfMonth + "";
            }
            if (month < 10) {
                mon = "0" + month;
            } else {
                mon = month + "";
            }
            return day + "/" + mon + "/" + year;
        } catch (Exception ex) {
            return dateTime;
        }
    }

    /**
     * Returns the date part as padded "yyyy-MM-dd", or the input when parsing fails.
     */
    public static String getYMDFromTimeStemp(String dateTime) {
        SimpleDateFormat timestampleFmt = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        Calendar c = Calendar.getInstance();

        try {
            c.setTime(timestampleFmt.parse(dateTime));
            int dayOfMonth = c.get(Calendar.DAY_OF_MONTH);
            int month = c.get(Calendar.MONTH) + 1;
            int year = c.get(Calendar.YEAR);
            String day, mon;
            if (dayOfMonth < 10) {
                day = "0" + dayOfMonth;
            } else {
                day = dayOfMonth + "";
            }
            if (month < 10) {
                mon = "0" + month;
            } else {
                mon = month + "";
            }
            return year + "-" + mon + "-" + day;
        } catch (Exception ex) {
            return dateTime;
        }
    }

    public static int getCurrentYear() {
        Calendar c = Calendar.getInstance();
        return c.get(Calendar.YEAR);
    }

    /**
     * Current month padded to "01" through "12".
     */
    public static String getCurrentMonthSimple() {
        Calendar c = Calendar.getInstance();
        int month = c.get(Calendar.MONTH) + 1;
        String result;
        if (month < 10) {
            result = "0" + month;
        } else {
            result = month + "";
        }
        return result;
    }

    /**
     * The condition reduces to elapsed seconds of at least 86400. It returns whole elapsed days,
     * so 100,000 s gives 1. Less than a day, a future time or a parse failure gives 0.
     */
    public static long countDateToCurrent(String dateTime) {
        long result = 0;
        SimpleDateFormat timestampleFmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date datetbef = timestampleFmt.parse(dateTime);
            Long unixTime = datetbef.getTime();
            Long curr = new Date().getTime();
            Long hours = (curr - unixTime) / 1000;
            if (hours >= 60 && hours >= 60 * 60 && hours >= 60 * 60 * 24) {
                result = hours / (60 * 60 * 24);
            }
        } catch (Exception ex) {

        }
        return result;
    }

    /**
     * Formats "dd/MM" from a timestamp string; returns null when parsing fails.
     */
    public static String getDayAndMonthFromDateTime(String dateTime) {
        SimpleDateFormat timestampleFmt = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        Date date = null;
        try {
            date = timestampleFmt.parse(dateTime);
        } catch (Exception ex) {

        }
        if (date != null) {
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            return new StringBuilder().append((c.get(Calendar.DAY_OF_MONTH) < 10 ? "0" + c.get(Calendar.DAY_OF_MONTH) : c.get(Calendar.DAY_OF_MONTH))).append("/").append(c.get(Calendar.MONTH) + 1 < 10 ? "0" + (c.get(Calendar.MONTH) + 1) : (c.get(Calendar.MONTH) + 1)).toString();
        }
        return null;
    }

    /**
     * Counts days from dateTime1 to dateTime2, both at midnight, adding one only for a positive
     * daylight-saving hour remainder, as in getDiffBetween2Date(String, String). Any failure
     * returns -1.
     */
    public static long countDayBetweenDate(String dateTime1, String dateTime2) {
        SimpleDateFormat timestampleFmt = new SimpleDateFormat("yyyy-MM-dd");
        Date date1 = null, date2 = null;
        try {
            date1 = timestampleFmt.parse(dateTime1);
            date2 =  timestampleFmt.parse(dateTime2);

            long diff = date2.getTime() - date1.getTime();

            long seconds = diff / 1000 % 60;
            long minutes = diff / (60 * 1000) % 60;
            long hours = diff / (60 * 60 * 1000) % 24;
            long differenceDates = diff / (24 * 60 * 60 * 1000);
            if (hours > 0)
                differenceDates ++;

            return differenceDates;
        } catch (Exception ex) {
            return -1;
        }
    }

    /**
     * Formats "H:m" without zero padding, so "09:05:00" gives "9:5"; a parse failure gives "".
     */
    public static String formatHourMinuteFromString(String dateStr) {
        SimpleDateFormat timestampleFmt = new SimpleDateFormat("HH:mm:ss");
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(timestampleFmt.parse(dateStr));
            String hour = calendar.get(Calendar.HOUR_OF_DAY) + "";
            String minute = calendar.get(Calendar.MINUTE) + "";
            return hour + ":" + minute;
        } catch (Exception ex) {
            return "";
        }
    }

    /**
     * Empty input returns "". Elapsed time is truncated per unit: under one minute gives the
     * just-now label, under 60 minutes a minute count, and under 24 hours an hour count. Longer
     * gaps show the post time as "HH:mm dd-MM-yyyy".
     */
    public static String getTimePost(String datetimeStr) {
        String result = "";
        if (!StringUtils.isEmpty(datetimeStr)) {
            Date postDate = com.bradenex.utils.TimeUtils.convertStringToDate(datetimeStr);
            Date currentDate = new Date();
            long diff = currentDate.getTime() - postDate.getTime();
            long diffMin = TimeUnit.MILLISECONDS.toMinutes(diff);
            long diffHours = TimeUnit.MILLISECONDS.toHours(diff);
            long diffDays = TimeUnit.MILLISECONDS.toDays(diff);
            if (diffMin == 0) {
                result =  "Vừa xong";
            } else if (diffMin < 60) {
                result = diffMin + " phút trước";
            } else if (diffHours < 24) {
                result = diffHours + " giờ trước";
            } else {
                SimpleDateFormat destinationDateFmt = new SimpleDateFormat("HH:mm dd-MM-yyyy");
                destinationDateFmt.setTimeZone(TimeZone.getDefault());
                result = destinationDateFmt.format(postDate);
            }
        }
        return result;
    }

    public static String getTimeLogDonate(String datetimeStr, String dateFormat) {
        String result = "";
        if (!StringUtils.isEmpty(datetimeStr)) {
            // The parsing is delegated to com.bradenex.utils.TimeUtils.convertStringToDate. The result
            // is formatted with the caller's pattern in the default zone. Empty input returns "".
            Date postDate = com.bradenex.utils.TimeUtils.convertStringToDate(datetimeStr);
            SimpleDateFormat destinationDateFmt = new SimpleDateFormat(dateFormat);
            // A new SimpleDateFormat already uses TimeZone.getDefault, so this call keeps the
            // output in the device zone.
            destinationDateFmt.setTimeZone(TimeZone.getDefault());
            result = destinationDateFmt.format(postDate);
        }
        return result;
    }
}
