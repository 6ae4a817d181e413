/*
 * Declares the data-binding type for the item_time_filter layout, exposing imgCheck, tvTime,
 * tvTitle and viewDivider as public fields set by a subclass constructor. The static inflate
 * overloads all reach ViewDataBinding.inflateInternal with item_time_filter's id, and the bind
 * overloads reach ViewDataBinding.bind with that same id. The short overloads supply
 * DataBindingUtil's default component, and the deprecated ones take an explicit component object.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemTimeFilterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final GhtkTextView tvTime;

  @NonNull
  public final GhtkTextView tvTitle;

  @NonNull
  public final View viewDivider;

  /**
   * _localFieldCount is forwarded to the superclass as the number of observable fields to watch;
   * ItemTimeFilterBindingImpl passes 0.
   */
  protected ItemTimeFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCheck, GhtkTextView tvTime, GhtkTextView tvTitle, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCheck = imgCheck;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  /**
   * The root is added to parent only when attachToParent is true; otherwise parent only informs
   * layout parameters.
   */
  @NonNull
  public static ItemTimeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTimeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemTimeFilterBinding>inflateInternal(inflater, R.layout.item_time_filter, parent, attachToParent, component);
  }

  /**
   * Inflates without a parent, leaving the root detached.
   */
  @NonNull
  public static ItemTimeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTimeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTimeFilterBinding>inflateInternal(inflater, R.layout.item_time_filter, null, false, component);
  }

  @NonNull
  public static ItemTimeFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTimeFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes ViewDataBinding.bind produced a binding for item_time_filter, the layout id
    // given here.
    return (ItemTimeFilterBinding)bind(component, view, R.layout.item_time_filter);
  }
}
