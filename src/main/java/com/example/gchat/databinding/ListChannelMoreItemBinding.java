/*
 * Gives typed access to the views of list_channel_more_item: a plain View and a ShimmerFrameLayout
 * from the Facebook shimmer library. No variables are declared, so there is nothing to set and the
 * binding only exposes these two references. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and each bind overload ends in the
 * layout-id lookup. The short forms supply DataBindingUtil.getDefaultComponent().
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
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ListChannelMoreItemBinding extends ViewDataBinding {
  /**
   * liShowDetail is typed as a plain View, so calling methods of a more specific class needs a
   * cast.
   */
  @NonNull
  public final View liShowDetail;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * _localFieldCount goes to ViewDataBinding to size its observed-field table; the two views are
   * stored as given.
   */
  protected ListChannelMoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View liShowDetail, ShimmerFrameLayout shimmerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liShowDetail = liShowDetail;
    this.shimmerLayout = shimmerLayout;
  }

  @NonNull
  public static ListChannelMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.list_channel_more_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ListChannelMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, root must be a real parent, because the inflated layout is added to
    // it.
    return ViewDataBinding.<ListChannelMoreItemBinding>inflateInternal(inflater, R.layout.list_channel_more_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListChannelMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.list_channel_more_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ListChannelMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root gets no layout params until a caller adds it to a container.
    return ViewDataBinding.<ListChannelMoreItemBinding>inflateInternal(inflater, R.layout.list_channel_more_item, null, false, component);
  }

  public static ListChannelMoreItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ListChannelMoreItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was inflated from list_channel_more_item.
    return (ListChannelMoreItemBinding)bind(component, view, R.layout.list_channel_more_item);
  }
}
