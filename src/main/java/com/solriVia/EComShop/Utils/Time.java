/*
 * Static date helpers that either read the current moment from Calendar.getInstance() or new
 * Date() and build strings from it, or parse a string with one SimpleDateFormat pattern and then
 * reformat or compare it. No state is shared between methods: each call creates its own Calendar
 * or SimpleDateFormat, so callers need no call order and no locking. Most helpers catch parse
 * failures and return a fallback: an empty string, false, 0, the input unchanged or the current
 * date. Which fallback applies depends on the method. The current time is read in the JVM's
 * default time zone.
 */
package com.solriVia.EComShop.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class Time {
    /**
     * Patterns for SimpleDateFormat, where MM is the month, mm the minutes, HH the 0-23 hour and
     * dd the day of the month. The numbered variants are separate pattern strings that callers
     * choose by name.
     */
    public static final String SIMPLE_DATE_FORMAT = "dd/MM/yyyy";
    public static final String SIMPLE_DATE_FORMAT1 = "yyyy-MM-dd";
    public static final String SIMPLE_DATE_FORMAT2 = "yyyy/MM/dd";
    public static final String SIMPLE_DATE_FORMAT3 = "dd-MM-yyyy";
    public static final String SIMPLE_DATE_FORMAT4 = "MM/yyyy";
    public static final String SIMPLE_DATE_FORMAT_HOUR = "HH:mm:ss";
    public static final String SIMPLE_DATE_FORMAT_HOUR1 = "mm:ss";
    public static final String DEFAULT_DATETIME_FORMAT = "dd/MM/yyyy HH:mm:ss";
    public static final String DEFAULT_DATETIME_FORMAT2 = "dd-MM-yyyy HH:mm:ss";
    public static final String DEFAULT_DATETIME_FORMAT3 = "yyyy-MM-dd HH:mm:ss";
    public static final String DEFAULT_DATETIME_FORMAT5 = "HH:mm:ss, dd/MM";
    public static final String DEFAULT_DATETIME_FORMAT6 = "dd/MM";
    public static final String DEFAULT_DATETIME_FORMAT7 = "HH:mm:ss";
    public static final String DEFAULT_DATETIME_FORMAT8 = "HH:mm dd/MM";
    public static final String DEFAULT_DATETIME_FORMAT9 = "dd";
    public static final String DEFAULT_DATETIME_FORMAT10 = "MM";
    public static final String DEFAULT_DATETIME_FORMAT11 = "yyyy";
    public static final String DEFAULT_DATETIME_FORMAT12 = "HH:mm dd-MM";
    public static final String DEFAULT_DATETIME_FORMAT13 = "HH:mm dd/MM/yyyy";

    public static final String BIRTHDAY_DATE_NULL = "0000-00-00";
    /**
     * Calendar reads the current time each time it is called, so two calls around midnight can
     * return different days.
     */
    public static int getDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Returns {first day, last day} as yyyy-MM-dd for the month three months before the current
     * one. Calendar.add rolls the year back as needed, so a call in month 2 gives month 11 of the
     * previous year, as {Y-11-01, Y-11-30}.
     */
    public static String[] getLast3Month() {
        String[] s = new String[2];
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -3);
        int month = calendar.get(Calendar.MONTH) + 1;
        int year = calendar.get(Calendar.YEAR);
        // getActualMaximum gives the real length of the shifted month, such as 28 or 29 for
        // February or 30 for November, so the end string is always a real date.
        int lastDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        String m = "";
        String l = "";
        if (month < 10) {
            m = "0" + month;
        } else {
            m = month + "";
        }

        String firstDayOfMonth = year + "-" + m + "-" + "01";
        if (lastDay < 10) {
            l = "0" + lastDay;
        } else {
            l = lastDay + "";
        }
        String lastDayOfMonth = year + "-" + m + "-" + l;
        s[0] = firstDayOfMonth;
        s[1] = lastDayOfMonth;
        return s;
    }


    /**
     * Same construction as getLast3Month, shifted back two months. A call in month 1 gives month
     * 11 of the previous year.
     */
    public static String[] getLast2Month() {
        String[] s = new String[2];
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -2);
        int month = calendar.get(Calendar.MONTH) + 1;
        int year = calendar.get(Calendar.YEAR);
        int lastDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        String m = "";
        String l = "";
        if (month < 10) {
            m = "0" + month;
        } else {
            m = month + "";
        }

        String firstDayOfMonth = year + "-" + m + "-" + "01";
        if (lastDay < 10) {
            l = "0" + lastDay;
        } else {
            l = lastDay + "";
        }
        String lastDayOfMonth = year + "-" + m + "-" + l;
        s[0] = firstDayOfMonth;
        s[1] = lastDayOfMonth;
        return s;
    }

    /**
     * Same construction shifted back one month. A call in month 1 gives {Y-12-01, Y-12-31} of the
     * previous year.
     */
    public static String[] getLastMonth() {
        String[] s = new String[2];
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -1);
        int month = calendar.get(Calendar.MONTH) + 1;
        int year = calendar.get(Calendar.YEAR);
        int lastDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        String m = "";
        String l = "";
        if (month < 10) {
            m = "0" + month;
        } else {
            m = month + "";
        }

        String firstDayOfMonth = year + "-" + m + "-" + "01";
        if (lastDay < 10) {
            l = "0" + lastDay;
        } else {
            l = lastDay + "";
        }
        String lastDayOfMonth = year + "-" + m + "-" + l;
        s[0] = firstDayOfMonth;
        s[1] = lastDayOfMonth;
        return s;
    }

    /**
     * Calendar.MONTH counts from 0, so 1 is added to get 1-12.
     */
    public static int getNowMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    /**
     * Returns {first day of this month, today} as yyyy-MM-dd strings, the range from the month's
     * start up to the present day.
     */
    public static String[] getCurrentMonth() {
        String[] s = new String[2];
        Calendar now = Calendar.getInstance();
        int month = now.get(Calendar.MONTH) + 1;
        String m = "";
        if (month < 10) {
            m = "0" + month;
        } else {
            m = month + "";
        }
        String today = now.get(Calendar.YEAR) + "-" + m + "-" + now.get(Calendar.DAY_OF_MONTH);
        // The day is zero-padded only when it has one digit, so day 5 gives -05 and day 15 stays
        // -15.
        if (String.valueOf(now.get(Calendar.DAY_OF_MONTH)).length() == 1) {
            today = now.get(Calendar.YEAR) + "-" + m + "-" + "0" + now.get(Calendar.DAY_OF_MONTH);
        }
        int month1 = now.get(Calendar.MONTH) + 1;
        String m1 = "";
        if (month1 < 10) {
            m1 = "0" + month1;
        } else {
            m1 = month1 + "";
        }
        String firstDayOfMonth = now.get(Calendar.YEAR) + "-" + m1 + "-" + "01";
        s[0] = firstDayOfMonth;
        s[1] = today;

        return s;
    }

    /**
     * On an empty string or a parse failure this returns "". A null string throws.
     */
    public static String convertDateStringToDateString(String currentString, String inputDateFormat, String outputDateFormat) {
        if (currentString.equals("")) {
            return "";
        }
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat(inputDateFormat);
        try {
            date = sdf.parse(currentString);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

        SimpleDateFormat outputFormat = new SimpleDateFormat(outputDateFormat);
        return outputFormat.format(date);
    }

    /**
     * Same flow as convertDateStringToDateString, but an empty input or a parse failure returns
     * the fixed message string instead of "".
     */
    public static String convertDateStringToDateString2(String currentString, String inputDateFormat, String outputDateFormat) {
        if (currentString.equals("")) {
            return "NH đang xử lý";
        }
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat(inputDateFormat);
        try {
            date = sdf.parse(currentString);
        } catch (Exception e) {
            e.printStackTrace();
            return "NH đang xử lý";
        }

        SimpleDateFormat outputFormat = new SimpleDateFormat(outputDateFormat);
        return outputFormat.format(date);
    }

    /**
     * Left-pads a single-digit value with 0, so 7 gives "07" and 0 gives "00". The test counts
     * characters, so -5 stays "-5" and 123 stays "123".
     */
    public static String getFormatDayOrMonth2String(int current) {
        if (String.valueOf(current).length() == 1) {
            return "0" + String.valueOf(current);
        }
        return String.valueOf(current);
    }

    /**
     * Both strings must match yyyy-MM-dd HH:mm:ss. If either fails to parse, the stack trace is
     * printed and 0 is returned.
     */
    public static long getMinuteBetweenTwoDate(String startDateStr, String endDateStr) {
        long different = 0;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long diffMinutes = 0;
        try {
            Date startDate = simpleDateFormat.parse(startDateStr);
            Date endDate = simpleDateFormat.parse(endDateStr);
            different = endDate.getTime() - startDate.getTime();
            long elapsedSeconds = different / 1000 % 60;
            diffMinutes = different / (60 * 1000) % 60;
            long elapsedHours = different / (60 * 60 * 1000) % 24;
            long elapsedDays = different / (24 * 60 * 60 * 1000);
            // The minute, hour and day parts recombine into the whole minutes of the difference,
            // with seconds truncated. For 1 h 30 min 45 s, 5445000 ms gives 30 + 60 + 0 = 90. If
            // end is before start, every part is negative and so is the result.
            diffMinutes = (diffMinutes + (elapsedHours * 60) + (elapsedDays * 24 * 60));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return diffMinutes;
    }


    /**
     * Turns a yyyy-MM-dd HH:mm:ss timestamp into a relative label measured against now. Under 60 s
     * gives the first fixed label, then whole minutes, hours or days with a fixed suffix. Anything
     * 31 days (2678400 s) or older returns the input unchanged.
     */
    public static String getTime(String a) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date();
        Date date1 = date;
        try {
            date1 = simpleDateFormat.parse(a);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }

        Long long_date = (new Date()).getTime();
        Long l = date1.getTime();
        long elapsedSeconds = (long_date - l) / 1000;
        // A timestamp in the future gives negative elapsed seconds, which fall into this first
        // branch.
        if (elapsedSeconds < 60) {
            return "vừa mới";
        } else if (elapsedSeconds < 3600) {
            // Integer division truncates, so 7199 s gives 119 and 7200 s then reaches the hours
            // branch as 2.
            return "" + (elapsedSeconds / 60) + " phút trước";
        } else if (elapsedSeconds < 86400) {
            return "" + (elapsedSeconds / 3600) + " giờ trước";
        } else if (elapsedSeconds < 2678400) {
            return "" + (elapsedSeconds / 86400) + " ngày trước";
        } else {
            return a;
        }
    }

    /**
     * Unlike convertDateStringToDateString, a parse failure returns the input string unchanged
     * rather than "".
     */
    public static String convertDateTimeFormat(String datestring, String inputDateFormat, String outputDateFormat) {
        SimpleDateFormat inputDate = new SimpleDateFormat(inputDateFormat);
        try {
            Date fromDate = inputDate.parse(datestring);
            SimpleDateFormat parsedDate = new SimpleDateFormat(outputDateFormat);
            datestring = parsedDate.format(fromDate).toString();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return datestring;
    }


    /**
     * Current epoch milliseconds followed by a fixed text suffix, so two calls in the same
     * millisecond give the same string.
     */
    public static String date2Long() {
        return (new Date()).getTime() + "ghtk";
    }

    /**
     * Reformats a yyyy-MM-dd HH:mm:ss string to year-month-day with no zero padding, so month 3
     * day 5 becomes Y-3-5. Parse failure gives "".
     */
    public static String getCTime(String a) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DEFAULT_DATETIME_FORMAT3);
        Date date = new Date();
        try {
            Date date1 = simpleDateFormat.parse(a);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date1);
            int date2 = calendar.get(Calendar.DAY_OF_MONTH);
            int month = calendar.get(Calendar.MONTH) + 1;
            int year = calendar.get(Calendar.YEAR);
            return year + "-" + month + "-" + date2;
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Today as zero-padded yyyy-MM-dd. It builds the same result as getCurrentDay.
     */
    public static String getCurrentDate() {
        try {
            Calendar calendar = Calendar.getInstance();
            String date, month, year;
            int _date = calendar.get(Calendar.DAY_OF_MONTH);
            if (_date < 10) {
                date = "0" + _date;
            } else {
                date = _date + "";
            }
            int _month = calendar.get(Calendar.MONTH) + 1;
            if (_month < 10) {
                month = "0" + _month;
            } else {
                month = _month + "";
            }
            year = calendar.get(Calendar.YEAR) + "";
            return year + "-" + month + "-" + date;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The string goes through Utils.parseLong and is read as epoch milliseconds, then rendered as
     * zero-padded yyyy-MM-dd in the default time zone. Any exception on the way gives "".
     */
    public static String getDateWithMilisecond(String milisecond) {
        try {
            Long milisecond_ = Utils.parseLong(milisecond);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date(milisecond_));
            String date, month, year;
            int _date = calendar.get(Calendar.DAY_OF_MONTH);
            if (_date < 10) {
                date = "0" + _date;
            } else {
                date = _date + "";
            }
            int _month = calendar.get(Calendar.MONTH) + 1;
            if (_month < 10) {
                month = "0" + _month;
            } else {
                month = _month + "";
            }
            year = calendar.get(Calendar.YEAR) + "";
            return year + "-" + month + "-" + date;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The same millisecond input rendered with DEFAULT_DATETIME_FORMAT3. Any exception gives "".
     */
    public static String convertMiliSecondToDateTime(String milisecond) {
        try {
            Long milisecond_ = Utils.parseLong(milisecond);
            SimpleDateFormat s = new SimpleDateFormat(DEFAULT_DATETIME_FORMAT3);
            return s.format(new Date(milisecond_));
        } catch (Exception e) {
            return "";
        }
    }

    public static String getCurrentTime() {
        try {
            Date currentTime = Calendar.getInstance().getTime();
            SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("HH:mm");
            return simpleDateFormat1.format(currentTime);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Both arguments must match yyyy-MM-dd HH:mm:ss. The result is true only when time_after is
     * strictly later, so equal instants give false, and any parse failure also gives false.
     */
    public static boolean isTimeAfter(String time_after, String time_before) {
        try {
            String d = time_after;
            SimpleDateFormat sdf = new SimpleDateFormat(Time.DEFAULT_DATETIME_FORMAT3);
            Date dte = sdf.parse(d);
            Calendar c2 = Calendar.getInstance();
            c2.setTime(dte);
            getCurrentDateTime();
            SimpleDateFormat sdf1 = new SimpleDateFormat(Time.DEFAULT_DATETIME_FORMAT3);
            Date dte1 = sdf1.parse(time_before);
            Calendar c3 = Calendar.getInstance();
            c3.setTime(dte1);
            if (c2.getTime().after(c3.getTime())) {
                return true;
            } else {
                return false;
            }

        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The current moment as yyyy-MM-dd HH:mm:ss, the format that the parsing helpers here expect.
     */
    public static String getCurrentDateTime() {
        Date currentTime = Calendar.getInstance().getTime();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(Time.DEFAULT_DATETIME_FORMAT3);
        String b = "";
        try {
            b = simpleDateFormat.format(currentTime);
        } catch (Exception e) {
            b = "";
        }
        return b;
    }

    /**
     * Prefixes time with today's yyyy-MM-dd and a space. time is not checked, so the caller must pass a
     * time such as HH:mm:ss for the result to be parseable with DEFAULT_DATETIME_FORMAT3.
     */
    public static String addHourAndMinute4Today(String time) {
        try {
            Date currentTime = Calendar.getInstance().getTime();
            SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat(Time.SIMPLE_DATE_FORMAT1);
            return simpleDateFormat1.format(currentTime) + " " + time;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * date must be yyyy-MM-dd. Fewer than three dash-separated parts or non-numeric parts throw
     * instead of being caught.
     */
    public static String getDayMoveToDay(String date, int move) {
        String []cast = date.split("-");
        int day = Integer.valueOf(cast[2]);
        int month = Integer.valueOf(cast[1]);
        int year = Integer.valueOf(cast[0]);
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR,year);
        c.set(Calendar.MONTH,month-1);
        c.set(Calendar.DAY_OF_MONTH,day);
        // Calendar adds the days across month and year ends, and a negative move goes backwards,
        // so Y-12-31 moved by 1 gives (Y+1)-01-01. A day past the month's end in the input rolls
        // into the next month, because a default Calendar is lenient.
        c.add(Calendar.DATE, move);
        int dd = c.get(Calendar.DATE);
        int mm = c.get(Calendar.MONTH) + 1;
        int yy = c.get(Calendar.YEAR);
        String _yy = yy+"";
        String _mm = mm+"";
        if(mm<10){
            _mm = "0"+mm;
        }
        String _dd = dd+"";
        if(dd<10){
            _dd = "0"+dd;
        }
        return _yy+"-"+_mm+"-"+_dd;
    }

    /**
     * Today as zero-padded yyyy-MM-dd.
     */
    public static String getCurrentDay() {
        String date = "",month="";
        Calendar c = Calendar.getInstance();
        int dd = c.get(Calendar.DATE);
        int mm = c.get(Calendar.MONTH) + 1;
        int yy = c.get(Calendar.YEAR);
        if(mm<10){
            month = "0"+mm;
        } else{
            month = mm+"";
        }
        if(dd<10){
            date = "0"+dd;
        } else{
            date = dd+"";
        }
        return yy+"-"+month+"-"+date;
    }

    /**
     * Today as zero-padded dd-MM-yyyy, the reverse order of getCurrentDay.
     */
    public static String getDMY(){
        String date = "",month="";
        Calendar c = Calendar.getInstance();
        int dd = c.get(Calendar.DATE);
        int mm = c.get(Calendar.MONTH) + 1;
        int yy = c.get(Calendar.YEAR);
        if(mm<10){
            month = "0"+mm;
        } else{
            month = mm+"";
        }
        if(dd<10){
            date = "0"+dd;
        } else{
            date = dd+"";
        }
        return date+"-"+month+"-"+yy;
    }

    /**
     * The date 30 calendar days before today as zero-padded yyyy-MM-dd, with the month and year
     * rolled back as needed.
     */
    public static String getLast30Days(){
        String date = "",month="";
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE,-30);
        int dd = c.get(Calendar.DATE);
        int mm = c.get(Calendar.MONTH) + 1;
        int yy = c.get(Calendar.YEAR);
        if(mm<10){
            month = "0"+mm;
        } else{
            month = mm+"";
        }
        if(dd<10){
            date = "0"+dd;
        } else{
            date = dd+"";
        }
        return yy+"-"+month+"-"+date;
    }

    /**
     * The branches all return true, so this is true whenever the elapsed seconds divided by 86400
     * is below 8. That covers up to 691199 s and any future time. An unparseable string gives
     * false.
     */
    public static boolean isIn7DayDistance(String order_time){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(Time.DEFAULT_DATETIME_FORMAT3);
        Date old_check = new Date();
        try {
            old_check = simpleDateFormat.parse(order_time);
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
        Long long_date = (new Date()).getTime();
        Long l = old_check.getTime();
        long elapsedSeconds = (long_date - l) / 1000;
        if (elapsedSeconds < 60) {
            return true;
        } else if (elapsedSeconds < 3600) {
            return true;
        } else if (elapsedSeconds < 86400) {
            return true;
        } else if (elapsedSeconds/86400 < 8) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Same as isIn7DayDistance with a cutoff of 31 whole days. Future times also give true, and
     * unparseable input gives false.
     */
    public static boolean isIn30DayDistance(String order_time){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(Time.DEFAULT_DATETIME_FORMAT3);
        Date old_check = new Date();
        try {
            old_check = simpleDateFormat.parse(order_time);
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
        Long long_date = (new Date()).getTime();
        Long l = old_check.getTime();
        long elapsedSeconds = (long_date - l) / 1000;
        if (elapsedSeconds < 60) {
            return true;
        } else if (elapsedSeconds < 3600) {
            return true;
        } else if (elapsedSeconds < 86400) {
            return true;
        } else if (elapsedSeconds/86400 < 31) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The same formatter parses with DEFAULT_DATETIME_FORMAT3 and then, after applyPattern,
     * formats as HH:mm dd/MM, so seconds and the year are dropped. Any failure gives "".
     */
    public static String getSimpleTime(String order_time){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(Time.DEFAULT_DATETIME_FORMAT3);
        Date old_check = new Date();
        try {
            old_check = simpleDateFormat.parse(order_time);
            simpleDateFormat.applyPattern(Time.DEFAULT_DATETIME_FORMAT8);
            return simpleDateFormat.format(old_check);
        } catch (Exception e) {
            return "";
        }
    }
    /**
     * True when today is on or after the given date. month is 1-12, so the 0-based Calendar month
     * is shifted by 1 before comparing. The year is compared first, then the month, then the day,
     * so with today as day 10 of month 3, (10, 3, same year) gives true and (11, 3, same year)
     * gives false.
     */
    public static boolean isAfterDate(int date, int month, int year){
        Calendar cDefaultTime = Calendar.getInstance();
        int nDefaultDate = cDefaultTime.get(Calendar.DATE);
        int nDefaultMonth = cDefaultTime.get(Calendar.MONTH);
        int nDefaultYear = cDefaultTime.get(Calendar.YEAR);
        if(nDefaultYear != year){
            return nDefaultYear > year;
        }
        if((nDefaultMonth+1) != month){
            return (nDefaultMonth+1) > month;
        }
        return nDefaultDate >= date;
    }

    /**
     * On a parse failure the stack trace is printed and the Date created before the attempt is
     * returned, which is the current time, so callers cannot tell failure from a string that
     * parsed to now.
     */
    public static Date convertStringToDate(String string, String pattern){
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        try {
            date = sdf.parse(string);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * If formatting throws, the stack trace is printed and "" is returned.
     */
    public static String convertDateToString(Date date, String pattern){
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        String form = "";
        try {
            form = sdf.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return form;
    }
}
