/*
 * Declares the typed fields for the map details layout, a card holding a map view, its frame and a
 * close image, over the data-binding base class. Its static inflate and bind overloads resolve a
 * binding component and pass the fragment_map_details_2 layout id to ViewDataBinding, which
 * inflates or finds the view tree and returns the subclass tied to that id.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;

import vn.bradenex.gmap.view.MapView;

public abstract class FragmentMapDetails2Binding extends ViewDataBinding {
  @NonNull
  public final CardView cardMap;

  @NonNull
  public final FrameLayout flMap;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final MapView mapView;

  /**
   * The subclass supplies the views in the fixed order cardMap, flMap, imgClose, mapView; the
   * layout's top view goes only to the super constructor and has no field here.
   */
  protected FragmentMapDetails2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardMap, FrameLayout flMap, ImageView imgClose, MapView mapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardMap = cardMap;
    this.flMap = flMap;
    this.imgClose = imgClose;
    this.mapView = mapView;
  }

  @NonNull
  public static FragmentMapDetails2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapDetails2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; the cast relies on the layout
    // id mapping to a subclass of this type.
    return ViewDataBinding.<FragmentMapDetails2Binding>inflateInternal(inflater, R.layout.fragment_map_details_2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMapDetails2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapDetails2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMapDetails2Binding>inflateInternal(inflater, R.layout.fragment_map_details_2, null, false, component);
  }

  public static FragmentMapDetails2Binding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, so the deprecated overload with an explicit
    // component is the only way to supply a different one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMapDetails2Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMapDetails2Binding)bind(component, view, R.layout.fragment_map_details_2);
  }
}
