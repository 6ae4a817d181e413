/*
 * Exposes the two id-carrying views of the layout_post_list_header_1001 layout, a CountView and a
 * search ImageView, plus the static ways to obtain a binding for it. The inflate overloads inflate
 * the layout and bind it in one step, and the bind overloads wrap a view already inflated from it.
 * The overloads without a component argument fill in the default component from DataBindingUtil
 * and forward to deprecated versions taking it as an Object.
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
 * Holds the views of layout_post_list_header_1001 that carry ids. Each field is set once by the constructor.
 */
public abstract class LayoutPostListHeader1001Binding extends ViewDataBinding {
  @NonNull
  public final com.example.gchat.widgets.CountView cvPostListNotification;

  @NonNull
  public final android.widget.ImageView ivPostListSearch;

  /**
   * _localFieldCount is passed to ViewDataBinding as the observed field count; the views arrive
   * already cast by the implementation class.
   */
  protected LayoutPostListHeader1001Binding(Object _bindingComponent, View _root, int _localFieldCount,
      com.example.gchat.widgets.CountView cvPostListNotification,
      android.widget.ImageView ivPostListSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvPostListNotification = cvPostListNotification;
    this.ivPostListSearch = ivPostListSearch;
  }

  @NonNull
  public static LayoutPostListHeader1001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view joins root; with false, root only gives it layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPostListHeader1001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_post_list_header_1001 and casts the resulting
    // binding to this type.
    return ViewDataBinding.<LayoutPostListHeader1001Binding>inflateInternal(inflater, R.layout.layout_post_list_header_1001, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPostListHeader1001Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPostListHeader1001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated root gets no layout parameters from any parent.
    return ViewDataBinding.<LayoutPostListHeader1001Binding>inflateInternal(inflater, R.layout.layout_post_list_header_1001, null, false, component);
  }

  @NonNull
  public static LayoutPostListHeader1001Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPostListHeader1001Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of a layout_post_list_header_1001 layout.
    return (LayoutPostListHeader1001Binding)bind(component, view, R.layout.layout_post_list_header_1001);
  }
}
