/*
 * Holds typed references to six child views of the marker_view_driver_xfast layout and offers
 * static entry points that inflate or bind that layout through the data binding library. Each
 * overload without a component argument supplies DataBindingUtil.getDefaultComponent() and hands
 * off to its deprecated twin, which passes the layout id to ViewDataBinding. The library then
 * returns a concrete subclass, and that subclass fills these fields through the protected
 * constructor.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.CircleView;
import com.bradenex.ui.views.GhtkTextView;

public abstract class MarkerViewDriverXfastBinding extends ViewDataBinding {
  @NonNull
  public final CircleView circlerGreen;

  @NonNull
  public final FrameLayout flAvt;

  @NonNull
  public final View icDot1;

  @NonNull
  public final View icDot2;

  @NonNull
  public final CircleImageView imgAvtDriver;

  @NonNull
  public final GhtkTextView tvDriverDeliveryStatus;

  /**
   * Only subclasses call this. _localFieldCount goes to ViewDataBinding and sets how many
   * observable fields it tracks, and each view argument is stored exactly as passed.
   */
  protected MarkerViewDriverXfastBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  @NonNull
  public static MarkerViewDriverXfastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Callers who never set a component get the same result as calling the four-argument form with
    // the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarkerViewDriverXfastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root, but the
    // returned binding still wraps the layout's own top view.
    return ViewDataBinding.<MarkerViewDriverXfastBinding>inflateInternal(inflater, R.layout.marker_view_driver_xfast, root, attachToRoot, component);
  }

  @NonNull
  public static MarkerViewDriverXfastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarkerViewDriverXfastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false builds the view detached, so no parent layout
    // parameters are applied.
    return ViewDataBinding.<MarkerViewDriverXfastBinding>inflateInternal(inflater, R.layout.marker_view_driver_xfast, null, false, component);
  }

  public static MarkerViewDriverXfastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarkerViewDriverXfastBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class from the layout id, and the cast relies on view having
    // been inflated from marker_view_driver_xfast.
    return (MarkerViewDriverXfastBinding)bind(component, view, R.layout.marker_view_driver_xfast);
  }
}
