/*
 * Exposes the undo ImageView of item_hide_post_1001 as a final public field. Static factories
 * either inflate that layout or bind to a view already inflated from it. Each inflate overload
 * ends in inflateInternal and each bind overload in ViewDataBinding.bind, both with
 * R.layout.item_hide_post_1001. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent().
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
 * Holds the views of item_hide_post_1001 that carry ids. Each field is set once by the constructor.
 */
public abstract class ItemHidePost1001Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivHideHidePostItmUndo;

  /**
   * The one view is passed in by the concrete subclass and stored once.
   */
  protected ItemHidePost1001Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivHideHidePostItmUndo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHideHidePostItmUndo = ivHideHidePostItmUndo;
  }

  @NonNull
  public static ItemHidePost1001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new view is added to root; with false, root is only used for
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHidePost1001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHidePost1001Binding>inflateInternal(inflater, R.layout.item_hide_post_1001, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHidePost1001Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHidePost1001Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHidePost1001Binding>inflateInternal(inflater, R.layout.item_hide_post_1001, null, false, component);
  }

  @NonNull
  public static ItemHidePost1001Binding bind(@NonNull View view) {
    // Expects the view to be the root of an item_hide_post_1001 layout, as the cast in the
    // overload below assumes.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHidePost1001Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHidePost1001Binding)bind(component, view, R.layout.item_hide_post_1001);
  }
}
