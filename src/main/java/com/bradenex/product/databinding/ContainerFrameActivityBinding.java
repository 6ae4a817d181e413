/*
 * Abstract data-binding type for product_container_frame_activity. Every static inflate and bind
 * overload ends up passing that layout id to ViewDataBinding, either through inflateInternal or
 * through bind. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(), and the deprecated overloads take the component directly.
 * Subclasses construct it through the protected constructor, passing the binding component, root
 * view, count of observed fields and the FrameLayout to store.
 */
package com.bradenex.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.product.R;

/**
 * Data-binding class for product_container_frame_activity, exposing its FrameLayout as containerActivity.
 * Instances come from ViewDataBinding rather than this constructor.
 */
public abstract class ContainerFrameActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerActivity;

  /**
   * Passes the component, root and observed-field count up to ViewDataBinding and keeps the
   * FrameLayout for callers.
   */
  protected ContainerFrameActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerActivity = containerActivity;
  }

  public static ContainerFrameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContainerFrameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is attached to root.
    return ViewDataBinding.<ContainerFrameActivityBinding>inflateInternal(inflater, R.layout.product_container_frame_activity, root, attachToRoot, component);
  }

  public static ContainerFrameActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, as the component overload below shows.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContainerFrameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment, so the caller places the returned root view.
    return ViewDataBinding.<ContainerFrameActivityBinding>inflateInternal(inflater, R.layout.product_container_frame_activity, null, false, component);
  }

  public static ContainerFrameActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContainerFrameActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id to this type.
    return (ContainerFrameActivityBinding)bind(component, view, R.layout.product_container_frame_activity);
  }
}
