/*
 * Wraps R.layout.gpackage_post_office_view, which exposes no view fields, so callers get only the
 * root view and rebind control. inflate builds the layout, and bind attaches to a view already
 * inflated from it. The overloads without a component pass DataBindingUtil.getDefaultComponent()
 * to the deprecated overloads, which hand the layout id to ViewDataBinding.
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
 * Binding for R.layout.gpackage_post_office_view: each public field is the view with the matching id.
 */
public abstract class GpackagePostOfficeViewBinding extends ViewDataBinding {
  protected GpackagePostOfficeViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot true the new view is added to root. With false it is returned detached, and
   * root, which may be null, is used only for layout parameters.
   */
  @NonNull
  public static GpackagePostOfficeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GpackagePostOfficeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GpackagePostOfficeViewBinding>inflateInternal(inflater, R.layout.gpackage_post_office_view, root, attachToRoot, component);
  }

  @NonNull
  public static GpackagePostOfficeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Behaves as inflate(inflater, null, false, component), so the result is never attached to a
   * parent.
   */
  @NonNull
  @Deprecated
  public static GpackagePostOfficeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GpackagePostOfficeViewBinding>inflateInternal(inflater, R.layout.gpackage_post_office_view, null, false, component);
  }

  /**
   * The view must be the root of a gpackage_post_office_view layout.
   */
  public static GpackagePostOfficeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GpackagePostOfficeViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (GpackagePostOfficeViewBinding)bind(component, view, R.layout.gpackage_post_office_view);
  }
}
