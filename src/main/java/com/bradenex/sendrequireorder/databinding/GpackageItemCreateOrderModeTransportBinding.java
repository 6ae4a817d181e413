/*
 * Holds typed references to the views of the gpackage_item_create_order_mode_transport layout and
 * gives the static entry points that produce them. The inflate overloads inflate that layout, with
 * or without a parent, and the bind overloads wrap a view already inflated from it. Both routes go
 * through ViewDataBinding, which returns the concrete subclass after it has filled the final
 * fields through the protected constructor. Callers then read the public fields directly; nothing
 * in this class puts data on the views.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;
import com.bradenex.sendrequireorder.gpackage.presentation.ui.customviews.SmoothCheckBox;
import com.bradenex.ui.views.GhtkTextView;

public abstract class GpackageItemCreateOrderModeTransportBinding extends ViewDataBinding {
  @NonNull
  public final SmoothCheckBox cbFlyNew;

  @NonNull
  public final SmoothCheckBox cbRoadNew;

  /**
   * A ConstraintLayout Group applies its own visibility to every view it references in the layout,
   * so changing groupFly or groupRoad shows or hides that set of views together.
   */
  @NonNull
  public final Group groupFly;

  @NonNull
  public final Group groupRoad;

  @NonNull
  public final ImageView ivFlyNew;

  @NonNull
  public final ImageView ivRoadNew;

  @NonNull
  public final GhtkTextView tvFly;

  @NonNull
  public final GhtkTextView tvRoadNew;

  @NonNull
  public final GhtkTextView tvTimeTitleRightTransportFly;

  @NonNull
  public final GhtkTextView tvTimeTitleRightTransportRoad;

  /**
   * Root container of the layout; the concrete binding fills it from binding slot 0 rather than
   * from an id.
   */
  @NonNull
  public final ConstraintLayout viewContainerTransportNormal;

  @NonNull
  public final View viewFly;

  @NonNull
  public final View viewRoad;

  /**
   * Only subclasses call this, passing views already located in the inflated tree;
   * _localFieldCount sizes the base class's table of observed fields, and the shown subclass
   * passes 0.
   */
  protected GpackageItemCreateOrderModeTransportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmoothCheckBox cbFlyNew, SmoothCheckBox cbRoadNew, Group groupFly,
      Group groupRoad, ImageView ivFlyNew, ImageView ivRoadNew, GhtkTextView tvFly,
      GhtkTextView tvRoadNew, GhtkTextView tvTimeTitleRightTransportFly,
      GhtkTextView tvTimeTitleRightTransportRoad, ConstraintLayout viewContainerTransportNormal,
      View viewFly, View viewRoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbFlyNew = cbFlyNew;
    this.cbRoadNew = cbRoadNew;
    this.groupFly = groupFly;
    this.groupRoad = groupRoad;
    this.ivFlyNew = ivFlyNew;
    this.ivRoadNew = ivRoadNew;
    this.tvFly = tvFly;
    this.tvRoadNew = tvRoadNew;
    this.tvTimeTitleRightTransportFly = tvTimeTitleRightTransportFly;
    this.tvTimeTitleRightTransportRoad = tvTimeTitleRightTransportRoad;
    this.viewContainerTransportNormal = viewContainerTransportNormal;
    this.viewFly = viewFly;
    this.viewRoad = viewRoad;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the returned view stays detached.
   */
  @NonNull
  public static GpackageItemCreateOrderModeTransportBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GpackageItemCreateOrderModeTransportBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding type registered for it;
    // component may be null.
    return ViewDataBinding.<GpackageItemCreateOrderModeTransportBinding>inflateInternal(inflater, R.layout.gpackage_item_create_order_mode_transport, root, attachToRoot, component);
  }

  @NonNull
  public static GpackageItemCreateOrderModeTransportBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the view is inflated detached, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GpackageItemCreateOrderModeTransportBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GpackageItemCreateOrderModeTransportBinding>inflateInternal(inflater, R.layout.gpackage_item_create_order_mode_transport, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static GpackageItemCreateOrderModeTransportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GpackageItemCreateOrderModeTransportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id passed here selects this binding type.
    return (GpackageItemCreateOrderModeTransportBinding)bind(component, view, R.layout.gpackage_item_create_order_mode_transport);
  }
}
