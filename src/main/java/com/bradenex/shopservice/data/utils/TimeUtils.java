/*
 * Date and time helpers built on Calendar and SimpleDateFormat, all reading the current time from
 * the JVM default time zone and locale. Most methods that need "now" start from getCommonCalendar,
 * which makes a fresh Calendar on each call with Monday as the first day of week, so no Calendar
 * or formatter state is shared between calls. Range helpers return String arrays of yyyy-MM-dd
 * bounds, zero-padded by hand. Many parsing helpers catch failures and fall back to "", 0, -1, a
 * zero array or the current time instead of throwing. Relative-time helpers parse a yyyy-MM-dd
 * HH:mm:ss string and compare it with the millisecond clock.
 */
package com.bradenex.shopservice.data.utils;

import java.math.BigInteger;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * All members are static and the class holds no mutable state, so every method can be called in
 * any order.
 */
public class TimeUtils {
    /**
     * SimpleDateFormat patterns, where dd is day of month, MM is month, yyyy is year and HH is the
     * 24-hour hour.
     */
    public static final String SIMPLE_DATE_FORMAT = "dd/MM/yyyy";
    public static final String SIMPLE_DATE_FORMAT1 = "yyyy-MM-dd";
    public static final String SIMPLE_DATE_FORMAT2 = "yyyy-MM-dd HH:mm:ss";
    public static final String SIMPLE_DATE_FORMAT3 = "dd-MM-yyyy";
    public static final String SIMPLE_DATE_FORMAT4 = "HH:mm";
    public static final String SIMPLE_DATE_FORMAT5 = "dd/MM";
    public static final String SIMPLE_DATE_FORMAT6 = "yyyy";
    /**
     * Two-digit year pattern used by formatDateTime; a year ending in 24 prints as "24".
     */
    public static final String DEFAULT_DATETIME_FORMAT14 = "HH:mm dd/MM/yy";


    /**
     * Returns the day of month, from 1 to 31, read from a fresh calendar.
     */
    public static int getToday() {
        Calendar c = getCommonCalendar();
        return c.get(Calendar.DAY_OF_MONTH);
    }

    public static String getSToday() {
        Calendar c = getCommonCalendar();
        int today = c.get(Calendar.DAY_OF_MONTH);
        // Pads single-digit days with a leading zero: 7 becomes "07", while 15 stays "15".
        return today < 10 ? "0" + today : today + "";
    }

    public static int getNowMonth() {
        Calendar c = getCommonCalendar();
        // Calendar.MONTH is 0-based, so adding 1 gives 1 to 12; January is read as 0 and returned
        // as 1.
        return (c.get(Calendar.MONTH) + 1);
    }

    public static String getSNowMonth() {
        Calendar c = getCommonCalendar();
        int monthCalendar = c.get(Calendar.MONTH) + 1;
        // Same +1 shift as getNowMonth, then padded: March gives "03".
        return monthCalendar < 10 ? "0" + monthCalendar : monthCalendar + "";
    }

    public static int getNowYear() {
        Calendar c = getCommonCalendar();
        return c.get(Calendar.YEAR);
    }

    public static int getCurrentDate() {
        Calendar c = getCommonCalendar();
        // Calendar.DATE is the same field as DAY_OF_MONTH, so this returns what getToday returns.
        return c.get(Calendar.DATE);
    }

