/*
 * Shows a dialog with two calendars for picking a start and end day, or a single day when a
 * selected date was given, and hands the result to ChooseDayListener as yyyy-MM-dd strings.
 * Callers must use the setters before the views are built, because setupViews reads title,
 * startDate, endDate, isValid and selectedDate once to set each calendar's range, decorators and
 * listeners. In range mode, picking a start day hides the first calendar and reveals the second.
 * The confirm button runs validate() and, for overview callers, valid6Thang() before calling
 * onReturn. A dismissal with no start day reports onCancel.
 */
package com.bradenex.product.ui.dashboard.dialog;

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

import com.bradenex.base.BaseDialogFragment2;
import com.bradenex.product.R;
import com.bradenex.product.R2;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.utils.DateTimeUtils;
import com.bradenex.utils.GhtkTime;
import com.bradenex.utils.StringUtils;
import com.bradenex.utils.TimeUtils;
import com.bradenex.view.SingleClickListener;
import com.bradenex.view.calendar.CalendarDay;
import com.bradenex.view.calendar.CalendarMode;
import com.bradenex.view.calendar.DayViewDecorator;
import com.bradenex.view.calendar.DayViewFacade;
import com.bradenex.view.calendar.MaterialCalendarView;

import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Date;

public class ChooseDayDialog extends BaseDialogFragment2 {

    @BindView(R2.id.calendarViewFrom)
    MaterialCalendarView calendarViewFrom;
    @BindView(R2.id.calendarViewTo)
    MaterialCalendarView calendarViewTo;
    @BindView(R2.id.startTv)
    GhtkTextView startTv;
    @BindView(R2.id.endTv)
    GhtkTextView endTv;
    @BindView(R2.id.startLayout)
    RelativeLayout startLayout;
    @BindView(R2.id.endDateLayout)
    RelativeLayout endDateLayout;
    @BindView(R2.id.titleTv)
    GhtkTextView titleTv;
    @BindView(R2.id.positiveLayout)
    RelativeLayout positiveLayout;
    @BindView(R2.id.negativeLayout)
    RelativeLayout negativeLayout;

    private ChooseDayListener chooseDayListener;
    /**
     * Month fields hold the CalendarDay month plus one, as the listeners store them. validate()
     * compares these ints field by field, and valid6Thang() reads the start trio.
     */
    int monthFrom, yearFrom, dayFrom;
    int monthTo, yearTo, dayTo;
    /**
     * fromDate and toDate stay empty until a day is picked, and validate() treats an empty value
     * as missing. In single-date mode fromDate is set straight from selectedDate.
     */
    private String fromDate = "";
    private String toDate = "";
    /**
     * A non-empty selectedDate switches setupViews and the confirm button into single-date mode.
     */
    private String selectedDate = "";
    private boolean isFromOverview = false;
    private String title = "";
    private String startDate = "";
    private String endDate = "";
    /**
     * Set through setLive. When it is true and a title is given, the start calendar's minimum
     * becomes dateLive instead of startDate.
     */
    private boolean isValid = false;

    public static ChooseDayDialog instance() {
        return new ChooseDayDialog();
    }

