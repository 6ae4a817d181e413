/*
 * Data-binding class for the fragment_bottom_container layout, exposing a single FrameLayout named
 * container. The static inflate and bind overloads all pass R.layout.fragment_bottom_container to
 * ViewDataBinding, and those without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;

public abstract class FragmentBottomContainerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  protected FragmentBottomContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container) {
    // The base constructor stores the component and root view before the container reference is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static FragmentBottomContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBottomContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view, and attachToRoot decides whether the view
    // is also added to it.
    return ViewDataBinding.<FragmentBottomContainerBinding>inflateInternal(inflater, R.layout.fragment_bottom_container, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBottomContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBottomContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false create the view detached, with no layout params taken from a parent.
    return ViewDataBinding.<FragmentBottomContainerBinding>inflateInternal(inflater, R.layout.fragment_bottom_container, null, false, component);
  }

  public static FragmentBottomContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the base bind looks up the binding class registered for
    // R.layout.fragment_bottom_container.
    return (FragmentBottomContainerBinding)bind(component, view, R.layout.fragment_bottom_container);
  }
}
