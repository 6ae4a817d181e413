/*
 * Declares the data binding class for the shimmer_search_post_office_item layout, which exposes no
 * named views and no variables. Instances are obtained only through the static inflate and bind
 * methods. The plain overloads add DataBindingUtil's default component and delegate to the
 * deprecated ones, which call into ViewDataBinding with this layout's resource id. The concrete
 * subclass ShimmerSearchPostOfficeItemBindingImpl supplies the binding behaviour.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;

public abstract class ShimmerSearchPostOfficeItemBinding extends ViewDataBinding {
  /**
   * Carries no view fields, so the constructor only forwards the component, the root and the
   * observable field count to ViewDataBinding.
   */
  protected ShimmerSearchPostOfficeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ShimmerSearchPostOfficeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShimmerSearchPostOfficeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShimmerSearchPostOfficeItemBinding>inflateInternal(inflater, R.layout.shimmer_search_post_office_item, root, attachToRoot, component);
  }

  @NonNull
  public static ShimmerSearchPostOfficeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShimmerSearchPostOfficeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container before it can appear on screen.
    return ViewDataBinding.<ShimmerSearchPostOfficeItemBinding>inflateInternal(inflater, R.layout.shimmer_search_post_office_item, null, false, component);
  }

  @NonNull
  public static ShimmerSearchPostOfficeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShimmerSearchPostOfficeItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ShimmerSearchPostOfficeItemBinding)bind(component, view, R.layout.shimmer_search_post_office_item);
  }
}
