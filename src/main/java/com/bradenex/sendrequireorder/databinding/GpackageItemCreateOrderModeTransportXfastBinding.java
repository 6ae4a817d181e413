/*
 * Holds typed references to the views of the gpackage_item_create_order_mode_transport_xfast
 * layout and gives the static entry points that produce them. The inflate overloads inflate that
 * layout and the bind overloads wrap a view already inflated from it. Both go through
 * ViewDataBinding, which returns the concrete subclass with these final fields filled by the
 * protected constructor. The layout exposes three SmoothCheckBox fields, with matching
 * GhtkTextView and View fields under the 6h, Now and NoiDiem suffixes, plus two Groups and a
 * ProgressBar.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;
import com.bradenex.sendrequireorder.gpackage.presentation.ui.customviews.SmoothCheckBox;
import com.bradenex.ui.views.GhtkTextView;

public abstract class GpackageItemCreateOrderModeTransportXfastBinding extends ViewDataBinding {
  @NonNull
  public final SmoothCheckBox cbXfast6h;

  @NonNull
  public final SmoothCheckBox cbXfastNoiDiem;

  @NonNull
  public final SmoothCheckBox cbXfastNow;

  /**
   * This groupRoad has the same R.id.groupRoad as the field in the other transport binding, but
   * each binding holds the Group from its own inflated layout.
   */
  @NonNull
  public final Group groupRoad;

  /**
   * Changing this Group's visibility applies to all the views it references in the layout at once.
   */
  @NonNull
  public final Group groupXFastNow;

  /**
   * Typed as ProgressBar despite the iv prefix, so it exposes ProgressBar methods, not ImageView
   * ones.
   */
  @NonNull
  public final ProgressBar ivLoadingXFast;

  @NonNull
  public final GhtkTextView tvRightXfastNoiDiem;

  @NonNull
  public final GhtkTextView tvTimeTitleRightTransportXfast6h;

  @NonNull
  public final GhtkTextView tvTimeTitleRightTransportXfastNow;

  @NonNull
  public final GhtkTextView tvXfast6h;

  @NonNull
  public final GhtkTextView tvXfastNoiDiem;

  @NonNull
  public final GhtkTextView tvXfastNow;

  /**
   * Root container of the layout, filled from binding slot 0.
   */
  @NonNull
  public final ConstraintLayout viewContainerTransportXfast;

  @NonNull
  public final View viewXfast6h;

  @NonNull
  public final View viewXfastNoiDiem;

  @NonNull
  public final View viewXfastNow;

  /**
   * Only subclasses call this, passing sixteen views already found in the inflated tree;
   * _localFieldCount sizes the base class's table of observed fields.
   */
  protected GpackageItemCreateOrderModeTransportXfastBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmoothCheckBox cbXfast6h, SmoothCheckBox cbXfastNoiDiem,
      SmoothCheckBox cbXfastNow, Group groupRoad, Group groupXFastNow, ProgressBar ivLoadingXFast,
      GhtkTextView tvRightXfastNoiDiem, GhtkTextView tvTimeTitleRightTransportXfast6h,
      GhtkTextView tvTimeTitleRightTransportXfastNow, GhtkTextView tvXfast6h,
      GhtkTextView tvXfastNoiDiem, GhtkTextView tvXfastNow,
      ConstraintLayout viewContainerTransportXfast, View viewXfast6h, View viewXfastNoiDiem,
      View viewXfastNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbXfast6h = cbXfast6h;
    this.cbXfastNoiDiem = cbXfastNoiDiem;
    this.cbXfastNow = cbXfastNow;
    this.groupRoad = groupRoad;
    this.groupXFastNow = groupXFastNow;
    this.ivLoadingXFast = ivLoadingXFast;
    this.tvRightXfastNoiDiem = tvRightXfastNoiDiem;
    this.tvTimeTitleRightTransportXfast6h = tvTimeTitleRightTransportXfast6h;
    this.tvTimeTitleRightTransportXfastNow = tvTimeTitleRightTransportXfastNow;
    this.tvXfast6h = tvXfast6h;
    this.tvXfastNoiDiem = tvXfastNoiDiem;
    this.tvXfastNow = tvXfastNow;
    this.viewContainerTransportXfast = viewContainerTransportXfast;
    this.viewXfast6h = viewXfast6h;
    this.viewXfastNoiDiem = viewXfastNoiDiem;
    this.viewXfastNow = viewXfastNow;
  }

  @NonNull
  public static GpackageItemCreateOrderModeTransportXfastBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only lends layout parameters and
    // the returned view is not attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GpackageItemCreateOrderModeTransportXfastBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding type registered for it.
    return ViewDataBinding.<GpackageItemCreateOrderModeTransportXfastBinding>inflateInternal(inflater, R.layout.gpackage_item_create_order_mode_transport_xfast, root, attachToRoot, component);
  }

  @NonNull
  public static GpackageItemCreateOrderModeTransportXfastBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the view comes back detached, and the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GpackageItemCreateOrderModeTransportXfastBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GpackageItemCreateOrderModeTransportXfastBinding>inflateInternal(inflater, R.layout.gpackage_item_create_order_mode_transport_xfast, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static GpackageItemCreateOrderModeTransportXfastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GpackageItemCreateOrderModeTransportXfastBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because this layout id selects this binding type.
    return (GpackageItemCreateOrderModeTransportXfastBinding)bind(component, view, R.layout.gpackage_item_create_order_mode_transport_xfast);
  }
}
