/*
 * Exposes the back ImageView and title GhtkTextView of the layout_post_list_header_base layout,
 * along with the static ways to obtain a binding for it. The inflate overloads inflate the layout
 * and bind it at once, and the bind overloads wrap a view already inflated from it. Overloads
 * without a component argument supply DataBindingUtil's default component and forward to
 * deprecated versions that accept it as an Object.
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
 * Holds the views of layout_post_list_header_base that carry ids. Each field is set once by the constructor.
 */
public abstract class LayoutPostListHeaderBaseBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivPostListHeaderManageBack;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvPostListHeaderManageTitle;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields. Both views are
   * stored once and never reassigned.
   */
  protected LayoutPostListHeaderBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivPostListHeaderManageBack,
      com.bradenex.ui.views.GhtkTextView tvPostListHeaderManageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPostListHeaderManageBack = ivPostListHeaderManageBack;
    this.tvPostListHeaderManageTitle = tvPostListHeaderManageTitle;
  }

  @NonNull
  public static LayoutPostListHeaderBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPostListHeaderBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_post_list_header_base and returns the binding cast
    // to this type.
    return ViewDataBinding.<LayoutPostListHeaderBaseBinding>inflateInternal(inflater, R.layout.layout_post_list_header_base, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPostListHeaderBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPostListHeaderBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the inflated root without layout parameters from any parent.
    return ViewDataBinding.<LayoutPostListHeaderBaseBinding>inflateInternal(inflater, R.layout.layout_post_list_header_base, null, false, component);
  }

  @NonNull
  public static LayoutPostListHeaderBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPostListHeaderBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a layout_post_list_header_base layout.
    return (LayoutPostListHeaderBaseBinding)bind(component, view, R.layout.layout_post_list_header_base);
  }
}
