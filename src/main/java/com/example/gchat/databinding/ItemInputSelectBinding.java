/*
 * Declares the data-binding form of item_input_select, which exposes a single text view as
 * tvInputSendEmail and leaves rebinding to a concrete subclass such as ItemInputSelectBindingImpl.
 * Each inflate and bind overload passes this layout's id to ViewDataBinding; the overloads without
 * a component fill in DataBindingUtil.getDefaultComponent().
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

public abstract class ItemInputSelectBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView tvInputSendEmail;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the Impl subclass
   * passes zero.
   */
  protected ItemInputSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkTextView tvInputSendEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvInputSendEmail = tvInputSendEmail;
  }

  @NonNull
  public static ItemInputSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemInputSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_input_select and asks the library's mapper for the matching
    // concrete binding, so the cast type is the subclass for this layout id.
    return ViewDataBinding.<ItemInputSelectBinding>inflateInternal(inflater, R.layout.item_input_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInputSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemInputSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInputSelectBinding>inflateInternal(inflater, R.layout.item_input_select, null, false, component);
  }

  public static ItemInputSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemInputSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind is typed to ViewDataBinding, so its result is cast back to this abstract
    // type.
    return (ItemInputSelectBinding)bind(component, view, R.layout.item_input_select);
  }
}
