/*
 * Declares the typed handle to the single GhtkTextView of the item_repeat_booking layout, together
 * with the static entry points that create it. Each inflate overload without a component argument
 * forwards to its deprecated twin with DataBindingUtil's default component. That twin calls
 * inflateInternal with the layout id. bind works the same way through ViewDataBinding.bind and
 * casts the result. A concrete subclass supplies the resolved view to the protected constructor.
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

public abstract class ItemRepeatBookingBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView tvRepeatBookingItm;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * ItemRepeatBookingBindingImpl passes 0.
   */
  protected ItemRepeatBookingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkTextView tvRepeatBookingItm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRepeatBookingItm = tvRepeatBookingItm;
  }

  @NonNull
  public static ItemRepeatBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRepeatBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRepeatBookingBinding>inflateInternal(inflater, R.layout.item_repeat_booking, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRepeatBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRepeatBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a parent itself.
    return ViewDataBinding.<ItemRepeatBookingBinding>inflateInternal(inflater, R.layout.item_repeat_booking, null, false, component);
  }

  public static ItemRepeatBookingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRepeatBookingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRepeatBookingBinding)bind(component, view, R.layout.item_repeat_booking);
  }
}
