/*
 * Declares the typed views of the locker time picker dialog, including two LoopView pickers,
 * together with static inflate and bind methods. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The deprecated overloads pass
 * R.layout.dialog_pick_locker_time to inflateInternal or to the base bind.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import com.bradenex.gcustomviews.loopview.LoopView;
import com.bradenex.sendrequireorder.R;

/**
 * Binding for R.layout.dialog_pick_locker_time: each public field is the view with the matching id.
 */
public abstract class DialogPickLockerTimeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LoopView lvPickDay;

  @NonNull
  public final LoopView lvPickTimeInDay;

  @NonNull
  public final RelativeLayout rlApplyPickTime;

  /**
   * The base class receives _localFieldCount, the number of observable objects it watches. The
   * five views follow the field order and are stored once in final fields.
   */
  protected DialogPickLockerTimeBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, ImageView imgClose, LoopView lvPickDay, LoopView lvPickTimeInDay, RelativeLayout rlApplyPickTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imgClose = imgClose;
    this.lvPickDay = lvPickDay;
    this.lvPickTimeInDay = lvPickTimeInDay;
    this.rlApplyPickTime = rlApplyPickTime;
  }

  @NonNull
  public static DialogPickLockerTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPickLockerTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Takes a custom component. inflateInternal inflates the layout and returns its binding.
    return ViewDataBinding.<DialogPickLockerTimeBinding>inflateInternal(inflater, R.layout.dialog_pick_locker_time, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPickLockerTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPickLockerTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogPickLockerTimeBinding>inflateInternal(inflater, R.layout.dialog_pick_locker_time, null, false, component);
  }

  public static DialogPickLockerTimeBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPickLockerTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from this layout, since its id picks the binding class.
    return (DialogPickLockerTimeBinding)bind(component, view, R.layout.dialog_pick_locker_time);
  }
}
