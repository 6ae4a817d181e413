/*
 * Exposes the two views of the shimmer_post_image_layout layout, a ShimmerFrameLayout and a
 * LinearLayout, and offers static factories that inflate the layout or wrap an existing view. All
 * routes go through the data binding base class, which creates the concrete subclass. The
 * overloads without a component use the default component from DataBindingUtil.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.bradenex.gbusiness.R;

@SuppressWarnings("unchecked")
public abstract class ShimmerPostImageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lnLoading;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * Keeps the shimmer container and the loading layout passed by the subclass; no other state is
   * held here.
   */
  protected ShimmerPostImageLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout lnLoading, ShimmerFrameLayout shimmerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lnLoading = lnLoading;
    this.shimmerLayout = shimmerLayout;
  }

  @NonNull
  public static ShimmerPostImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShimmerPostImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by resource id. When attachToRoot is false, the root only supplies
    // layout parameters.
    return ViewDataBinding.<ShimmerPostImageLayoutBinding>inflateInternal(inflater, R.layout.shimmer_post_image_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ShimmerPostImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShimmerPostImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the view unattached.
    return ViewDataBinding.<ShimmerPostImageLayoutBinding>inflateInternal(inflater, R.layout.shimmer_post_image_layout, null, false, component);
  }

  public static ShimmerPostImageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShimmerPostImageLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found for this layout id, so the view must come from this layout.
    return (ShimmerPostImageLayoutBinding)bind(component, view, R.layout.shimmer_post_image_layout);
  }
}
