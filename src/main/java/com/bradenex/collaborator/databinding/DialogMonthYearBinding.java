/*
 * Gives typed access to the dialog_month_year views: two GHTKLoopView fields named for month and
 * year, cancel and done GhtkTextView labels, and a CustomTextView title. It also supplies static
 * factories that inflate that layout or bind to an existing instance of it. The inflate overloads
 * end in ViewDataBinding.inflateInternal with R.layout.dialog_month_year, and the bind overloads
 * end in ViewDataBinding.bind with the same id. Overloads without a component use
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
import com.bradenex.gcustomviews.datepicker.customviews.CustomTextView;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.loopview.GHTKLoopView;

public abstract class DialogMonthYearBinding extends ViewDataBinding {
  @NonNull
  public final GHTKLoopView loopViewMonth;

  @NonNull
  public final GHTKLoopView loopViewYear;

  @NonNull
  public final GhtkTextView tvCancelPickMonthYear;

  @NonNull
  public final GhtkTextView tvDonePickMonthYear;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * tvTitle is a CustomTextView, unlike the two GhtkTextView labels, so a subclass must pass a
   * view of that class in the last position. The parameters follow alphabetical field order, not
   * layout order.
   */
  protected DialogMonthYearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GHTKLoopView loopViewMonth, GHTKLoopView loopViewYear, GhtkTextView tvCancelPickMonthYear,
      GhtkTextView tvDonePickMonthYear, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loopViewMonth = loopViewMonth;
    this.loopViewYear = loopViewYear;
    this.tvCancelPickMonthYear = tvCancelPickMonthYear;
    this.tvDonePickMonthYear = tvDonePickMonthYear;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogMonthYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMonthYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and attachToRoot decides whether the inflated view is also
    // added to it.
    return ViewDataBinding.<DialogMonthYearBinding>inflateInternal(inflater, R.layout.dialog_month_year, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMonthYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMonthYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must place the returned root view.
    return ViewDataBinding.<DialogMonthYearBinding>inflateInternal(inflater, R.layout.dialog_month_year, null, false, component);
  }

  public static DialogMonthYearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMonthYearBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_month_year.
    return (DialogMonthYearBinding)bind(component, view, R.layout.dialog_month_year);
  }
}