    /**
     * Empty input short-circuits to "". A null date throws before the try. When parsing fails, the
     * result is "" too.
     */
    public static String convertDateStringToDateString(String date, String fromDateFormat, String toDateFormat) {
        if (date.equals("")) return "";
        Date dateStartExamShedule = new Date();
        // The formatter is lenient by default, so out-of-range fields roll over: day 32 of January
        // parses as 1 February.
        SimpleDateFormat formatDate = new SimpleDateFormat(fromDateFormat);
        try {
            dateStartExamShedule = formatDate.parse(date);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

        // Re-formats the parsed instant with the target pattern; "25/12/2024" read as dd/MM/yyyy
        // and written as yyyy-MM-dd gives "2024-12-25".
        return new SimpleDateFormat(toDateFormat).format(dateStartExamShedule);
    }

    /**
     * Splits on "-" and keeps the first three parts in input order: "2024-05-07" gives {2024, 5,
     * 7}. No dash or fewer than three parts leaves {0, 0, 0}, and a null input is caught the same
     * way.
     */
    public static int[] parseStringToDate(String date) {
        int[] d = new int[3];
        try {
            if (date.contains("-")) {
                String[] s = date.split("-");
                if (s.length > 2) {
                    d[0] = Integer.valueOf(s[0]);
                    d[1] = Integer.valueOf(s[1]);
                    // Parts past the third are ignored. When a later part is not numeric, the
                    // earlier slots stay filled: "2024-05-xx" gives {2024, 5, 0}.
                    d[2] = Integer.valueOf(s[2]);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return d;
    }

    /**
     * Same as parseStringToDate but split on "/", so "07/05/2024" gives {7, 5, 2024} in day,
     * month, year order.
     */
    public static int[] parseDMYStringToDate(String date) {
        int[] d = new int[3];
        try {
            if (date.contains("/")) {
                String[] s = date.split("/");
                if (s.length > 2) {
                    d[0] = Integer.valueOf(s[0]);
                    d[1] = Integer.valueOf(s[1]);
                    d[2] = Integer.valueOf(s[2]);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return d;
    }

    public static String getLastWeekV2() {
        Calendar calendar = getCommonCalendar();
        calendar.setTime(new Date());
        // Moves back 10 days for the first date, then forward 6, so the span runs from 10 days ago
        // to 4 days ago.
        calendar.add(calendar.DAY_OF_YEAR, -10);
        Date firstDay = calendar.getTime();
        calendar.add(calendar.DAY_OF_YEAR, 6);
        Date lastDay = calendar.getTime();

        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
        String firstDayOfWeek = formatter.format(firstDay);
        String lastDayOfWeek = formatter.format(lastDay);
        // Characters 3 to 5 of dd/MM/yyyy are the month and its trailing slash. When both ends
        // share them, the first date is cut to its day: on the 15th of a month the result starts
        // with "05" and ends with the full date of the 11th.
        if (firstDayOfWeek.substring(3, 6).equals(lastDayOfWeek.substring(3, 6))) {
            firstDayOfWeek = firstDayOfWeek.substring(0, 2);
        }
        // The two dates are joined with the fixed " đến " separator.
        return firstDayOfWeek + " đến " + lastDayOfWeek;
    }

    public static String getCurrentWeek() {
        Calendar calendar = getCommonCalendar();
        calendar.setTime(new Date());
        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday.
        int c = calendar.get(Calendar.DAY_OF_WEEK);
        if (c == 1) {
            calendar.add(calendar.DAY_OF_YEAR, -6);
        } else {
            // Sunday (1) is treated as the end of the week and moves back 6 days; any other day
            // moves by 2 - c, so Wednesday (4) moves back 2 to Monday.
            calendar.add(calendar.DAY_OF_YEAR, 2 - c);
        }

        Date firstDay = calendar.getTime();
        calendar.add(calendar.DAY_OF_YEAR, 6);
        Date lastDay = calendar.getTime();
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
        String firstDayOfWeek = formatter.format(firstDay);
        String lastDayOfWeek = formatter.format(lastDay);
        // Only the Monday is returned. When Monday and the following Sunday share a month it is
        // cut to "dd"; a week that spans two months returns the full dd/MM/yyyy Monday.
        if (firstDayOfWeek.substring(3, 6).equals(lastDayOfWeek.substring(3, 6))) {
            firstDayOfWeek = firstDayOfWeek.substring(0, 2);
        }
        return firstDayOfWeek;
    }

    public static String[] getStartWeek() {
        String[] days = new String[1];
        Date date = new Date();
        Calendar calendar = getCommonCalendar();
        calendar.setTime(date);
        Date monday = calendar.getTime();

        // getCommonCalendar sets the first day to Monday (2), so this is DAY_OF_WEEK - 2;
        // Wednesday (4) gives 2 days back.
        int day_of_week = calendar.get(calendar.DAY_OF_WEEK) - calendar.getFirstDayOfWeek();

        // Sunday would give -1 here, so it is handled apart and moves back 6 days to the Monday
        // before it.
        if (calendar.get(calendar.DAY_OF_WEEK) <= 1) {
            calendar.add(Calendar.DATE, -6);
            monday = calendar.getTime();
        } else {
            calendar.add(Calendar.DATE, -day_of_week);
            monday = calendar.getTime();
        }

        // A fresh calendar is set to the Monday found above, so the padded fields below are read
        // from that date.
        calendar = getCommonCalendar();
        calendar.setTime(monday);
        String saveThisMonth = calendar.get(Calendar.MONTH) + 1 < 10 ? ("0" + (calendar.get(Calendar.MONTH) + 1)) : ((calendar.get(Calendar.MONTH) + 1) + "");
        String saveThisDay = calendar.get(Calendar.DATE) < 10 ? ("0" + calendar.get(Calendar.DATE)) : (calendar.get(Calendar.DATE) + "");
        // The single element is the Monday as yyyy-MM-dd.
        days[0] = calendar.get(Calendar.YEAR) + "-" + saveThisMonth + "-" + saveThisDay;
        return days;
    }

    public static String[] getLastWeek() {
        String[] days = new String[2];

        Date date = new Date();
        Calendar cal = getCommonCalendar();
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        cal.setTime(date);
        // Offset to the previous week's Monday: on Wednesday (4) it is -(4 - 2) - 7 = -9. On
        // Sunday (1) it is -((1 - 2 + 7) % 7) - 7 = -13.
        cal.add(Calendar.DATE, -((cal.get(Calendar.DAY_OF_WEEK)
                - cal.getFirstDayOfWeek() + 7) % 7) - 7);

        // start of the previous week
        Date monday = cal.getTime();
        // Monday of the previous week plus 6 days is the Sunday that ends that week.
        cal.add(Calendar.DATE, 6);
        Date sunday = cal.getTime();

        // Both bounds are read from one fresh calendar, first set to the Monday and then to the
        // Sunday.
        cal = getCommonCalendar();
        cal.setTime(monday);

        String saveThisMonth = (cal.get(Calendar.MONTH) + 1) < 10 ? ("0" + (cal.get(Calendar.MONTH) + 1)) : ((cal.get(Calendar.MONTH) + 1) + "");
        String saveThisDay = cal.get(Calendar.DATE) < 10 ? ("0" + cal.get(Calendar.DATE)) : (cal.get(Calendar.DATE) + "");
        String startDay = cal.get(Calendar.YEAR) + "-" + saveThisMonth + "-" + saveThisDay;

        cal.setTime(sunday);

        String saveThisMonth1 = (cal.get(Calendar.MONTH) + 1) < 10 ? ("0" + (cal.get(Calendar.MONTH) + 1)) : ((cal.get(Calendar.MONTH) + 1) + "");
        String saveThisDay1 = cal.get(Calendar.DATE) < 10 ? ("0" + cal.get(Calendar.DATE)) : (cal.get(Calendar.DATE) + "");
        String endDay = cal.get(Calendar.YEAR) + "-" + saveThisMonth1 + "-" + saveThisDay1;
        // Index 0 is the previous week's Monday and index 1 its Sunday, both yyyy-MM-dd.
        days[0] = startDay;
        days[1] = endDay;
        return days;
    }

    public static String[] getCurrentMonth() {
        String[] days = new String[2];
        Calendar cal = getCommonCalendar();

        String saveThisMonth = (cal.get(Calendar.MONTH) + 1) < 10 ? ("0" + (cal.get(Calendar.MONTH) + 1)) : ((cal.get(Calendar.MONTH) + 1) + "");
        String endMonth = "";
        // The day is padded by checking its digit count: on the 9th the end bound ends in "-09".
        if ((String.valueOf(cal.get(Calendar.DATE))).length() == 1) {
            endMonth = (cal.get(Calendar.YEAR) + "-" + saveThisMonth + "-" + 0 + cal.get(Calendar.DATE));
        } else {
            endMonth = (cal.get(Calendar.YEAR) + "-" + saveThisMonth + "-" + cal.get(Calendar.DATE));
        }

        String saveThisMonth1 = ((cal.get(Calendar.MONTH) + 1) < 10) ? ("0" + (cal.get(Calendar.MONTH) + 1)) : ((cal.get(Calendar.MONTH) + 1) + "");
        // The start bound is always the 1st, so on the 9th of March the result is {yyyy-03-01,
        // yyyy-03-09}.
        String beginMonth = (cal.get(Calendar.YEAR) + "-" + saveThisMonth1 + "-" + "01");

        days[0] = beginMonth;
        days[1] = endMonth;
        return days;
    }

    public static String[] getLastMonth() {
        String[] days = new String[2];

        Calendar currenCal = getCommonCalendar();
        // Calendar.add rolls the year back as needed, so in January this lands on December of the
        // previous year. Any clamping of the day (31 March to 28 or 29 February) does not matter
        // since only month and year are read.
        currenCal.add(Calendar.MONTH, -1);
        int currentMonth = (currenCal.get(Calendar.MONTH) + 1);

        int currentYear = currenCal.get(Calendar.YEAR);

        // getActualMaximum gives the last day of that month: 28 or 29 for February, 30 or 31
        // otherwise.
        int dayOfMonth = currenCal.getActualMaximum(Calendar.DAY_OF_MONTH);

        String saveThisMonth = currentMonth < 10 ? ("0" + currentMonth) : (currentMonth + "");
        String startDay = currentYear + "-" + saveThisMonth + "-" + "01";
        String endDay = currentYear + "-" + saveThisMonth + "-" + ((dayOfMonth < 10) ? ("0") + dayOfMonth : (dayOfMonth + ""));

        // Returns {first day, last day} of the previous calendar month as yyyy-MM-dd.
        days[0] = startDay;
        days[1] = endDay;
        return days;
    }

    public static String[] getLast2Month() {
        String[] days = new String[2];

        Calendar currenCal = getCommonCalendar();
        // Same steps as getLastMonth but two months back; in February this yields December of the
        // previous year, from 01 to 31.
        currenCal.add(Calendar.MONTH, -2);

        int currentMonth = (currenCal.get(Calendar.MONTH) + 1);

        int currentYear = currenCal.get(Calendar.YEAR);

        int dayOfMonth = currenCal.getActualMaximum(Calendar.DAY_OF_MONTH);

        String saveThisMonth = currentMonth < 10 ? ("0" + currentMonth) : (currentMonth + "");
        String startDay = currentYear + "-" + saveThisMonth + "-" + "01";
        String endDay = currentYear + "-" + saveThisMonth + "-" + ((dayOfMonth < 10) ? ("0") + dayOfMonth : (dayOfMonth + ""));

        days[0] = startDay;
        days[1] = endDay;

        return days;
    }

    public static String[] getLast3Month() {
        String[] days = new String[2];

        Calendar currenCal = getCommonCalendar();
        // Three months back: in February this yields November of the previous year, from 01 to 30.
        currenCal.add(Calendar.MONTH, -3);

        int currentMonth = (currenCal.get(Calendar.MONTH) + 1);

        int currentYear = currenCal.get(Calendar.YEAR);

        int dayOfMonth = currenCal.getActualMaximum(Calendar.DAY_OF_MONTH);

        String saveThisMonth = currentMonth < 10 ? ("0" + currentMonth) : (currentMonth + "");
        String startDay = currentYear + "-" + saveThisMonth + "-" + "01";
        String endDay = currentYear + "-" + saveThisMonth + "-" + ((dayOfMonth < 10) ? ("0") + dayOfMonth : (dayOfMonth + ""));

        days[0] = startDay;
        days[1] = endDay;

        return days;
    }

    public static String[] getLast4Month() {
        String[] days = new String[2];

        Calendar currenCal = getCommonCalendar();
        // Four months back, keeping the whole of that month from the 1st to its last day.
        currenCal.add(Calendar.MONTH, -4);

        int currentMonth = (currenCal.get(Calendar.MONTH) + 1);

        int currentYear = currenCal.get(Calendar.YEAR);

        int dayOfMonth = currenCal.getActualMaximum(Calendar.DAY_OF_MONTH);

        String saveThisMonth = currentMonth < 10 ? ("0" + currentMonth) : (currentMonth + "");
        String startDay = currentYear + "-" + saveThisMonth + "-" + "01";
        String endDay = currentYear + "-" + saveThisMonth + "-" + ((dayOfMonth < 10) ? ("0") + dayOfMonth : (dayOfMonth + ""));

        days[0] = startDay;
        days[1] = endDay;

        return days;
    }

    public static String[] getLast5Month() {
        String[] days = new String[2];

        Calendar currenCal = getCommonCalendar();
        // Five months back, keeping the whole of that month from the 1st to its last day.
        currenCal.add(Calendar.MONTH, -5);

        int currentMonth = (currenCal.get(Calendar.MONTH) + 1);

        int currentYear = currenCal.get(Calendar.YEAR);

        int dayOfMonth = currenCal.getActualMaximum(Calendar.DAY_OF_MONTH);

        String saveThisMonth = currentMonth < 10 ? ("0" + currentMonth) : (currentMonth + "");
        String startDay = currentYear + "-" + saveThisMonth + "-" + "01";
        String endDay = currentYear + "-" + saveThisMonth + "-" + ((dayOfMonth < 10) ? ("0") + dayOfMonth : (dayOfMonth + ""));

        days[0] = startDay;
        days[1] = endDay;

        return days;
    }

    public static String getLast30Days() {
        Calendar calendar = getCommonCalendar();
        // One day forward and then 30 back gives a net 29 days before today: on the 31st of a
        // 31-day month the result is the 2nd of the same month.
        calendar.add(Calendar.DATE, 1);
        calendar.set(Calendar.HOUR, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);

        calendar.add(Calendar.DATE, -30);  // 30 days ago
        // Only the date fields are read, so the result is yyyy-MM-dd with no time part.
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        int currentMonth = (calendar.get(Calendar.MONTH) + 1);
        int currentYear = calendar.get(Calendar.YEAR);
        return currentYear + "-" + ((currentMonth < 10) ? ("0" + currentMonth) : currentMonth) + "-" + ((dayOfMonth < 10) ? ("0" + dayOfMonth) : dayOfMonth);
    }

    public static long getLast1Months() {
        Calendar calendar = getCommonCalendar();
        // Same time of day one month earlier; if the target month is shorter, the day is clamped,
        // so the 31st moves back to the 30th or earlier.
        calendar.add(Calendar.MONTH, -1);
        // Integer division drops the milliseconds, giving whole epoch seconds.
        return calendar.getTimeInMillis() / 1000;  // Timestamp seconds
    }

    public static long getLast2Months() {
        Calendar calendar = getCommonCalendar();
        // Same as getLast1Months but two months back.
        calendar.add(Calendar.MONTH, -2);
        return calendar.getTimeInMillis() / 1000;  // Timestamp seconds
    }

    public static long getLast3Months() {
        Calendar calendar = getCommonCalendar();
        // Same as getLast1Months but three months back.
        calendar.add(Calendar.MONTH, -3);
        return calendar.getTimeInMillis() / 1000;  // Timestamp seconds
    }

    public static long getLast4Months() {
        Calendar calendar = getCommonCalendar();
        // Same as getLast1Months but four months back.
        calendar.add(Calendar.MONTH, -4);
        return calendar.getTimeInMillis() / 1000;  // Timestamp seconds
    }

    public static long getLast5Months() {
        Calendar calendar = getCommonCalendar();
        // Same as getLast1Months but five months back.
        calendar.add(Calendar.MONTH, -5);
        return calendar.getTimeInMillis() / 1000;  // Timestamp seconds
    }

    public static long getLast6Months() {
        Calendar calendar = getCommonCalendar();
        // Same as getLast1Months but six months back.
        calendar.add(Calendar.MONTH, -6);
        return calendar.getTimeInMillis() / 1000;  // Timestamp seconds
    }

    public static Long convertDateToLong(String date, String format) {
        try {
            // The pattern is built inside the try, so an invalid pattern, a null input or text
            // that does not parse all return 0.
            SimpleDateFormat fmt = new SimpleDateFormat(format, Locale.getDefault());
            Date d = fmt.parse(date);
            if (d != null) {
                // Epoch milliseconds of the parsed time, read in the default time zone.
                return d.getTime();
            }
            return (long) 0;
        } catch (Exception e) {
            return (long) 0;
        }
    }

    public static String getStartDayOfWeek() {
        Calendar calendar = getCommonCalendar();
        // SUNDAY is 1, so this moves back to the Sunday on or before today regardless of the
        // Monday first-day setting: Wednesday (4) goes back 3 days and Sunday stays put.
        int diffDay = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        calendar.add(Calendar.DAY_OF_WEEK, -diffDay);

        int today = calendar.get(Calendar.DATE);
        int currentMonth = (calendar.get(Calendar.MONTH) + 1);
        int currentYear = calendar.get(Calendar.YEAR);

        return currentYear + "-" + ((currentMonth < 10) ? ("0" + currentMonth) : currentMonth) + "-" + ((today < 10) ? ("0" + today) : today);
    }

    public static String getYesterday() {
        Calendar calendar = getCommonCalendar();
        // The day before today as yyyy-MM-dd; Calendar.add crosses month and year edges, so the
        // 1st of January gives 31 December of the year before.
        calendar.add(Calendar.DATE, -1);

        int yesterday = calendar.get(Calendar.DATE);
        int currentMonth = (calendar.get(Calendar.MONTH) + 1);
        int currentYear = calendar.get(Calendar.YEAR);

        return currentYear + "-" + ((currentMonth < 10) ? ("0" + currentMonth) : currentMonth) + "-" + ((yesterday < 10) ? ("0" + yesterday) : yesterday);
    }

    public static String getLast7Days() {
        Calendar calendar = getCommonCalendar();
        // Exactly 7 days before today, as yyyy-MM-dd.
        calendar.add(Calendar.DATE, -7);

        int dayOfMonth = calendar.get(Calendar.DATE);
        int currentMonth = (calendar.get(Calendar.MONTH) + 1);
        int currentYear = calendar.get(Calendar.YEAR);

        return currentYear + "-" + ((currentMonth < 10) ? ("0" + currentMonth) : currentMonth) + "-" + ((dayOfMonth < 10) ? ("0" + dayOfMonth) : dayOfMonth);
    }

    public static String getTodayTime() {
        Calendar calendar = getCommonCalendar();
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        int currentMonth = (calendar.get(Calendar.MONTH) + 1);
        int currentYear = calendar.get(Calendar.YEAR);

        // Today's date only, as yyyy-MM-dd, the same string as getCurrentDay.
        return currentYear + "-" + ((currentMonth < 10) ? ("0" + currentMonth) : currentMonth) + "-" + ((dayOfMonth < 10) ? ("0" + dayOfMonth) : dayOfMonth);
    }

    public static String getDayMoveToDay(String date, int moveDay) {
        // Expects yyyy-MM-dd; fewer than three parts or a non-numeric part throws, since nothing
        // here is caught.
        String[] s = date.split("-");
        int day = Integer.valueOf(s[2]);
        int month = Integer.valueOf(s[1]);
        int year = Integer.valueOf(s[0]);

        Calendar calendar = getCommonCalendar();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        // The calendar keeps the current time of day and is lenient, so day 31 in a 30-day month
        // rolls into the next month.
        calendar.set(Calendar.DAY_OF_MONTH, day);

        // A negative moveDay moves back; 28 February in a leap year plus 2 gives 1 March.
        calendar.add(Calendar.DATE, moveDay);
        int newDay = calendar.get(Calendar.DATE);
        int newMonth = (calendar.get(Calendar.MONTH) + 1);
        int newYear = calendar.get(Calendar.YEAR);

        return newYear + "-" + ((newMonth < 10) ? ("0" + newMonth) : newMonth) + "-" + ((newDay < 10) ? ("0" + newDay) : newDay);
    }

    public static String getDateOfBirth() {
        Calendar calendar = getCommonCalendar();
        int today = calendar.get(Calendar.DAY_OF_MONTH);
        int currentMonth = (calendar.get(Calendar.MONTH) + 1);
        int currentYear = calendar.get(Calendar.YEAR);

        // Today as yyyy/MM/dd, using slashes in place of dashes.
        return currentYear + "/" + ((currentMonth < 10) ? ("0" + currentMonth) : currentMonth) + "/" + ((today < 10) ? ("0" + today) : today);
    }

    /**
     * Returns {year, month, day}, the reverse of the argument order; (28, 2, leap year, 2) gives
     * {that year, 3, 1}.
     */
    public static int[] getDayMoveToDay(int day, int month, int year, int moveDay) {
        int[] newDate = new int[]{0, 0, 0};
        Calendar calendar = getCommonCalendar();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, day);

        calendar.add(Calendar.DATE, moveDay);
        int newDay = calendar.get(Calendar.DATE);
        int newMonth = (calendar.get(Calendar.MONTH) + 1);
        int newYear = calendar.get(Calendar.YEAR);

        newDate[0] = newYear;
        newDate[1] = newMonth;
        newDate[2] = newDay;
        return newDate;
    }

    public static String getCurrentDay() {
        Calendar calendar = getCommonCalendar();
        int today = calendar.get(Calendar.DAY_OF_MONTH);
        int currentMonth = (calendar.get(Calendar.MONTH) + 1);
        int currentYear = calendar.get(Calendar.YEAR);

        return currentYear + "-" + ((currentMonth < 10) ? ("0" + currentMonth) : currentMonth) + "-" + ((today < 10) ? ("0" + today) : today);
    }

    public static String getCurrentYear() {
        // The year as a plain string; getTimeLeftV2 compares it with a formatted yyyy.
        return getCommonCalendar().get(Calendar.YEAR) + "";
    }

    public static boolean isIn7DayDistance(String strDate) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d = new Date();
        try {
            // If parsing fails, d keeps the Date made just above, so the difference is about zero
            // and the method returns true.
            d = format.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Long currentTime = (new Date()).getTime();
        Long destTime = d.getTime();

        // Seconds between now and the parsed time, truncated toward zero; a future time gives a
        // negative value.
        Long diff = (currentTime - destTime) / 1000;

        if (diff < 60) {
            return true;
        } else if (diff < 60 * 60) {
            return true;
        } else if (diff < 24 * 60 * 60) {
            return true;
        } else if ((diff / (60 * 60 * 24)) < 8) {
            return true;
        }
        return false;
    }

    public static String getSimpleTime(String strDate) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d = new Date();
        try {
            d = format.parse(strDate);
            // The same formatter is switched to the output pattern, so "…-03-09 14:05:00" becomes
            // "14:05 09/03".
            format.applyPattern("HH:mm dd/MM");
            return format.format(d);
        } catch (Exception e) {
            // Any failure, including a null input, gives "".
            return "";
        }
    }

    public static String getTime(String strDate) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d = new Date();
        try {
            d = format.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        Long currentTime = (new Date()).getTime();
        Long destTime = d.getTime();

        Long diff = (currentTime - destTime) / 1000;

        // Buckets by elapsed seconds: under 60 gives fixed text, under 3600 gives whole minutes,
        // under 86400 whole hours, and otherwise whole days, each with a fixed suffix. 7200
        // seconds gives "2" plus the hours suffix; a future time lands in the first bucket.
        if (diff < 60) {
            return "vừa mới";
        } else if (diff < 60 * 60) {
            return (diff / 60) + " phút trước";
        } else if (diff < 24 * 60 * 60) {
            return (diff / (60 * 60)) + " giờ trước";
        } else {
            return (diff / (60 * 60 * 24)) + " ngày trước";
        }
    }

    public static String getCurrentDateTime() {
        Date currentTime = getCommonCalendar().getTime();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Current local time as yyyy-MM-dd HH:mm:ss in the default time zone.
        return dateFormat.format(currentTime);
    }

    /**
     * True when today is on or after the given date, the same day included. month is 1-based here.
     */
    public static boolean isAfterDate(int day, int month, int year) {
        Calendar calendar = getCommonCalendar();
        int today = calendar.get(calendar.DATE);
        int thisMonth = calendar.get(calendar.MONTH);
        int thisYear = calendar.get(calendar.YEAR);

        // Compares year, then 1-based month, then day, stopping at the first field that differs:
        // on 9 March the call (10, 3, same year) returns false and (9, 3, same year) returns true.
        if (thisYear != year) {
            return thisYear > year;
        }
        if (thisMonth + 1 != month) {
            return thisMonth + 1 > month;
        }
        return today >= day;
    }

    public static String getLiveTime() {
        Calendar calendar = getCommonCalendar();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        // 24-hour time with both parts padded: 9:05 becomes "09:05".
        return ((hour < 10) ? ("0" + hour) : hour) + ":" + ((minute < 10) ? ("0" + minute) : minute);
    }

    /**
     * Every call makes a new Calendar at the current time in the default zone and locale. Monday
     * as first day changes getFirstDayOfWeek arithmetic in getStartWeek and getLastWeek but not
     * the DAY_OF_WEEK values.
     */
    public static Calendar getCommonCalendar() {
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        return calendar;
    }

    public static int monthsBetweenDates(int oldYear, int oldMonth, int oldDay) {
        Calendar oldCalendar = Calendar.getInstance();
        // oldMonth goes straight to Calendar.set, so it is 0-based (0 is January), unlike
        // isAfterDate; the time of day stays at the current time.
        oldCalendar.set(oldYear, oldMonth, oldDay);

        Calendar currentCalendar = Calendar.getInstance();

        int dayAdjust;

        // When today's day of month is below the old day, the current month is not yet complete,
        // so the adjustment is 0 instead of 1.
        if ((currentCalendar.get(Calendar.DAY_OF_MONTH) - oldCalendar.get(Calendar.DAY_OF_MONTH)) < 0) {
            int maxDayOfMonth = currentCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            dayAdjust = (currentCalendar.get(Calendar.DAY_OF_MONTH) + maxDayOfMonth - oldCalendar.get(Calendar.DAY_OF_MONTH)) > 0 ? 0 : -1;
        } else {
            dayAdjust = 1;
        }

        // Whole month and year difference plus the adjustment. With an old date of 15 January and
        // today 20 March the result is 2 + 1 = 3; on 10 March it is 2 + 0 = 2; on the same day as
        // the old date it is 1.
        return dayAdjust + ((currentCalendar.get(Calendar.MONTH) - oldCalendar.get(Calendar.MONTH)) + 12 * (currentCalendar.get(Calendar.YEAR) - oldCalendar.get(Calendar.YEAR)));
    }

    public static String getTimeLeftV2(String strDate, String strFormat) {

        String currentTime = getCurrentDay();
        // Each convertDateStringToDateString call parses strDate again with strFormat; an
        // unparseable input gives "" for both time and year.
        String time = convertDateStringToDateString(strDate, strFormat, "yyyy-MM-dd");

        String currentYear = getCurrentYear();
        String year = convertDateStringToDateString(strDate, strFormat, "yyyy");
        // A date on today shows only HH:mm, a date in the current year shows dd/MM, and any other
        // year shows dd/MM/yyyy. Unparseable input fails both checks and returns "".
        if (currentTime.equals(time)) {
            time = convertDateStringToDateString(strDate, strFormat, "HH:mm");
            return time;
        } else {
            if (!currentYear.equals(year)) {
                time = convertDateStringToDateString(strDate, strFormat, "dd/MM/yyyy");
            } else {
                time = convertDateStringToDateString(strDate, strFormat, "dd/MM");
            }

            return time;
        }
    }

    /**
     * Uses Calendar.getInstance() rather than getCommonCalendar(), so week boundaries follow the
     * default locale's first day of week. Both dates are moved back to the start of their week,
     * and the year and day of year of those starts are compared.
     */
    public static boolean isDateInCurrentWeek(Date date) {
        Calendar currentCalendar = Calendar.getInstance();
        // Moves back to the start of the current week: in a Sunday-first locale, Wednesday (4)
        // gives (4 - 1 + 7) % 7 = 3 days back.
        currentCalendar.add(Calendar.DATE, -((currentCalendar.get(Calendar.DAY_OF_WEEK) - currentCalendar.getFirstDayOfWeek() + 7) % 7));
        int week = currentCalendar.get(Calendar.DAY_OF_YEAR);
        int year = currentCalendar.get(Calendar.YEAR);
        Calendar targetCalendar = Calendar.getInstance();
        targetCalendar.setTime(date);
        targetCalendar.add(Calendar.DATE, -((targetCalendar.get(Calendar.DAY_OF_WEEK) - targetCalendar.getFirstDayOfWeek() + 7) % 7));
        int targetWeek = targetCalendar.get(Calendar.DAY_OF_YEAR);
        int targetYear = targetCalendar.get(Calendar.YEAR);
        // Comparing day of year and year of the two week starts means a week that crosses New Year
        // still matches, since both dates move back to the same start day.
        return week == targetWeek && year == targetYear;
    }


    public static boolean isValidDate(String input, String datePattern) {

        SimpleDateFormat fmt = new SimpleDateFormat(datePattern);
        // Strict parsing rejects impossible dates such as 31 February instead of rolling them into
        // March.
        fmt.setLenient(false);
        try {
            // parse(String) only needs a matching prefix of the trimmed text, so a valid date
            // followed by other characters still returns true. A null input throws from trim().
            fmt.parse(input.trim());
        } catch (ParseException pe) {
            return false;
        }
        return true;
    }

    public static String covertTimeMess(String input) {
        String result = null;
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        try {
            Date date = fmt.parse(input);

            Date currentTime = new Date();
            long second = 0;
            if (date != null) {
                // Elapsed milliseconds; a future time gives a negative value and falls into the
                // first branch.
                second = currentTime.getTime() - date.getTime();
            }
            long minutes = (second / 1000) / 60;
            long hours = minutes / 60;
            long days = hours / 24;
            // Under 60 seconds gives fixed text, under 24 hours gives HH:mm of the date, and a day
            // or more gives dd/MM HH:mm: 3 hours ago prints only the time, while 30 hours ago
            // gives days = 1 and prints day and month too.
            if ((second / 1000) < 60) {
                return "Vừa xong";
            } else if (hours < 24) {
                SimpleDateFormat dateFormat = new SimpleDateFormat(SIMPLE_DATE_FORMAT4, Locale.getDefault());
                return dateFormat.format(date);
            } else if (days >= 1) {
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM HH:mm", Locale.getDefault());
                return dateFormat.format(date);
            } else {
                return result;
            }

        } catch (Exception e) {
            e.printStackTrace();

        }
        // Parse failures are caught above and end here with "".
        return "";
    }

    public static Long parseLong(String input) {
        // Cuts at the first dot without rounding: "12.9" gives 12, and ".5" becomes "", which
        // fails and returns 0.
        if (input.contains(".")) {
            input = input.substring(0, input.indexOf("."));
        }
        try {
            // BigInteger.longValue keeps only the low 64 bits, so digits beyond the long range
            // wrap around instead of returning 0.
            return new BigInteger(input).longValue();
        } catch (Exception e) {
            return (long) 0;
        }
    }

    public static Date convertStringToDate(String date, String strFormat) {
        // If parsing fails this stays the current time, so formatDate, getTimeStampFromString and
        // formatDateTime turn bad input into "now".
        Date dateStartExamShedule = new Date();
        SimpleDateFormat formatDate = new SimpleDateFormat(strFormat);
        try {
            dateStartExamShedule = formatDate.parse(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dateStartExamShedule;
    }

    public static String convertStringToDatToString(String date, String strFormat) {
        Date dateStartExamShedule = new Date();
        SimpleDateFormat formatDate = new SimpleDateFormat(strFormat);
        try {
            // Parsing and formatting with the same lenient pattern normalizes the text: day 32 of
            // January comes back as 01/02 of that year. Failure gives "".
            dateStartExamShedule = formatDate.parse(date);
            return convertDateToString(dateStartExamShedule, strFormat);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Chuyen chuoi ngay sang so giay
     */
    public static Long convertDateToSecond(String date, String strFormat) {
        // Epoch seconds with milliseconds truncated; any failure returns 0, which is also the
        // value for the epoch itself.
        try {
            SimpleDateFormat fmt = new SimpleDateFormat(strFormat);
            Date d = fmt.parse(date);
            if (d != null) {
                return d.getTime() / 1000;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return (long) 0;
    }

    /**
     * Chuyen chuoi ngay sang so mili giay
     */
    public static Long convertDateToMillisecondSecond(String date, String strFormat) {
        // Same as convertDateToSecond but keeps milliseconds; failure also gives 0.
        try {
            SimpleDateFormat fmt = new SimpleDateFormat(strFormat);
            Date d = fmt.parse(date);
            if (d != null) {
                return d.getTime();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return (long) 0;
    }


    public static String convertDateToString(Date date, String strFormat) {
        String s = "";
        // An invalid pattern throws from this constructor, which is outside the try; a null date
        // fails inside format and gives "".
        SimpleDateFormat sdf = new SimpleDateFormat(strFormat);
        try {
            s = sdf.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return s;
    }

    public static String convertLongToString(long date, String strFormat) {
        String s = "";
        try {
            // The argument is epoch milliseconds, not seconds; 0 prints the epoch in the default
            // time zone.
            Date d = new Date(date);
            SimpleDateFormat sdf = new SimpleDateFormat(strFormat);
            s = sdf.format(d);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return s;
    }

    /**
     * @param date:         chuoi ngay
     * @param inputFormat:  format truyen vao
     * @param outputFormat: format dinh dang tra ra
     */
    public static String formatDate(String date, String inputFormat, String outputFormat) {
        // Unparseable input falls back to the current time in convertStringToDate, so the output
        // is now in outputFormat rather than an error.
        Date dateNow = convertStringToDate(date, inputFormat);
        return convertDateToString(dateNow, outputFormat);
    }


    /**
     * lay gio phut tu chuoi yyyyMMddHHmm -> HH:mm
     *
     * @param time yyyyMMddHHmm
     */
    public static String getTimeV1(String time) {
        try {
            // Characters 8-9 are the hour and everything from 10 on is the minute, so
            // "yyyyMMdd1405" gives "14:05" and any trailing seconds stay in the minute part. Input
            // shorter than 10 characters is returned unchanged.
            String hour = time.substring(8, 10);
            String minute = time.substring(10);
            return hour + ":" + minute;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * dinh dang ngay tu yyyyMMdd -> dd/MM/yyyy
     *
     * @param date yyyyMMdd
     */
    public static String getDate(String date) {
        try {
            // Reorders the first eight characters into dd/MM/yyyy and ignores anything after them;
            // shorter input is returned unchanged.
            String day = date.substring(6, 8);
            String month = date.substring(4, 6);
            String year = date.substring(0, 4);
            return day + "/" + month + "/" + year;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    /* chuyen string thanh timestamp */
    public static Timestamp getTimeStampFromString(String date, String strFomat) {
        // Unparseable text becomes a Timestamp of the current time, because convertStringToDate
        // falls back to now.
        Date d = convertStringToDate(date, strFomat);
        return new Timestamp(d.getTime());
    }

    public static String getFormatDayOrMonth2String(int dayOrMonth) {
        // Pads by digit count: 5 gives "05", 0 gives "00" and 12 stays "12"; -5 already has two
        // characters and stays "-5".
        return (String.valueOf(dayOrMonth)).length() == 1 ? "0" + dayOrMonth : String.valueOf(dayOrMonth);
    }


    public static String getHHmmFormatString(Calendar cal) {
        // A null calendar gives "" instead of throwing.
        if (cal == null) return "";
        Date d = cal.getTime();
        SimpleDateFormat df = new SimpleDateFormat("HH:mm");
        return df.format(d);
    }

    public static int getHourFromDate(String dateStr, String strFormat) {
        try {
            Date d = new Date();
            SimpleDateFormat sdf = new SimpleDateFormat(strFormat);
            // Returns the hour from 0 to 23 in the default time zone; text that does not parse
            // gives -1, while an invalid pattern throws from the constructor above.
            d = sdf.parse(dateStr);
            Calendar cal = Calendar.getInstance();
            cal.setTime(d);
            return cal.get(Calendar.HOUR_OF_DAY);

        } catch (ParseException p) {
        }
        return -1;
    }

    // dd-MM-yyyy -> HH:mm dd/MM/yy
    public static String formatDateTime(String date) {
        // The dd-MM-yyyy input has no time, so the hour and minute print as "00:00"; day 05 of
        // month 11 prints as "00:00 05/11/" followed by the last two digits of the year.
        Date dateNow = convertStringToDate(date, SIMPLE_DATE_FORMAT3);
        return convertDateToString(dateNow, DEFAULT_DATETIME_FORMAT14);
    }

    public static String getDayOfWeekInVN(int dayOfWeek) {
        // Keys follow Calendar.DAY_OF_WEEK, with 1 for Sunday through 7 for Saturday; any other
        // value returns "".
        switch (dayOfWeek) {
            case 1:
                return "Chủ nhật";

            case 2:
                return "Thứ hai";

            case 3:
                return "Thứ ba";

            case 4:
                return "Thứ tư";

            case 5:
                return "Thứ năm";

            case 6:
                return "Thứ sáu";

            case 7:
                return "Thứ bảy";
        }
        return "";
    }

}
