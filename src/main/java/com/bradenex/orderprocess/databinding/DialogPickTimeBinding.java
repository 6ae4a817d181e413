/*
 * Gives typed access to the views of the dialog_pick_time layout through Android data binding. The
 * abstract class holds five view fields, each set once by its constructor. Its static inflate and
 * bind methods all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_pick_time, which build the binding for that layout. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(), so callers normally use inflate(inflater,
 * root, attachToRoot), inflate(inflater) or bind(view).
 */
package com.bradenex.orderprocess.databinding;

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
import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

@SuppressWarnings("unused")
public abstract class DialogPickTimeBinding extends ViewDataBinding {
  @NonNull
  public final View headerDivider;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LoopView lvPickTime;

  @NonNull
  public final RelativeLayout rlApplyPickTime;

  @NonNull
  public final GhtkTextView tvDone;

  /**
   * A subclass passes in views it has already found in the inflated layout. _localFieldCount goes
   * to ViewDataBinding unchanged, which uses it to size its table of observed fields.
   */
  protected DialogPickTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View headerDivider, ImageView imgClose, LoopView lvPickTime, RelativeLayout rlApplyPickTime,
      GhtkTextView tvDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerDivider = headerDivider;
    this.imgClose = imgClose;
    this.lvPickTime = lvPickTime;
    this.rlApplyPickTime = rlApplyPickTime;
    this.tvDone = tvDone;
  }

  @NonNull
  public static DialogPickTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so this is the entry point
    // for callers that set no component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPickTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned binding's
    // root is the layout's own top view.
    return ViewDataBinding.<DialogPickTimeBinding>inflateInternal(inflater, R.layout.dialog_pick_time, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPickTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPickTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with false leaves the inflated view without a parent and without layout
    // parameters from a parent.
    return ViewDataBinding.<DialogPickTimeBinding>inflateInternal(inflater, R.layout.dialog_pick_time, null, false, component);
  }

  public static DialogPickTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPickTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding created for view under R.layout.dialog_pick_time is a
    // DialogPickTimeBinding.
    return (DialogPickTimeBinding)bind(component, view, R.layout.dialog_pick_time);
  }
}
