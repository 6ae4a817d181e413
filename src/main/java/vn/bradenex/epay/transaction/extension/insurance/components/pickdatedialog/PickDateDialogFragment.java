/*
 * Shows a dialog with a month calendar whose range starts tomorrow, records the tapped day as day
 * of month, one-based month and year, and passes those three numbers to a PickDateListener when
 * onConfirm runs. The host sets the listener and an optional preset date before the view is
 * created, because doViewCreated reads selectedDate once through initView. With no preset, days
 * before tomorrow are grayed and a tap collapses the calendar until showCalendarPicker reopens it.
 * With a preset, that day is selected and shown and the start row is hidden.
 */
package vn.bradenex.epay.transaction.extension.insurance.components.pickdatedialog;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import com.bradenex.common.base.factory.TimeFactory;
import com.bradenex.common.base.fragment.BaseViewModel;
import com.bradenex.common.base.fragment.dialog.BaseDialogFragment;

import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Date;

import vn.bradenex.epay.R;
import vn.bradenex.epay.databinding.FragmentDialogPickDateBinding;
import com.bradenex.view.calendar.CalendarDay;
import com.bradenex.view.calendar.CalendarMode;
import com.bradenex.view.calendar.DayViewDecorator;
import com.bradenex.view.calendar.DayViewFacade;

