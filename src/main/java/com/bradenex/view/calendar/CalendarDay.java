/*
 * Each way in (three ints, a Calendar, a Date, or today) ends in the constructor, which stores the
 * fields unchecked, and getCalendar and getDate turn them back into a point in time in the default
 * time zone. equals and hashCode use only the three fields, so two days built from different times
 * of the same date are equal.
 */
package com.bradenex.view.calendar;

import androidx.annotation.NonNull;

import java.util.Calendar;
import java.util.Date;

/**
 * One day of the calendar: year, month (0-based, as in java.util.Calendar) and day of month.
 */
public final class CalendarDay {

    private final int year;
    private final int month;
    private final int day;

    /**
     * No range check: with the default lenient Calendar, getCalendar turns (2024, 12, 1) into 1
     * January 2025, yet the two values stay unequal.
     */
    public CalendarDay(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    @NonNull
    public static CalendarDay today() {
        return from(Calendar.getInstance());
    }

    @NonNull
    public static CalendarDay from(int year, int month, int day) {
        return new CalendarDay(year, month, day);
    }

    public static CalendarDay from(Calendar calendar) {
        // A null Calendar gives null, unlike today() and the int overload.
        if (calendar == null) return null;
        return new CalendarDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    public static CalendarDay from(Date date) {
        if (date == null) return null;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return from(calendar);
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    /** A new Calendar at the start (00:00:00.000) of this day. */
    @NonNull
    public Calendar getCalendar() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day);
        return calendar;
    }

    @NonNull
    public Date getDate() {
        return getCalendar().getTime();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CalendarDay)) return false;
        CalendarDay that = (CalendarDay) o;
        return year == that.year && month == that.month && day == that.day;
    }

    @Override
    public int hashCode() {
        // Example: 2024, month 0, day 15 gives 20240015; days with month 0..11 and day 1..31 never
        // collide.
        return (year * 10000) + (month * 100) + day;
    }

    @Override
    public String toString() {
        return "CalendarDay{" + year + "-" + month + "-" + day + "}";
    }
}
