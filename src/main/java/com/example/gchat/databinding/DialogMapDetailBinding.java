/*
 * Holds typed references to the four views of the dialog_map_detail layout: a card, a frame, a
 * close icon and a map view. It also offers static factories that create or look up a data binding
 * for that layout. Each inflate overload ends in ViewDataBinding.inflateInternal with the layout
 * ID, and each bind overload ends in the library's bind lookup. A concrete subclass fills the
 * final fields once through the protected constructor, and callers then read them directly.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;

import vn.bradenex.gmap.view.MapView;

public abstract class DialogMapDetailBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardMap;

  @NonNull
  public final FrameLayout flMap;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final MapView mapView;

  /**
   * Hands the binding component, root view and local field count to ViewDataBinding, then stores
   * views the subclass has already resolved; the fields are final, so they stay fixed for the
   * binding's life.
   */
  protected DialogMapDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardMap, FrameLayout flMap, AppCompatImageView imgClose, MapView mapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardMap = cardMap;
    this.flMap = flMap;
    this.imgClose = imgClose;
    this.mapView = mapView;
  }

  @NonNull
  public static DialogMapDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's current default component, which is whatever was last passed to
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMapDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMapDetailBinding>inflateInternal(inflater, R.layout.dialog_map_detail, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMapDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMapDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the returned root is detached and gets no layout params from
    // a parent until the caller adds it somewhere.
    return ViewDataBinding.<DialogMapDetailBinding>inflateInternal(inflater, R.layout.dialog_map_detail, null, false, component);
  }

  public static DialogMapDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMapDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding the library makes for dialog_map_detail being a subclass of
    // this type.
    return (DialogMapDetailBinding)bind(component, view, R.layout.dialog_map_detail);
  }
}
