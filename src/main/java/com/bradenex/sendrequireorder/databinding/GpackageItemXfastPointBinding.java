/*
 * Wraps R.layout.gpackage_item_xfast_point, a layout that exposes no view fields, so the binding
 * carries only its root view and rebind state. Instances come from inflate, which builds the
 * layout, or from bind, which attaches to a view already inflated from it. The overloads without a
 * component read DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which
 * pass the layout id to ViewDataBinding.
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
 * Binding for R.layout.gpackage_item_xfast_point: each public field is the view with the matching id.
 */
public abstract class GpackageItemXfastPointBinding extends ViewDataBinding {
  protected GpackageItemXfastPointBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * When attachToRoot is true the new view is added to root; when false, root may be null and
   * serves only for layout parameters.
   */
  @NonNull
  public static GpackageItemXfastPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GpackageItemXfastPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GpackageItemXfastPointBinding>inflateInternal(inflater, R.layout.gpackage_item_xfast_point, root, attachToRoot, component);
  }

  @NonNull
  public static GpackageItemXfastPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GpackageItemXfastPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GpackageItemXfastPointBinding>inflateInternal(inflater, R.layout.gpackage_item_xfast_point, null, false, component);
  }

  /**
   * The view must be the root of a gpackage_item_xfast_point layout.
   */
  public static GpackageItemXfastPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GpackageItemXfastPointBinding bind(@NonNull View view, @Nullable Object component) {
    return (GpackageItemXfastPointBinding)bind(component, view, R.layout.gpackage_item_xfast_point);
  }
}
