/*
 * Declares the binding for the w_container_frame_activity layout, which exposes its single
 * FrameLayout, together with static factories that either inflate the layout or bind an existing
 * view. Every factory passes the layout id to the ViewDataBinding inflateInternal or bind helpers,
 * and those helpers choose the concrete subclass. Overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.bradenex.shopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.shopwallet.R;

public abstract class WContainerFrameActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mainFrame;

  /**
   * Called by the concrete subclass once it has located mainFrame; _localFieldCount is the number
   * of observable fields the subclass watches.
   */
  protected WContainerFrameActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mainFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainFrame = mainFrame;
  }

  @NonNull
  public static WContainerFrameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WContainerFrameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WContainerFrameActivityBinding>inflateInternal(inflater, R.layout.w_container_frame_activity, root, attachToRoot, component);
  }

  @NonNull
  public static WContainerFrameActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WContainerFrameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WContainerFrameActivityBinding>inflateInternal(inflater, R.layout.w_container_frame_activity, null, false, component);
  }

  /**
   * The view must be the root of this layout; ViewDataBinding.bind picks the binding class from
   * the layout id given here.
   */
  public static WContainerFrameActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WContainerFrameActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (WContainerFrameActivityBinding)bind(component, view, R.layout.w_container_frame_activity);
  }
}
