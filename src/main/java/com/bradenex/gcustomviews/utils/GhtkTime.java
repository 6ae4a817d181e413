/*
 * Computes calendar values relative to the current system time and formats them, mostly as
 * zero-padded "yyyy-MM-dd" strings, but also as int arrays, epoch values and Vietnamese
 * relative-age text. Methods that need a Calendar get a fresh one from getCommonCalendar, which
 * sets Monday as the first day of the week. The class has no fields, so calls share no state and
 * can run in any order. Range helpers return from/to pairs for weeks, months or the year so far.
 * The parsing helpers read "yyyy-MM-dd HH:mm:ss" timestamps and compare them with the current
 * moment.
 */
package com.bradenex.gcustomviews.utils;

import java.text.ParseException;
import com.bradenex.utils.DateTimeUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class GhtkTime {

    /**
     * Reads Calendar.DATE, which is the day of the month from 1 to 31, so it returns the same
     * value as getCurrentDate.
     */
    public static int getToday() {

        Calendar c = getCommonCalendar();

        int today = c.get(Calendar.DATE);

        return today;
    }

    public static String getSToday() {

        Calendar c = getCommonCalendar();

        int today = c.get(Calendar.DATE);

        // Pads single-digit days with a leading zero, so 7 becomes "07" and 23 stays "23".
        return today < 10 ? ("0" + today) : ("" + today);
    }

    public static int getNowMonth() {

        Calendar c = getCommonCalendar();

        // Calendar.MONTH is zero-based (January is 0), so adding 1 gives a value from 1 to 12.
        int thisMonth = c.get(Calendar.MONTH) + 1;

        return thisMonth;
    }

    public static String getSNowMonth() {

        Calendar c = getCommonCalendar();

        int thisMonth = c.get(Calendar.MONTH) + 1;

        return thisMonth < 10 ? ("0" + thisMonth) : ("" + thisMonth);
    }

    public static int getNowYear() {

        Calendar c = getCommonCalendar();

        return c.get(Calendar.YEAR);
    }

    public static int getCurrentDate() {

        Calendar c1 = getCommonCalendar();

        return c1.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Splits on "-" and copies the first three parts in the order they appear, so parts 12, 5 and
     * 3 yield {12, 5, 3}; which slot holds the year or the day depends only on the input.
     */
    public static int[] parseStringToDate(String string) {

        int[] date = new int[3];

        try {

            if (string.contains("-")) {

                String[] split = string.split("-");

                // With fewer than three parts the array stays all zero, and any parts after the
                // third are ignored.
                if (split.length > 2) {
                    date[0] = Integer.valueOf(split[0]);
                    date[1] = Integer.valueOf(split[1]);
                    date[2] = Integer.valueOf(split[2]);
                }
            }
        } catch (Exception exception) {
            // A non-numeric part throws NumberFormatException, which lands here, and slots filled
            // before it keep their values, so "7-x-9" returns {7, 0, 0}. A null string also lands
            // here and yields all zeros.
            exception.printStackTrace();
        }

        return date;
    }

    /**
     * Works like parseStringToDate with "/" as the separator, and its slots also follow part
     * order, so a day/month/year string yields {day, month, year}.
     */
    public static int[] parseDMYStringToDate(String string) {

        int[] date = new int[3];

        try {

            if (string.contains("/")) {

                String[] split = string.split("/");

                if (split.length > 2) {
                    date[0] = Integer.valueOf(split[0]);
                    date[1] = Integer.valueOf(split[1]);
                    date[2] = Integer.valueOf(split[2]);
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        return date;
    }

    /**
     * Returns a span of seven dates, from ten days ago to four days ago, each formatted as
     * dd/MM/yyyy.
     */
    public static String getLastWeekV2() {

        Calendar localCalendar = getCommonCalendar();
        localCalendar.setTime(new Date());

        localCalendar.add(Calendar.DATE, -10);
        final Date startDate = localCalendar.getTime();
        // Moving forward 6 days from the -10 point lands on four days before now.
        localCalendar.add(Calendar.DATE, 6);
        final Date endDate = localCalendar.getTime();

        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        String start = sdf.format(startDate);
        String end = sdf.format(endDate);

        // Characters 3 to 5 are the "MM/" part, so only the months are compared. When they match,
        // the start shrinks to its two-digit day, which gives text such as "05 đến 11/03/yyyy".
        if (start.substring(3, 6).equals(end.substring(3, 6))) {
            start = start.substring(0, 2);
        }

        return start + " đến " + end;
    }

    public static String getCurrentWeek() {

        final Calendar localCalendar = getCommonCalendar();
        localCalendar.setTime(new Date());
        final int currentWeekDay = localCalendar.get(Calendar.DAY_OF_WEEK);

        // Number of days to go back to Monday of the current week
        final int startDaysToAdd = currentWeekDay == Calendar.SUNDAY ? -6 : 2 - currentWeekDay;
        // Sunday is 1 in Calendar and needs -6, while Wednesday (4) gives 2 - 4 = -2.
        localCalendar.add(Calendar.DAY_OF_MONTH, startDaysToAdd);
        final Date startDate = localCalendar.getTime(); // Monday of the current week

        localCalendar.add(Calendar.DAY_OF_MONTH, 6);
        final Date endDate = localCalendar.getTime(); // Sunday of the current week

        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        String start = sdf.format(startDate);
        String end = sdf.format(endDate);

        if (start.substring(3, 6).equals(end.substring(3, 6))) {
            start = start.substring(0, 2);
        }

        // Returns "start đến end". When start and end share a month, the start is just the
        // two-digit day.
        return start + " đến " + end;

    }

    /**
     * Returns a one-element array holding Monday of the current week as yyyy-MM-dd.
     */
    public static String[] getStartWeek() {
        String[] week = new String[1];
        Date date = new Date();
        Calendar myCal = getCommonCalendar();
        myCal.setTime(date);
        Date date1 = myCal.getTime();
        // getFirstDayOfWeek is MONDAY (2) from getCommonCalendar, so day counts the days since
        // Monday; Wednesday (4) gives 2.
        int day = myCal.get(Calendar.DAY_OF_WEEK) - myCal.getFirstDayOfWeek();
        // Sunday (1) would give -1 and step forward, so it is handled on its own by going back six
        // days to the Monday before.
        if (myCal.get(Calendar.DAY_OF_WEEK) <= 1) {
            myCal.add(Calendar.DATE, -6);
            date1 = myCal.getTime();
        } else {
            myCal.add(Calendar.DATE, -day);
            date1 = myCal.getTime();
        }
        Calendar myCal1 = getCommonCalendar();

        myCal1.setTime(date1);
        // Month and day are zero-padded by hand to build yyyy-MM-dd.
        String month = (myCal1.get(Calendar.MONTH) + 1) < 10 ? ("0" + (myCal1.get(Calendar.MONTH) + 1)) : ((myCal1.get(Calendar.MONTH) + 1) + "");

        String date11 = myCal1.get(Calendar.DATE) < 10 ? ("0" + myCal1.get(Calendar.DATE)) : (myCal1.get(Calendar.DATE) + "");

        week[0] = (myCal1.get(Calendar.YEAR) + "-" + month + "-" + date11);
        return week;
    }

    /**
     * Returns {Monday, Sunday} of the previous Monday-to-Sunday week as yyyy-MM-dd strings.
     */
    public static String[] getLastWeek() {
        String[] week = new String[2];
        Date date = new Date();
        Calendar myCal = getCommonCalendar();
        // The formula below depends on the first day of the week being MONDAY (2).
        myCal.setFirstDayOfWeek(Calendar.MONDAY);
        myCal.setTime(date);
        // Days since Monday. For Thursday (5) this gives 3, so the next line steps back 10 days.
        // For Sunday it gives 6, so the step is -13.
        int day = (myCal.get(Calendar.DAY_OF_WEEK) - myCal.getFirstDayOfWeek() + 7) % 7;
        myCal.add(Calendar.DATE, -day - 7);
        Date date1 = myCal.getTime();
        // Six days after that Monday is the Sunday that ended last week.
        myCal.add(Calendar.DATE, 6);
        Date date2 = myCal.getTime();
        Calendar myCal1 = getCommonCalendar();

        myCal1.setTime(date1);
        String month = (myCal1.get(Calendar.MONTH) + 1) < 10 ? ("0" + (myCal1.get(Calendar.MONTH) + 1)) : ((myCal1.get(Calendar.MONTH) + 1) + "");

        String date11 = myCal1.get(Calendar.DATE) < 10 ? ("0" + myCal1.get(Calendar.DATE)) : (myCal1.get(Calendar.DATE) + "");

        String from = myCal1.get(Calendar.YEAR) + "-" + month + "-" + date11;

        myCal1.setTime(date2);
        String month1 = (myCal1.get(Calendar.MONTH) + 1) < 10 ? ("0" + (myCal1.get(Calendar.MONTH) + 1)) : ((myCal1.get(Calendar.MONTH) + 1) + "");

        String date22 = myCal1.get(Calendar.DATE) < 10 ? ("0" + myCal1.get(Calendar.DATE)) : (myCal1.get(Calendar.DATE) + "");

        String to = myCal1.get(Calendar.YEAR) + "-" + month1 + "-" + date22;
        week[0] = from;
        week[1] = to;
        return week;
    }

    /**
     * Returns {first of the current month, today} as yyyy-MM-dd. Element 0 is built last but is
     * the start of the range.
     */
    public static String[] getCurrentMonth() {
        String[] month = new String[2];
        Calendar myCal1 = getCommonCalendar();

        String monthActu = (myCal1.get(Calendar.MONTH) + 1) < 10 ? ("0" + (myCal1.get(Calendar.MONTH) + 1)) : ((myCal1.get(Calendar.MONTH) + 1) + "");

        String fromDate = "";

        // Pads the day by checking its digit count instead of comparing it with 10; both ways give
        // "05" for day 5.
        if (String.valueOf(myCal1.get(Calendar.DAY_OF_MONTH)).length() == 1) {

            fromDate = myCal1.get(Calendar.YEAR) + "-" + monthActu + "-0" + myCal1.get(Calendar.DAY_OF_MONTH);
        } else {
            fromDate = myCal1.get(Calendar.YEAR) + "-" + monthActu + "-" + myCal1.get(Calendar.DAY_OF_MONTH);
        }

        String monthFrom = (myCal1.get(Calendar.MONTH) + 1) < 10 ? ("0" + (myCal1.get(Calendar.MONTH) + 1)) : ((myCal1.get(Calendar.MONTH) + 1) + "");

        String fDate = myCal1.get(Calendar.YEAR) + "-" + monthFrom + "-" + "01";

        month[0] = fDate;
        month[1] = fromDate;
        return month;
    }

    /**
     * Shifts the current month by month - 2 and returns that month's day count as a string. A
     * month of 2 gives the current month, 1 the previous month and 3 the next one.
     */
    public static String getDayOfMonth(int month) {

        String daysInMonth = "";
        Calendar localCalendar = getCommonCalendar();

        // Calendar.add keeps the day inside the target month, so the 31st moved into a 30-day
        // month becomes the 30th, and getActualMaximum then reads the intended month.
        localCalendar.add(Calendar.MONTH, -(2 - month));

        int numDays = localCalendar.getActualMaximum(Calendar.DATE);

        daysInMonth = String.valueOf(numDays);

        return daysInMonth;
    }

    /**
     * Returns {first day, last day} of the previous calendar month as yyyy-MM-dd. Going back from
     * January also rolls the year, which gives December of the prior year.
     */
    public static String[] getLastMonth() {
        String[] month = new String[2];

        Calendar myCal1 = getCommonCalendar();

        myCal1.add(Calendar.MONTH, -1);

        int mm = myCal1.get(Calendar.MONTH);

        mm += 1;

        int yyyy = myCal1.get(Calendar.YEAR);
        // getActualMaximum accounts for leap years, so February gives 29 in a leap year and 28
        // otherwise.
        int dd = myCal1.getActualMaximum(Calendar.DAY_OF_MONTH);

        String month1 = mm < 10 ? ("0" + mm) : (mm + "");

        String fromDate = yyyy + "-" + month1 + "-" + "01";
        String toDate = yyyy + "-" + month1 + "-" + (dd < 10 ? ("0" + dd) : ("" + dd));

        month[0] = fromDate;
        month[1] = toDate;
        return month;
    }

    /**
     * Same steps as getLastMonth but two months back, so from January this gives November of the
     * prior year.
     */
    public static String[] getLast2Month() {
        String[] month = new String[2];

        Calendar myCal1 = getCommonCalendar();

        myCal1.add(Calendar.MONTH, -2);

        int mm = myCal1.get(Calendar.MONTH);

        mm += 1;

        int yyyy = myCal1.get(Calendar.YEAR);
        int dd = myCal1.getActualMaximum(Calendar.DAY_OF_MONTH);

        String month1 = mm < 10 ? ("0" + mm) : (mm + "");

        String fromDate = yyyy + "-" + month1 + "-" + "01";
        String toDate = yyyy + "-" + month1 + "-" + (dd < 10 ? ("0" + dd) : ("" + dd));

        month[0] = fromDate;
        month[1] = toDate;
        return month;
    }

    /**
     * Three months back, so from a date in March this gives December of the prior year.
     */
    public static String[] getLast3Month() {
        String[] month = new String[2];

        Calendar myCal1 = getCommonCalendar();

        myCal1.add(Calendar.MONTH, -3);

        int mm = myCal1.get(Calendar.MONTH);

        mm += 1;

        int yyyy = myCal1.get(Calendar.YEAR);
        int dd = myCal1.getActualMaximum(Calendar.DAY_OF_MONTH);

        String month1 = mm < 10 ? ("0" + mm) : (mm + "");

        String fromDate = yyyy + "-" + month1 + "-" + "01";
        String toDate = yyyy + "-" + month1 + "-" + (dd < 10 ? ("0" + dd) : ("" + dd));

        month[0] = fromDate;
        month[1] = toDate;
        return month;
    }

    /**
     * Four months back, with the same from/to layout as getLastMonth.
     */
    public static String[] getLast4Month() {
        String[] month = new String[2];

        Calendar myCal1 = getCommonCalendar();

        myCal1.add(Calendar.MONTH, -4);

        int mm = myCal1.get(Calendar.MONTH);

        mm += 1;

        int yyyy = myCal1.get(Calendar.YEAR);
        int dd = myCal1.getActualMaximum(Calendar.DAY_OF_MONTH);

        String month1 = mm < 10 ? ("0" + mm) : (mm + "");

        String fromDate = yyyy + "-" + month1 + "-" + "01";
        String toDate = yyyy + "-" + month1 + "-" + (dd < 10 ? ("0" + dd) : ("" + dd));

        month[0] = fromDate;
        month[1] = toDate;
        return month;
    }

    /**
     * Five months back, so from May this yields December of the prior year.
     */
    public static String[] getLast5Month() {
        String[] month = new String[2];

        Calendar myCal1 = getCommonCalendar();

        myCal1.add(Calendar.MONTH, -5);

        int mm = myCal1.get(Calendar.MONTH);

        mm += 1;

        int yyyy = myCal1.get(Calendar.YEAR);
        int dd = myCal1.getActualMaximum(Calendar.DAY_OF_MONTH);

        String month1 = mm < 10 ? ("0" + mm) : (mm + "");

        String fromDate = yyyy + "-" + month1 + "-" + "01";
        String toDate = yyyy + "-" + month1 + "-" + (dd < 10 ? ("0" + dd) : ("" + dd));

        month[0] = fromDate;
        month[1] = toDate;
        return month;
    }

    /**
     * Returns {January 1 of this year, today}, both as yyyy-MM-dd. The local toDate holds January
     * 1 and goes in element 0, while fromDate holds today.
     */
    public static String[] getCurrentYear() {
        String[] date = new String[2];
        Calendar localCalendar = getCommonCalendar();

        String fromDate = DateTimeUtils.convertDateToString(localCalendar.getTime(), "yyyy-MM-dd");

        localCalendar.set(Calendar.MONTH, 0);
        // The field set last takes precedence, so DAY_OF_YEAR 1 pins the date to January 1.
        localCalendar.set(Calendar.DAY_OF_YEAR, 1);

        String toDate = DateTimeUtils.convertDateToString(localCalendar.getTime(), "yyyy-MM-dd");

        date[0] = toDate;
        date[1] = fromDate;

        return date;
    }

    /**
     * Returns the date 29 days before today as yyyy-MM-dd, because one day is added and then 30
     * are taken away.
     */
    public static String getLast30Days() {

        String thirty_days = "";
        Calendar cal = getCommonCalendar();

        cal.add(Calendar.DATE, 1);
        // HOUR is the 12-hour field. Clearing the time fields leaves the date parts read below
        // unchanged.
        cal.set(Calendar.HOUR, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);

        // On the 31st of a 31-day month, adding 1 gives the 1st of the next month, and taking 30
        // away gives the 2nd of the original month.
        cal.add(Calendar.DATE, -30);

        int date = cal.get(Calendar.DAY_OF_MONTH);
        int month = cal.get(Calendar.MONTH) + 1;
        int year = cal.get(Calendar.YEAR);

        thirty_days = year + "-" + ((month < 10 ? "0" + month : month)) + "-" + ((date < 10 ? "0" + date : date));

        return thirty_days;
    }

    /**
     * Returns the epoch time in seconds of this same moment one month ago; getLast2Months to
     * getLast6Months do the same for 2 to 6 months.
     */
    public static long getLast1Months() {

        long currentDate = 0;
        Calendar localCalendar = getCommonCalendar();

        // If the day does not exist in the target month it is clamped, so the 31st becomes the
        // 30th.
        localCalendar.add(Calendar.MONTH, (-1));

        // Dividing milliseconds by 1000 truncates to whole seconds, unlike convertDateToLong,
        // which returns milliseconds.
        currentDate = localCalendar.getTimeInMillis() / 1000;

        return currentDate;
    }

    public static long getLast2Months() {

        long currentDate = 0;
        Calendar localCalendar = getCommonCalendar();

        localCalendar.add(Calendar.MONTH, (-2));

        currentDate = localCalendar.getTimeInMillis() / 1000;

        return currentDate;
    }

    public static long getLast3Months() {

        long currentDate = 0;
        Calendar localCalendar = getCommonCalendar();

        localCalendar.add(Calendar.MONTH, (-3));

        currentDate = localCalendar.getTimeInMillis() / 1000;

        return currentDate;
    }

    public static long getLast4Months() {

        long currentDate = 0;
        Calendar localCalendar = getCommonCalendar();

        localCalendar.add(Calendar.MONTH, (-4));

        currentDate = localCalendar.getTimeInMillis() / 1000;

        return currentDate;
    }

    public static long getLast5Months() {

        long currentDate = 0;
        Calendar localCalendar = getCommonCalendar();

        localCalendar.add(Calendar.MONTH, (-5));

        currentDate = localCalendar.getTimeInMillis() / 1000;

        return currentDate;
    }

    public static long getLast6Months() {
        long currentDate = 0;
        Calendar localCalendar = getCommonCalendar();

        localCalendar.add(Calendar.MONTH, (-6));

        currentDate = localCalendar.getTimeInMillis() / 1000;

        return currentDate;
    }

    /**
     * Parses the date with the given pattern and returns epoch milliseconds. A bad pattern, null
     * or unparseable input, or any other exception yields 0L. Parsing is lenient by default, so
     * out-of-range fields roll over instead of failing.
     */
    public static Long convertDateToLong(String date, String format) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
            Date date1 = sdf.parse(date);
            if (date1 != null) {
                return date1.getTime();
            }
        } catch (Exception e) {
        }
        return 0L;
    }

    /**
     * Returns the Sunday on or before today as yyyy-MM-dd, because it steps back DAY_OF_WEEK - 1
     * days whatever the first-day setting. Wednesday (4) goes back 3 days, and on a Sunday the
     * date stays as it is.
     */
    public static String getStartDayOfWeek() {

        String start = "";

        Calendar c = getCommonCalendar();

        int dayOfWeek = c.get(Calendar.DAY_OF_WEEK); //1=sunday 2=monday 3=tuesday 7=saturday

        c.add(Calendar.DAY_OF_WEEK, -(dayOfWeek - 1));

        int dd = c.get(Calendar.DAY_OF_MONTH);

        int mm = c.get(Calendar.MONTH) + 1;

        int year = c.get(Calendar.YEAR);

        start = year + "-" + ((mm < 10 ? "0" + mm : mm)) + "-"
                + ((dd < 10 ? "0" + dd : dd));

        return start;
    }

    public static String getYesterday() {
        Calendar c = getCommonCalendar();

        // Calendar.add rolls the month and the year, so on the 1st this returns the last day of
        // the previous month.
        c.add(Calendar.DATE, -1);

        int dd = c.get(Calendar.DAY_OF_MONTH);

        int mm = c.get(Calendar.MONTH) + 1;

        int year = c.get(Calendar.YEAR);

        return year + "-" + ((mm < 10 ? "0" + mm : mm)) + "-" + ((dd < 10 ? "0" + dd : dd));
    }

    public static String getLast7Days() {
        Calendar c = getCommonCalendar();

        // Goes back seven days, crossing month and year boundaries as needed.
        c.add(Calendar.DATE, -7);

        int dd = c.get(Calendar.DAY_OF_MONTH);

        int mm = c.get(Calendar.MONTH) + 1;

        int year = c.get(Calendar.YEAR);

        return year + "-" + ((mm < 10 ? "0" + mm : mm)) + "-" + ((dd < 10 ? "0" + dd : dd));
    }

    /**
     * Gives the same yyyy-MM-dd value as getCurrentDay but pads by checking string length.
     */
    public static String getTodayTime() {

        String time = "";
        Calendar c = getCommonCalendar();

        String dd = String.valueOf(c.get(Calendar.DAY_OF_MONTH));

        String mm = String.valueOf(c.get(Calendar.MONTH) + 1);

        String year = String.valueOf(c.get(Calendar.YEAR));

        time = year + "-" + (mm.length() == 1 ? ("0" + mm) : mm) + "-"
                + (dd.length() == 1 ? ("0" + dd) : dd);

        return time;
    }

    /**
     * Parses a yyyy-MM-dd string, moves it by dayMove days (negative values go back) and formats
     * the result the same way. Fewer than three parts or a non-numeric part throws, because
     * nothing is caught here.
     */
    public static String getDayMoveToDay(String date, int dayMove) {
        String start = "";

        String[] seperate = date.split("-");
        int d = Integer.valueOf(seperate[2]);
        int mm = Integer.valueOf(seperate[1]);
        int year = Integer.valueOf(seperate[0]);
        Calendar c = getCommonCalendar();
        // The three set calls are resolved together when add runs, so changing the month first
        // does not overflow a current day of the 31st. The time of day stays that of now.
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, mm - 1);
        c.set(Calendar.DAY_OF_MONTH, d);

        // With month 12, day 31 and a dayMove of 1, the result is the next year with "01" and
        // "01".
        c.add(Calendar.DAY_OF_MONTH, dayMove);

        int dd = c.get(Calendar.DAY_OF_MONTH);

        int mm1 = c.get(Calendar.MONTH) + 1;

        int year1 = c.get(Calendar.YEAR);

        start = year1 + "-" + ((mm1 < 10 ? "0" + mm1 : mm1)) + "-" + (dd < 10 ? ("0" + dd) : dd);

        return start;
    }

    /**
     * Returns today as yyyy/MM/dd with slashes, unlike the helpers that use dashes.
     */
    public static String getDateOfBirth() {

        String time = "";

        Calendar c = getCommonCalendar();

        int dd = c.get(Calendar.DAY_OF_MONTH);

        int mm = c.get(Calendar.MONTH) + 1;

        int year = c.get(Calendar.YEAR);

        time = year + "/" + ((mm < 10 ? "0" + mm : mm)) + "/"
                + ((dd < 10 ? "0" + dd : dd));

        return time;
    }

    /**
     * Takes day, month and year but returns {year, month, day}, so (31, 1, y, 1) gives {y, 2, 1}.
     */
    public static int[] getDayMoveToDay(int d, int mm, int year, int dayMove) {
        int[] date = new int[]{0, 0, 0};

        Calendar c = getCommonCalendar();
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, mm - 1);
        c.set(Calendar.DAY_OF_MONTH, d);

        c.add(Calendar.DAY_OF_MONTH, dayMove);
        date[0] = c.get(Calendar.YEAR);
        date[1] = c.get(Calendar.MONTH) + 1;
        date[2] = c.get(Calendar.DAY_OF_MONTH);
        return date;
    }

    public static String getCurrentDay() {
        String start = "";
        Calendar c = getCommonCalendar();

        int dd = c.get(Calendar.DAY_OF_MONTH);

        int mm = c.get(Calendar.MONTH) + 1;

        int year = c.get(Calendar.YEAR);

        start = year + "-" + ((mm < 10 ? "0" + mm : mm)) + "-"
                + ((dd < 10 ? "0" + dd : dd));

        return start;
    }

    /**
     * Checks whether the given time ("yyyy-MM-dd HH:mm:ss") lies less than 8 whole days in the past.
     */
    public static boolean isIn7DayDistance(String time) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date();
        try {
            // If parsing fails, date keeps the current time, so the difference is near zero and
            // the method returns true.
            date = formatter.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Long client = new Date().getTime();

        Long server = date.getTime();

        // Seconds elapsed. A time in the future gives a negative value and passes the first check.
        Long transactionInMinus = (client - server) / 1000;

        // The first three branches all return true, so the result is true exactly when the whole
        // days elapsed (seconds / 86400) are fewer than 8, which means less than 691200 seconds.
        if (transactionInMinus < 60) {
            return true;
        } else if (transactionInMinus < 60 * 60) {
            return true;
        } else if (transactionInMinus < 24 * 60 * 60) {
            return true;
        } else if ((transactionInMinus / 86400) < 8) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Reformats a yyyy-MM-dd HH:mm:ss string as HH:mm dd/MM, reusing one formatter through
     * applyPattern. Any failure, including null input, returns an empty string.
     */
    public static String getSimpleTime(String time) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date();
        try {
            date = formatter.parse(time);
            formatter.applyPattern("HH:mm dd/MM");
            return formatter.format(date);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Turns a yyyy-MM-dd HH:mm:ss timestamp into Vietnamese relative-age text. Input that fails to
     * parse returns an empty string.
     */
    public static String getTime(String time) {

        final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Date date = new Date();


        try {
            date = formatter.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        Long client = new Date().getTime();
        Long server = date.getTime();
        Long transactionInMinus = (client - server) / 1000;

        // The thresholds use truncating division: 3599 seconds gives "59 phút trước", 7200 gives
        // "2 giờ trước" and 90000 gives "1 ngày trước". A time in the future gives "vừa mới".
        if (transactionInMinus < 60) {
            return "vừa mới";
        } else if (transactionInMinus < 60 * 60) {
            return String.valueOf(transactionInMinus / 60) + " phút trước";
        } else if (transactionInMinus < 24 * 60 * 60) {
            return String.valueOf(transactionInMinus / 3600) + " giờ trước";
        } else {
            return String.valueOf(transactionInMinus / 86400) + " ngày trước";
        }
    }

    /**
     * Returns the current moment as yyyy-MM-dd HH:mm:ss in 24-hour time, the same pattern that
     * getTime and getSimpleTime parse.
     */
    public static String getCurrentDateTime() {
        Date date = getCommonCalendar().getTime();

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        String timeString = sdf.format(date);

        return timeString;
    }

    /**
     * Returns true when the current date is on or after the given day, month (1 to 12) and year.
     * It compares year, then month, then day, and equal dates count as after.
     */
    public static boolean isAfterDate(int today, int toMonth, int year) {

        Calendar localCalendar = getCommonCalendar();

        final int currentDate = localCalendar.get(Calendar.DAY_OF_MONTH);

        final int currentMonth = localCalendar.get(Calendar.MONTH) + 1;

        final int currentYear = localCalendar.get(Calendar.YEAR);

        if (currentYear != year) {
            return currentYear > year;
        }
        if (currentMonth != toMonth) {
            return currentMonth > toMonth;
        }
        // For (15, 6, y), the result is true when today is June 15 of year y and false on June 14.
        return currentDate >= today;
    }

    public static String getLiveTime() {
        String start = "";
        Calendar c = getCommonCalendar();
        // HOUR_OF_DAY is the 24-hour field, so 9:05 in the evening gives "21:05" and in the
        // morning "09:05".
        int hourOfDay = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);

        start = ((hourOfDay < 10 ? "0" + hourOfDay : hourOfDay)) + ":"
                + ((minute < 10 ? "0" + minute : minute));
        return start;
    }

    /**
     * Creates a new Calendar on each call with the default time zone and locale, so callers can
     * change it without affecting one another. getStartWeek's day offset relies on the Monday
     * first-day setting made here.
     */
    public static Calendar getCommonCalendar() {
        final Calendar localCalendar = Calendar.getInstance();
        localCalendar.setFirstDayOfWeek(Calendar.MONDAY);
        return localCalendar;
    }

}
