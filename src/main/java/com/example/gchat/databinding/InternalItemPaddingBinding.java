/*
 * Binding for internal_item_padding, a layout with no id'd views and no variables, so the class
 * holds nothing beyond the base binding and its static factories. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones. Those call
 * ViewDataBinding with this layout's resource id, which creates the concrete subclass.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;

/**
 * Typed handle on the views of internal_item_padding.
 */
public abstract class InternalItemPaddingBinding extends ViewDataBinding {
  /**
   * The count is passed straight through; the subclass supplies 0 because nothing is observed.
   */
  protected InternalItemPaddingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static InternalItemPaddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InternalItemPaddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the padding view is added to root before the binding is returned.
    return ViewDataBinding.<InternalItemPaddingBinding>inflateInternal(inflater, R.layout.internal_item_padding, root, attachToRoot, component);
  }

  @NonNull
  public static InternalItemPaddingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InternalItemPaddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // It is inflated detached: there is no parent, so no layout params come from a container.
    return ViewDataBinding.<InternalItemPaddingBinding>inflateInternal(inflater, R.layout.internal_item_padding, null, false, component);
  }

  public static InternalItemPaddingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InternalItemPaddingBinding bind(@NonNull View view, @Nullable Object component) {
    // This only succeeds on a view inflated from internal_item_padding as a binding layout.
    return (InternalItemPaddingBinding)bind(component, view, R.layout.internal_item_padding);
  }
}
