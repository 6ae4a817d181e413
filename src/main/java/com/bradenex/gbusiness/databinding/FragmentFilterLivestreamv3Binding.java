/*
 * Defines the livestream filter screen's binding: four view fields set once by the constructor,
 * plus static inflate and bind factories for R.layout.fragment_filter_livestreamv3. The
 * component-free overloads fill in DataBindingUtil.getDefaultComponent(), and every path then ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind. The result comes back cast to this
 * type.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class FragmentFilterLivestreamv3Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final GhtkTextView tvApply;

  @NonNull
  public final GhtkTextView tvTitle;

  /**
   * The views arrive already located and cast by a subclass, in the order ivBack, rvData, tvApply,
   * tvTitle; the constructor only stores them.
   */
  protected FragmentFilterLivestreamv3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, RecyclerView rvData, GhtkTextView tvApply,
      GhtkTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvData = rvData;
    this.tvApply = tvApply;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentFilterLivestreamv3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Chooses the default component, so callers with no custom binding component use this
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFilterLivestreamv3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate overload yields views from the same resource.
    return ViewDataBinding.<FragmentFilterLivestreamv3Binding>inflateInternal(inflater, R.layout.fragment_filter_livestreamv3, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFilterLivestreamv3Binding inflate(@NonNull LayoutInflater inflater) {
    // Leaves out the parent container; the root view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFilterLivestreamv3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the top element's layout parameters are not
    // applied until the caller adds the view somewhere.
    return ViewDataBinding.<FragmentFilterLivestreamv3Binding>inflateInternal(inflater, R.layout.fragment_filter_livestreamv3, null, false, component);
  }

  public static FragmentFilterLivestreamv3Binding bind(@NonNull View view) {
    // Works on a view that was already inflated from this layout, for example one inflated by a
    // fragment before a binding existed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFilterLivestreamv3Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the ViewDataBinding that the base class returns; the layout id decides which binding
    // class is built for the view.
    return (FragmentFilterLivestreamv3Binding)bind(component, view, R.layout.fragment_filter_livestreamv3);
  }
}
