/*
 * Exposes typed references to eight views of the marker_view_pick_xfast layout and gives static
 * ways to inflate it or to bind an existing view through the data binding library. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads, which pass R.layout.marker_view_pick_xfast to ViewDataBinding. The library
 * builds the concrete subclass, whose constructor supplies every field here. layoutPick is among
 * the fields, so callers get the layout's top view as well as its children.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class MarkerViewPickXfastBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDrowdownPick;

  @NonNull
  public final ImageView imgPickBig;

  @NonNull
  public final ImageView imgStationBig;

  @NonNull
  public final ImageView imgStationSmall;

  @NonNull
  public final ConstraintLayout layoutPick;

  @NonNull
  public final LinearLayout llAnchor;

  @NonNull
  public final LinearLayout llTextPick;

  @NonNull
  public final GhtkTextView tvPickTime;

  /**
   * Protected so that only a subclass can build it. _localFieldCount is forwarded to
   * ViewDataBinding as the number of observable fields to watch, and the eight views are assigned
   * in parameter order.
   */
  protected MarkerViewPickXfastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgDrowdownPick, ImageView imgPickBig, ImageView imgStationBig,
      ImageView imgStationSmall, ConstraintLayout layoutPick, LinearLayout llAnchor,
      LinearLayout llTextPick, GhtkTextView tvPickTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDrowdownPick = imgDrowdownPick;
    this.imgPickBig = imgPickBig;
    this.imgStationBig = imgStationBig;
    this.imgStationSmall = imgStationSmall;
    this.layoutPick = layoutPick;
    this.llAnchor = llAnchor;
    this.llTextPick = llTextPick;
    this.tvPickTime = tvPickTime;
  }

  @NonNull
  public static MarkerViewPickXfastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarkerViewPickXfastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the new layout becomes a child of root, but
    // the binding returned still belongs to the inflated layout.
    return ViewDataBinding.<MarkerViewPickXfastBinding>inflateInternal(inflater, R.layout.marker_view_pick_xfast, root, attachToRoot, component);
  }

  @NonNull
  public static MarkerViewPickXfastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarkerViewPickXfastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the view is created standalone without parent layout
    // parameters.
    return ViewDataBinding.<MarkerViewPickXfastBinding>inflateInternal(inflater, R.layout.marker_view_pick_xfast, null, false, component);
  }

  public static MarkerViewPickXfastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarkerViewPickXfastBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view coming from marker_view_pick_xfast, because the library chooses the
    // binding class by that layout id.
    return (MarkerViewPickXfastBinding)bind(component, view, R.layout.marker_view_pick_xfast);
  }
}
