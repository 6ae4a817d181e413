/*
 * Declares the data-binding type for item_action_mp, holding its icon, name text and divider as
 * final fields that a concrete subclass fills in. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_action_mp, and bind ends in ViewDataBinding's
 * static bind with the same layout id. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemActionMpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imvIcon;

  @NonNull
  public final GhtkTextView tvName;

  @NonNull
  public final View viewDivider;

  /**
   * Subclasses pass in views already found in the layout; _localFieldCount tells the base class
   * how many observable fields to track, and ItemActionMpBindingImpl passes 0.
   */
  protected ItemActionMpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imvIcon, GhtkTextView tvName, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvIcon = imvIcon;
    this.tvName = tvName;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static ItemActionMpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActionMpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_action_mp, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActionMpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActionMpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemActionMpBinding>inflateInternal(inflater, R.layout.item_action_mp, null, false, component);
  }

  @Deprecated
  public static ItemActionMpBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind builds a binding for layout item_action_mp on the given view;
    // the cast throws ClassCastException if the result is not this type.
    return (ItemActionMpBinding)bind(component, view, R.layout.item_action_mp);
  }

  public static ItemActionMpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
