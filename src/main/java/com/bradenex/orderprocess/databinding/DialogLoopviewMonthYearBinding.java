/*
 * Exposes the five views of the dialog_loopview_month_year layout as final fields. Static
 * factories either inflate that layout or bind a view already inflated from it. Every inflate
 * overload ends in inflateInternal with the same layout ID, and the shorter overloads only add
 * DataBindingUtil's default component. The bind overloads work on an existing view instead of
 * inflating a new one.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;

/**
 * Data-binding class for R.layout.dialog_loopview_month_year. DialogLoopviewMonthYearBindingImpl fills the view fields from the inflated layout.
 */
public abstract class DialogLoopviewMonthYearBinding extends ViewDataBinding {
  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvTitle;

  @NonNull
  public final com.bradenex.ui.views.customview.GHTKLoopView loopViewMonth;

  @NonNull
  public final com.bradenex.ui.views.customview.GHTKLoopView loopViewYear;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvCancelPickMonthYear;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvDonePickMonthYear;

  /**
   * The view arguments are matched by position only, so they must arrive in the same order the
   * subclass casts its slots.
   */
  protected DialogLoopviewMonthYearBinding(Object _bindingComponent, View _root, int _localFieldCount, com.bradenex.ui.views.GhtkTextView tvTitle, com.bradenex.ui.views.customview.GHTKLoopView loopViewMonth, com.bradenex.ui.views.customview.GHTKLoopView loopViewYear, com.bradenex.ui.views.GhtkTextView tvCancelPickMonthYear, com.bradenex.ui.views.GhtkTextView tvDonePickMonthYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.loopViewMonth = loopViewMonth;
    this.loopViewYear = loopViewYear;
    this.tvCancelPickMonthYear = tvCancelPickMonthYear;
    this.tvDonePickMonthYear = tvDonePickMonthYear;
  }

  @NonNull
  public static DialogLoopviewMonthYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent(), which is null unless the app has set a
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoopviewMonthYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogLoopviewMonthYearBinding>inflateInternal(inflater, R.layout.dialog_loopview_month_year, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLoopviewMonthYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoopviewMonthYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent layout parameters and is
    // attached nowhere.
    return ViewDataBinding.<DialogLoopviewMonthYearBinding>inflateInternal(inflater, R.layout.dialog_loopview_month_year, null, false, component);
  }

  public static DialogLoopviewMonthYearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoopviewMonthYearBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on view having been inflated from dialog_loopview_month_year, since that layout ID
    // decides which binding is built.
    return (DialogLoopviewMonthYearBinding)bind(component, view, R.layout.dialog_loopview_month_year);
  }
}
