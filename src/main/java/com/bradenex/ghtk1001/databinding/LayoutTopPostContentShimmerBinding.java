/*
 * Gives typed access to the one id-carrying view of layout_top_post_content_shimmer, its
 * ShimmerFrameLayout. Inflate builds the layout from the resource, and bind attaches to an already
 * inflated root. Either way the data binding library creates the Impl subclass, which passes the
 * found shimmer view to the protected constructor. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the ones that take it.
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
 * Holds the views of layout_top_post_content_shimmer that carry ids. Each field is set once by the constructor.
 */
public abstract class LayoutTopPostContentShimmerBinding extends ViewDataBinding {
  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerPostDetailItm;

  /**
   * The shimmer view comes from slot 1 of the Impl's sViewsWithIds table.
   */
  protected LayoutTopPostContentShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.facebook.shimmer.ShimmerFrameLayout shimmerPostDetailItm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerPostDetailItm = shimmerPostDetailItm;
  }

  @NonNull
  public static LayoutTopPostContentShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTopPostContentShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is also added to root; otherwise root only
    // supplies layout params.
    return ViewDataBinding.<LayoutTopPostContentShimmerBinding>inflateInternal(inflater, R.layout.layout_top_post_content_shimmer, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTopPostContentShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTopPostContentShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the layout params of the layout's root element are dropped.
    return ViewDataBinding.<LayoutTopPostContentShimmerBinding>inflateInternal(inflater, R.layout.layout_top_post_content_shimmer, null, false, component);
  }

  @NonNull
  public static LayoutTopPostContentShimmerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTopPostContentShimmerBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutTopPostContentShimmerBinding)bind(component, view, R.layout.layout_top_post_content_shimmer);
  }
}
