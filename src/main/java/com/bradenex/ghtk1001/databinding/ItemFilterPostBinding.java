/*
 * Holds typed references to two GhtkTextView views from the item_filter_post layout, with static
 * factories that inflate the layout or bind an existing view to it. The overloads without a
 * component argument fetch DataBindingUtil's default component. They then delegate to the
 * @Deprecated overloads, which pass R.layout.item_filter_post to the library's inflateInternal or
 * bind. The constructor copies both views into final fields.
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
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemFilterPostBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView tvFilterPostItmName;

  @NonNull
  public final GhtkTextView tvFilterPostItmSort;

  /**
   * Receives the two text views from a subclass in field order, first the name view and then the
   * sort view, along with the local field count for the base class.
   */
  protected ItemFilterPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkTextView tvFilterPostItmName, GhtkTextView tvFilterPostItmSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFilterPostItmName = tvFilterPostItmName;
    this.tvFilterPostItmSort = tvFilterPostItmSort;
  }

  @NonNull
  public static ItemFilterPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFilterPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFilterPostBinding>inflateInternal(inflater, R.layout.item_filter_post, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent or attachment, so the caller decides where the returned root view
   * goes.
   */
  @NonNull
  public static ItemFilterPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFilterPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFilterPostBinding>inflateInternal(inflater, R.layout.item_filter_post, null, false, component);
  }

  public static ItemFilterPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterPostBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFilterPostBinding)bind(component, view, R.layout.item_filter_post);
  }
}
