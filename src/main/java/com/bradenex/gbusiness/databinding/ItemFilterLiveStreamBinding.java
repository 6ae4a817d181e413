/*
 * Exposes the two views of the item_filter_live_stream layout: the content text and its
 * RelativeLayout container. inflate creates the layout through ViewDataBinding.inflateInternal,
 * and bind wraps an existing view. Each overload without a component forwards with
 * DataBindingUtil.getDefaultComponent(), so every path ends in one of two library calls.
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

public abstract class ItemFilterLiveStreamBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView contentItemFilter;

  @NonNull
  public final RelativeLayout parentLayoutRL;

  /**
   * Stores the views handed in by a subclass; _localFieldCount passes to ViewDataBinding
   * unchanged.
   */
  protected ItemFilterLiveStreamBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GhtkTextView contentItemFilter, RelativeLayout parentLayoutRL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentItemFilter = contentItemFilter;
    this.parentLayoutRL = parentLayoutRL;
  }

  @NonNull
  public static ItemFilterLiveStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards to the overload below with the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterLiveStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemFilterLiveStreamBinding>inflateInternal(inflater, R.layout.item_filter_live_stream, parent, attachToParent, component);
  }

  @NonNull
  public static ItemFilterLiveStreamBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the view gets no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterLiveStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFilterLiveStreamBinding>inflateInternal(inflater, R.layout.item_filter_live_stream, null, false, component);
  }

  public static ItemFilterLiveStreamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterLiveStreamBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_filter_live_stream.
    return (ItemFilterLiveStreamBinding)bind(component, view, R.layout.item_filter_live_stream);
  }
}
