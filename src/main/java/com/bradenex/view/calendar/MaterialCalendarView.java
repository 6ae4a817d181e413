/*
 * Every change (building, adding decorators, selecting, moving, committing settings) ends in
 * render(), which rebuilds the title, weekday row and day grid from scratch out of page, selected,
 * state and decorators. goToPageOf and movePage set page; render steps back to the start of that
 * week and lays out 6 rows or 1. A State is fixed once built; a StateBuilder copies it and swaps a
 * new one in on commit.
 */
package com.bradenex.view.calendar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradenex.view.calendar.format.DateFormatTitleFormatter;
import com.bradenex.view.calendar.format.TitleFormatter;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * A calendar page (a month, or one week in WEEKS mode) with previous/next arrows. Days outside
 * the minimum/maximum date are disabled; tapping an enabled day selects it and tells the
 * OnDateSelectedListener. Settings change through state().edit()...commit().
 */
public class MaterialCalendarView extends LinearLayout {

    private final TextView title;
    private final LinearLayout weekDays;
    private final LinearLayout grid;
    private final TitleFormatter titleFormatter = new DateFormatTitleFormatter();
    /**
     * Starts with default settings: the locale's first weekday, no date bounds, MONTHS.
     */
    private State state = new State(new StateBuilder());
    /** First day shown on the current page. */
    private Calendar page = Calendar.getInstance();
    private CalendarDay selected;
    private OnDateSelectedListener listener;
    /**
     * Applied in the order added: spans from all matching decorators pile up, while a later
     * background replaces an earlier one.
     */
    private final List<DayViewDecorator> decorators = new ArrayList<>();

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        TextView prev = cell("\u2039");
        TextView next = cell("\u203A");
        title = cell("");
        title.setTypeface(Typeface.DEFAULT_BOLD);
        prev.setOnClickListener(v -> movePage(-1));
        next.setOnClickListener(v -> movePage(1));
        header.addView(prev, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        header.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 5));
        header.addView(next, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(header);
        weekDays = new LinearLayout(context);
        addView(weekDays);
        grid = new LinearLayout(context);
        grid.setOrientation(VERTICAL);
        addView(grid);
        // Must come last: it renders, which needs title, weekDays and grid already built.
        goToPageOf(CalendarDay.today());
    }

    public State state() {
        return state;
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    public void addDecorator(DayViewDecorator decorator) {
        decorators.add(decorator);
        render();
    }

    public void addDecorators(DayViewDecorator... decorators) {
        this.decorators.addAll(Arrays.asList(decorators));
        render();
    }

    /** Selects (or, with selected false, unselects) the day of date; the listener is not told. */
    public void setDateSelected(Date date, boolean selected) {
        // A null date gives a null day: with selected true this clears the selection, with false
        // it does nothing. The page does not move.
        CalendarDay day = CalendarDay.from(date);
        if (selected) {
            this.selected = day;
        } else if (day != null && day.equals(this.selected)) {
            this.selected = null;
        }
        render();
    }

    /** Shows the page that holds date. */
    public void setCurrentDate(Date date) {
        if (date != null) {
            goToPageOf(CalendarDay.from(date));
        }
    }

    /**
     * Asks every decorator afresh on each call; render calls this two or three times per cell, so
     * shouldDecorate and decorate must give the same result each time.
     */
    private DayViewFacade facadeOf(CalendarDay day) {
        DayViewFacade facade = new DayViewFacade();
        for (DayViewDecorator decorator : decorators) {
            if (decorator.shouldDecorate(day)) {
                decorator.decorate(facade);
            }
        }
        return facade;
    }

    private CharSequence decorated(CalendarDay day) {
        DayViewFacade facade = facadeOf(day);
        SpannableString text = new SpannableString(String.valueOf(day.getDay()));
        for (Object span : facade.spans) {
            text.setSpan(span, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }

    private TextView cell(String text) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        tv.setPadding(0, pad, 0, pad);
        return tv;
    }

    /**
     * Both bounds are inclusive and compared at midnight; a null bound leaves that side open.
     */
    private boolean inRange(CalendarDay day) {
        long time = day.getDate().getTime();
        return (state.minimumDate == null || time >= state.minimumDate.getDate().getTime())
                && (state.maximumDate == null || time <= state.maximumDate.getDate().getTime());
    }

    private void goToPageOf(CalendarDay day) {
        Calendar c = day.getCalendar();
        if (state.calendarMode == CalendarMode.MONTHS) {
            // MONTHS pages start on the 1st: 2024-0-17 becomes 2024-0-1. In WEEKS mode page keeps
            // the day itself and render steps back to its week start.
            c.set(Calendar.DAY_OF_MONTH, 1);
        }
        page = c;
        render();
    }

    /**
     * Changes page in place. In MONTHS mode page sits on the 1st, so adding a month keeps it
     * there; in WEEKS mode it moves by seven days.
     */
    private void movePage(int step) {
        if (state.calendarMode == CalendarMode.MONTHS) {
            page.add(Calendar.MONTH, step);
        } else {
            page.add(Calendar.WEEK_OF_YEAR, step);
        }
        render();
    }

    private void render() {
        title.setText(titleFormatter.format(CalendarDay.from(page)));
        String[] names = DateFormatSymbols.getInstance().getShortWeekdays();
        weekDays.removeAllViews();
        for (int i = 0; i < 7; i++) {
            // Calendar weekdays run 1 (SUNDAY) to 7 (SATURDAY): with firstDayOfWeek 2 (MONDAY), i
            // = 0 gives 2 and i = 6 gives (7 % 7) + 1 = 1, Sunday. getShortWeekdays is indexed the
            // same way.
            int dow = (state.firstDayOfWeek - 1 + i) % 7 + 1;
            weekDays.addView(cell(names[dow]), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        grid.removeAllViews();
        Calendar c = (Calendar) page.clone();
        // Days back to the week start: page on a Wednesday (4) with Monday (2) first gives (4 - 2
        // + 7) % 7 = 2.
        int back = (c.get(Calendar.DAY_OF_WEEK) - state.firstDayOfWeek + 7) % 7;
        c.add(Calendar.DAY_OF_MONTH, -back);
        // Six weeks cover any month: at most six leading days plus 31 days is 37 cells out of 42.
        int rows = state.calendarMode == CalendarMode.MONTHS ? 6 : 1;
        for (int r = 0; r < rows; r++) {
            LinearLayout row = new LinearLayout(getContext());
            for (int i = 0; i < 7; i++) {
                CalendarDay day = CalendarDay.from(c);
                TextView tv = cell("");
                tv.setText(decorated(day));
                // The selected colour set below comes later, so it replaces a decorator's
                // background.
                if (facadeOf(day).background != null) {
                    tv.setBackground(facadeOf(day).background);
                }
                boolean otherMonth = state.calendarMode == CalendarMode.MONTHS
                        && day.getMonth() != page.get(Calendar.MONTH);
                // A disabled cell keeps its listener, but a disabled view does not turn taps into
                // clicks.
                boolean enabled = inRange(day) && !otherMonth;
                tv.setEnabled(enabled);
                // Selected wins over disabled: a selected day outside the bounds still shows white
                // on green.
                tv.setTextColor(day.equals(selected) ? Color.WHITE : enabled ? Color.BLACK : Color.LTGRAY);
                if (day.equals(selected)) {
                    tv.setBackgroundColor(Color.parseColor("#00904A"));
                }
                if (otherMonth) {
                    tv.setText("");
                }
                // Each cell captures its own day. render rebuilds the grid, removing this cell,
                // before the listener is told; selected is always reported as true.
                tv.setOnClickListener(v -> {
                    selected = day;
                    render();
                    if (listener != null) {
                        listener.onDateSelected(this, day, true);
                    }
                });
                row.addView(tv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
                c.add(Calendar.DAY_OF_MONTH, 1);
            }
            grid.addView(row);
        }
    }

    /** The settings in force; change them through edit()...commit(). */
    public class State {
        final int firstDayOfWeek;
        final CalendarDay minimumDate;
        final CalendarDay maximumDate;
        final CalendarMode calendarMode;

        State(StateBuilder b) {
            firstDayOfWeek = b.firstDayOfWeek;
            minimumDate = b.minimumDate;
            maximumDate = b.maximumDate;
            calendarMode = b.calendarMode;
        }

        /**
         * The builder starts as a copy of these settings, so only what the caller sets changes.
         */
        public StateBuilder edit() {
            return new StateBuilder(this);
        }
    }

    public class StateBuilder {
        private int firstDayOfWeek = Calendar.getInstance().getFirstDayOfWeek();
        private CalendarDay minimumDate;
        private CalendarDay maximumDate;
        private CalendarMode calendarMode = CalendarMode.MONTHS;

        StateBuilder() {
        }

        StateBuilder(State s) {
            firstDayOfWeek = s.firstDayOfWeek;
            minimumDate = s.minimumDate;
            maximumDate = s.maximumDate;
            calendarMode = s.calendarMode;
        }

        /**
         * Expects a Calendar weekday constant, 1 to 7; render uses it both to index the weekday
         * names and to find the week start.
         */
        public StateBuilder setFirstDayOfWeek(int day) {
            firstDayOfWeek = day;
            return this;
        }

        public StateBuilder setMinimumDate(CalendarDay date) {
            minimumDate = date;
            return this;
        }

        /**
         * A null Calendar gives a null day, which removes this bound.
         */
        public StateBuilder setMinimumDate(Calendar date) {
            return setMinimumDate(CalendarDay.from(date));
        }

        public StateBuilder setMaximumDate(CalendarDay date) {
            maximumDate = date;
            return this;
        }

        public StateBuilder setMaximumDate(Calendar date) {
            return setMaximumDate(CalendarDay.from(date));
        }

        public StateBuilder setCalendarDisplayMode(CalendarMode mode) {
            calendarMode = mode;
            return this;
        }

        /**
         * Nothing changes until here. The page is rebuilt for the new mode around the selected day
         * if any, else the current page, so switching to MONTHS snaps it to the 1st; the selection
         * is kept even outside the new bounds.
         */
        public void commit() {
            state = new State(this);
            goToPageOf(selected != null ? selected : CalendarDay.from(page));
        }
    }
}
