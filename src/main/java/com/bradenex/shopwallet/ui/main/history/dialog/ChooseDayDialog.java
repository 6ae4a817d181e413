/*
 * Shows a dialog with two calendar views and returns either one date or a from/to date range as
 * year-month-day strings to a ChooseDayListener. The setters for title, start date, end date,
 * selected date and the live flag must all be called before setupViews runs, because it reads them
 * once to choose the calendar bounds, decorators and mode. If selectedDate is empty, the dialog
 * runs in range mode. Picking a from day hides that calendar and shows the to calendar, and the
 * positive button checks the order of the dates and, when opened from overview, also calls
 * valid6Thang. Otherwise the single date is preselected and returned as it stands.
 */
package com.bradenex.shopwallet.ui.main.history.dialog;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;

import com.bradenex.view.calendar.CalendarDay;
import com.bradenex.view.calendar.CalendarMode;
import com.bradenex.view.calendar.DayViewDecorator;
import com.bradenex.view.calendar.DayViewFacade;
import com.bradenex.shopbase.base.NonViewModelBaseDialogFragment;
import com.bradenex.shopservice.data.utils.TimeUtils;
import com.bradenex.shopwallet.R;
import com.bradenex.shopwallet.databinding.ChooseDayDialogBinding;
import com.bradenex.utils.DateTimeUtils;
import com.bradenex.utils.DialogUtils;
import com.bradenex.utils.StringUtils;
import com.bradenex.view.SingleClickListener;

import java.util.Calendar;
import java.util.Date;

public class ChooseDayDialog extends NonViewModelBaseDialogFragment<ChooseDayDialogBinding> {
  private ChooseDayListener chooseDayListener;
  /**
   * Built from the picked day as year, month and day joined by dashes, and empty until a day is
   * picked. Whether they are empty drives validation, the calendar that gets reopened, and the
   * onCancel call in onDismiss.
   */
  private String fromDate = "";
  private String toDate = "";
  /**
   * An empty value selects range mode. A non-empty value, parsed as yyyy-MM-dd, selects
   * single-date mode.
   */
  private String selectedDate = "";
  private boolean isFromOverview = false;
  private String title = "";
  private String startDate = "";
  private String endDate = "";
  /**
   * Written only by setLive. When true, the from calendar's lower bound comes from dateLive and
   * days before it are grayed.
   */
  private boolean isValid = false;
  /**
   * These fields start at 0 and are filled by the date listeners, with months stored as getMonth()
   * + 1. validate compares them field by field.
   */
  int monthFrom;
  int yearFrom;
  int monthTo;
  int yearTo;
  int dayFrom;
  int dayTo;

  /**
   * Returns a dialog with all defaults, so the setters must be applied before it is shown.
   */
  public static ChooseDayDialog instance() {
    return new ChooseDayDialog();
  }

  /**
   * Return id dialog layout.
   */
  @Override
  public int getLayoutId() {
    return R.layout.choose_day_dialog;
  }

