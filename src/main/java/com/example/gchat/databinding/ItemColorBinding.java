/*
 * Abstract typed handle on item_color, holding colorView and imgSelected as final fields set once
 * by the constructor. Every inflate overload ends in inflateInternal with R.layout.item_color, and
 * both bind overloads end in ViewDataBinding.bind with the same layout id. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;

/**
 * Typed handle on the views of item_color.
 */
public abstract class ItemColorBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View colorView;

  @NonNull
  public final android.widget.ImageView imgSelected;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the view arguments are the ones the
   * concrete binding found in the layout.
   */
  protected ItemColorBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View colorView, android.widget.ImageView imgSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorView = colorView;
    this.imgSelected = imgSelected;
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot act as in LayoutInflater.inflate: when attachToRoot is false, root
    // only supplies layout parameters.
    return ViewDataBinding.<ItemColorBinding>inflateInternal(inflater, R.layout.item_color, root, attachToRoot, component);
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached, so the caller must add it to a
    // parent.
    return ViewDataBinding.<ItemColorBinding>inflateInternal(inflater, R.layout.item_color, null, false, component);
  }

  public static ItemColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemColorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from item_color.
    return (ItemColorBinding)bind(component, view, R.layout.item_color);
  }
}
