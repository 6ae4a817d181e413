/*
 * Declares the data-binding type for marker_view_pick_bbs, exposing eleven views as final fields:
 * arrow, pick and station images in big and small forms, address and time texts, and their
 * containers. Every inflate and bind overload calls a ViewDataBinding helper with this layout's
 * id, which yields the concrete subclass. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class MarkerViewPickBbsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgArrowDown;

  @NonNull
  public final ImageView imgDrowdownPick;

  @NonNull
  public final ImageView imgPickBig;

  @NonNull
  public final ImageView imgPickSmall;

  @NonNull
  public final ImageView imgStationBig;

  @NonNull
  public final ImageView imgStationSmall;

  @NonNull
  public final ConstraintLayout layoutPick;

  @NonNull
  public final LinearLayout llAnchor;

  /**
   * Typed as ConstraintLayout despite its prefix, so only ConstraintLayout and ViewGroup methods
   * apply.
   */
  @NonNull
  public final ConstraintLayout llTextPick;

  @NonNull
  public final GhtkTextView tvPickAddress;

  @NonNull
  public final GhtkTextView tvPickTime;

  /**
   * Parameters are in alphabetical field order; any subclass must pass its views in this same
   * order, or views land in the wrong fields or fail their casts.
   */
  protected MarkerViewPickBbsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgArrowDown, ImageView imgDrowdownPick, ImageView imgPickBig,
      ImageView imgPickSmall, ImageView imgStationBig, ImageView imgStationSmall,
      ConstraintLayout layoutPick, LinearLayout llAnchor, ConstraintLayout llTextPick,
      GhtkTextView tvPickAddress, GhtkTextView tvPickTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrowDown = imgArrowDown;
    this.imgDrowdownPick = imgDrowdownPick;
    this.imgPickBig = imgPickBig;
    this.imgPickSmall = imgPickSmall;
    this.imgStationBig = imgStationBig;
    this.imgStationSmall = imgStationSmall;
    this.layoutPick = layoutPick;
    this.llAnchor = llAnchor;
    this.llTextPick = llTextPick;
    this.tvPickAddress = tvPickAddress;
    this.tvPickTime = tvPickTime;
  }

  public static MarkerViewPickBbsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, the usual path for callers.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarkerViewPickBbsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Deprecated form with an explicit component; inflateInternal inflates marker_view_pick_bbs
    // and returns the concrete binding.
    return ViewDataBinding.<MarkerViewPickBbsBinding>inflateInternal(inflater, R.layout.marker_view_pick_bbs, root, attachToRoot, component);
  }

  public static MarkerViewPickBbsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarkerViewPickBbsBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and without attaching, so the root is detached on return.
    return ViewDataBinding.<MarkerViewPickBbsBinding>inflateInternal(inflater, R.layout.marker_view_pick_bbs, null, false, component);
  }

  public static MarkerViewPickBbsBinding bind(View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarkerViewPickBbsBinding bind(View view, Object component) {
    // The cast relies on view being the root of marker_view_pick_bbs, so that the helper builds a
    // binding of this type.
    return (MarkerViewPickBbsBinding)bind(component, view, R.layout.marker_view_pick_bbs);
  }
}
