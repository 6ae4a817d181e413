/*
 * Static helpers that convert dates between strings, Date, Timestamp and Calendar. They also build
 * yyyy-MM-dd strings for ranges measured from the current clock (today, this week's Monday, last
 * week, 7 or 30 days back, this and last month) and Vietnamese "time ago" labels. The only fields
 * are constant patterns, and each call builds its own SimpleDateFormat or Calendar, so no state is
 * shared between calls. The range helpers start from getCommonCalendar, which makes Monday the
 * first day of the week. The parsers handle failure in different ways: some return "", one returns
 * null, and others return the current time.
 */
package com.bradenex.common.base.factory;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeFactory {
    /**
     * Used by parseCalendarDefault; compareDateToTimeNow spells out the same pattern as a literal.
     */
    public static final String DATE_FORMAT_DEFAULT = "yyyy-MM-dd HH:mm:ss";
    /**
     * The quoted 'T' is a literal separator, and SSS reads milliseconds.
     */
    public static final String DATE_FORMAT_TIME_ZONE = "yyyy-MM-dd'T'HH:mm:ss.SSS";
    public static final String FORMAT_DD_MM_YYYY    = "dd/MM/yyyy";
    public static final String FORMAT_HH_MM_DD_MM_YYYY = "HH:mm dd/MM/yyyy";

    public static final String FORMAT_YYYY_MM_DD    = "yyyy-MM-dd";
    public static final String FORMAT_DD_MM = "dd/MM";

    /**
     * Parses aDate in the default time zone, takes the whole seconds between it and now, and picks
     * the largest unit that fits, truncating. For example, 7,500 s gives 7500/3600 = 2, which
     * returns "2 giờ trước" (hours ago). Anything under 60 s returns "vừa mới" (just now),
     * including future dates, which give negative counts. An unparseable string returns "".
     */
    public static String compareDateToTimeNow(String aDate) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date();
        try {
            date = sdf.parse(aDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }

        Long timeNow = (new Date()).getTime();
        Long timeDate = date.getTime();
        Long time = (timeNow - timeDate) / 1000;
        if (time < 60)
            return "vừa mới";
        if (time < 3600)
            return (long) (time / 60) + " phút trước";
        if (time < 86400)
            return (long) (time / 3600) + " giờ trước";
        return (long) (time / 86400) + " ngày trước";
    }
    /**
     * The argument is subtracted from the current epoch milliseconds before dividing by 1000, so
     * callers pass an epoch-millisecond value. For example, a gap of 90,000 ms gives 90 s, which
     * returns "1 phút trước". The thresholds match compareDateToTimeNow.
     */
    public static String compareSecondsToTimeNow(long seconds) {
        Long timeNow = (new Date()).getTime();
        Long timeDate = seconds;
        Long time = (timeNow - timeDate) / 1000;
        if (time < 60)
            return "vừa mới";
        if (time < 3600)
            return (long) (time / 60) + " phút trước";
        if (time < 86400)
            return (long) (time / 3600) + " giờ trước";
        return (long) (time / 86400) + " ngày trước";
    }

    public static Date getDateFromString(String date, String pattern){
        // Locale.ENGLISH makes month and day names in the pattern parse as English. On a
        // ParseException the stack trace is printed and null is returned.
        SimpleDateFormat formatter = new SimpleDateFormat(pattern, Locale.ENGLISH);
        Date date1 = null;
        try {
            date1 = formatter.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date1;
    }

    public static String convertDateToString(Date date, String pattern){
        // An invalid pattern throws here, outside the try. An exception thrown while formatting
        // prints its stack trace and yields "".
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        String result = "";
        try {
            result = format.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * month goes straight to Calendar.set, so it is zero-based (0 is January), and start keeps the
     * current time of day. The result is the month difference plus 12 times the year difference
     * plus a bonus. The bonus is 1 when today's day-of-month is at least the start day. Otherwise
     * it is 0, or -1 when today plus the length of the current month minus the start day is not
     * positive. For example, start day 10 of month index 2 and today day 15 of month index 4 in
     * the same year give 2 + 1 = 3.
     */
    public static int monthsBetweenDates(int year, int month, int day) {
        Calendar start = Calendar.getInstance();
        start.set(year, month, day);
        Calendar end = Calendar.getInstance();

        int bonus = 0;
        if (end.get(Calendar.DAY_OF_MONTH) - start.get(Calendar.DAY_OF_MONTH) < 0) {
            int maxDate = end.getActualMaximum(Calendar.DAY_OF_MONTH);
            int diffDate = (end.get(Calendar.DAY_OF_MONTH) + maxDate - start.get(Calendar.DAY_OF_MONTH));
            if (diffDate > 0)
                bonus = 0;
            else
                bonus = -1;
        } else {
            bonus = 1;
        }
        return bonus + ((end.get(Calendar.MONTH) - start.get(Calendar.MONTH))) + 12 * (end.get(Calendar.YEAR) - start.get(Calendar.YEAR));
    }

    public static String getFormatDayOrMonth2String(int i) {
        // Pads a one-character decimal to two digits: 7 becomes "07" and 12 stays "12". A negative
        // like -5 already has two characters and is left unchanged.
        return String.valueOf(i).length() == 1 ? ("0" + String.valueOf(i)) : String.valueOf(i);
    }

    public static Timestamp getTimeStampFromString(String input, String pattern) {
        // Goes through convertStringToDate, so unparseable input yields a Timestamp for the moment
        // of the call rather than an exception.
        Date date = convertStringToDate(input, pattern);
        return new Timestamp(date.getTime());
    }

    public static Date convertStringToDate(String input, String pattern) {
        String date = input;
        // This starts as the current time, and that value is returned when parsing fails.
        Date date1 = new Date();
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        try {
            date1 = format.parse(date);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return date1;
    }

    public static String convertDateStringToDateString(String date, String pattern, String newPattern) {
        String string = date;
        // An empty or unparseable input returns "". A null input throws on equals().
        if (string.equals("")) {
            return "";
        }
        Date date1 = new Date();
        SimpleDateFormat format = new SimpleDateFormat(pattern);

        try {
            date1 = format.parse(string);

        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

        // Output is formatted with the default locale. For example, pattern "dd/MM/yyyy" with
        // newPattern "yyyy-MM-dd" reorders the day, month and year fields.
        return new SimpleDateFormat(newPattern).format(date1);
    }

    /**
     * Convert Date String to Calendar
     */
    public static Calendar parseCalendarDefault(String dateTime) {
        // Parses in the default locale and time zone. A ParseException returns null instead of a
        // Calendar.
        DateFormat format = new SimpleDateFormat(DATE_FORMAT_DEFAULT, Locale.getDefault());
        try {
            Date date = format.parse(dateTime);
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            return cal;
        } catch (ParseException e) {
            return null;
        }
    }
    
    /**
     * Holds the current time in the default zone. The week helpers read getFirstDayOfWeek from it
     * to measure days since Monday.
     */
    public static Calendar getCommonCalendar() {
        Calendar cal = Calendar.getInstance();
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        return cal;
    }

    /**
     * Lấy ngày hiện tại định dạng yyyy-mm-dd
     */
    public static String getCurrentDay() {
        Calendar cal = getCommonCalendar();
        int curDay = cal.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH is zero-based, hence the +1. Month and day are zero-padded by hand to
        // keep the yyyy-MM-dd shape.
        int curMonth = cal.get(Calendar.MONTH) + 1;
        int curYear = cal.get(Calendar.YEAR);        
        String currentDay = String.valueOf(curYear) + "-" + (curMonth < 10 ? ("0" + curMonth) : curMonth) + "-" + (curDay < 10 ? ("0" + curDay) : curDay);
        return currentDay;
    }

    /**
     * Lấy ngày bắt đầu trong tuần hiện tại
     */
    public static String[] getStartWeek() {
        String[] date = new String[2];

        Date startDate = new Date();

        Calendar cal = getCommonCalendar();
        cal.setTime(startDate);
        cal.getTime();

        // DAY_OF_WEEK runs from Sunday=1 to Saturday=7 and Monday is 2, so diff is the number of
        // days since Monday. For example, Wednesday gives 4-2=2. Sunday would give -1, so it is
        // special-cased to step back 6 days to the same week's Monday.
        int diff = cal.get(Calendar.DAY_OF_WEEK) - cal.getFirstDayOfWeek();
        if (cal.get(Calendar.DAY_OF_WEEK) <= 1) {
            cal.add(Calendar.DAY_OF_MONTH, -6);
        } else {
            cal.add(Calendar.DAY_OF_MONTH, -diff);
        }

        startDate = cal.getTime();

        cal = getCommonCalendar();
        cal.setTime(startDate);

        String beginMonth = "";
        int monthTime = cal.get(Calendar.MONTH) + 1;
        if (monthTime < 10) {
            beginMonth = "0" + monthTime;
        } else {
            beginMonth = monthTime + "";
        }
        String beginDay = "";
        int dayTime = cal.get(Calendar.DAY_OF_MONTH);
        if (dayTime < 10) {
            beginDay = "0" + dayTime;
        } else {
            beginDay = dayTime + "";
        }

        String startTime = cal.get(Calendar.YEAR) + "-" + beginMonth + "-" + beginDay;
        // Only index 0 is filled; date[1] stays null.
        date[0] = startTime;

        return date;
    }

    /**
     * Lấy ngày của 7 ngày gần nhất tận đến trước ngày hiện tại
     */
    public static String getLast7Days() {

        Calendar cal = getCommonCalendar();
        // Adding to DAY_OF_MONTH carries across months and years. For example, day 3 minus 7 lands
        // on day 27 of a preceding 31-day month.
        cal.add(Calendar.DAY_OF_MONTH, -7);
        int curDay = cal.get(Calendar.DAY_OF_MONTH);
        int curMonth = cal.get(Calendar.MONTH) + 1;
        int curYear = cal.get(Calendar.YEAR);        
        String currentDay = String.valueOf(curYear) + "-" + (curMonth < 10 ? ("0" + curMonth) : curMonth) + "-" + (curDay < 10 ? ("0" + curDay) : curDay);
        return currentDay;
    }

    /**
     * Lấy ngày của 30 ngày gần nhất tận đến trước ngày hiện tại
     */
    public static String getLast30Days() {

        Calendar cal = getCommonCalendar();
        // Stepping forward 1 and then back 30 moves 29 days in all, so the window counts today as
        // one of the 30 days. For example, day 30 of a month gives day 1 of the same month.
        cal.add(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.HOUR, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.add(Calendar.DAY_OF_MONTH, -30);
        int curDay = cal.get(Calendar.DAY_OF_MONTH);
        int curMonth = cal.get(Calendar.MONTH) + 1;
        int curYear = cal.get(Calendar.YEAR);        
        String currentDay = String.valueOf(curYear) + "-" + (curMonth < 10 ? ("0" + curMonth) : curMonth) + "-" + (curDay < 10 ? ("0" + curDay) : curDay);

        return currentDay;
    }

    /**
     * Lấy ngày đầu tuần và cuối tuần trước tuần hiện tại
     */
    public static String[] getLastWeek() {
        String[] date = new String[2];
        String startTime = "", endTime = "";
        Date startDate = new Date();

        Calendar cal = getCommonCalendar();
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        cal.setTime(startDate);

        // Adding 7 to the days since Monday reaches the previous week's Monday. Wednesday gives
        // 2+7=9 days back, and Sunday gives 6+7=13.
        int numberDate = cal.get(Calendar.DAY_OF_WEEK) - cal.getFirstDayOfWeek();
        // Sunday is the last day of a Monday-based week
        if (cal.get(Calendar.DAY_OF_WEEK) <= 1) {
            numberDate = 6;
        }
        numberDate = 7 + numberDate;
        cal.add(Calendar.DAY_OF_MONTH, -numberDate);

        startDate = cal.getTime();

        Date endDate = new Date();
        // cal still holds last week's Monday, so adding 6 gives that week's Sunday. endDate is
        // captured before cal is replaced.
        cal.add(Calendar.DAY_OF_MONTH, 6);
        endDate = cal.getTime();

        // A fresh calendar is set to the Monday for formatting, then reused at the end for the
        // Sunday.
        cal = getCommonCalendar();
        cal.setTime(startDate);
        String beginMonth = "";
        int beginMonthTime = cal.get(Calendar.MONTH) + 1;
        if (beginMonthTime < 10) {
            beginMonth = "0" + beginMonthTime;
        } else {
            beginMonth = beginMonthTime + "";
        }

        String beginDay = "";
        int beginDayTime = cal.get(Calendar.DAY_OF_MONTH);
        if (beginDayTime < 10) {
            beginDay = "0" + beginDayTime;
        } else {
            beginDay = beginDayTime + "";
        }
        startTime = cal.get(Calendar.YEAR) + "-" + beginMonth + "-" + beginDay;
        cal.setTime(endDate);
        String endMonth = "";
        int endMonthTime = cal.get(Calendar.MONTH) + 1;
        if (endMonthTime < 10) {
            endMonth = "0" + endMonthTime;
        } else {
            endMonth = endMonthTime + "";
        }

        String endDay = "";
        int endDayTime = cal.get(Calendar.DAY_OF_MONTH);
        if (endDayTime < 10) {
            endDay = "0" + endDayTime;
        } else {
            endDay = endDayTime + "";

        }

        endTime = cal.get(Calendar.YEAR) + "-" + endMonth + "-" + endDay;

        date[0] = startTime;
        date[1] = endTime;
        return date;
    }

    /**
     * Lấy ngày đầu và ngày cuối của tháng hiện tại
     */
    public static String[] getCurrentMonth() {
        String[] date = new String[2];
        String endTime = "";

        // date[1] is today's date, so the range runs from the 1st through today. For example, on
        // day 9 of April it gives the 1st and the 9th of April.
        Calendar cal = getCommonCalendar();

        String endMonth = "";
        int endMonthTime = cal.get(Calendar.MONTH) + 1;
        if (endMonthTime < 10) {
            endMonth = "0" + endMonthTime;
        } else {
            endMonth = endMonthTime + "";
        }

        String endDay = "";

        if (String.valueOf(cal.get(Calendar.DAY_OF_MONTH)).length() == 1) {
            endTime = cal.get(Calendar.YEAR) + "-" + endMonth + "-0" + cal.get(Calendar.DAY_OF_MONTH);
        } else {
            endTime = cal.get(Calendar.YEAR) + "-" + endMonth + "-" + cal.get(Calendar.DAY_OF_MONTH);
        }

        // Same zero-padded month as endMonth, used to build the first-of-month string.
        int endDayTime01 = cal.get(Calendar.MONTH) + 1;
        if (endDayTime01 < 10) {
            endDay = "0" + endDayTime01;
        } else {
            endDay = endDayTime01 + "";
        }
        String minTime = cal.get(Calendar.YEAR) + "-" + endDay + "-" + "01";

        date[0] = minTime;
        date[1] = endTime;

        return date;
    }

    /**
     * Lấy ngày đầu và ngày cuối của tháng trước tháng hiện tại
     */
    public static String[] getLastMonth() {
        String[] date = new String[2];
        
        Calendar cal = getCommonCalendar();
        // Going back one month carries the year, so January gives December of the previous year.
        // getActualMaximum then gives that month's real length, such as 29 for a leap February.
        cal.add(Calendar.MONTH, -1);
        int month = cal.get(Calendar.MONTH) + 1;
        int year = cal.get(Calendar.YEAR);
        int lastDay = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        String monthString = "";
        if (month < 10) {
            monthString = "0" + month;
        } else {
            monthString = month + "";
        }

        String startDate = year + "-" + monthString + "-" + "01";
        String lastDate = "";
        if (lastDay < 10) {
            lastDate = year + "-" + monthString + "-" + "0" + lastDay;
        } else {
            lastDate = year + "-" + monthString + "-" + lastDay;
        }
        date[0] = startDate;
        date[1] = lastDate;
        return date;
    }

    /**
     * Lấy chuỗi thời gian hiện tại (định dạng hh:mm)
     */
    public static String getCurrentTime() {
        // Uses the 24-hour HOUR_OF_DAY field, so 9:05 in the evening reads "21:05" and 9:05 in the
        // morning reads "09:05".
        Calendar c = Calendar.getInstance();
        int curHour = c.get(Calendar.HOUR_OF_DAY);
        int curMin = c.get(Calendar.MINUTE);
        String time = "";
        if (curHour < 10) {
            time = "0" + curHour + ":";
        } else {
            time = curHour + "" + ":";
        }

        if (curMin < 10) {
            time += "0" + curMin;
        } else {
            time += curMin + "";
        }
        return time;
    }

    /**
     * Tính thời gian trước so với thời điểm hiện tại
     * @param time số phút
     * @return Chuỗi phút nếu nhỏ hơn 60 phút
     *         h nếu không quá 24 giờ
     *         >1 ngày nếu lớn hơn 24 giờ
     *         0 nếu không dương
     */
    public static String getTimeNoteBeforeNow(long time) {
        // time is in minutes, and from 60 it is integer-divided into hours. For example, 1,439
        // gives "23h", 1,499 gives "24h" and 1,500 gives 25, which returns ">1 ngày". Zero or
        // negative input falls through to "0".
        String s = "0";
        if (time > 0) {
            if (time < 60) {
                return time + " phút";
            } else {
                time = time / 60;
                if (time <= 24) {
                    return time + "h";
                } else if (time > 24) {
                    return ">1 ngày";
                }
            }
        }
        return s;
    }

}
