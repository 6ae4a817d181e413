/*
 * Supports the add-report item layout, which exposes no views by id. The binding therefore serves
 * mainly to inflate R.layout.rq_item_add_report or to wrap an existing root with bind, with the
 * root reachable through ViewDataBinding. Every overload delegates to the ViewDataBinding helpers
 * with that layout resource.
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

/**
 * Binding for R.layout.rq_item_add_report: each public field is the view with the matching id.
 */
public abstract class RqItemAddReportBinding extends ViewDataBinding {
  /**
   * Forwards the arguments only, because no view fields exist.
   */
  protected RqItemAddReportBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RqItemAddReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RqItemAddReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is added to root only when attachToRoot is true. Otherwise root can be null.
    return ViewDataBinding.<RqItemAddReportBinding>inflateInternal(inflater, R.layout.rq_item_add_report, root, attachToRoot, component);
  }

  @NonNull
  public static RqItemAddReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout parameters apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RqItemAddReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RqItemAddReportBinding>inflateInternal(inflater, R.layout.rq_item_add_report, null, false, component);
  }

  public static RqItemAddReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RqItemAddReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an rq_item_add_report layout and casts the result.
    return (RqItemAddReportBinding)bind(component, view, R.layout.rq_item_add_report);
  }
}
