/*
 * Declares the typed view handles for the map marker layout, which has pick, delivery and
 * driver-status sections, together with the static entry points that create them. Each inflate
 * overload reduces to inflateInternal with the layout_map_marker_view resource, and bind casts the
 * result of the base bind for a view that is already inflated. The overloads without a component
 * fill in DataBindingUtil's default component. A concrete subclass supplies the view instances to
 * the protected constructor, which stores each one once in a final field.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;

public abstract class LayoutMapMarkerViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAvt;

  @NonNull
  public final View icDot1;

  @NonNull
  public final View icDot2;

  @NonNull
  public final CircleImageView imgAvtDriver;

  @NonNull
  public final ImageView imgDeliveryBig;

  @NonNull
  public final ImageView imgDeliverySmall;

  @NonNull
  public final ImageView imgDrowdownDelivery;

  @NonNull
  public final ImageView imgDrowdownPick;

  @NonNull
  public final ImageView imgPickBig;

  @NonNull
  public final ImageView imgPickSmall;

  @NonNull
  public final ConstraintLayout layoutDelivery;

  @NonNull
  public final ConstraintLayout layoutDriverStatus;

  @NonNull
  public final ConstraintLayout layoutPick;

  @NonNull
  public final LinearLayout llTextDelivery;

  @NonNull
  public final LinearLayout llTextPick;

  @NonNull
  public final GhtkTextView tvDeliveryTime;

  @NonNull
  public final GhtkTextView tvDriverDeliveryStatus;

  @NonNull
  public final GhtkTextView tvPickTime;

  /**
   * Parameters follow field order, not layout order, so a subclass must pass each view in this
   * exact position. _localFieldCount is forwarded to ViewDataBinding as the number of observable
   * fields the subclass tracks.
   */
  protected LayoutMapMarkerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAvt, View icDot1, View icDot2, CircleImageView imgAvtDriver,
      ImageView imgDeliveryBig, ImageView imgDeliverySmall, ImageView imgDrowdownDelivery,
      ImageView imgDrowdownPick, ImageView imgPickBig, ImageView imgPickSmall,
      ConstraintLayout layoutDelivery, ConstraintLayout layoutDriverStatus,
      ConstraintLayout layoutPick, LinearLayout llTextDelivery, LinearLayout llTextPick,
      GhtkTextView tvDeliveryTime, GhtkTextView tvDriverDeliveryStatus, GhtkTextView tvPickTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAvt = flAvt;
    this.icDot1 = icDot1;
    this.icDot2 = icDot2;
    this.imgAvtDriver = imgAvtDriver;
    this.imgDeliveryBig = imgDeliveryBig;
    this.imgDeliverySmall = imgDeliverySmall;
    this.imgDrowdownDelivery = imgDrowdownDelivery;
    this.imgDrowdownPick = imgDrowdownPick;
    this.imgPickBig = imgPickBig;
    this.imgPickSmall = imgPickSmall;
    this.layoutDelivery = layoutDelivery;
    this.layoutDriverStatus = layoutDriverStatus;
    this.layoutPick = layoutPick;
    this.llTextDelivery = llTextDelivery;
    this.llTextPick = llTextPick;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvDriverDeliveryStatus = tvDriverDeliveryStatus;
    this.tvPickTime = tvPickTime;
  }

  @NonNull
  public static LayoutMapMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach flag through unchanged and substitutes the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutMapMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource; attachToRoot true adds the view to root,
    // while false uses root only for its layout parameters.
    return ViewDataBinding.<LayoutMapMarkerViewBinding>inflateInternal(inflater, R.layout.layout_map_marker_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMapMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutMapMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned binding's root is detached and
    // the caller must add it to a view hierarchy.
    return ViewDataBinding.<LayoutMapMarkerViewBinding>inflateInternal(inflater, R.layout.layout_map_marker_view, null, false, component);
  }

  @NonNull
  public static LayoutMapMarkerViewBinding bind(@NonNull View view) {
    // Used for a view that was inflated from layout_map_marker_view elsewhere; the default
    // component is applied.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutMapMarkerViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout id; the cast assumes the view came from
    // layout_map_marker_view.
    return (LayoutMapMarkerViewBinding)bind(component, view, R.layout.layout_map_marker_view);
  }
}
