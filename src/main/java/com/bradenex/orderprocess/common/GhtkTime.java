/*
 * Date helpers built on java.util.Calendar and SimpleDateFormat in the device's default time zone.
 * Most methods take the current time, shift it by days, weeks or months, and format the result as
 * zero-padded yyyy-MM-dd strings, often as {start, end} pairs. Others parse "yyyy-MM-dd HH:mm:ss"
 * timestamps into age checks or relative labels, or split dash or slash dates into int arrays.
 * Each call builds its own Calendar or formatter, so calls share no state, and three methods only
 * forward to com.bradenex.utils.GhtkTime.
 */
package com.bradenex.orderprocess.common;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class GhtkTime {

    public static int getToday(){
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.DAY_OF_MONTH);
    }


    public static String getSToday(){
        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Pads to two digits: day 5 gives "05" and day 14 gives "14".
        return day < 10 ? "0" + day : day + "";
    }


    public static int getNowMonth(){
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so 1 is added to get a value from 1 to 12.
        return (calendar.get(Calendar.MONTH) +1);
    }


    public static String getSNowMonth(){
        Calendar calendar = Calendar.getInstance();
        int month = calendar.get(Calendar.MONTH) +1;
        return  month < 10 ? "0" + month : month + "";
    }

    public static int getNowYear(){
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.YEAR);
    }

    public static int getCurrentDate(){
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Splits a dash date into ints in the order written: "2018-02-14" gives {2018, 2, 14}. With
     * fewer than three parts the result stays {0, 0, 0}. A non-numeric part or a null string is
     * caught, and the entries not yet filled stay 0, so "2018-xx-14" gives {2018, 0, 0}.
     */
    public static int[] parseStringToDate(String strDate){
        int[] date = new int[3];
        try {
            if(strDate.contains("-")){
                String[] cArr = strDate.split("-");
                if(cArr.length>2 ){
                    date[0] = Integer.valueOf(cArr[0]);
                    date[1] = Integer.valueOf(cArr[1]);
                    date[2] = Integer.valueOf(cArr[2]);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Works like parseStringToDate but on slash dates, keeping the written order: "14/02/2018"
     * gives {14, 2, 2018}.
     */
    public static int[] parseDMYStringToDate(String strDate){
        int[] date = new int[3];
        try {
            if(strDate.contains("/")){
                String[] cArr = strDate.split("/");
                if(cArr.length>2 ){
                    date[0] = Integer.valueOf(cArr[0]);
                    date[1] = Integer.valueOf(cArr[1]);
                    date[2] = Integer.valueOf(cArr[2]);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return date;
    }


    /**
     * Lay tuan truoc, thu hai den chu nhat
     */
    public  static  String[]  getLastWeek(){
        String[] date = new String[2];
        Calendar calendar1 = Calendar.getInstance(new Locale("en","UK"));
        Calendar calendar2 = Calendar.getInstance(new Locale("en","UK"));
        // Goes back a week first, then sets Monday within that week, and the end is six days after
        // that Monday: on Wednesday 2018-02-14 the start is 2018-02-05 and the end is 2018-02-11.
        calendar1.add(Calendar.DATE, -7);
        calendar1.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        calendar2.setTime(calendar1.getTime());
        calendar2.add(Calendar.DATE, 6);

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");


        date[0] = format.format(calendar1.getTime());
        date[1] = format.format(calendar2.getTime());

        return  date;
    }

    /**
     * Format 2018-02-14
     */
    public  static  String[]  getCurrentMonth(){
        // Returns {first day of this month, today}: on 2018-02-14 it gives {"2018-02-01",
        // "2018-02-14"}. The month is padded once for each string, with the same rule both times.
        String[] date = new String[2];
        Calendar calendar = Calendar.getInstance();
        StringBuilder tvThang1 = new StringBuilder();
        if ((calendar.get(Calendar.MONTH) + 1) < 10)
            tvThang1.append("0").append(calendar.get(Calendar.MONTH) + 1);
        else
            tvThang1.append(calendar.get(Calendar.MONTH) + 1 + "");
        String ngay = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
        String toDate = "";
        if (ngay.length() == 1) {
            toDate = calendar.get(Calendar.YEAR) + "-" + tvThang1.toString() + "-" + "0" + calendar.get(Calendar.DAY_OF_MONTH);
        } else {
            toDate = calendar.get(Calendar.YEAR) + "-" + tvThang1.toString() + "-" + calendar.get(Calendar.DAY_OF_MONTH);
        }
        StringBuilder tvthang = new StringBuilder();
        if (calendar.get(Calendar.MONTH) + 1 < 10) {
            tvthang.append("0").append(calendar.get(Calendar.MONTH) + 1);
        } else {
            tvthang.append(calendar.get(Calendar.MONTH) + 1).append("");
        }
        String fromDate = calendar.get(Calendar.YEAR) + "-" + tvthang.toString() + "-" + "01";

        date[0] = fromDate;
        date[1] = toDate;
        return  date;
    }


    /**
     * Format 2018-02-14
     */
    public  static  String[]  getLastMonth(){
        String[] date = new String[2];
        Calendar calendar = Calendar.getInstance();

        // Subtracting a month clamps the day to the length of the target month, so on 2018-03-31
        // the calendar lands on 2018-02-28 and does not spill into March; January rolls back to
        // December of the year before.
        calendar.add(Calendar.MONTH, -1);

        int month = (calendar.get(Calendar.MONTH) +1);
        int year  = calendar.get(Calendar.YEAR);
        // getActualMaximum gives the length of the shifted month, for example 28 for February
        // 2018, and this is used as the end of the range.
        int lastDayOfMonth = calendar.getActualMaximum(Calendar.DATE);
        String sMonth = month < 10 ? "0"+month : month+"";
        String fromDate = year+"-"+sMonth+"-" + "01";

        String sLastDayOfMonth = lastDayOfMonth <10 ? "0"+lastDayOfMonth : lastDayOfMonth +"";
        String toDate = year+"-"+sMonth+"-" + sLastDayOfMonth;


        date[0] = fromDate;
        date[1] = toDate;
        return  date;
    }


    /**
     * Format 2018-02-14
     */
    public  static  String[]  getLast2Month(){
        String[] date = new String[2];
        Calendar calendar = Calendar.getInstance();

        // Two months back, with the same clamping and year rollover as getLastMonth: from
        // 2018-01-15 the range is {2017-11-01, 2017-11-30}.
        calendar.add(Calendar.MONTH, -2);

        int month = (calendar.get(Calendar.MONTH) +1);
        int year  = calendar.get(Calendar.YEAR);
        int lastDayOfMonth = calendar.getActualMaximum(Calendar.DATE);
        String sMonth = month < 10 ? "0"+month : month+"";
        String fromDate = year+"-"+sMonth+"-" + "01";

        String sLastDayOfMonth = lastDayOfMonth <10 ? "0"+lastDayOfMonth : lastDayOfMonth +"";
        String toDate = year+"-"+sMonth+"-" + sLastDayOfMonth;


        date[0] = fromDate;
        date[1] = toDate;
        return  date;
    }


    public  static  String[]  getLast3Month(){
        String[] date = new String[2];
        Calendar calendar = Calendar.getInstance();

        // Three months back: from 2018-05-31 the calendar clamps to 2018-02-28, so the range is
        // {2018-02-01, 2018-02-28}.
        calendar.add(Calendar.MONTH, -3);

        int month = (calendar.get(Calendar.MONTH) +1);
        int year  = calendar.get(Calendar.YEAR);
        int lastDayOfMonth = calendar.getActualMaximum(Calendar.DATE);
        String sMonth = month < 10 ? "0"+month : month+"";
        String fromDate = year+"-"+sMonth+"-" + "01";

        String sLastDayOfMonth = lastDayOfMonth <10 ? "0"+lastDayOfMonth : lastDayOfMonth +"";
        String toDate = year+"-"+sMonth+"-" + sLastDayOfMonth;


        date[0] = fromDate;
        date[1] = toDate;
        return  date;
    }


    /**
     * Format 2018-02-14
     */
    public  static  String  getLast30Days(){
        Calendar calendar = Calendar.getInstance();

        // Counts 30 calendar days back across month ends: 2018-03-10 gives 2018-02-08.
        calendar.add(Calendar.DATE, -30);

        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int month = (calendar.get(Calendar.MONTH) +1);
        int year  = calendar.get(Calendar.YEAR);

        return year +"-" + (month < 10 ? "0"+ month : month) + "-"+ (day < 10 ? "0" + day : day);
    }


    /**
     * Bat dau tuan
     * Format 2018-02-14
     */
    public static String getStartDayOfWeek(){
        Calendar calendar = Calendar.getInstance(new Locale("en","UK"));
        // Moves to the Monday of the week that contains today, as this calendar's locale defines
        // the week; the time of day is kept but never printed.
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);

        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int month = (calendar.get(Calendar.MONTH) +1);
        int year  = calendar.get(Calendar.YEAR);

        return year +"-" + (month < 10 ? "0"+ month : month) + "-"+ (day < 10 ? "0" + day : day);
    }

    /**
     * Format 2018-02-14
     */
    public  static  String  getYesterday() {
        Calendar calendar = Calendar.getInstance();
        // Calendar handles the month boundary: 2018-03-01 gives 2018-02-28.
        calendar.add(Calendar.DATE, -1);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int month = (calendar.get(Calendar.MONTH) +1);
        int year  = calendar.get(Calendar.YEAR);
        return year +"-" + (month < 10 ? "0"+ month : month) + "-"+ (day < 10 ? "0" + day : day);
    }


    /**
     * Format 2018-02-14
     */
    public  static  String  getLast7Days(){
        Calendar calendar = Calendar.getInstance();
        // Seven days back across a month end: 2018-03-03 gives 2018-02-24.
        calendar.add(Calendar.DATE, -7);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int month = (calendar.get(Calendar.MONTH) +1);
        int year  = calendar.get(Calendar.YEAR);

        return year +"-" + (month < 10 ? "0"+ month : month) + "-"+ (day < 10 ? "0" + day : day);
    }

    /**
     * Now, as a Unix timestamp in seconds (the end of the "today" range).
     */
    public static long getTimestampTodayTime() {
        return Calendar.getInstance().getTimeInMillis() / 1000;
    }

    /**
     * The same moment seven days back, as a Unix timestamp in seconds (like getLast7Days).
     */
    public static long getTimestampLast7Days() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -7);
        return calendar.getTimeInMillis() / 1000;
    }

    /**
     * Lay ngay hien tai
     * Format 2018-02-14
     */
    public  static  String  getTodayTime(){
        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int month = (calendar.get(Calendar.MONTH) +1);
        int year  = calendar.get(Calendar.YEAR);

        return year +"-" + (month < 10 ? "0"+ month : month) + "-"+ (day < 10 ? "0" + day : day);
    }


    /**
     * Parses a yyyy-MM-dd string, moves it num days (a negative num moves back) and formats it the
     * same way: ("2018-02-27", 3) gives "2018-03-02". The string needs three dash-separated
     * numeric parts, or the split indexing or Integer.valueOf throws.
     */
    public  static  String  getDayMoveToDay(String time ,int num){
        String[] dates = time.split("-");
        int day = Integer.valueOf(dates[2]);
        int month = Integer.valueOf(dates[1]);
        int year  = Integer.valueOf(dates[0]);

        Calendar calendar = Calendar.getInstance();
        // All three fields are set before add, the first call that recomputes the calendar, so
        // today's day of month does not leak into the parsed date.
        calendar.set(Calendar.YEAR,year);
        calendar.set(Calendar.MONTH,month-1);
        calendar.set(Calendar.DAY_OF_MONTH,day);
        calendar.add(Calendar.DATE, num);


        day = calendar.get(Calendar.DAY_OF_MONTH);
        month = (calendar.get(Calendar.MONTH) +1);
        year  = calendar.get(Calendar.YEAR);

        return year +"-" + (month < 10 ? "0"+ month : month) + "-"+ (day < 10 ? "0" + day : day);
    }

    /**
     * Int form of the same shift. The result order {year, month, day} is the reverse of the
     * argument order (day, month, year): (28, 2, 2018, 1) gives {2018, 3, 1}.
     */
    public  static  int[]  getDayMoveToDay(int day,int month,int year,int num){

        int[] arr = {0,0,0};

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR,year);
        calendar.set(Calendar.MONTH,month-1);
        calendar.set(Calendar.DAY_OF_MONTH,day);
        calendar.add(Calendar.DATE, num);


        arr[0]  =calendar.get(Calendar.YEAR);
        arr[1]  = (calendar.get(Calendar.MONTH) +1);

        arr[2]  =calendar.get(Calendar.DAY_OF_MONTH);

        return  arr;
    }

    /**
     * Lay ngay hien tai
     * Format 2018-02-14
     */
    public static String getCurrentDay(){
        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int month = (calendar.get(Calendar.MONTH) +1);
        int year  = calendar.get(Calendar.YEAR);

        return year +"-" + (month < 10 ? "0"+ month : month) + "-"+ (day < 10 ? "0" + day : day);
    }

    /**
     * Kiem tra da tao nam trong khoang 7 ngay tra ve true
     * Format_Date : yyyy-MM-dd HH:mm:ss
     */
    public static boolean isIn7DayDistance(String formatDate){
        // The seconds elapsed since the parsed time decide the result. Anything under a day
        // returns true, including a future time with a negative difference. Past that, whole days
        // are counted by integer division and 0 to 7 pass, so 7 days 23 hours is true and 8 days
        // is false.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date dNoww = new Date();
        // If parsing fails the date stays at now, so the difference is about zero and the method
        // returns true.
        Date dDatee = dNoww;
        try{
            dDatee = simpleDateFormat.parse(formatDate);
        }catch (ParseException e){
            e.printStackTrace();
        }
        Date dNow = new Date();
        Long currentTimeStr = dNow.getTime();
        Long createDateTimeStr = dDatee.getTime();
        Long time = (currentTimeStr - createDateTimeStr)/1000; // millis to giay
        if(time<60L){ //Giay
            return true;
        }
        if(time < 3600L){ //Phut
            return true;
        }
        if(time < 86400L){ //Gio
            return true;
        }
        time = time / 86400L; // so ngay
        if(time <  8L){
            return  true;
        }
        return false;
    }

    /**
     * Kiem tra da tao nam trong khoang 31 ngay tra ve true
     * Format_Date : yyyy-MM-dd HH:mm:ss
     */
    public static boolean isIn30DayDistance(String formatDate){
        // Same rules as isIn7DayDistance with a 30-day limit: 30 days 23 hours is true, 31 days is
        // false, and a string that cannot be parsed also returns true.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date dNoww = new Date();
        Date dDatee = dNoww;
        try{
            dDatee = simpleDateFormat.parse(formatDate);
        }catch (ParseException e){
            e.printStackTrace();
        }
        Date dNow = new Date();
        Long currentTimeStr = dNow.getTime();
        Long createDateTimeStr = dDatee.getTime();
        Long time = (currentTimeStr - createDateTimeStr)/1000; // millis to giay
        if(time<60L){ //Giay
            return true;
        }
        if(time < 3600L){ //Phut
            return true;
        }
        if(time < 86400L){ //Gio
            return true;
        }
        time = time / 86400L; // so ngay
        if(time <  31L){
            return  true;
        }
        return false;
    }

    /**
     * Hien gio phut ngay thang
     */
    public static String getSimpleTime(String formatDate) {
        // One formatter does both jobs: it parses with the full pattern and then switches pattern
        // to reformat, so "2018-02-14 09:05:00" gives "09:05 14/02". Any failure returns an empty
        // string.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Date dNow = new Date();
        try {
            Date dDate = simpleDateFormat.parse(formatDate);
            simpleDateFormat.applyPattern("HH:mm dd/MM");
            return simpleDateFormat.format(dDate);
        }catch (Exception e){
        }
        return "";

    }

    /**
     * Hien khoang thoi gian truoc
     */
    public static String getTime(String formatDate) {
        // Turns the age of a yyyy-MM-dd HH:mm:ss time into a label, truncating at each unit: 45
        // seconds gives "vừa mới", 125 seconds "2 phút trước", 7200 seconds "2 giờ trước" and
        // 90000 seconds "1 ngày trước". A string that cannot be parsed returns "". A future time
        // gives a negative difference and falls into the first branch.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");


        Date dDate = new Date();
        try{
            dDate = simpleDateFormat.parse(formatDate);
        }catch (ParseException e){
            e.printStackTrace();
            return "";
        }



        Date dNow = new Date();
        Long currentTimeStr = dNow.getTime();
        Long createDateTimeStr = dDate.getTime();
        Long time = (currentTimeStr - createDateTimeStr)/1000; // millis to giay
        if(time<60L){ //Giay
            return "vừa mới";
        }
        if(time < 3600L){ //Phut
            return String.valueOf(time / 60L) + " phút trước";
        }
        if(time < 86400L){ //Gio
            return String.valueOf((time / 3600L)) + " giờ trước";
        }
        time = time / 86400L; // so ngay
        return String.valueOf(time ) + " ngày trước";
    }



    /**
     * Produces the same yyyy-MM-dd HH:mm:ss pattern that the parsing methods above expect.
     */
    public static String getCurrentDateTime() {
        Calendar cal = Calendar.getInstance();
        Date currentLocalTime = cal.getTime();
        DateFormat date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return date.format(currentLocalTime);
    }

    /**
     * True when today is on or after the given date, comparing the year, then the month, then the
     * day. With (14, 2, 2018) it is true from 2018-02-14 onward and false on 2018-02-13.
     */
    public static boolean isAfterDate(int currentDay, int currentMonth, int currentYear) {

        Calendar now = Calendar.getInstance();

        int day = now.get(Calendar.DAY_OF_MONTH);
        int month = now.get(Calendar.MONTH); // Note: zero based!
        int year = now.get(Calendar.YEAR);
        if (year != currentYear) {
            return year > currentYear;
        }
        if (month + 1 != currentMonth) {
            return month + 1 > currentMonth;
        }
        return day >= currentDay;

    }

    /**
     * The time now as "HH:mm" (24-hour), as core's GhtkTime gives it.
     */
    public static String getLiveTime(){
        return com.bradenex.utils.GhtkTime.getLiveTime();
    }

    /**
     * {Monday of this week}, as core's GhtkTime gives it. Format 2018-02-14
     */
    public static String[] getStartWeek(){
        return com.bradenex.utils.GhtkTime.getStartWeek();
    }

    /**
     * {January 1, today} of the current year, as core's GhtkTime gives them. Format 2018-02-14
     */
    public static String[] getCurrentYear(){
        return com.bradenex.utils.GhtkTime.getCurrentYear();
    }

    /**
     * The day numberDay days before today, like getLast7Days. Format 2018-02-14
     */
    public  static  String  getLastDays(int numberDay){
        // numberDay 0 gives today, and a negative count gives a future date.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -numberDay);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int month = (calendar.get(Calendar.MONTH) +1);
        int year  = calendar.get(Calendar.YEAR);

        return year +"-" + (month < 10 ? "0"+ month : month) + "-"+ (day < 10 ? "0" + day : day);
    }

    /**
     * {Monday, Sunday} of the week numberWeek weeks before this one (0: this week), weeks
     * starting on Monday as the weekly review counts them. Format 2018-02-14
     */
    public static String[] getBeforeWeek(int numberWeek) {
        // Locale.GERMANY makes Monday the first day of the week, so setting MONDAY stays inside a
        // Monday-to-Sunday week even on a Sunday: on Sunday 2018-02-18 with numberWeek 1 the
        // result is {2018-02-05, 2018-02-11}. Locale.US on the formatter keeps the digits ASCII.
        Calendar calendar = Calendar.getInstance(Locale.GERMANY);
        calendar.add(Calendar.WEEK_OF_YEAR, -numberWeek);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        String start = format.format(calendar.getTime());
        calendar.add(Calendar.DATE, 6);
        return new String[]{start, format.format(calendar.getTime())};
    }
}