  /**
   * Set up dialog view.
   *
   * @param view view
   */
  @Override
  public void setupViews(View view) {

    // Scales and fades the window's decor view in from 0 to 1 over 300 ms, and only when a window
    // exists.
    if (getDialog() != null && getDialog().getWindow() != null) {
      ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(getDialog().getWindow().getDecorView(),
          PropertyValuesHolder.ofFloat("scaleX", 0, 1),
          PropertyValuesHolder.ofFloat("scaleY", 0, 1),
          PropertyValuesHolder.ofFloat("alpha", 0, 1));
      animator.setDuration(300);
      animator.start();
    }


    CalendarDay min;
    // The lower bound is startDate parsed as yyyy-MM-dd, or a fixed 1990-01-01 when startDate is
    // empty.
    if (!StringUtils.isEmpty(startDate)) {
      min = CalendarDay.from(DateTimeUtils.getTimeStampFromString(startDate, "yyyy-MM-dd"));
    } else {
      min = CalendarDay.from(1990, 1, 1);
    }
    CalendarDay max;
    // Without endDate, the upper bound is set a thousand years past the current year, so it is in
    // effect open.
    if (!StringUtils.isEmpty(endDate)) {
      max = CalendarDay.from(DateTimeUtils.getTimeStampFromString(endDate, "yyyy-MM-dd"));
    } else {
      max = CalendarDay.from(CalendarDay.today().getYear() + 1000, 1, 1);
    }

    // With a title the from calendar may reach max. Without a title its maximum is clamped to
    // today and endDate is not used for it.
    if (!StringUtils.isEmpty(title)) {
      dataBinding.titleTv.setText(title);
      // In the live branch, min6Thang from dateLive replaces min, so startDate does not set this
      // lower bound.
      if (isValid) {
        CalendarDay min6Thang = CalendarDay.from(dateLive);
        dataBinding.calendarViewFrom.addDecorator(disableDaylive);
        dataBinding.calendarViewFrom.state().edit()
            .setFirstDayOfWeek(Calendar.MONDAY)
            .setMinimumDate(min6Thang)
            .setMaximumDate(max)
            .setCalendarDisplayMode(CalendarMode.MONTHS)
            .commit();
      } else {
        dataBinding.calendarViewFrom.state().edit()
            .setFirstDayOfWeek(Calendar.MONDAY)
            .setMinimumDate(min)
            .setMaximumDate(max)
            .setCalendarDisplayMode(CalendarMode.MONTHS)
            .commit();
      }

    } else {
      dataBinding.calendarViewFrom.state().edit()
          .setFirstDayOfWeek(Calendar.MONDAY)
          .setMinimumDate(min)
          .setMaximumDate(CalendarDay.today())
          .setCalendarDisplayMode(CalendarMode.MONTHS)
          .commit();
    }

    // Saves the picked day as fromDate and in the start label. In range mode it then swaps
    // calendars so the end day is picked next.
    dataBinding.calendarViewFrom.setOnDateChangedListener((widget, date, selected) -> {
      fromDate = date.getYear() + "-" + DateTimeUtils.getFormatDayOrMonth2String(date.getMonth() + 1) + "-" + DateTimeUtils.getFormatDayOrMonth2String(date.getDay());
      dataBinding.startTv.setText("Từ : " + date.getDay() + "/" + (date.getMonth() + 1) + "/" + date.getYear());
      if (isValid) {
        dataBinding.calendarViewFrom.addDecorators(disableDaylive, today);
      }
      if (StringUtils.isEmpty(selectedDate)) {
        dataBinding.calendarViewFrom.setVisibility(View.GONE);
        dataBinding.calendarViewTo.setVisibility(View.VISIBLE);
      }

      // Kept as ints for validate and valid6Thang. For example, getMonth() 4 is stored as 5,
      // matching the string built above.
      monthFrom = date.getMonth() + 1;
      yearFrom = date.getYear();
      dayFrom = date.getDay();
    });

    if (StringUtils.isEmpty(selectedDate)) {
      if (isValid) {
        dataBinding.calendarViewFrom.addDecorators(disableDaylive, today);
      } else {
        // Both calendars highlight today and gray out later days. The gray is only styling; the
        // maximum dates are what block selection.
        dataBinding.calendarViewFrom.addDecorators(today, disableDay);
        dataBinding.calendarViewTo.addDecorators(today, disableDay);
      }

      // The to calendar always spans 1990-01-01 to today, whatever startDate and endDate hold.
      dataBinding.calendarViewTo.state().edit()
          .setFirstDayOfWeek(Calendar.MONDAY)
          .setMinimumDate(CalendarDay.from(1990, 1, 1))
          .setMaximumDate(CalendarDay.today())
          .setCalendarDisplayMode(CalendarMode.MONTHS)
          .commit();
      dataBinding.calendarViewTo.setOnDateChangedListener((widget, date, selected) -> {
        toDate = date.getYear() + "-" + DateTimeUtils.getFormatDayOrMonth2String(date.getMonth() + 1) + "-" + DateTimeUtils.getFormatDayOrMonth2String(date.getDay());
        dataBinding.endTv.setText("Đến : " + date.getDay() + "/" + (date.getMonth() + 1) + "/" + date.getYear());
        // Picking an end day only hides the to calendar; the user reopens calendars through the
        // start and end layouts.
        dataBinding.calendarViewTo.setVisibility(View.GONE);

        monthTo = date.getMonth() + 1;
        yearTo = date.getYear();
        dayTo = date.getDay();
      });
    } else {
      // Preselects the given day. Copying it into fromDate below lets the positive button return
      // it without a tap, and keeps onDismiss from calling onCancel.
      Date mDate = DateTimeUtils.getTimeStampFromString(selectedDate, "yyyy-MM-dd");
      dataBinding.calendarViewFrom.setDateSelected(mDate, true);
      if (StringUtils.isEmpty(title)) {
        dataBinding.calendarViewFrom.addDecorator(disableDay);
      }

      if (!StringUtils.isEmpty(startDate)) {
        Date mDate1 = DateTimeUtils.getTimeStampFromString(startDate, "yyyy-MM-dd");
        // Grays days strictly before startDate by comparing calendar milliseconds, so the start
        // day itself stays normal.
        DayViewDecorator disableStartDay = new DayViewDecorator() {
          @Override
          public boolean shouldDecorate(CalendarDay day) {
            return day.getCalendar().getTimeInMillis() < CalendarDay.from(mDate1).getCalendar().getTimeInMillis();
          }

          @Override
          public void decorate(DayViewFacade view) {
            view.addSpan(new ForegroundColorSpan(Color.GRAY));
            view.addSpan(new StyleSpan(Typeface.NORMAL));
          }
        };
        dataBinding.calendarViewFrom.addDecorator(disableStartDay);
      }

      if (!StringUtils.isEmpty(endDate)) {
        Date mDate2 = DateTimeUtils.getTimeStampFromString(endDate, "yyyy-MM-dd");
        // Grays days strictly after endDate, using the same comparison.
        DayViewDecorator disableEndDay = new DayViewDecorator() {
          @Override
          public boolean shouldDecorate(CalendarDay day) {
            return day.getCalendar().getTimeInMillis() > CalendarDay.from(mDate2).getCalendar().getTimeInMillis();
          }

          @Override
          public void decorate(DayViewFacade view) {
            view.addSpan(new ForegroundColorSpan(Color.GRAY));
            view.addSpan(new StyleSpan(Typeface.NORMAL));
          }
        };
        dataBinding.calendarViewFrom.addDecorator(disableEndDay);
      }

      fromDate = selectedDate;
      dataBinding.startLayout.setVisibility(View.GONE);
      dataBinding.endDateLayout.setVisibility(View.GONE);
    }

    // All four layouts share one listener, which branches on the view id.
    setonClickAction();
  }

