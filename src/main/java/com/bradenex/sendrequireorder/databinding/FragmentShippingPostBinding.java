/*
 * Typed entry point for the fragment_shipping_post layout that declares no view fields, so callers
 * reach its content through getRoot. Inflate overloads build the tree from the layout, and bind
 * wraps an existing root. All of them route through ViewDataBinding with
 * R.layout.fragment_shipping_post, so the concrete subclass for that layout is created.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bradenex.sendrequireorder.R;

/**
 * Binding for R.layout.fragment_shipping_post: each public field is the view with the matching id.
 */
public abstract class FragmentShippingPostBinding extends ViewDataBinding {
  protected FragmentShippingPostBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentShippingPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShippingPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; then no parent LayoutParams are applied and attachToRoot has no effect.
    return ViewDataBinding.<FragmentShippingPostBinding>inflateInternal(inflater, R.layout.fragment_shipping_post, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShippingPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShippingPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<FragmentShippingPostBinding>inflateInternal(inflater, R.layout.fragment_shipping_post, null, false, component);
  }

  public static FragmentShippingPostBinding bind(@NonNull View view) {
    // Same as the two-argument bind with the default component, which may be null when none was
    // set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShippingPostBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentShippingPostBinding)bind(component, view, R.layout.fragment_shipping_post);
  }
}
