/*
 * Holds the two id-carrying views of the item_station_1001 layout and gives the ways to get a
 * binding for it. The inflate overloads inflate that layout and bind it in one step, while the
 * bind overloads wrap a view already inflated from it. Each overload without a component argument
 * forwards to its deprecated twin with the default component from DataBindingUtil. Every path ends
 * in ViewDataBinding, so all overloads yield the same kind of object.
 */
package com.bradenex.ghtk1001.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ghtk1001.R;

/**
 * Holds the views of item_station_1001 that carry ids. Each field is set once by the constructor.
 */
public abstract class ItemStation1001Binding extends ViewDataBinding {
  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvStationItmTitle;

  @NonNull
  public final android.view.View vStationItmDivider;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observed fields;
   * ItemStation1001BindingImpl passes 0. The two views are the ones that implementation finds in
   * slots 1 and 2 of its bindings array.
   */
  protected ItemStation1001Binding(Object _bindingComponent, View _root, int _localFieldCount,
      com.bradenex.ui.views.GhtkTextView tvStationItmTitle,
      android.view.View vStationItmDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvStationItmTitle = tvStationItmTitle;
    this.vStationItmDivider = vStationItmDivider;
  }

  @NonNull
  public static ItemStation1001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters and the view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStation1001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_station_1001 and returns its binding cast to this
    // type.
    return ViewDataBinding.<ItemStation1001Binding>inflateInternal(inflater, R.layout.item_station_1001, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStation1001Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStation1001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the layout's root is inflated without layout
    // parameters from any parent.
    return ViewDataBinding.<ItemStation1001Binding>inflateInternal(inflater, R.layout.item_station_1001, null, false, component);
  }

  @NonNull
  public static ItemStation1001Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStation1001Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an item_station_1001 layout.
    return (ItemStation1001Binding)bind(component, view, R.layout.item_station_1001);
  }
}
