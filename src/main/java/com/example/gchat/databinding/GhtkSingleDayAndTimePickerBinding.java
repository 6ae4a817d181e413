/*
 * Gives typed access to the ghtk_single_day_and_time_picker layout under a FrameLayout root: seven
 * wheel pickers from the singledateandtimepicker library plus three plain views (dtSelector and
 * two dividers). inflate builds the hierarchy and hands it to bind. bind looks up all ten children
 * by id in a fixed order and constructs the binding only when every one is present. The first
 * missing child stops the search and becomes the subject of a NullPointerException.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.github.florent37.singledateandtimepicker.widget.WheelAmPmPicker;
import com.github.florent37.singledateandtimepicker.widget.WheelDayOfMonthPicker;
import com.github.florent37.singledateandtimepicker.widget.WheelDayPicker;
import com.github.florent37.singledateandtimepicker.widget.WheelHourPicker;
import com.github.florent37.singledateandtimepicker.widget.WheelMinutePicker;
import com.github.florent37.singledateandtimepicker.widget.WheelMonthPicker;
import com.github.florent37.singledateandtimepicker.widget.WheelYearPicker;

public final class GhtkSingleDayAndTimePickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WheelAmPmPicker amPmPicker;

  @NonNull
  public final WheelDayOfMonthPicker daysOfMonthPicker;

  @NonNull
  public final WheelDayPicker daysPicker;

  /**
   * Typed as a plain View because only its presence and position matter to the binding, not a
   * specific widget class.
   */
  @NonNull
  public final View dtSelector;

  @NonNull
  public final WheelHourPicker hoursPicker;

  @NonNull
  public final WheelMinutePicker minutesPicker;

  @NonNull
  public final WheelMonthPicker monthPicker;

  /**
   * pickerDivider1 and pickerDivider2 come from the ids picker_divider_1 and picker_divider_2; the
   * field names drop the underscores.
   */
  @NonNull
  public final View pickerDivider1;

  @NonNull
  public final View pickerDivider2;

  @NonNull
  public final WheelYearPicker yearPicker;

  private GhtkSingleDayAndTimePickerBinding(@NonNull FrameLayout rootView,
      @NonNull WheelAmPmPicker amPmPicker, @NonNull WheelDayOfMonthPicker daysOfMonthPicker,
      @NonNull WheelDayPicker daysPicker, @NonNull View dtSelector,
      @NonNull WheelHourPicker hoursPicker, @NonNull WheelMinutePicker minutesPicker,
      @NonNull WheelMonthPicker monthPicker, @NonNull View pickerDivider1,
      @NonNull View pickerDivider2, @NonNull WheelYearPicker yearPicker) {
    this.rootView = rootView;
    this.amPmPicker = amPmPicker;
    this.daysOfMonthPicker = daysOfMonthPicker;
    this.daysPicker = daysPicker;
    this.dtSelector = dtSelector;
    this.hoursPicker = hoursPicker;
    this.minutesPicker = minutesPicker;
    this.monthPicker = monthPicker;
    this.pickerDivider1 = pickerDivider1;
    this.pickerDivider2 = pickerDivider2;
    this.yearPicker = yearPicker;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GhtkSingleDayAndTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GhtkSingleDayAndTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only, and the view is added solely when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.ghtk_single_day_and_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GhtkSingleDayAndTimePickerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The order here is amPm, dayOfMonth, day, dtSelector, hours, minutes, month, the two
      // dividers, then year. For example, if monthPicker and yearPicker are both missing, the
      // error names monthPicker.
      id = R.id.amPmPicker;
      WheelAmPmPicker amPmPicker = ViewBindings.findChildViewById(rootView, id);
      if (amPmPicker == null) {
        break missingId;
      }

      id = R.id.daysOfMonthPicker;
      WheelDayOfMonthPicker daysOfMonthPicker = ViewBindings.findChildViewById(rootView, id);
      if (daysOfMonthPicker == null) {
        break missingId;
      }

      id = R.id.daysPicker;
      WheelDayPicker daysPicker = ViewBindings.findChildViewById(rootView, id);
      if (daysPicker == null) {
        break missingId;
      }

      id = R.id.dtSelector;
      // findChildViewById is generic, so each result is typed by its target variable. A view with
      // the right id but the wrong class would fail with ClassCastException here rather than with
      // the missing-id error.
      View dtSelector = ViewBindings.findChildViewById(rootView, id);
      if (dtSelector == null) {
        break missingId;
      }

      id = R.id.hoursPicker;
      WheelHourPicker hoursPicker = ViewBindings.findChildViewById(rootView, id);
      if (hoursPicker == null) {
        break missingId;
      }

      id = R.id.minutesPicker;
      WheelMinutePicker minutesPicker = ViewBindings.findChildViewById(rootView, id);
      if (minutesPicker == null) {
        break missingId;
      }

      id = R.id.monthPicker;
      WheelMonthPicker monthPicker = ViewBindings.findChildViewById(rootView, id);
      if (monthPicker == null) {
        break missingId;
      }

      // The resource ids use underscores, which is why they differ from the camelCase field names.
      id = R.id.picker_divider_1;
      View pickerDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (pickerDivider1 == null) {
        break missingId;
      }

      id = R.id.picker_divider_2;
      View pickerDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (pickerDivider2 == null) {
        break missingId;
      }

      id = R.id.yearPicker;
      WheelYearPicker yearPicker = ViewBindings.findChildViewById(rootView, id);
      if (yearPicker == null) {
        break missingId;
      }

      // All ten children are non-null by now, so the @NonNull fields hold. The root itself must be
      // a FrameLayout or the cast throws.
      return new GhtkSingleDayAndTimePickerBinding((FrameLayout) rootView, amPmPicker,
          daysOfMonthPicker, daysPicker, dtSelector, hoursPicker, minutesPicker, monthPicker,
          pickerDivider1, pickerDivider2, yearPicker);
    }
    // id is the first id whose lookup returned null, turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
