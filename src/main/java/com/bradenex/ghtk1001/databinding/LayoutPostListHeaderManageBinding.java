/*
 * Gives a binding type for the layout_post_list_header_manage layout, which has no views with ids.
 * The binding carries no fields of its own, and its root view is reached only through
 * ViewDataBinding. The inflate overloads inflate this layout and bind it in one step, and the bind
 * overloads wrap a view already inflated from it. Overloads without a component argument pass the
 * default component from DataBindingUtil to deprecated versions that take it as an Object.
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
 * Holds the views of layout_post_list_header_manage that carry ids. Each field is set once by the constructor.
 */
public abstract class LayoutPostListHeaderManageBinding extends ViewDataBinding {
  /**
   * No views are passed in, so the constructor only forwards the component, root and observed
   * field count.
   */
  protected LayoutPostListHeaderManageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutPostListHeaderManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPostListHeaderManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPostListHeaderManageBinding>inflateInternal(inflater, R.layout.layout_post_list_header_manage, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPostListHeaderManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPostListHeaderManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated root gets no layout parameters from a parent.
    return ViewDataBinding.<LayoutPostListHeaderManageBinding>inflateInternal(inflater, R.layout.layout_post_list_header_manage, null, false, component);
  }

  @NonNull
  public static LayoutPostListHeaderManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPostListHeaderManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of a layout_post_list_header_manage layout.
    return (LayoutPostListHeaderManageBinding)bind(component, view, R.layout.layout_post_list_header_manage);
  }
}
