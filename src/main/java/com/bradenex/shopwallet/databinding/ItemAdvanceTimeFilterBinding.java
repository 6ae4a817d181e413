/*
 * Holds final references to a check image, a time text, a title text and a divider view of the
 * item_advance_time_filter layout, plus the static ways to get a binding for it. Overloads without
 * a component pass DataBindingUtil.getDefaultComponent() to deprecated siblings that take one.
 * Those siblings call inflateInternal or bind with R.layout.item_advance_time_filter. The fields
 * are set only in the protected constructor, from views a subclass has looked up.
 */
package com.bradenex.shopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.shopwallet.R;

/**
 * Binding for item_advance_time_filter: the views its screen looks up.
 */
public abstract class ItemAdvanceTimeFilterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgCheck;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvTime;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvTitle;

  @NonNull
  public final android.view.View viewDivider;

  /**
   * The base class sizes its observed-field table from _localFieldCount; the four views are stored
   * unchanged.
   */
  protected ItemAdvanceTimeFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgCheck, com.bradenex.ui.views.GhtkTextView tvTime, com.bradenex.ui.views.GhtkTextView tvTitle, android.view.View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCheck = imgCheck;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static ItemAdvanceTimeFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot false uses root only for layout parameters and leaves attaching the view to the
    // caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdvanceTimeFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast to this type holds only if the layout id maps to a subclass of it.
    return ViewDataBinding.<ItemAdvanceTimeFilterBinding>inflateInternal(inflater, R.layout.item_advance_time_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAdvanceTimeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdvanceTimeFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the root element's layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<ItemAdvanceTimeFilterBinding>inflateInternal(inflater, R.layout.item_advance_time_filter, null, false, component);
  }

  public static ItemAdvanceTimeFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdvanceTimeFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_advance_time_filter layout, because the binding class
    // is chosen from that id.
    return (ItemAdvanceTimeFilterBinding)bind(component, view, R.layout.item_advance_time_filter);
  }
}
