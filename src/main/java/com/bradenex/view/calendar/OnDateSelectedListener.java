package com.bradenex.view.calendar;

import androidx.annotation.NonNull;

/** Told when the user picks a day on a MaterialCalendarView. */
public interface OnDateSelectedListener {
    void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected);
}
