/*
 * Declares the data-binding type for marker_view_driver, exposing its avatar frame, circle views,
 * two dot views and a status text as final fields. Every static inflate and bind reaches a
 * ViewDataBinding helper with this layout's id, and the helper produces the concrete subclass. The
 * overloads without a component use DataBindingUtil's default component.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.CircleView;
import com.bradenex.ui.views.GhtkTextView;

public abstract class MarkerViewDriverBinding extends ViewDataBinding {
  @NonNull
  public final CircleView circlerGreen;

  @NonNull
  public final FrameLayout flAvt;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View icDot1;

  @NonNull
  public final View icDot2;

  @NonNull
  public final CircleImageView imgAvtDriver;

  @NonNull
  public final GhtkTextView tvDriverDeliveryStatus;

  /**
   * Parameters follow alphabetical field order, which the subclass must match when pulling views
   * from its array slots.
   */
  protected MarkerViewDriverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleView circlerGreen, FrameLayout flAvt, View icDot1, View icDot2,
      CircleImageView imgAvtDriver, GhtkTextView tvDriverDeliveryStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circlerGreen = circlerGreen;
    this.flAvt = flAvt;
    this.icDot1 = icDot1;
    this.icDot2 = icDot2;
    this.imgAvtDriver = imgAvtDriver;
    this.tvDriverDeliveryStatus = tvDriverDeliveryStatus;
  }

  public static MarkerViewDriverBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component to the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarkerViewDriverBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Deprecated form with an explicit component; inflation is done by inflateInternal using this
    // layout's id.
    return ViewDataBinding.<MarkerViewDriverBinding>inflateInternal(inflater, R.layout.marker_view_driver, root, attachToRoot, component);
  }

  public static MarkerViewDriverBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarkerViewDriverBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and without attaching, so the root is returned detached.
    return ViewDataBinding.<MarkerViewDriverBinding>inflateInternal(inflater, R.layout.marker_view_driver, null, false, component);
  }

  public static MarkerViewDriverBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarkerViewDriverBinding bind(View view, Object component) {
    // The cast needs view to be the root of marker_view_driver, so the helper returns a binding of
    // this type.
    return (MarkerViewDriverBinding)bind(component, view, R.layout.marker_view_driver);
  }
}
