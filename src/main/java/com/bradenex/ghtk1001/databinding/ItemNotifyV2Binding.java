/*
 * Gives access to an inflated ghtk1001_item_notify_v2 layout. The layout has no id views, so there
 * are no view fields and only the root is reachable, through getRoot(). Static factories inflate
 * that layout through inflateInternal or wrap an inflated view through ViewDataBinding.bind. They
 * use DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.bradenex.ghtk1001.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ghtk1001.R;

/**
 * Holds the views of ghtk1001_item_notify_v2 that carry ids. Each field is set once by the constructor.
 */
public abstract class ItemNotifyV2Binding extends ViewDataBinding {
  /**
   * Takes no views, since the layout has none with an id.
   */
  protected ItemNotifyV2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemNotifyV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new view is added to root; with false, root is used only for
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotifyV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNotifyV2Binding>inflateInternal(inflater, R.layout.ghtk1001_item_notify_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotifyV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotifyV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNotifyV2Binding>inflateInternal(inflater, R.layout.ghtk1001_item_notify_v2, null, false, component);
  }

  @NonNull
  public static ItemNotifyV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotifyV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the view's layout to this type.
    return (ItemNotifyV2Binding)bind(component, view, R.layout.ghtk1001_item_notify_v2);
  }
}
