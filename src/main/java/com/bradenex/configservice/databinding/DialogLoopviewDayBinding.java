/*
 * Gives code typed handles on the five id views of dialog_loopview_day, one of them a LoopView,
 * plus static ways to inflate the layout or wrap an inflated view of it. The overloads reach the
 * library with R.layout.dialog_loopview_day. There the mapper's tag check chooses
 * DialogLoopviewDayBindingImpl, which fills the fields.
 */
package com.bradenex.configservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.configservice.R;
import com.bradenex.gcustomviews.loopview.LoopView;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Exposes the views of dialog_loopview_day by id: the close button, the day wheel, the chosen day, the
 * clear and done buttons.
 */
public abstract class DialogLoopviewDayBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView btnClear;

  @NonNull
  public final ImageView imgClose;

  /**
   * Typed as LoopView so callers reach its own methods without a cast.
   */
  @NonNull
  public final LoopView loopPick;

  @NonNull
  public final GhtkTextView tvDay;

  @NonNull
  public final GhtkTextView tvDone;

  /**
   * The parameter order matches the fields. The Impl passes 0 as _localFieldCount.
   */
  protected DialogLoopviewDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkTextView btnClear, ImageView imgClose, LoopView loopPick, GhtkTextView tvDay, GhtkTextView tvDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.imgClose = imgClose;
    this.loopPick = loopPick;
    this.tvDay = tvDay;
    this.tvDone = tvDone;
  }

  @NonNull
  public static DialogLoopviewDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which stays null unless one is set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoopviewDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLoopviewDayBinding>inflateInternal(inflater, R.layout.dialog_loopview_day, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLoopviewDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoopviewDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from one.
    return ViewDataBinding.<DialogLoopviewDayBinding>inflateInternal(inflater, R.layout.dialog_loopview_day, null, false, component);
  }

  @NonNull
  public static DialogLoopviewDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoopviewDayBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper returns this layout's binding only for the tag layout/dialog_loopview_day_0. Any
    // other tag throws.
    return (DialogLoopviewDayBinding)bind(component, view, R.layout.dialog_loopview_day);
  }
}
