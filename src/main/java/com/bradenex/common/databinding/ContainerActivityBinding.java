/*
 * Data-binding base for container_activity, exposing its FrameLayout as containerFrameActivity.
 * The inflate and bind overloads without a component use the default component and route to
 * ViewDataBinding, which creates the generated implementation for this layout. The protected
 * constructor only stores the view that the implementation passes in.
 */
package com.bradenex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.common.R;

public abstract class ContainerActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerFrameActivity;

  /**
   * _localFieldCount is the number of observable fields the subclass asks ViewDataBinding to
   * track.
   */
  protected ContainerActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerFrameActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerFrameActivity = containerFrameActivity;
  }

  @NonNull
  public static ContainerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContainerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, the same as the one-argument overload.
    return ViewDataBinding.<ContainerActivityBinding>inflateInternal(inflater, R.layout.container_activity, null, false, component);
  }

  @NonNull
  public static ContainerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; otherwise root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContainerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContainerActivityBinding>inflateInternal(inflater, R.layout.container_activity, root, attachToRoot, component);
  }

  /**
   * The view must have been inflated from container_activity for the layout id to match.
   */
  public static ContainerActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContainerActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this binding's generated implementation.
    return (ContainerActivityBinding)bind(component, view, R.layout.container_activity);
  }
}
