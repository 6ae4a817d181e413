/*
 * Declares typed handles for every view with an id in gpackage_item_package_short_view, covering
 * pick and delivery address rows, location checks, option pickers and the add-order control, plus
 * the static ways to create them. The inflate overloads all end in ViewDataBinding.inflateInternal
 * with that layout id, and the bind overloads wrap a view already inflated from it. In both cases
 * the library builds a concrete subclass, GpackageItemPackageShortViewBindingImpl, whose
 * constructor decides which view fills each field. The fields are final and set once in the
 * constructor, so callers read them straight after creation.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;
import com.bradenex.sendrequireorder.gpackage.presentation.ui.customviews.PickOptionView;
import com.bradenex.ui.views.ExpandableLayout;
import com.bradenex.ui.views.GhtkTextView;

public abstract class GpackageItemPackageShortViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnEditLocationPick;

  @NonNull
  public final ImageView gIvLeftDeliveryAddress;

  @NonNull
  public final ImageView gIvLeftPickAddress;

  @NonNull
  public final ImageView ivArrowDelivery1;

  @NonNull
  public final ImageView ivArrowPick1;

  @NonNull
  public final ImageView ivDeletePkg;

  @NonNull
  public final ImageView ivErrorLocationLinkPoint;

  /**
   * Typed as ExpandableLayout, not ImageView, so code using it must treat it as a layout.
   */
  @NonNull
  public final ExpandableLayout ivExpandPickWareHouseView;

  @NonNull
  public final ImageView lineVertical;

  @NonNull
  public final LinearLayout llAddOrder;

  @NonNull
  public final LinearLayout llDeliveryAddress;

  @NonNull
  public final LinearLayout llInvalidLocation;

  @NonNull
  public final LinearLayout llLocationVerifiedLinkPoint;

  @NonNull
  public final LinearLayout llPickAddress;

  /**
   * A PickOptionView from the gpackage customviews package, so its own API, not a plain view's, is
   * available through this handle.
   */
  @NonNull
  public final PickOptionView pickWareHouseView;

  @NonNull
  public final GhtkTextView textBtnLocationLinkPoint;

  @NonNull
  public final GhtkTextView tvError;

  @NonNull
  public final GhtkTextView tvFullDeliveryAddress;

  @NonNull
  public final GhtkTextView tvFullPickAddress;

  @NonNull
  public final GhtkTextView tvPickOptionTitle;

  @NonNull
  public final GhtkTextView tvaddOrder;

  @NonNull
  public final LinearLayoutCompat viewChooseDeliveryOption;

  @NonNull
  public final LinearLayoutCompat viewChoosePickOption;

  /**
   * Stores each view in the field of the same name; the subclass picks the mapping.
   * GpackageItemPackageShortViewBindingImpl passes bindings[6], the slot it gave
   * R.id.btnEditLocationPick, as btnEditLocationPick. _localFieldCount goes to ViewDataBinding to
   * size observable tracking.
   */
  protected GpackageItemPackageShortViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnEditLocationPick, ImageView gIvLeftDeliveryAddress,
      ImageView gIvLeftPickAddress, ImageView ivArrowDelivery1, ImageView ivArrowPick1,
      ImageView ivDeletePkg, ImageView ivErrorLocationLinkPoint,
      ExpandableLayout ivExpandPickWareHouseView, ImageView lineVertical, LinearLayout llAddOrder,
      LinearLayout llDeliveryAddress, LinearLayout llInvalidLocation,
      LinearLayout llLocationVerifiedLinkPoint, LinearLayout llPickAddress,
      PickOptionView pickWareHouseView, GhtkTextView textBtnLocationLinkPoint, GhtkTextView tvError,
      GhtkTextView tvFullDeliveryAddress, GhtkTextView tvFullPickAddress,
      GhtkTextView tvPickOptionTitle, GhtkTextView tvaddOrder,
      LinearLayoutCompat viewChooseDeliveryOption, LinearLayoutCompat viewChoosePickOption) {
    // Java requires the super call first, so the base class is ready before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEditLocationPick = btnEditLocationPick;
    this.gIvLeftDeliveryAddress = gIvLeftDeliveryAddress;
    this.gIvLeftPickAddress = gIvLeftPickAddress;
    this.ivArrowDelivery1 = ivArrowDelivery1;
    this.ivArrowPick1 = ivArrowPick1;
    this.ivDeletePkg = ivDeletePkg;
    this.ivErrorLocationLinkPoint = ivErrorLocationLinkPoint;
    this.ivExpandPickWareHouseView = ivExpandPickWareHouseView;
    this.lineVertical = lineVertical;
    this.llAddOrder = llAddOrder;
    this.llDeliveryAddress = llDeliveryAddress;
    this.llInvalidLocation = llInvalidLocation;
    this.llLocationVerifiedLinkPoint = llLocationVerifiedLinkPoint;
    this.llPickAddress = llPickAddress;
    this.pickWareHouseView = pickWareHouseView;
    this.textBtnLocationLinkPoint = textBtnLocationLinkPoint;
    this.tvError = tvError;
    this.tvFullDeliveryAddress = tvFullDeliveryAddress;
    this.tvFullPickAddress = tvFullPickAddress;
    this.tvPickOptionTitle = tvPickOptionTitle;
    this.tvaddOrder = tvaddOrder;
    this.viewChooseDeliveryOption = viewChooseDeliveryOption;
    this.viewChoosePickOption = viewChoosePickOption;
  }

  @NonNull
  public static GpackageItemPackageShortViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot true the new view is added to
    // root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GpackageItemPackageShortViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step; the type argument gives the
    // cast result.
    return ViewDataBinding.<GpackageItemPackageShortViewBinding>inflateInternal(inflater, R.layout.gpackage_item_package_short_view, root, attachToRoot, component);
  }

  @NonNull
  public static GpackageItemPackageShortViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view comes back detached and the caller must add it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GpackageItemPackageShortViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means no layout parameters come from a parent, so any set on the
    // layout's root may only take effect once it is added to a parent.
    return ViewDataBinding.<GpackageItemPackageShortViewBinding>inflateInternal(inflater, R.layout.gpackage_item_package_short_view, null, false, component);
  }

  public static GpackageItemPackageShortViewBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, for example one recycled in a list, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GpackageItemPackageShortViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing the layout id lets the library build the binding for this layout; the cast assumes
    // view was inflated from gpackage_item_package_short_view.
    return (GpackageItemPackageShortViewBinding)bind(component, view, R.layout.gpackage_item_package_short_view);
  }
}
