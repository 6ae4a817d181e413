package com.bradenex.view.calendar;

/** Marks chosen days of a MaterialCalendarView: decorate() styles each day shouldDecorate() accepts. */
public interface DayViewDecorator {
    boolean shouldDecorate(CalendarDay day);

    void decorate(DayViewFacade view);
}
