/*
 * Gives the binding for the bbs_connect_point_view layout with no view fields, so callers reach
 * its views only through getRoot(). The factories without a component argument forward
 * DataBindingUtil.getDefaultComponent() to their @Deprecated twins, which inflate or bind with the
 * layout id.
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
 * Binding for R.layout.bbs_connect_point_view: each public field is the view with the matching id.
 */
public abstract class BbsConnectPointViewBinding extends ViewDataBinding {
  /**
   * Takes no views; BbsConnectPointViewBindingImpl passes a local field count of 0.
   */
  protected BbsConnectPointViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * root gives layout parameters; with attachToRoot true the inflated view is also added to it, as
   * LayoutInflater does.
   */
  @NonNull
  public static BbsConnectPointViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BbsConnectPointViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BbsConnectPointViewBinding>inflateInternal(inflater, R.layout.bbs_connect_point_view, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the view comes back detached.
   */
  @NonNull
  public static BbsConnectPointViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BbsConnectPointViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BbsConnectPointViewBinding>inflateInternal(inflater, R.layout.bbs_connect_point_view, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static BbsConnectPointViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbsConnectPointViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (BbsConnectPointViewBinding)bind(component, view, R.layout.bbs_connect_point_view);
  }
}
