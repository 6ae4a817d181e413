/*
 * A dialog in which the user picks a start day and then an end day on two month calendars, and
 * each pick is kept as a year-month-day string built with DateTimeUtils. Picking a start day hides
 * its calendar, opens the end calendar and sets that day as the end calendar's minimum. Picking an
 * end day hides the end calendar. The confirm button passes both strings to the listener and
 * dismisses only when both are set. Cancel dismisses and calls onReset. onDismiss calls onCancel
 * whenever no start day was picked.
 */
package com.bradenex.orderprocess.fragment.ExportExcel.ChooseDay;

import android.content.DialogInterface;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.DateTimeUtils;
import com.bradenex.utils.StringUtils;
import com.bradenex.view.calendar.CalendarDay;
import com.bradenex.view.calendar.CalendarMode;
import com.bradenex.view.calendar.MaterialCalendarView;

import java.util.Calendar;

public class ChooseDayDialog extends BaseDialogFragment2 {

    @BindView(R.id.calendarViewFrom)
    MaterialCalendarView calendarViewFrom;
    @BindView(R.id.calendarViewTo)
    MaterialCalendarView calendarViewTo;
    @BindView(R.id.startTv)
    GhtkTextView startTv;
    @BindView(R.id.endTv)
    GhtkTextView endTv;

    /**
     * An empty string means "not picked yet". Both validate and onDismiss test for it.
     */
    private String fromDate = "";
    private String toDate = "";

    private ChooseDayListener chooseDayListener;
    /**
     * Must be set, as instance(true) does, before setupViews runs, since it is read only there.
     */
    public boolean isMaxDateToday = false;

    public static ChooseDayDialog instance() {
        return new ChooseDayDialog();
    }

    public static ChooseDayDialog  instance(boolean isMaxDateToday) {
        ChooseDayDialog dialog = new ChooseDayDialog();
        dialog.isMaxDateToday = isMaxDateToday;
        return dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.choose_day_dialog_v2;
    }

    @Override
    protected void setupViews(View view) {
        calendarViewFrom.state().edit()
                .setFirstDayOfWeek(Calendar.MONDAY)
                .setMinimumDate(CalendarDay.from(1990, 1, 1))
                .setCalendarDisplayMode(CalendarMode.MONTHS)
                .commit();
        calendarViewFrom.setOnDateChangedListener((widget, date, selected) -> {
            // The code treats getMonth as zero-based and adds 1 for both the stored string and the
            // label, so a month value of 2 appears as 3.
            fromDate = date.getYear() + "-" + DateTimeUtils.getFormatDayOrMonth2String(date.getMonth() + 1) + "-" + DateTimeUtils.getFormatDayOrMonth2String(date.getDay());
            startTv.setText("Từ : " + date.getDay() + "/" + (date.getMonth() + 1) + "/" + date.getYear());
            calendarViewFrom.setVisibility(View.GONE);
            calendarViewTo.setVisibility(View.VISIBLE);
            // The end calendar then cannot offer a day before the chosen start.
            calendarViewTo.state().edit().setMinimumDate(date).commit();
            // An end day chosen earlier that now falls before the new start is dropped.
            if (!toDate.equals("") && toDate.compareTo(fromDate) < 0) {
                toDate = "";
                endTv.setText("Đến : ");
            }
        });
        calendarViewTo.state().edit()
                .setFirstDayOfWeek(Calendar.MONDAY)
                .setMinimumDate(CalendarDay.from(1990, 1, 1))
                .setCalendarDisplayMode(CalendarMode.MONTHS)
                .commit();
        calendarViewTo.setOnDateChangedListener((widget, date, selected) -> {
            toDate = date.getYear() + "-" + DateTimeUtils.getFormatDayOrMonth2String(date.getMonth() + 1) + "-" + DateTimeUtils.getFormatDayOrMonth2String(date.getDay());
            endTv.setText("Đến : " + date.getDay() + "/" + (date.getMonth() + 1) + "/" + date.getYear());
            calendarViewTo.setVisibility(View.GONE);
        });

        // Caps both calendars at the current moment, so no day after today can be picked.
        if (isMaxDateToday) {
            Calendar now = Calendar.getInstance();// Lấy ra ngày hiện tại


            calendarViewFrom.state().edit()
                    .setMaximumDate(now)
                    .commit();

            calendarViewTo.state().edit()
                    .setMaximumDate(now)
                    .commit();
        }

    }

    /**
     * Returns true only when both a start and an end day have been picked.
     */
    private boolean validate() {
        if (fromDate.equals("")){
            return false;
        } else if (toDate.equals("")){
            return false;
        } else {
            return true;
        }
    }

    /**
     * Toggles the start calendar, so tapping the header again closes it without changing the
     * choice.
     */
    @OnClick(R.id.startLayout)
    void startLayoutClick() {
        if (calendarViewFrom.getVisibility() == View.GONE) {
            calendarViewFrom.setVisibility(View.VISIBLE);
        } else {
            calendarViewFrom.setVisibility(View.GONE);
        }
    }

    /**
     * Same toggle for the end calendar. It can be opened before any start day exists, in which
     * case it keeps its 1990 minimum.
     */
    @OnClick(R.id.endLayout)
    void endLayoutClick() {
        if (calendarViewTo.getVisibility() == View.GONE) {
            calendarViewTo.setVisibility(View.VISIBLE);
        } else {
            calendarViewTo.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.positiveLayout)
    void positiveLayoutClick() {
        if (validate()){
            chooseDayListener.onReturn(fromDate, toDate);
            dismiss();
        }
    }

    @OnClick(R.id.negativeLayout)
    void negativeLayoutClick() {
        // onDismiss still runs on this path, so cancelling before a start day was picked can lead
        // to both onReset and onCancel.
        dismiss();
        if (this.chooseDayListener != null) {
            this.chooseDayListener.onReset();
        }
    }

    public void setChooseDayListener(ChooseDayListener chooseDayListener) {
        this.chooseDayListener = chooseDayListener;
    }

    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }

    @Override
    protected float setHeight() {
        return 0;
    }

    @Override
    protected float setWidth() {
        return 0.9f;
    }

    /**
     * onReturn receives the two day strings, onReset fires on cancel, and onCancel fires on a
     * dismiss with no start day.
     */
    public interface ChooseDayListener {
        void onReturn(String fromDate, String toDate);
        void onReset();

        void onCancel();
    }

    @Override
    protected void startPresent() {

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // A dismiss after confirm, or with only a start day picked, does not call onCancel,
        // because fromDate is no longer empty.
        if (chooseDayListener != null && StringUtils.isEmpty(fromDate)) {
            chooseDayListener.onCancel();
        }
        super.onDismiss(dialog);
    }
}
