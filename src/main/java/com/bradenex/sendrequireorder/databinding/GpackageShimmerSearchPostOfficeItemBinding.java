/*
 * Gives typed entry points for inflating or attaching the gpackage_shimmer_search_post_office_item
 * layout. Every inflate and bind overload funnels into ViewDataBinding with that one layout id,
 * and the data binding runtime builds the concrete binding. The shorter overloads fill in
 * DataBindingUtil's default component, then forward to the deprecated forms that take it
 * explicitly. The class exposes no view fields of its own.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;

@SuppressWarnings("unused")
public abstract class GpackageShimmerSearchPostOfficeItemBinding extends ViewDataBinding {
  @NonNull
  public static GpackageShimmerSearchPostOfficeItemBinding inflate(
      @NonNull final LayoutInflater inflater, @NonNull final ViewGroup root,
      final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GpackageShimmerSearchPostOfficeItemBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    // Passing root gives the inflater a parent for resolving layout params, and attachToRoot
    // decides whether the new view is also added to that parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.gpackage_shimmer_search_post_office_item, root, attachToRoot, component);
  }

  @NonNull
  public static GpackageShimmerSearchPostOfficeItemBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GpackageShimmerSearchPostOfficeItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // With a null parent and attachToRoot false, the view comes back detached, and the caller must
    // add it to a hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.gpackage_shimmer_search_post_office_item, null, false, component);
  }

  public static GpackageShimmerSearchPostOfficeItemBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GpackageShimmerSearchPostOfficeItemBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The runtime looks the binding up by this layout id, so the cast only holds for a view
    // inflated from this layout.
    return (GpackageShimmerSearchPostOfficeItemBinding)bind(component, view, R.layout.gpackage_shimmer_search_post_office_item);
  }

  protected GpackageShimmerSearchPostOfficeItemBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount) {
    // Subclasses pass how many observable fields they track; the subclass shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }
}
