/*
 * Utility methods that turn the device clock into date ranges, date strings and relative-time
 * checks. Every method starts from getCommonCalendar, which returns a new Calendar for the current
 * moment with Monday as the first day of the week. Callers can therefore shift that Calendar
 * freely without affecting other calls. Most results are zero-padded "yyyy-MM-dd" strings, or
 * two-element arrays holding a start and end date. The relative-time methods parse "yyyy-MM-dd
 * HH:mm:ss" text and measure it against the current time.
 */
package com.bradenex.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class GhtkTime {
    /**
     * Day of the month, 1 to 31, from a fresh Calendar.
     */
    public static int getToday(){
        return getCommonCalendar().get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Pads the day to two digits, for example 5 becomes "05" and 17 stays "17".
     */
    public static String getSToday(){
        int d = getToday();
        if(d<10) {
            return "0" + d;
        }
        return d + "";
    }
    public static int getNowMonth(){
        // Calendar.MONTH is zero-based, so 1 is added to give 1 for January through 12 for
        // December.
        return getCommonCalendar().get(Calendar.MONTH) + 1;
    }

    public static String getSNowMonth(){
        int m = getNowMonth();
        if(m<10) {
            return "0" + m;
        }
        return m + "";
    }
    public static int getNowYear(){
        return getCommonCalendar().get(Calendar.YEAR);
    }
    public static int getCurrentDate() {
        return getCommonCalendar().get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Splits on "-" and copies the first three parts in the order they appear, so "2024-05-09"
     * gives {2024, 5, 9}. The result stays {0,0,0} when there is no dash or fewer than three
     * parts. A null string or a non-numeric part is caught and printed, and any fields already
     * filled are kept, so "2024-x-9" gives {2024, 0, 0}.
     */
    public static int[] parseStringToDate(String s){
        int[] result = new int[]{0,0,0};
        try{
            if( s.contains("-")) {
                String[] d = s.split("-");
                if (d.length > 2) {
                    result[0] = Integer.valueOf(d[0]);
                    result[1] = Integer.valueOf(d[1]);
                    result[2] = Integer.valueOf(d[2]);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Same as parseStringToDate but splits on "/", so "09/05/2024" gives {9, 5, 2024} in that
     * order.
     */
    public static int[] parseDMYStringToDate(String s){
        int[] result = new int[]{0,0,0};
        try{
            if( s.contains("/")) {
                String[] d = s.split("/");
                if (d.length > 2) {
                    result[0] = Integer.valueOf(d[0]);
                    result[1] = Integer.valueOf(d[1]);
                    result[2] = Integer.valueOf(d[2]);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Builds a label for the span from ten days ago to four days ago, as "from" plus the " đến "
     * separator plus "to", in dd/MM/yyyy.
     */
    public static String getLastWeekV2() {
        Calendar calendar = getCommonCalendar();
        calendar.setTime(new Date());
        calendar.add(Calendar.DAY_OF_YEAR, -10);
        Date fromDate = calendar.getTime();
        calendar.add(Calendar.DAY_OF_YEAR, 6);
        Date toDate = calendar.getTime();

        String pattern = "dd/MM/yyyy";
        DateFormat df = new SimpleDateFormat(pattern);
        String from = df.format(fromDate);
        String to = df.format(toDate);
        // Characters 3 to 6 of "dd/MM/yyyy" are "MM/", so only the months are compared. When they
        // match, the start is cut to its day, giving "03 đến 09/05/2024" rather than the full
        // start date.
        if( from.substring(3,6).equals(to.substring(3,6)) ){
            from = from.substring(0,2);
        }
        return from+" đến "+to;
    }

    /**
     * Labels the current Monday-to-Sunday week in the same format as getLastWeekV2.
     */
    public static String getCurrentWeek() {
        Calendar calendar = getCommonCalendar();
        calendar.setTime(new Date());
        int day_of_week = calendar.get(Calendar.DAY_OF_WEEK);
        // DAY_OF_WEEK runs from Sunday=1 to Saturday=7. On Sunday the code steps back 6 days to
        // reach Monday. Any other day steps back (day - 2) days, so Wednesday (4) moves by -2 and
        // Monday (2) moves by 0.
        int dtmove = day_of_week==1? -6 : (2 - day_of_week);
        calendar.add(Calendar.DAY_OF_YEAR, dtmove);
        Date fromDate = calendar.getTime();
        calendar.add(Calendar.DAY_OF_YEAR, 6);
        Date toDate = calendar.getTime();

        String pattern = "dd/MM/yyyy";
        DateFormat df = new SimpleDateFormat(pattern);
        String from = df.format(fromDate);
        String to = df.format(toDate);
        if( from.substring(3,6).equals(to.substring(3,6)) ){
            from = from.substring(0,2);
        }
        return from+" đến "+to;
    }

    /**
     * Returns a one-element array holding this week's Monday as yyyy-MM-dd.
     */
    public static String[] getStartWeek(){
        String[] result = new String[1];
        Date d = new Date();
        Calendar calendar = getCommonCalendar();
        calendar.setTime(d);
        d = calendar.getTime();
        // getFirstDayOfWeek is MONDAY (2) because getCommonCalendar sets it, so for Thursday (5)
        // the difference is 3, which is the number of days since Monday.
        int difference = calendar.get(Calendar.DAY_OF_WEEK) - calendar.getFirstDayOfWeek();
        int daysInPast;
        // Sunday (1) would give a difference of -1 and move forward, so it is handled separately
        // by going back 6 days.
        if(calendar.get(Calendar.DAY_OF_WEEK)<=1){
            daysInPast = 6;
            calendar.add(Calendar.DAY_OF_MONTH, -1 * daysInPast);
            d = calendar.getTime();
        }else {
            daysInPast = difference;
            calendar.add(Calendar.DAY_OF_MONTH, -1 * daysInPast);
            d = calendar.getTime();
        }
        Calendar endCal = getCommonCalendar();
        endCal.setTime(d);
        String bM;
        String y = endCal.get(Calendar.YEAR) + "";
        int month = endCal.get(Calendar.MONTH)+1;
        if(month<10){
            bM = ("0"+month);
        }else{
            bM = month+"";
        }
        String bD;
        int day = endCal.get(Calendar.DAY_OF_MONTH);
        if(day<10){
            bD = ("0"+day);
        }else{
            bD = ""+day;
        }
        result[0] = y+"-"+bM+"-"+bD;
        return result;
    }

    /**
     * Returns {previous Monday, previous Sunday} as yyyy-MM-dd strings.
     */
    public static String[] getLastWeek() {
        String[] result = new String[2];
        Date d = new Date();
        Calendar calendar = getCommonCalendar();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.setTime(d);
        // Adding 7 before the modulo keeps the value between 0 and 6 even on Sunday. Sunday gives
        // (1 - 2 + 7) % 7 = 6 days since Monday, and Wednesday gives 2.
        int difference = (calendar.get(Calendar.DAY_OF_WEEK)
                - calendar.getFirstDayOfWeek() + 7) % 7;
        // The extra 7 days moves from this week's Monday to last week's. For example, on Wednesday
        // the code goes back 9 days to reach last Monday, then forward 6 days to reach last
        // Sunday.
        int daysInPast = difference + 7;
        calendar.add(Calendar.DAY_OF_MONTH, -1 * daysInPast);
        d = calendar.getTime();
        int daysInFuture = 6;
        calendar.add(Calendar.DAY_OF_MONTH, daysInFuture);
        Date e = calendar.getTime();
        Calendar endCal = getCommonCalendar();
        endCal.setTime(d);
        String bM;
        int month = endCal.get(Calendar.MONTH)+1;
        if(month<10){
            bM = ("0"+month);
        }else{
            bM = month+"";
        }
        String bD;
        int day = endCal.get(Calendar.DAY_OF_MONTH);
        if(day<10){
            bD = "0"+day;
        }else{
            bD = day+"";
        }
        String bt = endCal.get(Calendar.YEAR)+"-"+bM+"-"+bD;
        // The same Calendar is reused for the end date, so bt must already be built from the start
        // date before this point.
        endCal.setTime(e);
        int month2 = endCal.get(Calendar.MONTH)+1;
        String eM;
        if(month2<10){
            eM = "0"+month2;
        }else{
            eM = month2+"";
        }
        String eD;
        int day2 = endCal.get(Calendar.DAY_OF_MONTH);
        if(day2<10){
            eD = "0"+day2;
        }else{
            eD = day2+"";
        }
        String et = endCal.get(Calendar.YEAR)+"-"+eM+"-"+eD;
        result[0] = bt;
        result[1] = et;

        return result;
    }

    /**
     * Returns {first day of this month, today}, both as yyyy-MM-dd.
     */
    public static String[] getCurrentMonth() {
        String[] result = new String[2];
        Calendar endCal = getCommonCalendar();
        String eM;
        int te = endCal.get(Calendar.MONTH) + 1;
        if(te<10){
            eM = ("0"+te);
        }else{
            eM = te+"";
        }
        String et;
        // A one-digit day string means the day is below 10, so "-0" is inserted to keep two
        // digits.
        if(String.valueOf(endCal.get(Calendar.DAY_OF_MONTH)).length()==1) {
            et = endCal.get(Calendar.YEAR) + "-" + eM + "-0" + endCal.get(Calendar.DAY_OF_MONTH);
        }else{
            et = endCal.get(Calendar.YEAR)+"-"+eM+"-"+endCal.get(Calendar.DAY_OF_MONTH);
        }
        String bM;
        int month = endCal.get(Calendar.MONTH)+1;
        if(month<10){
            bM = ("0"+month);
        }else{
            bM = month+"";
        }
        String bt = endCal.get(Calendar.YEAR)+"-"+bM+"-01";
        result[0] = bt;
        result[1] = et;
        return result;
    }

    /**
     * Returns the number of days in the month that is (3 - index) months before now. Index 3 gives
     * the current month and index 0 gives three months back. If that month is February in a leap
     * year, the result is "29".
     */
    public static String getDayOfMonth(int index){
        Calendar cal = getCommonCalendar();
        cal.add(Calendar.MONTH, -(3-index));
        return String.valueOf(cal.getActualMaximum(Calendar.DATE));
    }

    /**
     * Returns the first and last day of the previous month. Calendar.add clamps the day, so moving
     * back from March 31 lands on the end of February and keeps the month correct. The
     * getLast2Month to getLast5Month methods repeat this with larger offsets.
     */
    public static String[] getLastMonth() {
        String[] result = new String[2];

        Calendar endCal = getCommonCalendar();
        endCal.add(Calendar.MONTH, -1);
        int month = endCal.get(Calendar.MONTH)+1;
        int year = endCal.get(Calendar.YEAR);
        // getActualMaximum takes leap years into account, so the end date is the real last day,
        // for example 2024-02-29.
        int daysOfMonth = endCal.getActualMaximum(Calendar.DATE);
        String sMonth,eD;
        if(month<10){
            sMonth = ("0"+month);
        }else{
            sMonth = month+"";
        }
        String bt = year+"-"+sMonth+"-01";
        eD = (daysOfMonth<10)?"0"+daysOfMonth : ""+daysOfMonth;
        String et = year+"-"+sMonth+"-"+eD;
        result[0] = bt;
        result[1] = et;
        return result;
    }

    public static String[] getLast2Month() {
        String[] result = new String[2];

        Calendar endCal = getCommonCalendar();
        // Going back across January wraps the year, so in February this gives December of the
        // previous year.
        endCal.add(Calendar.MONTH, -2);
        int month = endCal.get(Calendar.MONTH)+1;
        int year = endCal.get(Calendar.YEAR);
        int daysOfMonth = endCal.getActualMaximum(Calendar.DATE);
        String sMonth,eD;
        if(month<10){
            sMonth = ("0"+month);
        }else{
            sMonth = month+"";
        }
        String bt = year+"-"+sMonth+"-01";
        eD = (daysOfMonth<10)?"0"+daysOfMonth : ""+daysOfMonth;
        String et = year+"-"+sMonth+"-"+eD;
        result[0] = bt;
        result[1] = et;
        return result;
    }

    public static String[] getLast3Month() {
        String[] result = new String[2];

        Calendar endCal = getCommonCalendar();
        endCal.add(Calendar.MONTH, -3);
        int month = endCal.get(Calendar.MONTH)+1;
        int year = endCal.get(Calendar.YEAR);
        int daysOfMonth = endCal.getActualMaximum(Calendar.DATE);
        String sMonth,eD;
        if(month<10){
            sMonth = ("0"+month);
        }else{
            sMonth = month+"";
        }
        String bt = year+"-"+sMonth+"-01";
        eD = (daysOfMonth<10)?"0"+daysOfMonth : ""+daysOfMonth;
        String et = year+"-"+sMonth+"-"+eD;
        result[0] = bt;
        result[1] = et;
        return result;
    }

    public static String[] getLast4Month() {
        String[] result = new String[2];

        Calendar endCal = getCommonCalendar();
        endCal.add(Calendar.MONTH, -4);
        int month = endCal.get(Calendar.MONTH)+1;
        int year = endCal.get(Calendar.YEAR);
        int daysOfMonth = endCal.getActualMaximum(Calendar.DATE);
        String sMonth,eD;
        if(month<10){
            sMonth = ("0"+month);
        }else{
            sMonth = month+"";
        }
        String bt = year+"-"+sMonth+"-01";
        eD = (daysOfMonth<10)?"0"+daysOfMonth : ""+daysOfMonth;
        String et = year+"-"+sMonth+"-"+eD;
        result[0] = bt;
        result[1] = et;
        return result;
    }

    public static String[] getLast5Month() {
        String[] result = new String[2];

        Calendar endCal = getCommonCalendar();
        endCal.add(Calendar.MONTH, -5);
        int month = endCal.get(Calendar.MONTH)+1;
        int year = endCal.get(Calendar.YEAR);
        int daysOfMonth = endCal.getActualMaximum(Calendar.DATE);
        String sMonth,eD;
        if(month<10){
            sMonth = ("0"+month);
        }else{
            sMonth = month+"";
        }
        String bt = year+"-"+sMonth+"-01";
        eD = (daysOfMonth<10)?"0"+daysOfMonth : ""+daysOfMonth;
        String et = year+"-"+sMonth+"-"+eD;
        result[0] = bt;
        result[1] = et;
        return result;
    }

    /**
     * Returns {January 1 of this year, today}, both formatted through DateTimeUtils as yyyy-MM-dd.
     */
    public static String[] getCurrentYear() {
        String[] result = new String[2];
        Calendar endCal = getCommonCalendar();
        // The end date is formatted before the Calendar is changed, because the next two set calls
        // overwrite it.
        String et = DateTimeUtils.convertDateToString(endCal.getTime(), "yyyy-MM-dd");
        endCal.set(Calendar.MONTH, 0);
        // Setting DAY_OF_YEAR to 1 moves the date to January 1.
        endCal.set(Calendar.DAY_OF_YEAR, 1);
        String bt = DateTimeUtils.convertDateToString(endCal.getTime(), "yyyy-MM-dd");
        result[0] = bt;
        result[1] = et;
        return result;
    }

    /**
     * Adds one day and then subtracts 30, so the result is 29 days before today. For example,
     * March 31 becomes April 1 and then March 2. Only the date fields are read afterwards.
     */
    public static String getLast30Days(){
        Calendar cal = getCommonCalendar();
        cal.add(Calendar.DATE, 1);
        cal.set(Calendar.HOUR, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.add(Calendar.DATE, -30);
        int date = cal.get(Calendar.DATE);
        int month = 1 + cal.get(Calendar.MONTH);
        int year = cal.get(Calendar.YEAR);
        return year+"-"+((month<10)?"0"+month : month)+"-"+((date<10)?"0"+date : date);
    }

    /**
     * Returns the current moment minus one month as whole epoch seconds, with the milliseconds
     * divided away. The later getLastNMonths methods change only the month offset.
     */
    public static long getLast1Months(){
        Calendar cal = getCommonCalendar();
        cal.add(Calendar.MONTH, -1);
        return cal.getTimeInMillis()/1000;

    }

    public static long getLast2Months(){
        Calendar cal = getCommonCalendar();
        cal.add(Calendar.MONTH, -2);
        return cal.getTimeInMillis()/1000;

    }

    public static long getLast3Months(){
        Calendar cal = getCommonCalendar();
        cal.add(Calendar.MONTH, -3);
        return cal.getTimeInMillis()/1000;

    }

    public static long getLast4Months(){
        Calendar cal = getCommonCalendar();
        cal.add(Calendar.MONTH, -4);
        return cal.getTimeInMillis()/1000;

    }

    public static long getLast5Months(){
        Calendar cal = getCommonCalendar();
        cal.add(Calendar.MONTH, -5);
        return cal.getTimeInMillis()/1000;

    }

    public static long getLast6Months(){
        Calendar cal = getCommonCalendar();
        cal.add(Calendar.MONTH, -6);
        return cal.getTimeInMillis()/1000;

    }

    /**
     * Parses dateString with the given pattern in the default locale and returns epoch
     * milliseconds. Any failure, including a bad pattern, unparseable text or null input, is
     * caught and returns 0.
     */
    public static Long convertDateToLong(String dateString, String format){
        try {
            SimpleDateFormat pf = new SimpleDateFormat(format, Locale.getDefault());
            Date d = pf.parse(dateString);
            if (d != null) {
                return d.getTime();
            }
        } catch (Exception e) {
        }
        return 0L;
    }

    /**
     * Subtracts (day of week - 1), which always lands on Sunday (1), so this returns the Sunday
     * that starts the week, not the Monday used by getStartWeek. For example, Wednesday (4) moves
     * back 3 days.
     */
    public static String getStartDayOfWeek(){
        Calendar cal = getCommonCalendar();
        cal.add(Calendar.DAY_OF_WEEK, -(cal.get(Calendar.DAY_OF_WEEK)-1));
        int date = cal.get(Calendar.DATE);
        int month = 1 + cal.get(Calendar.MONTH);
        int year = cal.get(Calendar.YEAR);
        return year+"-"+((month<10)?"0"+month : month)+"-"+((date<10)?"0"+date : date);
    }

    /**
     * Yesterday as yyyy-MM-dd. getLast7Days, getLast14Days and getLast6Days differ only in how
     * many days they subtract.
     */
    public static String getYesterday(){
        Calendar cal = getCommonCalendar();
        cal.add(Calendar.DATE, -1);
        int date = cal.get(Calendar.DATE);
        int month = 1 + cal.get(Calendar.MONTH);
        int year = cal.get(Calendar.YEAR);
        return year+"-"+((month<10)?"0"+month : month)+"-"+((date<10)?"0"+date : date);
    }

    public static String getLast7Days(){
        Calendar cal = getCommonCalendar();
        cal.add(Calendar.DATE, -7);
        int date = cal.get(Calendar.DATE);
        int month = 1 + cal.get(Calendar.MONTH);
        int year = cal.get(Calendar.YEAR);
        return year+"-"+((month<10)?"0"+month : month)+"-"+((date<10)?"0"+date : date);
    }

    public static String getLast14Days(){
        Calendar cal = getCommonCalendar();
        cal.add(Calendar.DATE, -14);
        int date = cal.get(Calendar.DATE);
        int month = 1 + cal.get(Calendar.MONTH);
        int year = cal.get(Calendar.YEAR);
        return year+"-"+((month<10)?"0"+month : month)+"-"+((date<10)?"0"+date : date);
    }

    public static String getLast6Days(){
        Calendar cal = getCommonCalendar();
        cal.add(Calendar.DATE, -6);
        int date = cal.get(Calendar.DATE);
        int month = 1 + cal.get(Calendar.MONTH);
        int year = cal.get(Calendar.YEAR);
        return year+"-"+((month<10)?"0"+month : month)+"-"+((date<10)?"0"+date : date);
    }

    public static String getTodayTime() {
        Calendar cal = getCommonCalendar();
        int date = cal.get(Calendar.DATE);
        int month = 1 + cal.get(Calendar.MONTH);
        int year = cal.get(Calendar.YEAR);
        return year+"-"+((month<10)?"0"+month : month)+"-"+((date<10)?"0"+date : date);
    }
    /**
     * Expects "yyyy-MM-dd" and returns that date shifted by dtDay days in the same format. For
     * example, ("2024-02-27", 3) gives "2024-03-01". If the text has fewer than three parts or
     * non-numeric parts, the method throws.
     */
    public static String getDayMoveToDay(String selectedDate, int dtDay) {
        String[] ds = selectedDate.split("-");
        int sD = Integer.valueOf(ds[2]);
        int sM = Integer.valueOf(ds[1]);
        int sY = Integer.valueOf(ds[0]);

        Calendar calendar = getCommonCalendar();
        // The three set calls replace today's date fields. The add that follows recalculates the
        // date, so month and year rollover happen there.
        calendar.set(Calendar.YEAR, sY);
        calendar.set(Calendar.MONTH, sM-1);
        calendar.set(Calendar.DAY_OF_MONTH, sD);
        calendar.add(Calendar.DAY_OF_MONTH,dtDay);

        int date = calendar.get(Calendar.DAY_OF_MONTH);
        int month = calendar.get(Calendar.MONTH) + 1;
        int year = calendar.get(Calendar.YEAR);
        return year+"-"+((month<10)?"0"+month : month)+"-"+((date<10)?"0"+date : date);
    }

    /**
     * Today in "yyyy/MM/dd" form, using slashes where the other methods use dashes.
     */
    public static String getDateOfBirth(){
        Calendar cal = getCommonCalendar();
        int date = cal.get(Calendar.DAY_OF_MONTH);
        int month = 1 + cal.get(Calendar.MONTH);
        int year = cal.get(Calendar.YEAR);
        return year+"/"+((month<10)?"0"+month : month)+"/"+((date<10)?"0"+date : date);
    }

    /**
     * The inputs come in day, month, year order, but the result is {year, month, day}. A 1-based
     * month is expected, so (31, 12, 2023, 1) gives {2024, 1, 1}.
     */
    public static int[] getDayMoveToDay(int sD, int sM, int sY, int dtDay) {
        int[] result = new int[]{0,0,0};

        Calendar calendar = getCommonCalendar();
        calendar.set(Calendar.YEAR, sY);
        calendar.set(Calendar.MONTH, sM-1);
        calendar.set(Calendar.DAY_OF_MONTH, sD);
        calendar.add(Calendar.DAY_OF_MONTH,dtDay);
        result[0] = calendar.get(Calendar.YEAR);
        result[1] = calendar.get(Calendar.MONTH) + 1;
        result[2] = calendar.get(Calendar.DAY_OF_MONTH);
        return result;
    }

    public static String getCurrentDay() {
        Calendar cal = getCommonCalendar();
        int date = cal.get(Calendar.DAY_OF_MONTH);
        int month = 1 + cal.get(Calendar.MONTH);
        int year = cal.get(Calendar.YEAR);
        return year+"-"+((month<10)?"0"+month : month)+"-"+((date<10)?"0"+date : date);
    }

    /**
     * Returns true when the parsed time is less than 8 whole days before now. If parsing fails,
     * startDate stays as the current time and the result is true. A future time gives a negative
     * difference, which also returns true.
     */
    public static boolean isIn7DayDistance(String dateTime){
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date startDate = new Date();
        try {
            startDate = formatter.parse(dateTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Date endDate = new Date();

        long d;

        long diff = endDate.getTime() - startDate.getTime();

        d = diff / 1000;
        // The cascade turns milliseconds into seconds, then minutes, hours and days, using integer
        // division at each step. For example, 7 days 23 hours truncates to 7 days, which is below
        // 8.
        if( d < 60 ){
            return true;
        }
        d = d/60;
        if( d < 60){
            return true;
        }
        d = d/60;
        if( d < 24){
            return true;
        }
        d = d/24;
        if( d < 8){
            return true;
        }
        return false;
    }

    /**
     * Same cascade as isIn7DayDistance, stopped at hours, so it returns true only when the time is
     * under 24 hours ago. An unparseable or future time also returns true.
     */
    public static boolean isIn24HourDistance(String dateTime){
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date startDate = new Date();
        try {
            startDate = formatter.parse(dateTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Date endDate = new Date();

        long d;

        long diff = endDate.getTime() - startDate.getTime();

        d = diff / 1000;
        if( d < 60 ){
            return true;
        }
        d = d/60;
        if( d < 60){
            return true;
        }
        d = d/60;
        if( d < 24){
            return true;
        }

        return false;
    }

    /**
     * Reformats "yyyy-MM-dd HH:mm:ss" text as "HH:mm dd/MM". Any failure returns an empty string.
     */
    public static String getSimpleTime(String dateTime) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String result = "";
        Date startDate = new Date();
        try{
            startDate = formatter.parse(dateTime);
            // The same formatter is switched to the output pattern after parsing, so the parse
            // must run first.
            formatter.applyPattern("HH:mm dd/MM");
            result = formatter.format(startDate);
        }catch (Exception e){

        }
        return result;
    }

    /**
     * Returns a relative-time phrase for how long ago the time was, or "" if it cannot be parsed.
     * For example, 5400 seconds is 90 minutes, which becomes 1 hour and gives "1 giờ trước".
     */
    public static String getTime( String dateTime ){
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date startDate = new Date();
        try {
            startDate = formatter.parse(dateTime);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        Date endDate = new Date();

        long d;

        long diff = endDate.getTime() - startDate.getTime();

        d = diff / 1000;
        if( d < 60 ){
            return "vừa mới";
        }
        d = d/60;
        if( d < 60){
            return d+" phút trước";
        }
        d = d/60;
        if( d < 24){
            return d+" giờ trước";
        }
        // Days have no upper bound, so a timestamp from a year ago reads as about 365 days. A
        // future time has a negative difference and falls into the first branch.
        d = d/24;
        return d+" ngày trước";
    }

    /**
     * Current moment as "yyyy-MM-dd HH:mm:ss", which is the same pattern the relative-time methods
     * parse.
     */
    public static String getCurrentDateTime() {
        Calendar cal = getCommonCalendar();
        Date startDate = cal.getTime();
        String loginDate = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")).format(startDate);
        return loginDate;
    }

    /**
     * True when today is on or after the given date, with a 1-based month. The year is compared
     * first, then the month, then the day, so (10, 5, 2024) on 2024-05-10 returns true.
     */
    public static boolean isAfterDate(int day, int month, int year) {
        Calendar cal = getCommonCalendar();
        int d = cal.get(Calendar.DAY_OF_MONTH);
        int m = cal.get(Calendar.MONTH);
        int y = cal.get(Calendar.YEAR);
        if (y != year) {
            return y > year;
        }
        if ((m+1) != month) {
            return (m+1) > month;
        }
        return d >= day;
    }

    /**
     * Current time in 24-hour "HH:mm" form, since HOUR_OF_DAY runs from 0 to 23.
     */
    public static String getLiveTime() {
        Calendar cal = getCommonCalendar();
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        String sH = hour < 10 ? "0"+hour : ""+hour;
        int minute = cal.get(Calendar.MINUTE);
        String sM = minute < 10 ? "0"+minute : ""+minute;

        return sH+":"+sM;
    }

    /**
     * Uses the default time zone and locale. Monday as the first day of the week is needed for the
     * difference arithmetic in getStartWeek and getLastWeek.
     */
    public static Calendar getCommonCalendar() {
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        return calendar;
    }
}
