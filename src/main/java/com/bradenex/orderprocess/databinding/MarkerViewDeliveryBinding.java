/*
 * Declares the data-binding type for marker_view_delivery, exposing eleven of its views as final
 * fields: images, text views and the containers that hold them. Every inflate and bind overload
 * ends in a ViewDataBinding helper keyed by this layout's id, which returns the concrete subclass.
 * The overloads without a component argument supply DataBindingUtil's default component.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class MarkerViewDeliveryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgArrowDown;

  @NonNull
  public final ImageView imgDeliveryBig;

  @NonNull
  public final ImageView imgDeliverySmall;

  @NonNull
  public final ImageView imgDrowdownDelivery;

  /**
   * The subclass fills this from slot 0 of its bindings array, which holds the layout's root view.
   */
  @NonNull
  public final ConstraintLayout layoutDelivery;

  @NonNull
  public final LinearLayout llAnchor;

  /**
   * Typed as ConstraintLayout despite its prefix, so LinearLayout-specific calls are unavailable
   * on it.
   */
  @NonNull
  public final ConstraintLayout llTextDelivery;

  @NonNull
  public final RelativeLayout rlDeliverBBs;

  @NonNull
  public final GhtkTextView textCount;

  @NonNull
  public final GhtkTextView tvDeliveryAddress;

  @NonNull
  public final GhtkTextView tvDeliveryTime;

  /**
   * Parameters are in alphabetical field order; the subclass must pass its array slots in this
   * same order, or a view lands in the wrong field or fails its cast.
   */
  protected MarkerViewDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgArrowDown, ImageView imgDeliveryBig, ImageView imgDeliverySmall,
      ImageView imgDrowdownDelivery, ConstraintLayout layoutDelivery, LinearLayout llAnchor,
      ConstraintLayout llTextDelivery, RelativeLayout rlDeliverBBs, GhtkTextView textCount,
      GhtkTextView tvDeliveryAddress, GhtkTextView tvDeliveryTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrowDown = imgArrowDown;
    this.imgDeliveryBig = imgDeliveryBig;
    this.imgDeliverySmall = imgDeliverySmall;
    this.imgDrowdownDelivery = imgDrowdownDelivery;
    this.layoutDelivery = layoutDelivery;
    this.llAnchor = llAnchor;
    this.llTextDelivery = llTextDelivery;
    this.rlDeliverBBs = rlDeliverBBs;
    this.textCount = textCount;
    this.tvDeliveryAddress = tvDeliveryAddress;
    this.tvDeliveryTime = tvDeliveryTime;
  }

  public static MarkerViewDeliveryBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is the usual entry point for callers.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarkerViewDeliveryBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Deprecated form taking an explicit component; the inflation itself is done by
    // inflateInternal with this layout's id.
    return ViewDataBinding.<MarkerViewDeliveryBinding>inflateInternal(inflater, R.layout.marker_view_delivery, root, attachToRoot, component);
  }

  public static MarkerViewDeliveryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarkerViewDeliveryBinding inflate(LayoutInflater inflater, Object component) {
    // No parent is given and nothing is attached, so the root comes back detached.
    return ViewDataBinding.<MarkerViewDeliveryBinding>inflateInternal(inflater, R.layout.marker_view_delivery, null, false, component);
  }

  public static MarkerViewDeliveryBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarkerViewDeliveryBinding bind(View view, Object component) {
    // The cast relies on the helper returning a binding for marker_view_delivery, so view must be
    // that layout's root.
    return (MarkerViewDeliveryBinding)bind(component, view, R.layout.marker_view_delivery);
  }
}