public class PickDateDialogFragment extends BaseDialogFragment<BaseViewModel, FragmentDialogPickDateBinding>
        implements PickDateNavigator {

    /**
     * Receives the picked numbers on confirm; it may stay null, and then confirming only closes
     * the dialog.
     */
    private PickDateListener mListener;
    private DayViewDecorator today = new DayViewDecorator() {
        @Override
        public boolean shouldDecorate(CalendarDay day) {
            return day.equals(CalendarDay.today());
        }

        @Override
        public void decorate(DayViewFacade view) {

        }
    };
    /**
     * Filled on the first call to getTomorrowDay and then kept, so the cut-off stays fixed for
     * this fragment's life even if the clock passes midnight.
     */
    private Date tomorrowDay = null;
    private DayViewDecorator disableDay = new DayViewDecorator() {
        @Override
        public boolean shouldDecorate(CalendarDay day) {
            // Compares the millisecond instants of the two days' calendars, so every day strictly
            // before tomorrow, today included, is grayed.
            return day.getCalendar().getTimeInMillis() < CalendarDay.from(getTomorrowDay()).getCalendar().getTimeInMillis();
        }

        @Override
        public void decorate(DayViewFacade view) {
            view.addSpan(new ForegroundColorSpan(Color.GRAY));
            view.addSpan(new StyleSpan(Typeface.NORMAL));
        }
    };
    /**
     * Read only in the preset branch of initView, where a non-empty yyyy-MM-dd value grays every
     * earlier day.
     */
    private String startDate = "";
    private String title = "";
    /**
     * Empty means no preset; otherwise it must match yyyy-MM-dd, the pattern initView parses it
     * with.
     */
    private String selectedDate = "";
    /**
     * These stay 0 until a day is tapped, the int setter runs or a preset date is shown. Until then
     * onConfirm passes 0, 0, 0.
     */
    private int dateSelected = 0;
    private int monthSelected = 0;
    private int yearSelected = 0;

    @Override
    public int getIdLayout() {
        return R.layout.fragment_dialog_pick_date;
    }

    /**
     * Adds one calendar day to the current instant, so the time of day is kept: 15:30 now gives
     * 15:30 tomorrow.
     */
    private Date getTomorrowDay() {
        if (tomorrowDay == null) {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DATE, 1);
            tomorrowDay = calendar.getTime();
        }
        return tomorrowDay;
    }

    @Override
    public void doViewCreated(View view) {
        super.doViewCreated(view);
        binding.setView(this);
        initView();
        initAction();
    }

    public void setSelectedDate(String selectedDate) {
        this.selectedDate = selectedDate;
    }

    /**
     * Builds yyyy-MM-dd by hand and pads a month or day below 10 with a zero: date 5, month 3,
     * year Y gives Y-03-05. month is taken as one-based, the same form the fields hold.
     */
    public void setSelectedDate(int date, int month, int year) {
        this.selectedDate = year + "-" + (month < 10 ? "0" + month : month + "") + "-" + (date < 10 ? "0" + date : date + "");
        this.dateSelected = date;
        this.monthSelected = month;
        this.yearSelected = year;
    }

    private void initView() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, 1);
        CalendarDay startDate = CalendarDay.from(calendar.getTime());
        // The month argument uses the zero-based count that the +1 conversions below undo.
        CalendarDay endDate = CalendarDay.from(2100, 11, 31);
        // bắt đầu từ ngày mai
        
        binding.calendarViewFrom.state()
                .edit()
                .setFirstDayOfWeek(Calendar.MONDAY)
                .setMinimumDate(startDate)
                .setMaximumDate(endDate)
                .setCalendarDisplayMode(CalendarMode.MONTHS)
                .commit();

        // selectedDate is read only here, so setters called after the view exists do not change
        // the calendar.
        if (TextUtils.isEmpty(selectedDate)) {
            binding.calendarViewFrom.addDecorators(today, disableDay);
        } else {
            Timestamp date = TimeFactory.getTimeStampFromString(selectedDate, "yyyy-MM-dd");
            CalendarDay presetDay = CalendarDay.from(date);
            // Converts the calendar's zero-based month to one-based, so a confirmed preset that
            // was never touched still sends real numbers instead of zeros.
            if (presetDay != null) {
                this.dateSelected = presetDay.getDay();
                this.monthSelected = presetDay.getMonth() + 1;
                this.yearSelected = presetDay.getYear();
            }
            binding.calendarViewFrom.setDateSelected(date, true);
            binding.calendarViewFrom.setCurrentDate(date);
            // In preset mode, days before tomorrow are grayed only while title is empty.
            if (TextUtils.isEmpty(title))
                binding.calendarViewFrom.addDecorator(disableDay);

            if (!TextUtils.isEmpty(this.startDate)) {
                Date myDate = TimeFactory.getTimeStampFromString(this.startDate, "yyyy-MM-dd");
                DayViewDecorator startDate_ = new DayViewDecorator() {
                    @Override
                    public boolean shouldDecorate(CalendarDay day) {
                        // myDate is parsed once outside this decorator, but its CalendarDay is
                        // rebuilt on every check.
                        return day.getCalendar().getTimeInMillis() < CalendarDay.from(myDate).getCalendar().getTimeInMillis();
                    }

                    @Override
                    public void decorate(DayViewFacade view) {
                        view.addSpan(new ForegroundColorSpan(Color.GRAY));
                        view.addSpan(new StyleSpan(Typeface.NORMAL));
                    }
                };
                binding.calendarViewFrom.addDecorator(startDate_);
            }
            // selectedDate is non-empty on this path, so a tap will not collapse the calendar
            // either.
            binding.startLayout.setVisibility(View.GONE);
        }
    }

    private void initAction() {
        // Each date change overwrites all three fields, so onConfirm sends the last day chosen.
        binding.calendarViewFrom.setOnDateChangedListener((widget, date, selected) -> {
            this.dateSelected = date.getDay();
            this.monthSelected = date.getMonth() + 1;
            this.yearSelected = date.getYear();
            // Writes day and month zero-padded as dd/MM/yyyy: day 7 of month 9 shows as 07/09
            // followed by the year.
            binding.startTv.setText("Từ : " + (this.dateSelected < 10 ? "0" + this.dateSelected : this.dateSelected) + "/" + (this.monthSelected < 10 ? "0" + this.monthSelected : this.monthSelected) + "/" + this.yearSelected);
            // The calendar collapses only when there is no preset.
            if (TextUtils.isEmpty(selectedDate))
                binding.calendarViewFrom.setVisibility(View.GONE);
        });
    }

    @Override
    public void onConfirm() {
        // Without a listener the selection is dropped, but the dialog still closes.
        if (mListener != null) {
            mListener.doSelected(dateSelected, monthSelected, yearSelected);
        }
        // dismissAllowingStateLoss dismisses even after the host has saved its state, where
        // dismiss would throw.
        dismissAllowingStateLoss();
    }

    @Override
    public void onCancel() {
        dismissAllowingStateLoss();
    }

    @Override
    public void showCalendarPicker() {
        if (binding.calendarViewFrom.getVisibility() == View.GONE)
            binding.calendarViewFrom.setVisibility(View.VISIBLE);
    }

    public void setPickDateListener(PickDateListener mListener) {
        this.mListener = mListener;
    }

    @Override
    protected float getHeight() {
        return 0;
    }

    @Override
    protected float getWidth() {
        return 0.95f;
    }

    /**
     * Called from onConfirm with day of month, one-based month and year, or with zeros when no day
     * was tapped, set or preset.
     */
    public interface PickDateListener {
        void doSelected(int date, int month, int year);
    }
}
