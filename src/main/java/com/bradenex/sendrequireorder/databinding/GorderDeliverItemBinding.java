/*
 * Declares typed references for the gorder_deliver_item layout, plus static inflate and bind entry
 * points. Among the references are two nested bindings for the included view-point and edit-point
 * layouts, viewDelivery and viewEditDelivery. Overloads without a component use DataBindingUtil's
 * default one and forward to the deprecated versions, which hand R.layout.gorder_deliver_item to
 * ViewDataBinding.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class GorderDeliverItemBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView btnAdd;

  @NonNull
  public final AppCompatImageView imvStartPoint;

  @NonNull
  public final View lineDividerVertical;

  @NonNull
  public final View linePaddingTop;

  @NonNull
  public final LinearLayoutCompat llInfo;

  @NonNull
  public final View viewColorBlur;

  /**
   * Nested binding for the included view-point layout; its root sits under llInfo, the view that
   * hosts both includes.
   */
  @NonNull
  public final GorderDeliveryViewPointBinding viewDelivery;

  /**
   * Nested binding for the included edit-point layout, also under llInfo; that binding's own
   * nested bindings are reached through it.
   */
  @NonNull
  public final GorderDeliverEditPointBinding viewEditDelivery;

  @NonNull
  public final View viewSpace;

  /**
   * Parameters are in field-name order and the subclass has to keep it; the two includes arrive as
   * bindings, not as views.
   */
  protected GorderDeliverItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GhtkTextView btnAdd, AppCompatImageView imvStartPoint, View lineDividerVertical,
      View linePaddingTop, LinearLayoutCompat llInfo, View viewColorBlur,
      GorderDeliveryViewPointBinding viewDelivery, GorderDeliverEditPointBinding viewEditDelivery,
      View viewSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.imvStartPoint = imvStartPoint;
    this.lineDividerVertical = lineDividerVertical;
    this.linePaddingTop = linePaddingTop;
    this.llInfo = llInfo;
    this.viewColorBlur = viewColorBlur;
    this.viewDelivery = viewDelivery;
    this.viewEditDelivery = viewEditDelivery;
    this.viewSpace = viewSpace;
  }

  @NonNull
  public static GorderDeliverItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GorderDeliverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root element's layout params are not applied.
    return ViewDataBinding.<GorderDeliverItemBinding>inflateInternal(inflater, R.layout.gorder_deliver_item, null, false, component);
  }

  @NonNull
  public static GorderDeliverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GorderDeliverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's parent supplies layout params, and attachToRoot decides whether the view is
    // added to it.
    return ViewDataBinding.<GorderDeliverItemBinding>inflateInternal(inflater, R.layout.gorder_deliver_item, root, attachToRoot, component);
  }

  @NonNull
  public static GorderDeliverItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GorderDeliverItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.gorder_deliver_item.
    return (GorderDeliverItemBinding)bind(component, view, R.layout.gorder_deliver_item);
  }
}
