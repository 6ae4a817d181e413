/*
 * Binds the shimmer_layout layout through the data binding library and exposes a LinearLayout
 * named lnLoading and the ShimmerFrameLayout shimmerLayout. Inflating creates the views and the
 * binding in one step, while bind attaches a binding to views already inflated from the same
 * layout. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated variants that take one, so every entry point ends in ViewDataBinding.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lnLoading;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  protected ShimmerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lnLoading, ShimmerFrameLayout shimmerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lnLoading = lnLoading;
    // Both view references are final and set once here, and the class holds no other state of its
    // own.
    this.shimmerLayout = shimmerLayout;
  }

  @NonNull
  public static ShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShimmerLayoutBinding>inflateInternal(inflater, R.layout.shimmer_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the new layout gets no parent layout params
    // and stays detached until the caller adds it.
    return ViewDataBinding.<ShimmerLayoutBinding>inflateInternal(inflater, R.layout.shimmer_layout, null, false, component);
  }

  @NonNull
  public static ShimmerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShimmerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShimmerLayoutBinding)bind(component, view, R.layout.shimmer_layout);
  }
}
