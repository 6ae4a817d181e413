/*
 * A dialog fragment that lets the user pick one day, or a from/to range, on two month calendars
 * and passes the chosen dates to a ChooseDayListener as yyyy-MM-dd strings. Callers set it up
 * through the setters before it is shown, because setupViews reads selectedDate, title, the live
 * flag, startDate and endDate once to set calendar bounds and decorators. A pick on the from
 * calendar fills fromDate and the year/month/day ints, and in range mode it then hides that
 * calendar and shows the to calendar. The confirm button runs validate and, for overview callers,
 * the month-span check before onReturn. Dismissing while no from date exists reports onCancel.
 */
package com.example.gchat.internalchat.channellist.dialog.calendar;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.gchat.R;
import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.gbusiness.utils.TimeUtils;
import com.bradenex.orderprocess.common.GhtkTime;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.ContextUtils;
import com.bradenex.utils.DateTimeUtils;
import com.bradenex.utils.DialogUtils;
import com.bradenex.utils.StringUtils;
import com.bradenex.view.calendar.CalendarDay;
import com.bradenex.view.calendar.CalendarMode;
import com.bradenex.view.calendar.DayViewDecorator;
import com.bradenex.view.calendar.DayViewFacade;
import com.bradenex.view.calendar.MaterialCalendarView;

import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Date;

public class ChooseDayDialog extends BaseDialogFragment2 {

    /**
     * Returns a new dialog with no settings; call the setters before it is shown, since setupViews
     * reads them only once.
     */
    public static ChooseDayDialog instance() {
        return new ChooseDayDialog();
    }

    @BindView(R.id.calendarViewFrom)
    MaterialCalendarView calendarViewFrom;
    @BindView(R.id.calendarViewTo)
    MaterialCalendarView calendarViewTo;
    @BindView(R.id.startTv)
    GhtkTextView startTv;
    @BindView(R.id.endTv)
    GhtkTextView endTv;
    @BindView(R.id.startLayout)
    RelativeLayout startLayout;
    @BindView(R.id.endDateLayout)
    RelativeLayout endDateLayout;
    @BindView(R.id.titleTv)
    GhtkTextView titleTv;

    /**
     * Set through setChooseDayListener; the reset and dismiss paths check it for null before
     * calling it.
     */
    private ChooseDayListener chooseDayListener;
    /**
     * Chosen range as yyyy-MM-dd strings, where empty means not chosen yet; fromDate also decides
     * in onDismiss whether onCancel fires.
     */
    private String fromDate = "";
    private String toDate = "";
    /**
     * A non-empty value switches to single-day mode: that day is preselected, the start/end rows
     * are hidden and confirm returns without running validate.
     */
    private String selectedDate = "";
    /**
     * When true, confirm also refuses the range whenever valid6Thang returns false.
     */
    private boolean isFromOverview = false;

    /**
     * A non-empty title is shown in titleTv and raises the from calendar's upper bound from today
     * to maxDate.
     */
    private String title = "";


    /**
     * Optional yyyy-MM-dd bounds for the from calendar; when empty they fall back to 1990-01-01
     * and to today's year plus 1000.
     */
    private String startDate = "";
    private String endDate = "";
    /**
     * Set by setLive; when true and a title is given, the from calendar starts at dateLive instead
     * of minDate.
     */
    private boolean isValid = false;


    /**
     * Numeric parts of the picked dates, with the month stored 1-based; the calendar listeners
     * fill them and validate compares them field by field.
     */
    int yearFrom, monthFrom, dayFrom;

    int yearTo, monthTo, dayTo;


