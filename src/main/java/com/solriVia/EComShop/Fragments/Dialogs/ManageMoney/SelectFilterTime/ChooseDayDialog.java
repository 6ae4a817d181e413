/*
 * Lets the user pick a start day and an end day on two month calendars, and hands both back as
 * year-month-day text. Choosing a start hides the start calendar and opens the end calendar with
 * that day as its minimum. It also clears an earlier end day that now falls before the start.
 * Choosing an end hides its calendar. The header rows toggle their calendars, and the confirm row
 * runs validate() before passing fromDate and toDate to the listener set through
 * setChooseDayListener. These two strings are the state the handlers share, and the empty string
 * means no day has been chosen.
 */
package com.solriVia.EComShop.Fragments.Dialogs.ManageMoney.SelectFilterTime;

import android.view.View;
import android.widget.RelativeLayout;

import com.solriVia.EComShop.Fragments.Dialogs.BaseDialogFragment;
import com.solriVia.EComShop.R;
import com.solriVia.EComShop.Utils.Time;
import com.bradenex.view.calendar.CalendarDay;
import com.bradenex.view.calendar.CalendarMode;
import com.bradenex.view.calendar.MaterialCalendarView;
import com.bradenex.view.calendar.OnDateSelectedListener;
import com.bradenex.ui.views.GhtkTextView;

import java.util.Calendar;

public class ChooseDayDialog extends BaseDialogFragment {

    RelativeLayout startLayout, endLayout, positiveLayout, negativeLayout;

    MaterialCalendarView calendarViewFrom, calendarViewTo;

    GhtkTextView startTv, endTv;

    /**
     * Chosen start day as year-month-day text. The empty string means not yet chosen, and both
     * validate() and the end-day reset check rely on that.
     */
    private String fromDate = "";
    private String toDate = "";

    /**
     * When true, setupViews caps both calendars at the current moment. It is read while the views
     * are built, so it must be set before then, as instance(boolean) does.
     */
    public boolean isMaxDateToday = false;


    public static ChooseDayDialog instance() {
        return new ChooseDayDialog();
    }

    public static ChooseDayDialog instance(boolean isMaxDateToday) {
        ChooseDayDialog chooseDayDialog = new ChooseDayDialog();
        chooseDayDialog.isMaxDateToday = isMaxDateToday;
        return chooseDayDialog;
    }

    @Override
    protected void setupViews(View parent) {
        startLayout = parent.findViewById(R.id.startLayout);
        endLayout = parent.findViewById(R.id.endLayout);
        positiveLayout = parent.findViewById(R.id.positiveLayout);
        negativeLayout = parent.findViewById(R.id.negativeLayout);
        calendarViewFrom = parent.findViewById(R.id.calendarViewFrom);
        calendarViewTo = parent.findViewById(R.id.calendarViewTo);
        startTv = parent.findViewById(R.id.startTv);
        endTv = parent.findViewById(R.id.endTv);

        // Both calendars start weeks on Monday, show a month grid and refuse days before the same
        // fixed minimum.
        calendarViewFrom.state().edit()
                .setFirstDayOfWeek(Calendar.MONDAY)
                .setMinimumDate(CalendarDay.from(1990, 1, 1))
                .setCalendarDisplayMode(CalendarMode.MONTHS)
                .commit();
        calendarViewFrom.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
                // The code treats the calendar's month as zero-based and adds one for both the
                // stored text and the label, so a month value of 0 is written as 1.
                fromDate = date.getYear() + "-" + Time.getFormatDayOrMonth2String(date.getMonth()+1) + "-"
                        + Time.getFormatDayOrMonth2String(date.getDay());
                startTv.setText("Từ : " + date.getDay() + "/" + (date.getMonth() + 1) + "/" + date.getYear());
                // Picking a start moves the user straight to the end calendar. Its earliest
                // selectable day becomes the start, so a later end pick cannot come before it.
                calendarViewFrom.setVisibility(View.GONE);
                calendarViewTo.setVisibility(View.VISIBLE);
                calendarViewTo.state().edit().setMinimumDate(date).commit();
                // An end day chosen earlier that now falls before the new start is dropped.
                if (!toDate.equals("") && toDate.compareTo(fromDate) < 0) {
                    toDate = "";
                    endTv.setText("Đến : ");
                }
            }
        });

        calendarViewTo.state().edit()
                .setFirstDayOfWeek(Calendar.MONDAY)
                .setMinimumDate(CalendarDay.from(1990, 1, 1))
                .setCalendarDisplayMode(CalendarMode.MONTHS)
                .commit();
        calendarViewTo.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
                toDate = date.getYear() + "-" + Time.getFormatDayOrMonth2String(date.getMonth()+1) + "-"
                        + Time.getFormatDayOrMonth2String(date.getDay());
                endTv.setText("Đến : " + date.getDay() + "/" + (date.getMonth() + 1) + "/" + date.getYear());
                // After an end day is picked only the two labels stay visible. Either calendar can
                // be reopened through its header toggle below.
                calendarViewTo.setVisibility(View.GONE);
            }
        });

        // One Calendar instance serves as the limit for both calendars, so they share the same
        // maximum.
        if (isMaxDateToday) {
            Calendar calendar = Calendar.getInstance();
            calendarViewFrom.state().edit().setMaximumDate(calendar).commit();
            calendarViewTo.state().edit().setMaximumDate(calendar).commit();
        }

        startLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping a header toggles its own calendar. The two toggles are independent, so
                // both calendars can be open at once.
                if (calendarViewFrom.getVisibility() == View.GONE) {
                    calendarViewFrom.setVisibility(View.VISIBLE);
                } else {
                    calendarViewFrom.setVisibility(View.GONE);
                }
            }
        });

        endLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (calendarViewTo.getVisibility() == View.GONE) {
                    calendarViewTo.setVisibility(View.VISIBLE);
                } else {
                    calendarViewTo.setVisibility(View.GONE);
                }
            }
        });

        positiveLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both days must be chosen. On success the listener gets the two year-month-day
                // strings and the dialog closes; otherwise the dialog stays open and shows a
                // message.
                if (validate()) {
                    chooseDayListener.onReturn(fromDate, toDate);
                    dismiss();
                }
            }
        });

        negativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    private boolean validate() {
        // The start is checked before the end, so each press reports only the first missing day.
        if(fromDate.equals("")) {
            showPopupMessage("Vui lòng chọn ngày bắt đầu");
            return false;
        }

        if(toDate.equals("")) {
            showPopupMessage("Vui lòng chọn ngày kết thúc");
            return false;
        }
        return true;
    }

    @Override
    protected int getLayout() {
        return R.layout.choose_day_dialog;
    }

    @Override
    protected float setWidth() {
        return .9f;
    }

    @Override
    protected float setHeight() {
        return 0;
    }

    /**
     * Receives the chosen range when the confirm row is pressed, so it has to be set before the
     * user can confirm.
     */
    private ChooseDayListener chooseDayListener;
    public void setChooseDayListener(ChooseDayListener chooseDayListener) {
        this.chooseDayListener = chooseDayListener;
    }

    public interface ChooseDayListener {
        void onReturn(String from, String to);
    }

}
