/*
 * Abstract data-binding class for the remind-booking item, exposing its name text and a divider
 * view as final fields. Every inflate overload ends in ViewDataBinding.inflateInternal and every
 * bind overload in ViewDataBinding.bind, using this layout's id. The overloads without a component
 * supply DataBindingUtil's default one, so callers always get the concrete subclass.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemRemindBookingBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView tvRemindBookingItmName;

  @NonNull
  public final View vRemindBookingItmDivider;

  /**
   * Called by subclasses with the name and divider views already resolved; the field count goes
   * unchanged to ViewDataBinding.
   */
  protected ItemRemindBookingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkTextView tvRemindBookingItmName, View vRemindBookingItmDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRemindBookingItmName = tvRemindBookingItmName;
    this.vRemindBookingItmDivider = vRemindBookingItmDivider;
  }

  @NonNull
  public static ItemRemindBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; root and attachToRoot pass through as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRemindBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root. Otherwise
    // root only offers layout params.
    return ViewDataBinding.<ItemRemindBookingBinding>inflateInternal(inflater, R.layout.item_remind_booking, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRemindBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRemindBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement of the root to the caller.
    return ViewDataBinding.<ItemRemindBookingBinding>inflateInternal(inflater, R.layout.item_remind_booking, null, false, component);
  }

  public static ItemRemindBookingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRemindBookingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding the framework creates for the view, and the result is
    // cast to this type.
    return (ItemRemindBookingBinding)bind(component, view, R.layout.item_remind_booking);
  }
}
