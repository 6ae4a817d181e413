/*
 * Holds one work-time slot under two separate pairs of fields. start_time and end_time are set by
 * the three-argument constructor and used by compareWorkTime. start and end are set by their
 * setters and read by toString, getStartTime and getTime. Writing one pair never updates the
 * other, so callers must fill the pair their code reads.
 */
package com.bradenex.shopservice.data.model.employee;

import java.util.Comparator;

public class WorkTime {
    /**
     * Sorts by comparing start_time as strings, character by character. This gives time order only
     * when every value has the same zero-padded format: "09:00:00" sorts before "10:00:00", but
     * "9:00:00" would sort after it.
     */
    public static Comparator<WorkTime> compareWorkTime = new Comparator<WorkTime>() {
        @Override
        public int compare(WorkTime e1, WorkTime e2) {
            /*! sort by startTime*/
            return e1.getStart_time().compareTo(e2.getStart_time());
        }
    };
    private boolean isFirstItem = false;
    private String start_time = "";
    private String end_time = "";
    /**
     * Has no default, so it is null until setStart is called. toString then prints "null".
     */
    private String start;
    private String end;

    public WorkTime(boolean isFirstItem) {
        this.isFirstItem = isFirstItem;
    }

    public WorkTime() {
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public boolean isFirstItem() {
        return isFirstItem;
    }

    public void setFirstItem(boolean firstItem) {
        isFirstItem = firstItem;
    }

    public WorkTime(boolean isFirstItem, String start_time, String end_time) {
        this.start_time = start_time;
        this.end_time = end_time;
        this.isFirstItem = isFirstItem;
    }

    @Override
    public String toString() {
        return "Work Time{" +
                "start = '" + start + '\'' +
                ",end = '" + end + '\'' +
                '}';
    }

    /**
     * Despite its name, returns start and not start_time, the same as getStart.
     */
    public String getStartTime() {
        return start;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    // "-01:00:00" for both bounds is normalized to midnight and stored back
    public String getTime() {
        StringBuilder sb = new StringBuilder();
        if (start.equals("-01:00:00") && end.equals("-01:00:00")){
            start = "00:00:00";
            end = "00:00:00";
        }
        // Joins the two bounds with a slash. For example, start "08:00:00" and end "17:30:00" give
        // "08:00:00/17:30:00". If only one bound is "-01:00:00", it is left unchanged.
        sb.append(start).append("/").append(end);
        return sb.toString();
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

}
