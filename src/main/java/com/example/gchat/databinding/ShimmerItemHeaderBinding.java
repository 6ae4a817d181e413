/*
 * Abstract data-binding base for shimmer_item_header that declares no view fields, so callers
 * reach its views only through the root. Every inflate overload without a component supplies
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload calling
 * ViewDataBinding.inflateInternal with this layout id. Both bind overloads end in
 * ViewDataBinding.bind with the same id.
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

public abstract class ShimmerItemHeaderBinding extends ViewDataBinding {
  /**
   * _localFieldCount is passed to ViewDataBinding unchanged; the implementation class passes 0.
   */
  protected ShimmerItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ShimmerItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component may be null when no default has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShimmerItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShimmerItemHeaderBinding>inflateInternal(inflater, R.layout.shimmer_item_header, root, attachToRoot, component);
  }

  @NonNull
  public static ShimmerItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShimmerItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false leaves the returned root view without a parent.
    return ViewDataBinding.<ShimmerItemHeaderBinding>inflateInternal(inflater, R.layout.shimmer_item_header, null, false, component);
  }

  public static ShimmerItemHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShimmerItemHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast on the assumption that the library built it for shimmer_item_header.
    return (ShimmerItemHeaderBinding)bind(component, view, R.layout.shimmer_item_header);
  }
}
