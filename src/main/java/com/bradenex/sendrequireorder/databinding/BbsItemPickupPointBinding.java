/*
 * Exposes the views of the bbs_item_pickup_point layout as typed fields and provides static
 * methods to inflate it or bind an existing view tree. Overloads without a component supply
 * DataBindingUtil's default and delegate to deprecated versions. Those versions pass
 * R.layout.bbs_item_pickup_point to ViewDataBinding.inflateInternal or ViewDataBinding.bind. Two
 * fields, viewShiftPickup and viewSummaryPickup, are nested bindings for included layouts, and the
 * rest are views.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;
import com.bradenex.sendrequireorder.createbbs.bbs.widget.PickAddressView;

public abstract class BbsItemPickupPointBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imvPoint;

  @NonNull
  public final View lineBottomLinkPoint;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llSummaryPickup;

  @NonNull
  public final PickAddressView pickAddress;

  @NonNull
  public final BbsViewShiftPickupBinding viewShiftPickup;

  @NonNull
  public final View viewSpace;

  @NonNull
  public final BbsViewSummaryPickupBinding viewSummaryPickup;

  /**
   * The subclass supplies every view after mapping; _localFieldCount tells the base class how many
   * objects it will observe, and each argument is stored once in its final field.
   */
  protected BbsItemPickupPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imvPoint, View lineBottomLinkPoint,
      androidx.appcompat.widget.LinearLayoutCompat llSummaryPickup, PickAddressView pickAddress,
      BbsViewShiftPickupBinding viewShiftPickup, View viewSpace,
      BbsViewSummaryPickupBinding viewSummaryPickup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvPoint = imvPoint;
    this.lineBottomLinkPoint = lineBottomLinkPoint;
    this.llSummaryPickup = llSummaryPickup;
    this.pickAddress = pickAddress;
    this.viewShiftPickup = viewShiftPickup;
    this.viewSpace = viewSpace;
    this.viewSummaryPickup = viewSummaryPickup;
  }

  @NonNull
  public static BbsItemPickupPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the app-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static BbsItemPickupPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the root view is added to root; otherwise root only lends layout
    // parameters.
    return ViewDataBinding.<BbsItemPickupPointBinding>inflateInternal(inflater, R.layout.bbs_item_pickup_point, root, attachToRoot, component);
  }

  @NonNull
  public static BbsItemPickupPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static BbsItemPickupPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A detached inflate: a null parent and no attachment, so the caller must place the returned
    // root.
    return ViewDataBinding.<BbsItemPickupPointBinding>inflateInternal(inflater, R.layout.bbs_item_pickup_point, null, false, component);
  }

  public static BbsItemPickupPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static BbsItemPickupPointBinding bind(@NonNull View view, @Nullable Object component) {
    // Picks the binding by layout id, so view must be the root of a bbs_item_pickup_point layout
    // for the cast to match.
    return (BbsItemPickupPointBinding)bind(component, view, R.layout.bbs_item_pickup_point);
  }
}
