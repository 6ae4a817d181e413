/*
 * Declares the view holder for the gpackage_item_create_order_mode_standard layout: one public
 * final field per id'd view, each set once by the protected constructor, which a subclass calls
 * with views already found in the inflated tree. The static inflate and bind helpers name the
 * layout resource and hand off to the data-binding runtime, which supplies the binding for that
 * resource. The overloads without a component argument fill in DataBindingUtil's default component
 * and forward to the deprecated Object-typed versions. Fields and constructor parameters follow
 * one shared alphabetical order.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class GpackageItemCreateOrderModeStandardBinding extends ViewDataBinding {
  /**
   * Seven ImageView fields come first. The constructor takes every view in the same order as these
   * declarations, and a subclass passes them by position, so inserting a field means changing the
   * parameter list and each call site together.
   */
  @NonNull
  public final ImageView cbModeBbsGC;

  @NonNull
  public final ImageView cbModeBbsNC;

  @NonNull
  public final ImageView cbModeFly;

  @NonNull
  public final ImageView cbModeRoad;

  @NonNull
  public final ImageView cbModeStandard;

  @NonNull
  public final ImageView cbModeXfast;

  @NonNull
  public final ImageView cbModeXfastNow;

  /**
   * These fields are typed AppCompatImageView, so the layout must declare these views with that
   * class or a subclass of it, or the subclass's cast fails.
   */
  @NonNull
  public final AppCompatImageView ivDeliverArrowFly;

  @NonNull
  public final AppCompatImageView ivDeliverArrowRoad;

  @NonNull
  public final AppCompatImageView ivModeStandard;

  @NonNull
  public final AppCompatImageView ivModeXfast;

  @NonNull
  public final AppCompatImageView ivModeXfastNow;

  @NonNull
  public final AppCompatImageView ivPickArrowFly;

  @NonNull
  public final AppCompatImageView ivPickArrowRoad;

  @NonNull
  public final AppCompatImageView ivWeightVehicle;

  @NonNull
  public final AppCompatImageView ivWeightVehicleGC;

  /**
   * This field is typed plain View, so callers get only base View methods such as visibility and
   * layout params.
   */
  @NonNull
  public final View linePointXfast;

  @NonNull
  public final LinearLayoutCompat llFlyMethodOption;

  @NonNull
  public final LinearLayoutCompat llRoadMethodOption;

  /**
   * Both weight fields are declared as RelativeLayout, as are the four rl fields after them;
   * callers should go by these declared types.
   */
  @NonNull
  public final RelativeLayout llWeightVehicle;

  @NonNull
  public final RelativeLayout llWeightVehicleGC;

  @NonNull
  public final RelativeLayout rlDeliverOptionFly;

  @NonNull
  public final RelativeLayout rlDeliverOptionRoad;

  @NonNull
  public final RelativeLayout rlPickOptionFly;

  @NonNull
  public final RelativeLayout rlPickOptionRoad;

  /**
   * The GhtkTextView fields require the layout to use exactly that class or a subclass of it for
   * each of these ids, because the subclass casts each slot to this type.
   */
  @NonNull
  public final GhtkTextView tvDeliverOptionFly;

  @NonNull
  public final GhtkTextView tvDeliverOptionRoad;

  @NonNull
  public final GhtkTextView tvModeBbsGC;

  @NonNull
  public final GhtkTextView tvModeBbsNC;

  @NonNull
  public final GhtkTextView tvModeFly;

  @NonNull
  public final GhtkTextView tvModeRoad;

  @NonNull
  public final GhtkTextView tvModeStandard;

  @NonNull
  public final GhtkTextView tvModeXfast;

  @NonNull
  public final GhtkTextView tvModeXfastNow;

  @NonNull
  public final GhtkTextView tvPickOptionFly;

  @NonNull
  public final GhtkTextView tvPickOptionRoad;

  @NonNull
  public final GhtkTextView tvWeightVehicle;

  @NonNull
  public final GhtkTextView tvWeightVehicleGC;

  @NonNull
  public final GhtkTextView tvXfastNowExplain;

  @NonNull
  public final GhtkTextView tvXfastPointExplain;

  @NonNull
  public final GhtkTextView tvXfastStandardExplain;

  /**
   * Seven ConstraintLayout fields close the list; viewModeXfastPoint must stay the last
   * constructor parameter to line up with the subclass's final argument.
   */
  @NonNull
  public final ConstraintLayout viewModeBbsGC;

  @NonNull
  public final ConstraintLayout viewModeBbsNC;

  @NonNull
  public final ConstraintLayout viewModeFly;

  @NonNull
  public final ConstraintLayout viewModeRoad;

  @NonNull
  public final ConstraintLayout viewModeStandard;

  @NonNull
  public final ConstraintLayout viewModeXfastNow;

  @NonNull
  public final ConstraintLayout viewModeXfastPoint;

  /**
   * _localFieldCount is the number of observable fields the binding watches, and it goes straight
   * to ViewDataBinding. Each view argument is stored unchanged in its same-named field.
   */
  protected GpackageItemCreateOrderModeStandardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cbModeBbsGC, ImageView cbModeBbsNC, ImageView cbModeFly,
      ImageView cbModeRoad, ImageView cbModeStandard, ImageView cbModeXfast,
      ImageView cbModeXfastNow, AppCompatImageView ivDeliverArrowFly,
      AppCompatImageView ivDeliverArrowRoad, AppCompatImageView ivModeStandard,
      AppCompatImageView ivModeXfast, AppCompatImageView ivModeXfastNow,
      AppCompatImageView ivPickArrowFly, AppCompatImageView ivPickArrowRoad,
      AppCompatImageView ivWeightVehicle, AppCompatImageView ivWeightVehicleGC, View linePointXfast,
      LinearLayoutCompat llFlyMethodOption, LinearLayoutCompat llRoadMethodOption,
      RelativeLayout llWeightVehicle, RelativeLayout llWeightVehicleGC,
      RelativeLayout rlDeliverOptionFly, RelativeLayout rlDeliverOptionRoad,
      RelativeLayout rlPickOptionFly, RelativeLayout rlPickOptionRoad,
      GhtkTextView tvDeliverOptionFly, GhtkTextView tvDeliverOptionRoad, GhtkTextView tvModeBbsGC,
      GhtkTextView tvModeBbsNC, GhtkTextView tvModeFly, GhtkTextView tvModeRoad,
      GhtkTextView tvModeStandard, GhtkTextView tvModeXfast, GhtkTextView tvModeXfastNow,
      GhtkTextView tvPickOptionFly, GhtkTextView tvPickOptionRoad, GhtkTextView tvWeightVehicle,
      GhtkTextView tvWeightVehicleGC, GhtkTextView tvXfastNowExplain,
      GhtkTextView tvXfastPointExplain, GhtkTextView tvXfastStandardExplain,
      ConstraintLayout viewModeBbsGC, ConstraintLayout viewModeBbsNC, ConstraintLayout viewModeFly,
      ConstraintLayout viewModeRoad, ConstraintLayout viewModeStandard,
      ConstraintLayout viewModeXfastNow, ConstraintLayout viewModeXfastPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbModeBbsGC = cbModeBbsGC;
    this.cbModeBbsNC = cbModeBbsNC;
    this.cbModeFly = cbModeFly;
    this.cbModeRoad = cbModeRoad;
    this.cbModeStandard = cbModeStandard;
    this.cbModeXfast = cbModeXfast;
    this.cbModeXfastNow = cbModeXfastNow;
    this.ivDeliverArrowFly = ivDeliverArrowFly;
    this.ivDeliverArrowRoad = ivDeliverArrowRoad;
    this.ivModeStandard = ivModeStandard;
    this.ivModeXfast = ivModeXfast;
    this.ivModeXfastNow = ivModeXfastNow;
    this.ivPickArrowFly = ivPickArrowFly;
    this.ivPickArrowRoad = ivPickArrowRoad;
    this.ivWeightVehicle = ivWeightVehicle;
    this.ivWeightVehicleGC = ivWeightVehicleGC;
    this.linePointXfast = linePointXfast;
    this.llFlyMethodOption = llFlyMethodOption;
    this.llRoadMethodOption = llRoadMethodOption;
    this.llWeightVehicle = llWeightVehicle;
    this.llWeightVehicleGC = llWeightVehicleGC;
    this.rlDeliverOptionFly = rlDeliverOptionFly;
    this.rlDeliverOptionRoad = rlDeliverOptionRoad;
    this.rlPickOptionFly = rlPickOptionFly;
    this.rlPickOptionRoad = rlPickOptionRoad;
    this.tvDeliverOptionFly = tvDeliverOptionFly;
    this.tvDeliverOptionRoad = tvDeliverOptionRoad;
    this.tvModeBbsGC = tvModeBbsGC;
    this.tvModeBbsNC = tvModeBbsNC;
    this.tvModeFly = tvModeFly;
    this.tvModeRoad = tvModeRoad;
    this.tvModeStandard = tvModeStandard;
    this.tvModeXfast = tvModeXfast;
    this.tvModeXfastNow = tvModeXfastNow;
    this.tvPickOptionFly = tvPickOptionFly;
    this.tvPickOptionRoad = tvPickOptionRoad;
    this.tvWeightVehicle = tvWeightVehicle;
    this.tvWeightVehicleGC = tvWeightVehicleGC;
    this.tvXfastNowExplain = tvXfastNowExplain;
    this.tvXfastPointExplain = tvXfastPointExplain;
    this.tvXfastStandardExplain = tvXfastStandardExplain;
    this.viewModeBbsGC = viewModeBbsGC;
    this.viewModeBbsNC = viewModeBbsNC;
    this.viewModeFly = viewModeFly;
    this.viewModeRoad = viewModeRoad;
    this.viewModeStandard = viewModeStandard;
    this.viewModeXfastNow = viewModeXfastNow;
    this.viewModeXfastPoint = viewModeXfastPoint;
  }

  /**
   * Uses whatever default component DataBindingUtil holds, which is null unless the app has set
   * one. With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static GpackageItemCreateOrderModeStandardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static GpackageItemCreateOrderModeStandardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Passes the layout resource so the runtime inflates it and returns the binding registered for
    // that resource; the type argument only fixes the return type.
    return ViewDataBinding.<GpackageItemCreateOrderModeStandardBinding>inflateInternal(inflater, R.layout.gpackage_item_create_order_mode_standard, root, attachToRoot, component);
  }

  @NonNull
  public static GpackageItemCreateOrderModeStandardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static GpackageItemCreateOrderModeStandardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<GpackageItemCreateOrderModeStandardBinding>inflateInternal(inflater, R.layout.gpackage_item_create_order_mode_standard, null, false, component);
  }

  /**
   * Intended for a view already inflated from this layout, such as a list item's root; it resolves
   * the binding through the default component.
   */
  public static GpackageItemCreateOrderModeStandardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static GpackageItemCreateOrderModeStandardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the runtime returning the binding type registered for this layout
    // resource, so the view must come from that layout.
    return (GpackageItemCreateOrderModeStandardBinding)bind(component, view, R.layout.gpackage_item_create_order_mode_standard);
  }
}
