/*
 * Declares the typed views of the shift and time picker layout as final public fields, and the
 * static factories that create its binding through ViewDataBinding. inflateInternal and
 * bind(component, view, layoutId) produce the binding object registered for
 * R.layout.layout_pick_shift_time_v2, and the result is cast to this abstract type. The overloads
 * without a component supply DataBindingUtil.getDefaultComponent(). The overloads that take a
 * component are deprecated.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gcustomviews.loopview.LoopView;
import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class LayoutPickShiftTimeV2Binding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView btnConfirm;

  @NonNull
  public final FrameLayout flChildTime;

  @NonNull
  public final LoopView lvPickShift;

  @NonNull
  public final LoopView lvPickTime;

  @NonNull
  public final GhtkTextView titleTv;

  /**
   * _localFieldCount sets how many observable fields the base class tracks for rebinding. The
   * subclass's call passes 0.
   */
  protected LayoutPickShiftTimeV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkTextView btnConfirm, FrameLayout flChildTime, LoopView lvPickShift, LoopView lvPickTime,
      GhtkTextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.flChildTime = flChildTime;
    this.lvPickShift = lvPickShift;
    this.lvPickTime = lvPickTime;
    this.titleTv = titleTv;
  }

  @NonNull
  public static LayoutPickShiftTimeV2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPickShiftTimeV2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutPickShiftTimeV2Binding>inflateInternal(inflater, R.layout.layout_pick_shift_time_v2, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutPickShiftTimeV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPickShiftTimeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result anywhere.
    return ViewDataBinding.<LayoutPickShiftTimeV2Binding>inflateInternal(inflater, R.layout.layout_pick_shift_time_v2, null, false, component);
  }

  /**
   * The view must be the root of this layout, because the base bind resolves the binding by this
   * layout's resource id.
   */
  public static LayoutPickShiftTimeV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPickShiftTimeV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPickShiftTimeV2Binding)bind(component, view, R.layout.layout_pick_shift_time_v2);
  }
}
