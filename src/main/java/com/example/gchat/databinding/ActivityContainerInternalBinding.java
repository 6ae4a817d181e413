/*
 * Gives typed access to the one FrameLayout of activity_container_internal, with static factories
 * that either inflate the layout or wrap a view already inflated from it. The inflate overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones, which call
 * inflateInternal with the layout id. bind does the same through the layout-id lookup. The
 * concrete subclass supplies the view lookup and the rebind logic.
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

/**
 * The binding for activity_container_internal: the quick answer screens' container activity, one frame that holds the fragment.
 */
public abstract class ActivityContainerInternalBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout containerInternalLayout;

  /**
   * The subclass hands in the FrameLayout it found by id; the field is final, so it stays fixed
   * for the binding's life.
   */
  protected ActivityContainerInternalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout containerInternalLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerInternalLayout = containerInternalLayout;
  }

  @NonNull
  public static ActivityContainerInternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContainerInternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root;
    // otherwise root, if given, only supplies layout parameters.
    return ViewDataBinding.<ActivityContainerInternalBinding>inflateInternal(inflater, R.layout.activity_container_internal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContainerInternalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContainerInternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must add the returned root to a view tree
    // itself.
    return ViewDataBinding.<ActivityContainerInternalBinding>inflateInternal(inflater, R.layout.activity_container_internal, null, false, component);
  }

  public static ActivityContainerInternalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContainerInternalBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding class to build for the view.
    return (ActivityContainerInternalBinding)bind(component, view, R.layout.activity_container_internal);
  }
}
