/*
 * Holds typed references to the seven views of the redelivery-shift dialog layout. Static
 * factories inflate `R.layout.dialog_pick_redelivery_shift` or bind to an existing tree from it,
 * and each factory routes to `inflateInternal` or the base `bind`. Overloads without a component
 * fill in `DataBindingUtil.getDefaultComponent()`. Instances come only from those factories, which
 * return the layout-specific subclass.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gcustomviews.loopview.LoopView;
import com.bradenex.sendrequireorder.R;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Abstract with a protected constructor, so the subclass that maps the inflated tree supplies the
 * field values.
 */
public abstract class DialogPickRedeliveryShiftBinding extends ViewDataBinding {
  /**
   * `dividerPickTime` and `headerDivider` are typed as plain `View`, so only the base `View` API
   * is available on them.
   */
  @NonNull
  public final View dividerPickTime;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LoopView lvPickDay;

  @NonNull
  public final LoopView lvPickTimeInDay;

  @NonNull
  public final RelativeLayout rlApplyPickTime;

  @NonNull
  public final GhtkTextView tvDone;

  /**
   * The views are passed by position, and the two `LoopView`s and the two `View`s share types, so
   * swapping a pair would compile but would wire the wrong view.
   */
  protected DialogPickRedeliveryShiftBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dividerPickTime, View headerDivider, ImageView imgClose,
      LoopView lvPickDay, LoopView lvPickTimeInDay, RelativeLayout rlApplyPickTime,
      GhtkTextView tvDone) {
    // The base constructor must run before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerPickTime = dividerPickTime;
    this.headerDivider = headerDivider;
    this.imgClose = imgClose;
    this.lvPickDay = lvPickDay;
    this.lvPickTimeInDay = lvPickTimeInDay;
    this.rlApplyPickTime = rlApplyPickTime;
    this.tvDone = tvDone;
  }

  /**
   * With `attachToRoot` false, the parent only supplies layout parameters and the caller adds the
   * root view later.
   */
  @NonNull
  public static DialogPickRedeliveryShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPickRedeliveryShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument makes `inflateInternal` return this class directly.
    return ViewDataBinding.<DialogPickRedeliveryShiftBinding>inflateInternal(inflater, R.layout.dialog_pick_redelivery_shift, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPickRedeliveryShiftBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view's layout parameters are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPickRedeliveryShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPickRedeliveryShiftBinding>inflateInternal(inflater, R.layout.dialog_pick_redelivery_shift, null, false, component);
  }

  /**
   * Attaches to views already inflated from this layout instead of inflating new ones.
   */
  public static DialogPickRedeliveryShiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPickRedeliveryShiftBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general binding returned by the base `bind`.
    return (DialogPickRedeliveryShiftBinding)bind(component, view, R.layout.dialog_pick_redelivery_shift);
  }
}
