/*
 * Holds one chat message in plain public fields and turns its millisecond id into a display time.
 * Both getDateTimeString and getTimeString parse msgId and compare it against local midnight from
 * startOfToday. Today's messages get a short hour:minute string, and older ones get a longer
 * pattern. copyMessage builds a separate instance that shares the same field values.
 */
package com.solriVia.EComShop.Objects;

import com.solriVia.EComShop.Utils.Utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SMessage {

    public String msgId = "";//time in milisec
    public String ava = "";
    public String pos = "";
    public String sender = "";
    public String msg = "";
    public int type = 0;
    long milisecOfADay = 1000l * 3600 * 24;

    public SMessage(String msgId, String ava, String sender, String pos, String msg, int type) {
        this.msgId = msgId;
        this.ava = ava;
        this.pos = pos;
        this.msg = msg;
        this.type = type;
        this.sender = sender;
    }

    /**
     * Builds a new instance from the same six field values, so later reassigning a field on either
     * object leaves the other untouched.
     */
    public SMessage copyMessage() {
        return new SMessage(msgId,ava,sender,pos,msg,type);
    }

    @Override
    public String toString() {
        String s = "";
        s += "msgId: " + msgId + ", ava: " + ava + ", pos: " + pos + ", msg: " + msg + ", type: " + type + ", sender: " + sender;
        return s;
    }


    /**
     * Takes the current local time and zeroes the hour, minute, second and millisecond, giving the
     * epoch millis of the latest local midnight; both formatters use it as the cut between today
     * and earlier.
     */
    private static long startOfToday() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /**
     * The start of today is midnight in the device's local time zone.
     * Any parse or format failure returns an empty string.
     */
    public String getDateTimeString() {
        try {
            Long mid = Utils.parseLong(msgId);
            // messages from before today show the full date
            String format =
                    Long.valueOf(startOfToday())
                            .compareTo(mid) > 0 ? "yyyy-MM-dd HH:mm:ss" : "HH:mm";
            SimpleDateFormat df = new SimpleDateFormat(format);
            return df.format(new Date(mid));
        } catch (Exception e) {
            return "";
        }
    }

    public String getTimeString() {
        try {
            Long mid = Utils.parseLong(msgId);
            // The cut is the same as in getDateTimeString: a time exactly at midnight compares
            // equal (0) and still gets "HH:mm". Earlier times get the weekday, day/month and time,
            // and the quoted space plus the two around it put three blanks before the time.
            String format =
                    Long.valueOf(startOfToday())
                                .compareTo(mid) > 0 ? "EEE, d/MM ' ' HH:mm" : "HH:mm";
            SimpleDateFormat df = new SimpleDateFormat(format);
            return df.format(new Date(mid));
        } catch (Exception e) {
            return "";
        }
    }
}
