/*
 * Exposes three views of R.layout.fragment_filter_time as typed fields: a close view, a
 * RecyclerView of time filters and an apply view. Callers create an instance through inflate or
 * wrap an existing view tree through bind. Each overload passes this layout ID to ViewDataBinding.
 * The final fields are assigned once in the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.orderprocess.R;

/**
 * Data-binding class for R.layout.fragment_filter_time. FragmentFilterTimeBindingImpl fills the view fields from the inflated layout.
 */
public abstract class FragmentFilterTimeBinding extends ViewDataBinding {
  @NonNull
  public final View imvClose;

  @NonNull
  public final RecyclerView rvTimeFilter;

  @NonNull
  public final View tvApply;

  protected FragmentFilterTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View imvClose, RecyclerView rvTimeFilter, View tvApply) {
    // The subclass passes 0 for _localFieldCount because no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.imvClose = imvClose;
    this.rvTimeFilter = rvTimeFilter;
    this.tvApply = tvApply;
  }

  /**
   * Fills in the default DataBindingComponent; root receives the views only if attachToRoot is
   * true.
   */
  @NonNull
  public static FragmentFilterTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument casts the inflated binding to this class.
    return ViewDataBinding.<FragmentFilterTimeBinding>inflateInternal(inflater, R.layout.fragment_filter_time, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFilterTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the new tree is detached and the root's layout params are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFilterTimeBinding>inflateInternal(inflater, R.layout.fragment_filter_time, null, false, component);
  }

  /**
   * Wraps views already inflated from fragment_filter_time and builds no new ones.
   */
  public static FragmentFilterTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFilterTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is narrowed here.
    return (FragmentFilterTimeBinding)bind(component, view, R.layout.fragment_filter_time);
  }
}
