/*
 * Exposes the views of the gorder_pickup_item layout, including two nested bindings for the
 * included summary and shift layouts, and offers static ways to inflate or bind it. The inflate
 * overloads create the tree through ViewDataBinding.inflateInternal, and the bind overloads adopt
 * a tree that already exists. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent(). All fields are final and are set once by the subclass
 * constructor.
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
import com.bradenex.sendrequireorder.gorder.presentation.widget.GOrderPickAddressView;

public abstract class GorderPickupItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imvPoint;

  @NonNull
  public final View lineBottomLinkPoint;

  @NonNull
  public final View lineTopLinkPoint;

  @NonNull
  public final LinearLayoutCompat llSummaryPickup;

  @NonNull
  public final GOrderPickAddressView pickAddress;

  /**
   * This is the binding of an included layout, not a View; reach its views through its own fields
   * and its root view through getRoot().
   */
  @NonNull
  public final BbsViewShiftPickupBinding viewShiftPickup;

  @NonNull
  public final View viewSpace;

  @NonNull
  public final BbsViewSummaryPickupBinding viewSummaryPickup;

  /**
   * _localFieldCount counts the observed fields the subclass tracks; it passes 2, one for each
   * nested binding.
   */
  protected GorderPickupItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imvPoint, View lineBottomLinkPoint, View lineTopLinkPoint,
      LinearLayoutCompat llSummaryPickup, GOrderPickAddressView pickAddress,
      BbsViewShiftPickupBinding viewShiftPickup, View viewSpace,
      BbsViewSummaryPickupBinding viewSummaryPickup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvPoint = imvPoint;
    this.lineBottomLinkPoint = lineBottomLinkPoint;
    this.lineTopLinkPoint = lineTopLinkPoint;
    this.llSummaryPickup = llSummaryPickup;
    this.pickAddress = pickAddress;
    this.viewShiftPickup = viewShiftPickup;
    this.viewSpace = viewSpace;
    this.viewSummaryPickup = viewSummaryPickup;
  }

  @NonNull
  public static GorderPickupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GorderPickupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the binding registered for R.layout.gorder_pickup_item being a subtype of
    // this class.
    return (GorderPickupItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.gorder_pickup_item, root, attachToRoot, component);
  }

  @NonNull
  public static GorderPickupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and has no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GorderPickupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument overload, with a null parent and attachToRoot set to false.
    return (GorderPickupItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.gorder_pickup_item, null, false, component);
  }

  public static GorderPickupItemBinding bind(@NonNull View view) {
    // Wraps a view that is already the root of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GorderPickupItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind checks the view against the gorder_pickup_item layout id before the
    // result is cast.
    return (GorderPickupItemBinding)bind(component, view, R.layout.gorder_pickup_item);
  }
}
