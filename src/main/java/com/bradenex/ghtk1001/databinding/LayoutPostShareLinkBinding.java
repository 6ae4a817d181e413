/*
 * Gives typed access to ivPostShareLink and tvPostShareLinkOpenNow and provides the static inflate
 * and bind entry points that return this type. Every inflation path ends in
 * ViewDataBinding.inflateInternal with R.layout.layout_post_share_link. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent().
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
 * Holds the views of layout_post_share_link that carry ids. Each field is set once by the constructor.
 */
public abstract class LayoutPostShareLinkBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivPostShareLink;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvPostShareLinkOpenNow;

  /**
   * Both views are stored after the parent constructor has recorded the root and component, and
   * neither is checked for null here.
   */
  protected LayoutPostShareLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivPostShareLink,
      com.bradenex.ui.views.GhtkTextView tvPostShareLinkOpenNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPostShareLink = ivPostShareLink;
    this.tvPostShareLinkOpenNow = tvPostShareLinkOpenNow;
  }

  @NonNull
  public static LayoutPostShareLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPostShareLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; when it is false, root only
    // supplies layout params.
    return ViewDataBinding.<LayoutPostShareLinkBinding>inflateInternal(inflater, R.layout.layout_post_share_link, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPostShareLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPostShareLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false attach, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<LayoutPostShareLinkBinding>inflateInternal(inflater, R.layout.layout_post_share_link, null, false, component);
  }

  @NonNull
  public static LayoutPostShareLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPostShareLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding for this layout id, and view is expected to be that layout's root.
    return (LayoutPostShareLinkBinding)bind(component, view, R.layout.layout_post_share_link);
  }
}
