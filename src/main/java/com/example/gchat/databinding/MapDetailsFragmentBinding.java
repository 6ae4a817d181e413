/*
 * Holds typed references to the close image and the MapView of map_details_fragment, and creates
 * instances from that layout. It declares no bindable variables, so once built it only exposes the
 * two views. The overloads without a component supply DataBindingUtil.getDefaultComponent() and
 * delegate to the overloads that take one, which call inflateInternal or bind with
 * R.layout.map_details_fragment.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;

import vn.bradenex.gmap.view.MapView;

/**
 * Abstract base that callers use; instances come only from the static inflate and bind methods.
 */
public abstract class MapDetailsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final MapView mapview;

  /**
   * Both view fields are set once here and never reassigned.
   */
  protected MapDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, MapView mapview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.mapview = mapview;
  }

  /**
   * Default-component inflate; root receives the view only when attachToRoot is true.
   */
  @NonNull
  public static MapDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.map_details_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MapDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes inflateInternal's return type to this binding.
    return ViewDataBinding.<MapDetailsFragmentBinding>inflateInternal(inflater, R.layout.map_details_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MapDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.map_details_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static MapDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MapDetailsFragmentBinding>inflateInternal(inflater, R.layout.map_details_fragment, null, false, component);
  }

  /**
   * For a view already inflated from map_details_fragment; uses the default component.
   */
  public static MapDetailsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static MapDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the base bind builds; the result is cast to this type.
    return (MapDetailsFragmentBinding)bind(component, view, R.layout.map_details_fragment);
  }
}
