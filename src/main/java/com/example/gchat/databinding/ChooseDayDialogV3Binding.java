/*
 * Holds typed references to the views of the choose_day_dialog_v3 layout (two calendar views,
 * start and end rows, positive and negative buttons, a title) and builds them through
 * ViewDataBinding. The inflate overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() on to the overloads that take one, which inflate the
 * layout id through inflateInternal; bind follows the same route through the protected bind
 * helper. A subclass such as ChooseDayDialogV3BindingImpl fills every field once through the
 * protected constructor, so the references never change after construction.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.view.calendar.MaterialCalendarView;

public abstract class ChooseDayDialogV3Binding extends ViewDataBinding {
  @NonNull
  public final MaterialCalendarView calendarViewFrom;

  @NonNull
  public final MaterialCalendarView calendarViewTo;

  @NonNull
  public final RelativeLayout endLayout;

  @NonNull
  public final GhtkTextView endTv;

  @NonNull
  public final ImageView negativeIv;

  @NonNull
  public final RelativeLayout negativeLayout;

  @NonNull
  public final GhtkTextView negativeTv;

  @NonNull
  public final ImageView positiveIv;

  @NonNull
  public final RelativeLayout positiveLayout;

  @NonNull
  public final GhtkTextView positiveTv;

  @NonNull
  public final RelativeLayout startLayout;

  @NonNull
  public final GhtkTextView startTv;

  @NonNull
  public final GhtkTextView titleTv;

  /**
   * _localFieldCount is the number of observable fields the binding tracks;
   * ChooseDayDialogV3BindingImpl passes 0 because it observes none. The view arguments are taken
   * in the order of the fields above, not in layout order.
   */
  protected ChooseDayDialogV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCalendarView calendarViewFrom, MaterialCalendarView calendarViewTo,
      RelativeLayout endLayout, GhtkTextView endTv, ImageView negativeIv,
      RelativeLayout negativeLayout, GhtkTextView negativeTv, ImageView positiveIv,
      RelativeLayout positiveLayout, GhtkTextView positiveTv, RelativeLayout startLayout,
      GhtkTextView startTv, GhtkTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarViewFrom = calendarViewFrom;
    this.calendarViewTo = calendarViewTo;
    this.endLayout = endLayout;
    this.endTv = endTv;
    this.negativeIv = negativeIv;
    this.negativeLayout = negativeLayout;
    this.negativeTv = negativeTv;
    this.positiveIv = positiveIv;
    this.positiveLayout = positiveLayout;
    this.positiveTv = positiveTv;
    this.startLayout = startLayout;
    this.startTv = startTv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static ChooseDayDialogV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwarding the default component keeps this overload in step with any component set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseDayDialogV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, LayoutInflater uses it to build layout params for the layout's top
    // view; with attachToRoot true the view is also added to root.
    return ViewDataBinding.<ChooseDayDialogV3Binding>inflateInternal(inflater, R.layout.choose_day_dialog_v3, root, attachToRoot, component);
  }

  @NonNull
  public static ChooseDayDialogV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseDayDialogV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a hierarchy
    // itself.
    return ViewDataBinding.<ChooseDayDialogV3Binding>inflateInternal(inflater, R.layout.choose_day_dialog_v3, null, false, component);
  }

  public static ChooseDayDialogV3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseDayDialogV3Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the bind helper which layout the view must come from; its result is cast
    // to this type.
    return (ChooseDayDialogV3Binding)bind(component, view, R.layout.choose_day_dialog_v3);
  }
}
