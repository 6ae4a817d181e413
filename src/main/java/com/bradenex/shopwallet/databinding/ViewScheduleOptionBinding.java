/*
 * Exposes the schedule list and the selected-schedule label of the view_schedule_option layout,
 * plus static factories to inflate the layout or attach to an existing view. The layout binds no
 * variable, so there is no view-model field or setter. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the layout id, and bind uses the default component unless
 * one is passed.
 */
package com.bradenex.shopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.shopwallet.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ViewScheduleOptionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listSchedule;

  @NonNull
  public final GhtkTextView textScheduleSelected;

  /**
   * _localFieldCount reserves observable listener slots in the base class; the two views arrive
   * already located by the subclass.
   */
  protected ViewScheduleOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listSchedule, GhtkTextView textScheduleSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listSchedule = listSchedule;
    this.textScheduleSelected = textScheduleSelected;
  }

  @NonNull
  public static ViewScheduleOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewScheduleOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding class, which is why the result can be returned as this
    // type.
    return ViewDataBinding.<ViewScheduleOptionBinding>inflateInternal(inflater, R.layout.view_schedule_option, root, attachToRoot, component);
  }

  @NonNull
  public static ViewScheduleOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewScheduleOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must attach the returned root itself.
    return ViewDataBinding.<ViewScheduleOptionBinding>inflateInternal(inflater, R.layout.view_schedule_option, null, false, component);
  }

  public static ViewScheduleOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewScheduleOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from view_schedule_option, matched through the layout id.
    return (ViewScheduleOptionBinding)bind(component, view, R.layout.view_schedule_option);
  }
}