  /**
   * Set action when click event.
   */
  private void setonClickAction() {
    dataBinding.startLayout.setOnClickListener(singleClickListener);

    dataBinding.endLayout.setOnClickListener(singleClickListener);

    dataBinding.positiveLayout.setOnClickListener(singleClickListener);

    dataBinding.negativeLayout.setOnClickListener(singleClickListener);

  }

  /**
   * Draws today with a red circle and white text. It calls getContext(), so it must only run while
   * the dialog is attached.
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
      view.addSpan(new RelativeSizeSpan(1));
    }
  };

  private DayViewDecorator disableDay = new DayViewDecorator() {
    @Override
    public boolean shouldDecorate(CalendarDay day) {
      // The comparison is strict, so today is never grayed, only the days after it.
      return day.getCalendar().getTimeInMillis() > CalendarDay.today().getCalendar().getTimeInMillis();
    }

    @Override
    public void decorate(DayViewFacade view) {
      view.addSpan(new ForegroundColorSpan(Color.GRAY));
      view.addSpan(new StyleSpan(Typeface.NORMAL));
    }
  };

  /**
   * Set when the dialog is constructed, from the string TimeUtils.getLast30Days returns, parsed as
   * yyyy-MM-dd.
   */
  Date dateLive = DateTimeUtils.getTimeStampFromString(TimeUtils.getLast30Days(), "yyyy-MM-dd");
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

  /**
   * Handles click events.
   */
  private SingleClickListener singleClickListener = new SingleClickListener() {
    @Override
    public void onSingleClick(View v) {
      int id = v.getId();
      // The start and end layouts each toggle their own calendar between visible and gone.
      if (id == R.id.startLayout) {
        if (dataBinding.calendarViewFrom.getVisibility() == View.GONE) {
          dataBinding.calendarViewFrom.setVisibility(View.VISIBLE);
        } else {
          dataBinding.calendarViewFrom.setVisibility(View.GONE);
        }
      } else if (id == R.id.endLayout) {
        if (dataBinding.calendarViewTo.getVisibility() == View.GONE) {
          dataBinding.calendarViewTo.setVisibility(View.VISIBLE);
        } else {
          dataBinding.calendarViewTo.setVisibility(View.GONE);
        }
      } else if (id == R.id.positiveLayout) {
        // Single-date mode skips validation and returns fromDate together with toDate, which stays
        // empty there.
        if (!StringUtils.isEmpty(selectedDate)) {
          chooseDayListener.onReturn(fromDate, toDate);
          dismiss();
        } else {
          // A non-empty result is the error text. After the alert, the calendar for the first
          // missing date is reopened.
          if (!StringUtils.isEmpty(validate())) {
            DialogUtils.showAlert(requireContext(), validate());
            if (StringUtils.isEmpty(fromDate)) {
              dataBinding.calendarViewFrom.setVisibility(View.VISIBLE);
            } else if (StringUtils.isEmpty(toDate)) {
              dataBinding.calendarViewTo.setVisibility(View.VISIBLE);
            }
          } else {
            // The month check runs only when isFromOverview is set, and only after the order check
            // has passed.
            if (!valid6Thang() && isFromOverview) {
              DialogUtils.showAlert(getContext(), "Thời gian bắt đầu không được lớn hơn 6 tháng hiện tại");
            } else {
              chooseDayListener.onReturn(fromDate, toDate);
              dismiss();
            }
          }
        }
      } else if (id == R.id.negativeLayout) {
        // With no start date picked, onDismiss then also calls onCancel, after onReset.
        if (chooseDayListener != null) {
          chooseDayListener.onReset();
        }
        dismiss();
      }
    }
  };

