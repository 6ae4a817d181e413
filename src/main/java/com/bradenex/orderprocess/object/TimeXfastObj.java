/*
 * Turns a JSONObject holding "hour" and "minute" into a Calendar set to that time on the day the
 * object is created. getTime formats a 30-minute window that starts at that time.
 */
package com.bradenex.orderprocess.object;

import com.bradenex.utils.DateTimeUtils;

import gchat.ghtk.gservice.model.BaseObj;

import java.util.Calendar;

import org.json.JSONObject;

public class TimeXfastObj extends BaseObj {
    int hour = 0;
    int minute = 0;
    /**
     * Starts as the current date and time, and a null JSONObject leaves it exactly so, seconds
     * included.
     */
    Calendar date = Calendar.getInstance();

    public TimeXfastObj(JSONObject jsonObject) {
        super();
        if(jsonObject==null)
            return;
        hour = getIntFromJSON("hour",jsonObject);
        minute = getIntFromJSON("minute",jsonObject);
        // Only hour, minute and second are overwritten. The day and the milliseconds stay those of
        // the moment of creation.
        date.set(Calendar.HOUR_OF_DAY,hour);
        date.set(Calendar.MINUTE,minute);
        date.set(Calendar.SECOND,0);
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public Calendar getDate() {
        return date;
    }

    public void setDate(Calendar date) {
        this.date = date;
    }

    /**
     * Works on a clone, so date itself is not moved. For example, hour 9 and minute 45 give a
     * window from 09:45 to 10:15. setHour and setMinute do not touch date, so the window still
     * follows date, not those fields.
     */
    public String getTime() {
        Calendar tempCal = (Calendar) date.clone();
        tempCal.add(Calendar.MINUTE, 30);
        return String.format("%s-%s",
                DateTimeUtils.convertDateToString(getDate().getTime(), "HH'h'mm"),
                DateTimeUtils.convertDateToString(tempCal.getTime(), "HH'h'mm"));
    }
}
