/*
 * Abstract data-binding holder for item_work_time. It exposes a LinearLayoutCompat container,
 * title and value text views, and a divider view. ItemWorkTimeBindingImpl fills llInfo from the
 * root slot, so llInfo is the layout's root view. All inflate and bind overloads delegate to
 * ViewDataBinding with this layout id, and the overloads without a component use DataBindingUtil's
 * default component.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemWorkTimeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llInfo;

  @NonNull
  public final GhtkTextView tvTitle;

  @NonNull
  public final GhtkTextView tvValue;

  @NonNull
  public final View viewDivider;

  /**
   * The subclass passes 0 for _localFieldCount, since the layout observes nothing. The views
   * arrive in field order.
   */
  protected ItemWorkTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat llInfo, GhtkTextView tvTitle, GhtkTextView tvValue, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llInfo = llInfo;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static ItemWorkTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and lets the deprecated overload do the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_work_time and returns its binding; attachToRoot decides
    // whether root receives the view.
    return ViewDataBinding.<ItemWorkTimeBinding>inflateInternal(inflater, R.layout.item_work_time, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWorkTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false give a detached view.
    return ViewDataBinding.<ItemWorkTimeBinding>inflateInternal(inflater, R.layout.item_work_time, null, false, component);
  }

  public static ItemWorkTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorkTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind chooses the binding for item_work_time, which makes this cast valid.
    return (ItemWorkTimeBinding)bind(component, view, R.layout.item_work_time);
  }
}
