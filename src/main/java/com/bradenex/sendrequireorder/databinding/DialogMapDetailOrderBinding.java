/*
 * Declares the three typed views of the order map dialog (a FrameLayout, an ImageView and a
 * MapView) plus static inflate and bind methods. Each short overload adds
 * DataBindingUtil.getDefaultComponent() and delegates to its deprecated counterpart, which names
 * R.layout.dialog_map_detail_order.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;
import vn.bradenex.gmap.view.MapView;
import com.bradenex.sendrequireorder.R;

/**
 * Binding for R.layout.dialog_map_detail_order: each public field is the view with the matching id.
 */
public abstract class DialogMapDetailOrderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAvt;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final MapView mapView;

  /**
   * The views must arrive in field order: flAvt, imgClose, mapView. The fields are final, so they
   * cannot be swapped later.
   */
  protected DialogMapDetailOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flAvt, ImageView imgClose, MapView mapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAvt = flAvt;
    this.imgClose = imgClose;
    this.mapView = mapView;
  }

  @NonNull
  public static DialogMapDetailOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMapDetailOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMapDetailOrderBinding>inflateInternal(inflater, R.layout.dialog_map_detail_order, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMapDetailOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMapDetailOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogMapDetailOrderBinding>inflateInternal(inflater, R.layout.dialog_map_detail_order, null, false, component);
  }

  public static DialogMapDetailOrderBinding bind(@NonNull View view) {
    // Binds an existing view of this layout with the default component instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMapDetailOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from this layout, because the layout id selects the
    // binding class.
    return (DialogMapDetailOrderBinding)bind(component, view, R.layout.dialog_map_detail_order);
  }
}
