package com.bradenex.view.calendar;

import java.util.ArrayList;
import java.util.List;

/** What a DayViewDecorator may change on a day: text spans laid over the day's number. */
public class DayViewFacade {

    final List<Object> spans = new ArrayList<>();

    public void addSpan(Object span) {
        spans.add(span);
    }
}
