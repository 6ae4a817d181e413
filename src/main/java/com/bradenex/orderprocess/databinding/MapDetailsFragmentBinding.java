/*
 * Declares the data-binding type for map_details_fragment, exposing its close image and its
 * MapView as final fields. Every static inflate and bind routes to ViewDataBinding helpers with
 * this layout's id, and those helpers create the concrete subclass. The overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;

import vn.bradenex.gmap.view.MapView;

public abstract class MapDetailsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final MapView mapview;

  /**
   * Receives views the subclass has already resolved from its bindings array; _localFieldCount is
   * the number of observed fields, which the subclass passes as 0.
   */
  protected MapDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, MapView mapview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.mapview = mapview;
  }

  public static MapDetailsFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapDetailsFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Deprecated form taking an explicit component; the three-argument overload calls it with the
    // default component.
    return ViewDataBinding.<MapDetailsFragmentBinding>inflateInternal(inflater, R.layout.map_details_fragment, root, attachToRoot, component);
  }

  public static MapDetailsFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapDetailsFragmentBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and without attaching, so the returned binding's root is detached.
    return ViewDataBinding.<MapDetailsFragmentBinding>inflateInternal(inflater, R.layout.map_details_fragment, null, false, component);
  }

  public static MapDetailsFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapDetailsFragmentBinding bind(View view, Object component) {
    // The cast depends on the helper returning a binding for map_details_fragment, so view must be
    // that layout's root.
    return (MapDetailsFragmentBinding)bind(component, view, R.layout.map_details_fragment);
  }
}
