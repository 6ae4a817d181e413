/*
 * Holds typed references to four views of R.layout.fragment_filter_order: a close view, two
 * RecyclerViews and an apply view. Callers get an instance from inflate, which builds a new view
 * tree, or from bind, which wraps a tree that is already inflated. Each overload ends in a
 * ViewDataBinding call that carries this layout ID. The fields are final and set once in the
 * protected constructor, so only a subclass can create one.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;

/**
 * Data-binding class for R.layout.fragment_filter_order. FragmentFilterOrderBindingImpl fills the view fields from the inflated layout.
 */
public abstract class FragmentFilterOrderBinding extends ViewDataBinding {
  @NonNull
  public final View imvClose;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvFilterStatus;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvFilterType;

  @NonNull
  public final View tvApply;

  protected FragmentFilterOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View imvClose, androidx.recyclerview.widget.RecyclerView rvFilterStatus, androidx.recyclerview.widget.RecyclerView rvFilterType, View tvApply) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass
    // shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imvClose = imvClose;
    this.rvFilterStatus = rvFilterStatus;
    this.rvFilterType = rvFilterType;
    this.tvApply = tvApply;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot true the new views are added to root.
   */
  @NonNull
  public static FragmentFilterOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component travels as a plain Object, and the type argument casts the result to this
   * binding class.
   */
  @NonNull
  @Deprecated
  public static FragmentFilterOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFilterOrderBinding>inflateInternal(inflater, R.layout.fragment_filter_order, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached and the root gets no layout params from a
   * parent.
   */
  @NonNull
  public static FragmentFilterOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFilterOrderBinding>inflateInternal(inflater, R.layout.fragment_filter_order, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_filter_order instead of inflating a new one.
   */
  public static FragmentFilterOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFilterOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast down to this type.
    return (FragmentFilterOrderBinding)bind(component, view, R.layout.fragment_filter_order);
  }
}
