/*
 * Typed references to the six views of the notification item, from its constraint container and
 * avatar down to the divider, plus the factory methods that create or attach that layout. All
 * inflate overloads funnel into inflateInternal with R.layout.item_notify_v2, and those without a
 * component use DataBindingUtil.getDefaultComponent(). bind looks up the binding class from the
 * same layout id, so it expects a view inflated from item_notify_v2.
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
 * Typed handle on the views of item_notify_v2.
 */
public abstract class ItemNotifyV2Binding extends ViewDataBinding {
  /**
   * A container inside the item rather than its root; the root fills slot 0 and is not exposed as
   * a field.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constNotifyItm;

  @NonNull
  public final com.example.gchat.widgets.RectAvatarView avNotifyItmAvatar;

  @NonNull
  public final android.widget.ImageView ivNotifyItmType;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvNotifyItmContent;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvNotifyItmTime;

  @NonNull
  public final android.view.View vNotifyItmDivider;

  /**
   * Views are stored in parameter order; all six are final, so they cannot be swapped after
   * construction.
   */
  protected ItemNotifyV2Binding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout constNotifyItm, com.example.gchat.widgets.RectAvatarView avNotifyItmAvatar, android.widget.ImageView ivNotifyItmType, com.bradenex.ui.views.GhtkTextView tvNotifyItmContent, com.bradenex.ui.views.GhtkTextView tvNotifyItmTime, android.view.View vNotifyItmDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constNotifyItm = constNotifyItm;
    this.avNotifyItmAvatar = avNotifyItmAvatar;
    this.ivNotifyItmType = ivNotifyItmType;
    this.tvNotifyItmContent = tvNotifyItmContent;
    this.tvNotifyItmTime = tvNotifyItmTime;
    this.vNotifyItmDivider = vNotifyItmDivider;
  }

  @NonNull
  public static ItemNotifyV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, as is the other component overload; callers normally use the forms without a
   * component.
   */
  @Deprecated
  @NonNull
  public static ItemNotifyV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNotifyV2Binding>inflateInternal(inflater, R.layout.item_notify_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotifyV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotifyV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates an unattached root whose layout parameters are not taken
    // from any parent.
    return ViewDataBinding.<ItemNotifyV2Binding>inflateInternal(inflater, R.layout.item_notify_v2, null, false, component);
  }

  public static ItemNotifyV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotifyV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNotifyV2Binding)bind(component, view, R.layout.item_notify_v2);
  }
}