  /**
   * Returns an empty string when both dates exist and the end is not before the start, comparing
   * year, then month, then day. For example, from 2023-05-10 to 2023-05-09 has equal years and
   * months, and 9 < 10 returns the error. From 2022-12-31 to 2023-01-01 has yearTo > yearFrom and
   * falls through to return "". Equal dates pass.
   */
  private String validate() {
    if (StringUtils.isEmpty(fromDate)) {
      return "Vui lòng chọn ngày bắt đầu";
    } else if (StringUtils.isEmpty(toDate)) {
      return "Vui lòng chọn ngày kết thúc";
    } else {
      if (yearTo < yearFrom) {
        return "Ngày bắt đầu không được lớn hơn ngày kết thúc";
      } else {
        if (yearTo == yearFrom) {
          if (monthTo < monthFrom) {
            return "Ngày bắt đầu không được lớn hơn ngày kết thúc";
          } else {
            if (monthTo == monthFrom) {
              if (dayTo < dayFrom) {
                return "Ngày bắt đầu không được lớn hơn ngày kết thúc";
              }
              return "";
            }
          }
        }
      }
      return "";
    }
  }

  /**
   * Passes only the from date to TimeUtils.monthsBetweenDates and accepts a result of at most 6. A
   * result of 6 gives true, and 7 gives false.
   */
  private boolean valid6Thang() {
    int result = TimeUtils.monthsBetweenDates(yearFrom, monthFrom, dayFrom);
    if (result <= 6) {
      return true;
    }
    return false;
  }

  /**
   * set Select Day Listener.
   * @param chooseDayListener
   */
  public void setChooseDayListener(ChooseDayListener chooseDayListener) {
    // The positive button calls this listener without a null check, so it must be set before the
    // user confirms.
    this.chooseDayListener = chooseDayListener;
  }

  /**
   * Set date select.
   * @param selectedDate String selectedate
   */
  public void setSelectedDate(String selectedDate) {
    this.selectedDate = selectedDate;
  }

  /**
   * Is from overview.
   * @return boolean
   */
  public boolean isFromOverview() {
    return isFromOverview;
  }

  /**
   * Set whether opened from overview.
   * @param fromOverview isFromOverview
   */
  public void setFromOverview(boolean fromOverview) {
    isFromOverview = fromOverview;
  }

  /**
   * Set title.
   * @param title
   */
  public void setTitle(String title) {
    this.title = title;
  }

  /**
   * Set live with isLive.
   * @param live
   */
  public void setLive(boolean live) {
    // Stored as isValid, which setupViews reads to pick the live bounds and decorators.
    isValid = live;
  }

  /**
   * Set start date.
   * @param startDate startDate
   */
  public void setStartDate(String startDate) {
    this.startDate = startDate;
  }

  /**
   * Set endDate.
   * @param endDate endDate
   */
  public void setEndDate(String endDate) {
    this.endDate = endDate;
  }

  /**
   * onReturn is called when the dialog is confirmed, onReset from the negative button, and
   * onCancel from onDismiss when no from date is set.
   */
  public interface ChooseDayListener {
    /**
     * Return onReturn choose day.
     * @param fromDate String startDate
     * @param toDate String endDate
     */
    void onReturn(String fromDate, String toDate);

    /**
     * On reset.
     */
    void onReset();

    /**
     * on cancel.
     */
    void onCancel();
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    // onCancel fires only when fromDate is empty, so it is skipped after a confirmed range and in
    // single-date mode.
    if (chooseDayListener != null && StringUtils.isEmpty(fromDate)) {
      chooseDayListener.onCancel();
    }
    super.onDismiss(dialog);
  }

  @Override
  protected float setHeight() {
    return 0f;
  }

  @Override
  protected float setWidth() {
    return 0.9f;
  }
}
