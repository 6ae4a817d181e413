/*
 * Abstract data-binding holder for button_action_order_layout, exposing four divider lines, the
 * root RelativeLayout and five text views as final fields. Its static inflate and bind methods all
 * reach the data-binding library through inflateInternal or ViewDataBinding.bind. The
 * non-deprecated overloads fill in DataBindingUtil's default component.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ButtonActionOrderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View line1;

  @NonNull
  public final View lineDelete;

  @NonNull
  public final View linePrint;

  @NonNull
  public final View lineSave;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final GhtkTextView tvDelete;

  @NonNull
  public final GhtkTextView tvPrint;

  @NonNull
  public final GhtkTextView tvPush;

  @NonNull
  public final GhtkTextView tvSave;

  @NonNull
  public final GhtkTextView tvThaoTac;

  /**
   * Called only by subclasses: the first three arguments go to ViewDataBinding and each view
   * reference is kept as passed, in constructor order.
   */
  protected ButtonActionOrderLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View line1, View lineDelete, View linePrint, View lineSave,
      RelativeLayout rootLayout, GhtkTextView tvDelete, GhtkTextView tvPrint, GhtkTextView tvPush,
      GhtkTextView tvSave, GhtkTextView tvThaoTac) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line1 = line1;
    this.lineDelete = lineDelete;
    this.linePrint = linePrint;
    this.lineSave = lineSave;
    this.rootLayout = rootLayout;
    this.tvDelete = tvDelete;
    this.tvPrint = tvPrint;
    this.tvPush = tvPush;
    this.tvSave = tvSave;
    this.tvThaoTac = tvThaoTac;
  }

  @NonNull
  public static ButtonActionOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defers to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used by rare exceptions and is not recommended. Instead
   * use the variant without bindingComponent parameter.
   */
  @Deprecated
  @NonNull
  public static ButtonActionOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates button_action_order_layout and returns the binding the library creates; when
    // attachToRoot is true the view is added to root.
    return ViewDataBinding.<ButtonActionOrderLayoutBinding>inflateInternal(inflater, R.layout.button_action_order_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ButtonActionOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used by rare exceptions and is not recommended. Instead
   * use the variant without bindingComponent parameter.
   */
  @Deprecated
  @NonNull
  public static ButtonActionOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a fixed null parent and false attach, so nothing is attached here.
    return ViewDataBinding.<ButtonActionOrderLayoutBinding>inflateInternal(inflater, R.layout.button_action_order_layout, null, false, component);
  }

  public static ButtonActionOrderLayoutBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used by rare exceptions and is not recommended. Instead
   * use the variant without bindingComponent parameter.
   */
  @Deprecated
  public static ButtonActionOrderLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from button_action_order_layout.
    return (ButtonActionOrderLayoutBinding)bind(component, view, R.layout.button_action_order_layout);
  }
}
