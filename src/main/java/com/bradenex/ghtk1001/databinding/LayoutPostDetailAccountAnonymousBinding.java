/*
 * Gives access to the one id-carrying view of the layout_post_detail_account_anonymous layout, of
 * type AvatarView, and the static ways to obtain a binding for it. The inflate overloads inflate
 * the layout and bind it together, and the bind overloads wrap a view already inflated from it.
 * Each overload without a component argument delegates to a deprecated one, supplying the default
 * component from DataBindingUtil. All paths end in ViewDataBinding, so they return equivalent
 * objects.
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
 * Holds the views of layout_post_detail_account_anonymous that carry ids. Each field is set once by the constructor.
 */
public abstract class LayoutPostDetailAccountAnonymousBinding extends ViewDataBinding {
  @NonNull
  public final com.bradenex.orderprocess.view.AvatarView ivPostDetailAccountAnonymous;

  /**
   * _localFieldCount reaches ViewDataBinding as the number of observed fields. The avatar view is
   * stored once and never reassigned.
   */
  protected LayoutPostDetailAccountAnonymousBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.bradenex.orderprocess.view.AvatarView ivPostDetailAccountAnonymous) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPostDetailAccountAnonymous = ivPostDetailAccountAnonymous;
  }

  @NonNull
  public static LayoutPostDetailAccountAnonymousBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPostDetailAccountAnonymousBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_post_detail_account_anonymous and returns the
    // binding cast to this type.
    return ViewDataBinding.<LayoutPostDetailAccountAnonymousBinding>inflateInternal(inflater, R.layout.layout_post_detail_account_anonymous, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPostDetailAccountAnonymousBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPostDetailAccountAnonymousBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the inflated root gets no layout parameters from a
    // parent.
    return ViewDataBinding.<LayoutPostDetailAccountAnonymousBinding>inflateInternal(inflater, R.layout.layout_post_detail_account_anonymous, null, false, component);
  }

  @NonNull
  public static LayoutPostDetailAccountAnonymousBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPostDetailAccountAnonymousBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a layout_post_detail_account_anonymous layout.
    return (LayoutPostDetailAccountAnonymousBinding)bind(component, view, R.layout.layout_post_detail_account_anonymous);
  }
}
