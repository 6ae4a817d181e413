/*
 * Static date helpers built on the default Calendar. They read today's fields, build ranges as
 * zero-padded yyyy-MM-dd strings, parse and shift such strings, and turn "yyyy-MM-dd HH:mm:ss"
 * timestamps into age checks or short labels. The ranges cover last week, this month, one to three
 * months back, and start points 1, 7 or 30 days back. No state is shared: each call makes its own
 * Calendar or SimpleDateFormat. Results therefore follow the device clock and default time zone at
 * the moment of the call, and two calls made around midnight can disagree.
 */
package com.solriVia.EComShop.Objects;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class GhtkTime {
    /**
     * Day of month from 1 to 31, not padded.
     */
    public static int getToday(){
        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        return day;
    }
    /**
     * Same day as getToday padded to two digits, so 7 gives "07" and 15 gives "15".
     */
    public static String getSToday(){
        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        if (day < 10){
            return "0"+day;
        }
        return day+"";
    }
    /**
     * Calendar.MONTH is zero-based, hence the +1: January reads 0 and is returned as 1.
     */
    public static int getNowMonth(){
        Calendar calendar = Calendar.getInstance();
        int month = calendar.get(Calendar.MONTH) + 1;
        return month;
    }
    /**
     * Two-digit month string: month index 8 becomes 9 and then "09".
     */
    public static String getSNowMonth(){
        Calendar calendar = Calendar.getInstance();
        int month = calendar.get(Calendar.MONTH) + 1;
        if (month < 10){
            return "0"+month;
        }
        return month + "";
    }
    public static int getNowYear(){
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        return year;
    }
    /**
     * Returns the same value as getToday.
     */
    public static int getCurrentDate(){
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Splits on "-" and returns the first three parts as ints in input order, so "1-02-3" gives
     * {1, 2, 3}, and extra parts are ignored. A null, dash-free or short input returns {0, 0, 0}.
     * A non-numeric part stops parsing with earlier slots kept, so "5-x-7" gives {5, 0, 0}.
     */
    public static int[] parseStringToDate(String date){
        int [] arr_ = new int[3];

        try {
            if (date.contains("-")){
                String[] arr = date.split("-");

                // Fewer than three parts leaves every slot at zero instead of filling some of
                // them.
                if (arr.length > 2){
                    arr_[0] = Integer.valueOf(arr[0]);
                    arr_[1] = Integer.valueOf(arr[1]);
                    arr_[2] = Integer.valueOf(arr[2]);
                }
            }

        }catch (Exception ex){
            ex.printStackTrace();
        }

        return arr_;
    }
    /**
     * Works like parseStringToDate but splits on "/", so a day/month/year string comes back as
     * {day, month, year} in that order, with the same zero results on bad input.
     */
    public static int[] parseDMYStringToDate(String date){
        int [] arr_ = new int[3];

        try {
            if (date.contains("/")){
                String[] arr = date.split("/");

                if (arr.length > 2){
                    arr_[0] = Integer.valueOf(arr[0]);
                    arr_[1] = Integer.valueOf(arr[1]);
                    arr_[2] = Integer.valueOf(arr[2]);
                }
            }

        }catch (Exception ex){
            ex.printStackTrace();
        }

        return arr_;
    }
    /**
     * Builds a seven-day range one week back, returned as {start, end} in yyyy-MM-dd.
     */
    public static String[] getLastWeek(){
        String[] days = new String[2];
        Calendar calendar = Calendar.getInstance(new Locale("en", "UK"));
        Calendar calendar2 = Calendar.getInstance(new Locale("en", "UK"));

        // Stepping back seven days first places the Monday in the previous week; the locale's week
        // rule decides which Monday that week contains.
        calendar.add(Calendar.DATE, -7);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        // calendar2 copies the adjusted instant before adding six days, so the start stays put and
        // the pair always spans Monday to the following Sunday.
        calendar2.setTime(calendar.getTime());
        calendar2.add(Calendar.DATE, 6);

        SimpleDateFormat sdf_ = new SimpleDateFormat("yyyy-MM-dd");

        String weekstart = sdf_.format(calendar.getTime());
        String weekend = sdf_.format(calendar2.getTime());

        days[0] = weekstart;
        days[1] = weekend;

        return days;
    }

    /**
     * Range from the first of the current month to today. For example, day 7 of month 3 gives
     * start "yyyy-03-01" and end "yyyy-03-07".
     */
    public static String[] getCurrentMonth(){
        String[] days = new String[2];

        Calendar calendar = Calendar.getInstance();
        int month = calendar.get(Calendar.MONTH) + 1;
        String s_month = month+"";
        if (month < 10){
            s_month = "0"+month;
        }
        // This first value is replaced by one of the two branches below, which pad the day to two
        // digits.
        String endDay = calendar.get(Calendar.YEAR)+"-"+s_month+"-";
        if (String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)).length()==1){
            endDay = calendar.get(Calendar.YEAR)+"-"+s_month+"-0"+calendar.get(Calendar.DAY_OF_MONTH);
        }else{
            endDay = calendar.get(Calendar.YEAR)+"-"+s_month+"-"+calendar.get(Calendar.DAY_OF_MONTH);
        }


        // Recomputes the same padded month as s_month for the start date.
        String newMonth = (calendar.get(Calendar.MONTH) + 1) < 10 ? "0" + (calendar.get(Calendar.MONTH) + 1) : "" + (calendar.get(Calendar.MONTH) + 1);
        String startDate = calendar.get(Calendar.YEAR) + "-" + newMonth + "-" + "01";

        days[0] = startDate;
        days[1] = endDay;

        return days;
    }

    /**
     * First and last day of the previous month. add() rolls the year back when the current month
     * is January, so month 1 gives month 12 of the prior year.
     */
    public static String[] getLastMonth(){
        String[] days = new String[2];

        Calendar calendar = Calendar.getInstance();
        // add() may clamp the day, for example from day 31 into a 30-day month; only month and
        // year are read afterwards.
        calendar.add(Calendar.MONTH, -1);
        int month = calendar.get(Calendar.MONTH) + 1;
        int year = calendar.get(Calendar.YEAR);
        // getActualMaximum gives the real length of that month, so February yields 28 or 29
        // depending on the year.
        int lastDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

        String s_month = month+"";
        if (month < 10){
            s_month = "0"+month;
        }
        String endDay = year+"-"+s_month+"-";
        String startDay = year+"-"+s_month+"-01";
        String last = lastDay+"";

        if (lastDay < 10){
            last = "0"+lastDay;
        }
        endDay += last;

        days[0] = startDay;
        days[1] = endDay;

        return days;
    }
    /**
     * Same scheme two months back; current month 2 gives month 12 of the previous year. Each of
     * these methods covers one whole month, not a span reaching to today.
     */
    public static String[] getLast2Month(){
        String[] days = new String[2];

        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -2);
        int month = calendar.get(Calendar.MONTH) + 1;
        int year = calendar.get(Calendar.YEAR);
        int lastDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

        String s_month = month+"";
        if (month < 10){
            s_month = "0"+month;
        }
        String endDay = year+"-"+s_month+"-";
        String startDay = year+"-"+s_month+"-01";
        String last = lastDay+"";

        if (lastDay < 10){
            last = "0"+lastDay;
        }
        endDay += last;

        days[0] = startDay;
        days[1] = endDay;

        return days;
    }
    /**
     * Same scheme three months back; current month 1 gives month 10 of the previous year.
     */
    public static String[] getLast3Month(){
        String[] days = new String[2];

        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -3);
        int month = calendar.get(Calendar.MONTH) + 1;
        int year = calendar.get(Calendar.YEAR);
        int lastDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

        String s_month = month+"";
        if (month < 10){
            s_month = "0"+month;
        }
        String endDay = year+"-"+s_month+"-";
        String startDay = year+"-"+s_month+"-01";
        String last = lastDay+"";

        if (lastDay < 10){
            last = "0"+lastDay;
        }
        endDay += last;

        days[0] = startDay;
        days[1] = endDay;

        return days;
    }
    /**
     * Returns only the start point, 30 days before now, as yyyy-MM-dd; add() carries across month
     * and year ends.
     */
    public static String getLast30Days(){
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -30);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int month = calendar.get(Calendar.MONTH) + 1;
        int year = calendar.get(Calendar.YEAR);
        String start = year+"-";
        if (month < 10){
            start += "0"+month;
        }else{
            start += month;
        }
        start +="-";
        if (day < 10){
            start += "0"+day;
        }else{
            start += day;
        }
        return start;
    }
    /**
     * Monday of the current week as the locale's week rule defines it, formatted as yyyy-MM-dd.
     */
    public static String getStartDayOfWeek(){
        Calendar calendar = Calendar.getInstance(new Locale("en", "UK"));
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);

        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int month = calendar.get(Calendar.MONTH) + 1;
        int year = calendar.get(Calendar.YEAR);
        String start = year+"-";
        if (month < 10){
            start += "0"+month;
        }else{
            start += month;
        }
        start +="-";
        if (day < 10){
            start += "0"+day;
        }else{
            start += day;
        }
        return start;
    }
    /**
     * Uses add(), so on the first of a month the result is the previous month's last day.
     */
    public static String getYesterday(){
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int month = calendar.get(Calendar.MONTH) + 1;
        int year = calendar.get(Calendar.YEAR);
        String start = year+"-";
        if (month < 10){
            start += "0"+month;
        }else{
            start += month;
        }
        start +="-";
        if (day < 10){
            start += "0"+day;
        }else{
            start += day;
        }
        return start;
    }
    /**
     * Date seven days ago; unlike getLastWeek it is not aligned to a Monday.
     */
    public static String getLast7Days(){
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -7);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int month = calendar.get(Calendar.MONTH) + 1;
        int year = calendar.get(Calendar.YEAR);
        String start = year+"-";
        if (month < 10){
            start += "0"+month;
        }else{
            start += month;
        }
        start +="-";
        if (day < 10){
            start += "0"+day;
        }else{
            start += day;
        }
        return start;
    }
    /**
     * Today's date as yyyy-MM-dd; getCurrentDay builds the same string.
     */
    public static String getTodayTime(){
        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int month = calendar.get(Calendar.MONTH) + 1;
        int year = calendar.get(Calendar.YEAR);
        String start = year+"-";
        if (month < 10){
            start += "0"+month;
        }else{
            start += month;
        }
        start +="-";
        if (day < 10){
            start += "0"+day;
        }else{
            start += day;
        }
        return start;
    }
    /**
     * Expects year-month-day separated by "-" with at least three parts; shorter or non-numeric
     * input throws, since nothing here catches it. add() carries across month and year ends, so
     * day 31 of month 12 moved by 1 gives day 01 of month 01 in the next year. A negative i moves
     * backwards.
     */
    public static String getDayMoveToDay(String day, int i){
        String[] sDay = day.split("-");
        int day_ = Integer.valueOf(sDay[2]);
        int month = Integer.valueOf(sDay[1]);
        int year = Integer.valueOf(sDay[0]);
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month-1);
        calendar.set(Calendar.DAY_OF_MONTH, day_);
        calendar.add(Calendar.DAY_OF_MONTH, i);
        day_ = calendar.get(Calendar.DAY_OF_MONTH);
        month = calendar.get(Calendar.MONTH) + 1;
        year = calendar.get(Calendar.YEAR);
        String start = year+"-";
        if (month < 10){
            start += "0"+month;
        }else{
            start += month;
        }
        start +="-";
        if (day_ < 10){
            start += "0"+day_;
        }else{
            start += day_;
        }
        return start;
    }
    /**
     * Arguments come in as day, month, year, but the result is ordered {year, month, day}, with a
     * 1-based month.
     */
    public static int[] getDayMoveToDay(int day, int month, int year, int moveNumber){
        int[] newDay = {0,0,0};
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month-1);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        calendar.add(Calendar.DAY_OF_MONTH, moveNumber);

        newDay[0]=calendar.get(Calendar.YEAR);
        newDay[1]=calendar.get(Calendar.MONTH) + 1;
        newDay[2]=calendar.get(Calendar.DAY_OF_MONTH);
        return newDay;
    }
    public static String getCurrentDay(){
        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int month = calendar.get(Calendar.MONTH) + 1;
        int year = calendar.get(Calendar.YEAR);
        String start = year+"-";
        if (month < 10){
            start += "0"+month;
        }else{
            start += month;
        }
        start +="-";
        if (day < 10){
            start += "0"+day;
        }else{
            start += day;
        }
        return start;
    }
    /**
     * The whole-day test alone decides the result, because every duration passing the earlier
     * tests passes it too. So the answer is true below 8 days, that is under 691200 seconds: 7
     * days 23 hours gives true and 8 days gives false. A future time makes the duration negative
     * and returns true. An unparseable string leaves date_ at the current time, so it also returns
     * true.
     */
    public static boolean isIn7DayDistance(String this_time){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Date date_ = new Date();
        try {
            date_ = simpleDateFormat.parse(this_time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Long dateTime = new Date().getTime();
        Long time = date_.getTime();
        //elapsed seconds
        Long duration = (dateTime - time) / 1000;
        boolean isIn7Days = false;
        //Less than 1 minute
        if (duration < 60) {
            isIn7Days = true;
        }
        //Less than 1 hour
        if (duration < 3600) {
            isIn7Days = true;
        }
        //Less than 1 day
        if (duration < 86400) {
            isIn7Days = true;
        }

        //Less than 8 days
        if (duration / 86400 < 8){
            isIn7Days = true;
        }

        return isIn7Days;
    }
    /**
     * Same scheme with a 31-day limit: up to 30 days 23:59:59 returns true and 31 whole days
     * returns false. Future and unparseable times also return true.
     */
    public static boolean isIn30DayDistance(String this_time){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Date date_ = new Date();
        try {
            date_ = simpleDateFormat.parse(this_time);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Long dateTime = new Date().getTime();
        Long time = date_.getTime();
        //elapsed seconds
        Long duration = (dateTime - time) / 1000;

        boolean isIn7Days = false;
        //Less than 1 minute
        if (duration < 60) {
            isIn7Days = true;
        }
        //Less than 1 hour
        if (duration < 3600) {
            isIn7Days = true;
        }
        //Less than 1 day
        if (duration < 86400) {
            isIn7Days = true;
        }

        //Less than 31 days
        if (duration / 86400 < 31){
            isIn7Days = true;
        }

        return isIn7Days;
    }
    /**
     * Reformats a "yyyy-MM-dd HH:mm:ss" string to "HH:mm dd/MM". Any exception, including one from
     * bad or null input, returns an empty string.
     */
    public static String getSimpleTime(String fullTime){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Date date_ = new Date();
        try {
            date_ = simpleDateFormat.parse(fullTime);

            // The same formatter is reused by switching its pattern after parsing, so the parsed
            // instant is printed in the short form.
            simpleDateFormat.applyPattern("HH:mm dd/MM");
            return simpleDateFormat.format(date_);
        }catch (Exception ex){

        }

        return "";

    }
    /**
     * Relative age label in Vietnamese for just now, minutes, hours or days ago, using floor
     * division: 90 seconds gives "1 phút trước" and 7200 gives "2 giờ trước". Unlike the distance
     * checks, a parse failure returns an empty string.
     */
    public static String getTime(String this_time){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Date date_ = new Date();
        try {
            date_ = simpleDateFormat.parse(this_time);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        Long dateTime = new Date().getTime();
        Long time = date_.getTime();
        //elapsed seconds
        Long duration = (dateTime - time) / 1000;

        // Negative durations from future timestamps also land in this first branch.
        if (duration < 60) {
            return "vừa mới";
        }

        //Less than 1 hour
        if (duration < 3600) {
            return (duration / 60) +" phút trước";
        }

        //Less than 1 day
        if (duration < 86400) {
            return (duration / 3600) +" giờ trước";
        }

        return (duration / 86400) +" ngày trước";
    }
    /**
     * Current local date and time in the same "yyyy-MM-dd HH:mm:ss" form that the parsers here
     * accept.
     */
    public static String getCurrentDateTime() {
        Date now = Calendar.getInstance().getTime();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return simpleDateFormat.format(now);
    }

    /**
     * True when today is on or after the given day, month and year, with a 1-based month; the same
     * date counts as true.
     */
    public static boolean isAfterDate(int day,int month,int yea){
        Calendar calendar = Calendar.getInstance();
        int day_now = calendar.get(Calendar.DAY_OF_MONTH);
        int month_now = calendar.get(Calendar.MONTH);
        month_now += 1;
        int year_now = calendar.get(Calendar.YEAR);

        // compare year, then month, then day
        if (year_now != yea){
            return year_now > yea;
        }
        if (month_now != month){
            return month_now > month;
        }
        // Year and month are equal here, so only a later target day makes the result false.
        if (day_now < day){
            return false;
        }
        return true;
    }
}