    @Override
    protected void startPresent() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.p_choose_day_dialog;
    }

    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }

    @Override
    protected float setWidth() {
        return .9f;
    }

    @Override
    protected float setHeight() {
        return 0f;
    }

    @Override
    protected void setupViews(View view) {
        // Scales and fades the window's decor view from 0 to 1 over 300 ms. The check is there
        // because getDialog() or its window can be null.
        if (getDialog() != null && getDialog().getWindow() != null) {
            ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(getDialog().getWindow().getDecorView(),
                    PropertyValuesHolder.ofFloat("scaleX", 0.f, 1.f),
                    PropertyValuesHolder.ofFloat("scaleY", 0.f, 1.f),
                    PropertyValuesHolder.ofFloat("alpha", 0.f, 1.f));
            animator.setDuration(300);
            animator.start();
        }
        CalendarDay dateStart;
        if (!StringUtils.isEmpty(startDate)) {
            dateStart = CalendarDay.from(DateTimeUtils.getTimeStampFromString(startDate, "yyyy-MM-dd"));
        } else {
            // With no startDate, the lower bound falls back to 1990-01-01.
            dateStart = CalendarDay.from(1990, 1, 1);
        }

        CalendarDay dateEnd;
        if (!StringUtils.isEmpty(endDate)) {
            dateEnd = CalendarDay.from(DateTimeUtils.getTimeStampFromString(endDate, "yyyy-MM-dd"));
        } else {
            // With no endDate, the upper bound is set 1000 years past the current year, which in
            // practice leaves it open.
            dateEnd = CalendarDay.from(CalendarDay.today().getYear()+1000, 1, 1);
        }
        // Choosing the start calendar's range: with a title, the maximum is dateEnd; without one,
        // the maximum is today. With a title and live mode, the minimum is dateLive and startDate
        // is ignored.
        if (!StringUtils.isEmpty(title)) {
            titleTv.setText(title);
            if (isValid) {
                CalendarDay dateToDay = CalendarDay.from(dateLive);
                calendarViewFrom.addDecorator(disableDaylive);
                calendarViewFrom.state()
                        .edit()
                        .setFirstDayOfWeek(Calendar.MONDAY)
                        .setMinimumDate(dateToDay)
                        .setMaximumDate(dateEnd)
                        .setCalendarDisplayMode(CalendarMode.MONTHS)
                        .commit();
            } else {
                calendarViewFrom.state()
                        .edit()
                        .setFirstDayOfWeek(Calendar.MONDAY)
                        .setMinimumDate(dateStart)
                        .setMaximumDate(dateEnd)
                        .setCalendarDisplayMode(CalendarMode.MONTHS)
                        .commit();
            }

        } else {
            calendarViewFrom.state()
                    .edit()
                    .setFirstDayOfWeek(Calendar.MONDAY)
                    .setMinimumDate(dateStart)
                    .setMaximumDate(CalendarDay.today())
                    .setCalendarDisplayMode(CalendarMode.MONTHS)
                    .commit();
        }
        // Stores the pick as yyyy-MM-dd, with month and day formatted by
        // getFormatDayOrMonth2String. The label shows unformatted d/M/yyyy, using the same month
        // plus one.
        calendarViewFrom.setOnDateChangedListener((widget, date, selected) -> {
            fromDate = date.getYear() + "-" + DateTimeUtils.getFormatDayOrMonth2String((date.getMonth() + 1)) + "-" + DateTimeUtils.getFormatDayOrMonth2String(date.getDay());
            startTv.setText("Từ : " + date.getDay() + "/" + (date.getMonth() + 1) + "/" + date.getYear());
            if (isValid){
                // In live mode, disableDaylive and today are added to the start calendar again
                // after each pick.
                calendarViewFrom.addDecorators(disableDaylive,today);
            }
            // In range mode, move on to picking the end date
            if (StringUtils.isEmpty(selectedDate)) {
                calendarViewFrom.setVisibility(View.GONE);
                calendarViewTo.setVisibility(View.VISIBLE);
            }
            // These ints are what validate() and valid6Thang() compare. The string fromDate is
            // used only for the empty check and for onReturn.
            monthFrom = (date.getMonth() + 1);
            yearFrom = date.getYear();
            dayFrom = date.getDay();
        });

        // Range mode. Outside live mode, both calendars highlight today and grey out later days;
        // in live mode, only the start calendar gets decorators. The end calendar always spans
        // 1990-01-01 to today, whatever startDate and endDate hold.
        if (StringUtils.isEmpty(selectedDate)) {
            if (isValid){
                calendarViewFrom.addDecorators(disableDaylive,today);
            }else{
                calendarViewFrom.addDecorators(today,disableDay);
                calendarViewTo.addDecorators(today,disableDay);
            }

            calendarViewTo.state()
                    .edit()
                    .setFirstDayOfWeek(Calendar.MONDAY)
                    .setMinimumDate(CalendarDay.from(1990, 1, 1))
                    .setMaximumDate(CalendarDay.today())
                    .setCalendarDisplayMode(CalendarMode.MONTHS)
                    .commit();
            // Picking an end day only hides the end calendar. Ordering against the start day is
            // checked later, in validate() on confirm.
            calendarViewTo.setOnDateChangedListener((widget, date, selected) -> {
                toDate = date.getYear() + "-" + DateTimeUtils.getFormatDayOrMonth2String((date.getMonth() + 1)) + "-" + DateTimeUtils.getFormatDayOrMonth2String(date.getDay());
                endTv.setText("Đến : " + date.getDay() + "/" + (date.getMonth() + 1) + "/" + date.getYear());
                calendarViewTo.setVisibility(View.GONE);
                monthTo = (date.getMonth() + 1);
                yearTo = date.getYear();
                dayTo = date.getDay();
            });

        } else {
            // Single date mode: preselect the given date and hide the range pickers
            Date dt = DateTimeUtils.getTimeStampFromString(selectedDate, "yyyy-MM-dd");
            // Preselects the given day. fromDate is assigned directly below, so confirming works
            // even if the user picks nothing.
            calendarViewFrom.setDateSelected(dt, true);
            if (StringUtils.isEmpty(title)) {
                // Without a title, days after today are greyed out.
                calendarViewFrom.addDecorator(disableDay);
            }

            if (!StringUtils.isEmpty(startDate)) {
                Date mDate = DateTimeUtils.getTimeStampFromString(startDate, "yyyy-MM-dd");
                // Greys out days strictly before startDate. CalendarDay.from(mDate) is rebuilt on
                // every shouldDecorate call.
                DayViewDecorator disableDay1 = new DayViewDecorator() {
                    @Override
                    public boolean shouldDecorate(CalendarDay day) {
                        return day.getCalendar().getTimeInMillis() < CalendarDay.from(mDate).getCalendar().getTimeInMillis();
                    }

                    @Override
                    public void decorate(DayViewFacade view) {
                        view.addSpan(new ForegroundColorSpan(Color.GRAY));
                        view.addSpan(new StyleSpan(Typeface.NORMAL));
                    }
                };
                calendarViewFrom.addDecorator(disableDay1);
            }

            if (!StringUtils.isEmpty(endDate)) {
                Date mDate = DateTimeUtils.getTimeStampFromString(endDate, "yyyy-MM-dd");
                // Greys out days strictly after endDate, mirroring the startDate decorator above.
                DayViewDecorator disableDay1 = new DayViewDecorator() {
                    @Override
                    public boolean shouldDecorate(CalendarDay day) {
                        return day.getCalendar().getTimeInMillis() > CalendarDay.from(mDate).getCalendar().getTimeInMillis();
                    }

                    @Override
                    public void decorate(DayViewFacade view) {
                        view.addSpan(new ForegroundColorSpan(Color.GRAY));
                        view.addSpan(new StyleSpan(Typeface.NORMAL));
                    }
                };
                calendarViewFrom.addDecorator(disableDay1);
            }
            fromDate = selectedDate;
            // Hides both range rows. The end calendar gets no listener in this mode, so toDate
            // stays empty and onReturn receives an empty end date.
            startLayout.setVisibility(View.GONE);
            endDateLayout.setVisibility(View.GONE);
        }
        // Click handlers are wired only after both calendars are configured.
        setOnClick();
    }

    /**
     * Returns an empty string when both dates are set and the end is not before the start;
     * otherwise it returns the first failing message. For example, start day 20 and end day 10
     * with equal year and month fail at the day comparison, while equal dates pass.
     */
    private String validate() {
        if (StringUtils.isEmpty(fromDate)) {
            return "Vui lòng chọn ngày bắt đầu";
        }
        if (StringUtils.isEmpty(toDate)) {
            return "Vui lòng chọn ngày kết thúc";
        }
        if (yearTo < yearFrom) {
            return "Ngày bắt đầu không được lớn hơn ngày kết thúc";
        }
        if (yearTo == yearFrom) {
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

    private boolean valid6Thang() {
        // Passes when TimeUtils.monthsBetweenDates, given the start year, month and day, returns 6
        // or less. Only the start date is considered.
        return TimeUtils.monthsBetweenDates(yearFrom, monthFrom, dayFrom) <= 6;
    }

    private void setOnClick() {
        // Each header row toggles its calendar between VISIBLE and GONE.
        startLayout.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (calendarViewFrom.getVisibility() == View.GONE) {
                    calendarViewFrom.setVisibility(View.VISIBLE);
                } else {
                    calendarViewFrom.setVisibility(View.GONE);
                }
            }
        });

        endDateLayout.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (calendarViewTo.getVisibility() == View.GONE) {
                    calendarViewTo.setVisibility(View.VISIBLE);
                } else {
                    calendarViewTo.setVisibility(View.GONE);
                }
            }
        });

        // Calls onReset and then dismisses. onDismiss then also calls onCancel if no start day was
        // picked.
        negativeLayout.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (chooseDayListener != null) {
                    chooseDayListener.onReset();
                }
                dismiss();
            }
        });

        // Single-date mode returns at once. Range mode needs validate() to pass, and the six-month
        // check applies only when isFromOverview is set. On a validation error, the calendar for
        // the first missing date is reopened.
        positiveLayout.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (!StringUtils.isEmpty(selectedDate)) {
                    chooseDayListener.onReturn(fromDate, toDate);
                    dismiss();
                } else if (StringUtils.isEmpty(validate())) {
                    if (valid6Thang() || !isFromOverview) {
                        chooseDayListener.onReturn(fromDate, toDate);
                        dismiss();
                    } else {
                        showMessageError("Thời gian bắt đầu không được lớn hơn 6 tháng hiện tại");
                    }
                } else {
                    showMessageError(validate());
                    if (StringUtils.isEmpty(fromDate)) {
                        calendarViewFrom.setVisibility(View.VISIBLE);
                    } else if (StringUtils.isEmpty(toDate)) {
                        calendarViewTo.setVisibility(View.VISIBLE);
                    }
                }

            }
        });
    }

    // Highlights the current day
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
            view.addSpan(new RelativeSizeSpan(1));
        }
    };

    // Greys out days after today
    private DayViewDecorator disableDay = new DayViewDecorator() {
        @Override
        public boolean shouldDecorate(CalendarDay day) {
            return day.getCalendar().getTimeInMillis() > CalendarDay.today().getCalendar().getTimeInMillis();
        }

        @Override
        public void decorate(DayViewFacade view) {
            view.addSpan(new ForegroundColorSpan(Color.GRAY));
            view.addSpan(new StyleSpan(Typeface.NORMAL));
        }
    };

    /**
     * Parsed once from GhtkTime.getLast30Days() when the dialog object is constructed, so it does
     * not move while the dialog stays open.
     */
    Date dateLive = DateTimeUtils.getTimeStampFromString(GhtkTime.getLast30Days(),"yyyy-MM-dd");
    // Greys out days older than the last 30 days
    private DayViewDecorator disableDaylive = new DayViewDecorator() {
        @Override
        public boolean shouldDecorate(CalendarDay day) {
            return day.getCalendar().getTimeInMillis() < CalendarDay.from(dateLive).getCalendar().getTimeInMillis();
        }

        @Override
        public void decorate(DayViewFacade view) {
            view.addSpan(new ForegroundColorSpan(Color.GRAY));
            view.addSpan(new StyleSpan(Typeface.NORMAL));
        }
    };

    public void setChooseDayListener(ChooseDayListener chooseDayListener) {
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
     * Sets isValid.
     */
    public void setLive(boolean value){
        this.isValid = value;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    /**
     * onReturn receives yyyy-MM-dd strings, with an empty toDate in single-date mode. onReset
     * comes from the negative button. onCancel comes from any dismissal that happens while
     * fromDate is empty.
     */
    public interface ChooseDayListener {
        void onReturn(String fromDate, String toDate);

        void onReset();

        void onCancel();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Confirming always leaves fromDate non-empty, since range mode requires it and single
        // mode copies selectedDate. So onCancel follows only closes or resets made without a start
        // day.
        if (chooseDayListener != null && StringUtils.isEmpty(fromDate)) {
            chooseDayListener.onCancel();
        }
        super.onDismiss(dialog);
    }
}
