/*
 * Exposes the three views of the create-order layout that has a map: a focus target typed as View,
 * a MapView and a RecyclerView. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated forms. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_create_order_bbs.
 * FragmentCreateOrderBbsBindingImpl passes the views into the protected constructor, which stores
 * them in final fields.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import vn.bradenex.gmap.view.MapView;
import com.bradenex.sendrequireorder.R;

/**
 * Binding for R.layout.fragment_create_order_bbs: each public field is the view with the matching id.
 */
public abstract class FragmentCreateOrderBbsBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers get View methods on it without a cast.
   */
  @NonNull
  public final View btnFocused;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView rvBbs;

  /**
   * Receives the views from slots 1, 2 and 3 of FragmentCreateOrderBbsBindingImpl, in that order.
   * _localFieldCount is 0 there.
   */
  protected FragmentCreateOrderBbsBinding(Object _bindingComponent, View _root, int _localFieldCount, View btnFocused, MapView mapView, RecyclerView rvBbs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFocused = btnFocused;
    this.mapView = mapView;
    this.rvBbs = rvBbs;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the new view stays unattached.
   */
  @NonNull
  public static FragmentCreateOrderBbsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form of the three-argument inflate; a null component is allowed.
   */
  @NonNull
  @Deprecated
  public static FragmentCreateOrderBbsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateOrderBbsBinding>inflateInternal(inflater, R.layout.fragment_create_order_bbs, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentCreateOrderBbsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false for attachToRoot together with the given component.
   */
  @NonNull
  @Deprecated
  public static FragmentCreateOrderBbsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateOrderBbsBinding>inflateInternal(inflater, R.layout.fragment_create_order_bbs, null, false, component);
  }

  /**
   * Wraps an existing view of this layout rather than inflating.
   */
  public static FragmentCreateOrderBbsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is valid only for a view inflated from fragment_create_order_bbs.
   */
  @Deprecated
  public static FragmentCreateOrderBbsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCreateOrderBbsBinding)bind(component, view, R.layout.fragment_create_order_bbs);
  }
}
