/*
 * Exposes the views of the dialog_calendar layout as typed final fields and offers static
 * factories that either inflate that layout or attach to a view that is already inflated. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.dialog_calendar, and both
 * bind overloads go through ViewDataBinding.bind with the same layout id, so the data binding
 * library picks the concrete subclass. Overloads without a component argument fill it with
 * DataBindingUtil.getDefaultComponent().
 */
package com.bradenex.collaborator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.collaborator.R;
import com.bradenex.gcustomviews.datepicker.customviews.DateRangeCalendarView2;
import com.bradenex.ui.views.GhtkEditText;
import com.bradenex.ui.views.GhtkTextView;

public abstract class DialogCalendarBinding extends ViewDataBinding {
  @NonNull
  public final DateRangeCalendarView2 calendar;

  @NonNull
  public final GhtkEditText edtEndDate;

  @NonNull
  public final GhtkEditText edtStartDate;

  @NonNull
  public final GhtkTextView tvCancel;

  @NonNull
  public final GhtkTextView tvOk;

  /**
   * Subclasses pass views they have already found in the inflated tree. _localFieldCount is the
   * number of observable fields the subclass tracks, and DialogCalendarBindingImpl passes 0.
   */
  protected DialogCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DateRangeCalendarView2 calendar, GhtkEditText edtEndDate, GhtkEditText edtStartDate,
      GhtkTextView tvCancel, GhtkTextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendar = calendar;
    this.edtEndDate = edtEndDate;
    this.edtStartDate = edtStartDate;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @NonNull
  public static DialogCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params to the inflated view, and attachToRoot decides whether the view
    // is also added to root.
    return ViewDataBinding.<DialogCalendarBinding>inflateInternal(inflater, R.layout.dialog_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root view
    // to a parent itself.
    return ViewDataBinding.<DialogCalendarBinding>inflateInternal(inflater, R.layout.dialog_calendar, null, false, component);
  }

  public static DialogCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an existing view tree instead of inflating, so the view must come from the
    // dialog_calendar layout for the cast to the returned type to hold.
    return (DialogCalendarBinding)bind(component, view, R.layout.dialog_calendar);
  }
}