    public ChooseDayDialog() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.c_choose_day_dialog;
    }

    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }


    @Override
    protected float setHeight() {
        return 0f;
    }


    @Override
    protected float setWidth() {
        return 0.9f;
    }

    @Override
    protected void setupViews(View view) {

        // Pop-in effect: the window's decor view scales and fades from 0 to full over 300 ms; it
        // is skipped when the dialog or its window isn't available yet.
        if (getDialog() != null && getDialog().getWindow() != null) {
            ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder(
                    getDialog().getWindow().getDecorView(),
                    PropertyValuesHolder.ofFloat("scaleX", 0.0f, 1f),
                    PropertyValuesHolder.ofFloat("scaleY", 0.0f, 1f),
                    PropertyValuesHolder.ofFloat("alpha", 0f, 1f));
            anim.setDuration(300);
            anim.start();
        }

        // Lower bound is startDate parsed as yyyy-MM-dd, or else 1990-01-01.
        CalendarDay minDate = null;
        if (!StringUtils.isEmpty(startDate)) {

            Timestamp mDateStart = DateTimeUtils.getTimeStampFromString(startDate, "yyyy-MM-dd");
            minDate = CalendarDay.from(mDateStart);

        } else {
            minDate = CalendarDay.from(1990, 1, 1);
        }

        CalendarDay maxDate = null;
        if (!StringUtils.isEmpty(endDate)) {

            Timestamp mDateEnd = DateTimeUtils.getTimeStampFromString(endDate, "yyyy-MM-dd");
            maxDate = CalendarDay.from(mDateEnd);

        } else {
            // A date 1000 years ahead leaves the upper end open in practice.
            maxDate = CalendarDay.from(CalendarDay.today().getYear() + 1000, 1, 1);
        }


        // Three cases for the from calendar: title with live flag starts at dateLive; title alone
        // uses minDate to maxDate; no title caps it at today, so future days fall outside the
        // range.
        if (!StringUtils.isEmpty(title)) {
            titleTv.setText(title);
            if (isValid) {

                CalendarDay minDatetivve = null;
                minDatetivve = CalendarDay.from(dateLive);

                calendarViewFrom.addDecorator(disableDaylive);
                calendarViewFrom.state().edit()
                        .setFirstDayOfWeek(Calendar.MONDAY)
                        .setMinimumDate(minDatetivve)
                        .setMaximumDate(maxDate)
                        .setCalendarDisplayMode(CalendarMode.MONTHS)
                        .commit();
            } else {
                calendarViewFrom.state().edit()
                        .setFirstDayOfWeek(Calendar.MONDAY)
                        .setMinimumDate(minDate)
                        .setMaximumDate(maxDate)
                        .setCalendarDisplayMode(CalendarMode.MONTHS)
                        .commit();

            }
        } else {
            calendarViewFrom.state().edit()
                    .setFirstDayOfWeek(Calendar.MONDAY)
                    .setMinimumDate(minDate)
                    .setMaximumDate(CalendarDay.today())
                    .setCalendarDisplayMode(CalendarMode.MONTHS)
                    .commit();

        }

        // Each pick stores the ISO string, shows it as d/M/yyyy and adds 1 to getMonth(); for
        // example getMonth() 2, day 5, year 2024 gives the label 5/3/2024 and monthFrom 3.
        calendarViewFrom.setOnDateChangedListener((widget, date, selected) -> {
            fromDate = (date.getYear() + "-" + DateTimeUtils.getFormatDayOrMonth2String((date.getMonth() + 1)) + "-" + DateTimeUtils.getFormatDayOrMonth2String(date.getDay()));
            startTv.setText("Từ : " + date.getDay() + "/" + (date.getMonth() + 1) + "/" + date.getYear());

            if (isValid) {
                calendarViewFrom.addDecorators(disableDaylive, today);
            }
            // In range mode the from calendar gives way to the to calendar, so the end day is
            // picked next.
            if (StringUtils.isEmpty(selectedDate)) {
                calendarViewFrom.setVisibility(View.GONE);
                calendarViewTo.setVisibility(View.VISIBLE);

            }
            monthFrom = date.getMonth() + 1;
            yearFrom = date.getYear();
            dayFrom = date.getDay();
        });

        // Range mode: grey the days before dateLive (live flag) or after today, and mark today
        // with the red circle; the to calendar always runs from 1990-01-01 to today.
        if (StringUtils.isEmpty(selectedDate)) {
            if (isValid) {
                calendarViewFrom.addDecorators(disableDaylive, today);
            } else {
                calendarViewFrom.addDecorators(today, disableDay);
                calendarViewTo.addDecorators(today, disableDay);
            }

            calendarViewTo.state().edit()
                    .setFirstDayOfWeek(Calendar.MONDAY)
                    .setMinimumDate(CalendarDay.from(1990, 1, 1))
                    .setMaximumDate(CalendarDay.today())
                    .setCalendarDisplayMode(CalendarMode.MONTHS)
                    .commit();

            // Picking the end day stores it the same way as the start and collapses the to
            // calendar.
            calendarViewTo.setOnDateChangedListener((widget, date, selected) -> {
                toDate = (date.getYear() + "-" + DateTimeUtils.getFormatDayOrMonth2String((date.getMonth() + 1)) + "-" + DateTimeUtils.getFormatDayOrMonth2String(date.getDay()));
                endTv.setText("Đến : " + date.getDay() + "/" + (date.getMonth() + 1) + "/" + date.getYear());
                calendarViewTo.setVisibility(View.GONE);
                monthTo = date.getMonth() + 1;
                yearTo = date.getYear();
                dayTo = date.getDay();
            });
        } else {
            // Single-day mode: preselect the given day and grey the days outside the allowed
            // window.
            Timestamp mDateStart = DateTimeUtils.getTimeStampFromString(selectedDate, "yyyy-MM-dd");
            calendarViewFrom.setDateSelected(mDateStart, true);
            // Disable chọn ngày trong tương lai
            if (StringUtils.isEmpty(title)) {
                calendarViewFrom.addDecorator(disableDay);
            }

            //Disable chọn ngày trước ngày đầu start
            if (!StringUtils.isEmpty(startDate)) {

                Date mDate = DateTimeUtils.getTimeStampFromString(startDate, "yyyy-MM-dd");

                // Greys the days strictly before startDate; it only adds grey text spans.
                DayViewDecorator disableDayBook1 = new DayViewDecorator() {
                    @Override
                    public boolean shouldDecorate(CalendarDay day) {

                        // Both sides are compared as milliseconds of each day's calendar, so the
                        // boundary day itself stays ungreyed.
                        return day.getCalendar().getTimeInMillis() < CalendarDay.from(mDate).getCalendar().getTimeInMillis();
                    }

                    @Override
                    public void decorate(DayViewFacade view) {
                        view.addSpan(new ForegroundColorSpan(Color.GRAY));
                        view.addSpan(new StyleSpan(Typeface.NORMAL));
                    }
                };
                calendarViewFrom.addDecorator(disableDayBook1);

            }

            //Disable chọn ngày sau ngày cuối start
            if (!StringUtils.isEmpty(endDate)) {
                Date mDate = DateTimeUtils.getTimeStampFromString(endDate, "yyyy-MM-dd");

                DayViewDecorator disableDayBook2 = new DayViewDecorator() {
                    @Override
                    public boolean shouldDecorate(CalendarDay day) {

                        // Greys the days strictly after endDate; the boundary day stays normal.
                        return day.getCalendar().getTimeInMillis() > CalendarDay.from(mDate).getCalendar().getTimeInMillis();
                    }

                    @Override
                    public void decorate(DayViewFacade view) {
                        view.addSpan(new ForegroundColorSpan(Color.GRAY));
                        view.addSpan(new StyleSpan(Typeface.NORMAL));
                    }
                };
                calendarViewFrom.addDecorator(disableDayBook2);

            }

            // The preselected day becomes fromDate, while toDate keeps its value, empty by
            // default; the start/end rows are hidden because there is no range to edit.
            fromDate = selectedDate;


            startLayout.setVisibility(View.GONE);
            endDateLayout.setVisibility(View.GONE);
        }

    }

    /**
     * A field initializer, so the date from GhtkTime.getLast30Days() is fixed when the dialog
     * object is created, not when it is shown.
     */
    Date dateLive = DateTimeUtils.getTimeStampFromString(GhtkTime.getLast30Days(), "yyyy-MM-dd");


    /**
     * Marks today with a red circle and white text; getContext() is read at decoration time, so
     * the fragment must be attached by then.
     */
    private DayViewDecorator today = new DayViewDecorator() {

        @Override
        public boolean shouldDecorate(CalendarDay day) {
            return day.equals(CalendarDay.today());
        }

        @Override
        public void decorate(DayViewFacade view) {
            view.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.circle_red));
            view.addSpan(new ForegroundColorSpan(Color.WHITE));
            view.addSpan(new StyleSpan(Typeface.NORMAL));
            view.addSpan(new RelativeSizeSpan(1.0f));
        }
    };

    private DayViewDecorator disableDay = new DayViewDecorator() {
        @Override
        public boolean shouldDecorate(CalendarDay day) {
            // Greys the days after today by comparing the millisecond values of each day's
            // calendar.
            return day.getCalendar().getTimeInMillis() > CalendarDay.today().getCalendar().getTimeInMillis();
        }

        @Override
        public void decorate(DayViewFacade view) {
            view.addSpan(new ForegroundColorSpan(Color.GRAY));
            view.addSpan(new StyleSpan(Typeface.NORMAL));
        }
    };

    private DayViewDecorator disableDaylive = new DayViewDecorator() {
        @Override
        public boolean shouldDecorate(CalendarDay day) {
            // Greys the days before dateLive; CalendarDay.from(dateLive) is rebuilt on every
            // check.
            return day.getCalendar().getTimeInMillis() < CalendarDay.from(dateLive).getCalendar().getTimeInMillis();
        }

        @Override
        public void decorate(DayViewFacade view) {
            view.addSpan(new ForegroundColorSpan(Color.GRAY));
            view.addSpan(new StyleSpan(Typeface.NORMAL));
        }
    };


    @Override
    protected void startPresent() {

    }

    /**
     * Returns an error message, or empty when the range is fine; equal start and end days pass.
     * Comparison goes year, then month, then day: from 2024-03-10 to 2024-03-09 matches on year
     * and month and then fails on 9 < 10.
     */
    private String validate() {
        if (StringUtils.isEmpty(fromDate)) {
            return "Vui lòng chọn ngày bắt đầu";
        } else if (StringUtils.isEmpty(toDate)) {
            return "Vui lòng chọn ngày kết thúc";
        } else if (yearTo < yearFrom) {
            return "Ngày bắt đầu không được lớn hơn ngày kết thúc";
        } else if (yearTo == yearFrom) {
            if (monthTo < monthFrom) {
                return "Ngày bắt đầu không được lớn hơn ngày kết thúc";
            } else if (monthTo == monthFrom) {
                if (dayTo < dayFrom) {
                    return "Ngày bắt đầu không được lớn hơn ngày kết thúc";
                }
            }
        }
        return "";
    }

    /**
     * False when TimeUtils.monthsBetweenDates, given the from date's parts, reports more than 6.
     */
    private boolean valid6Thang() {

        int month = TimeUtils.monthsBetweenDates(yearFrom, monthFrom, dayFrom);
        if (month > 6) {
            return false;
        }

        return true;

    }


    /**
     * The start and end rows each toggle their calendar. Cancel notifies onReset and closes.
     * Confirm returns at once in single-day mode; otherwise it returns only after validation, and
     * on failure reopens whichever calendar has no pick yet.
     */
    @OnClick({R.id.startLayout, R.id.endLayout, R.id.positiveLayout, R.id.negativeLayout})
    public void onClickView(View view) {
        int id = view.getId();
        if (id == R.id.startLayout) {
            if (calendarViewFrom.getVisibility() == View.GONE)
                calendarViewFrom.setVisibility(View.VISIBLE);
            else calendarViewFrom.setVisibility(View.GONE);
        } else if (id == R.id.endLayout) {
            if (calendarViewTo.getVisibility() == View.GONE)
                calendarViewTo.setVisibility(View.VISIBLE);
            else calendarViewTo.setVisibility(View.GONE);
        } else if (id == R.id.negativeLayout) {
            if (this.chooseDayListener != null) {
                this.chooseDayListener.onReset();
            }
            this.dismiss();
        } else if (id == R.id.positiveLayout) {
            if (!StringUtils.isEmpty(selectedDate)) {
                this.chooseDayListener.onReturn(fromDate, toDate);
                this.dismiss();
            } else {
                // validate() runs twice here, once to test and once for the message; it only reads
                // fields, so both calls give the same text.
                if (!StringUtils.isEmpty(validate())) {
                    showPopupMessage(validate());
                    if (StringUtils.isEmpty(fromDate)) {
                        calendarViewFrom.setVisibility(View.VISIBLE);
                    } else if (StringUtils.isEmpty(toDate)) {
                        calendarViewTo.setVisibility(View.VISIBLE);
                    }

                } else if (!valid6Thang() && isFromOverview) {
                    // Only overview callers get this limit.
                    showPopupMessage("Thời gian bắt đầu không được lớn hơn 6 tháng hiện tại");
                } else {
                    this.chooseDayListener.onReturn(fromDate, toDate);
                    this.dismiss();
                }
            }
        }
    }

    /**
     * Shows the popup only when the activity passes isValidContext; any exception thrown while
     * showing it is caught and ignored.
     */
    public void showPopupMessage(String message) {
        try {
            if (ContextUtils.isValidContext(getActivity())) {
                DialogUtils.showErrorPopup(getActivity(), message);
            }
        } catch (Exception e) {

        }
    }

    /**
     * onReturn gets the start and end yyyy-MM-dd strings, with the end empty in single-day mode
     * unless toDate was already set. onReset follows the cancel button, and onCancel follows a
     * dismiss while no from date exists.
     */
    public interface ChooseDayListener {
        void onReturn(String startDay, String endDay);

        void onReset();

        void onCancel();
    }

    public void setChooseDayListener(ChooseDayDialog.ChooseDayListener chooseDayListener) {
        this.chooseDayListener = chooseDayListener;
    }

    public void setSelectedDate(String selectedDate) {
        this.selectedDate = selectedDate;
    }

    public boolean isFromOverview() {
        return isFromOverview;
    }

    public void setFromOverview(boolean fromOverview) {
        isFromOverview = fromOverview;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Sets isValid, which switches the from calendar to the window that starts at dateLive.
     */
    public void setLive(boolean validDay) {
        this.isValid = validDay;
    }

    public void setStartDate(String mStartDate) {
        this.startDate = mStartDate;
    }

    public void setEndDate(String mEndDate) {
        this.endDate = mEndDate;
    }

    /**
     * Fires onCancel on every dismissal while fromDate is empty, including right after onReset
     * from the cancel button.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        if (this.chooseDayListener != null && StringUtils.isEmpty(fromDate)) {
            this.chooseDayListener.onCancel();
        }
        super.onDismiss(dialog);
    }
}
