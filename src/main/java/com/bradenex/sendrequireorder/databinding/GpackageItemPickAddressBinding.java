/*
 * Declares typed handles for every view with an id in gpackage_item_pick_address: the pick address
 * row, its location check views, the pick option picker and three plain View separators. The
 * inflate overloads call ViewDataBinding.inflateInternal with that layout id, and the bind
 * overloads wrap an existing view. The library then builds GpackageItemPickAddressBindingImpl,
 * which casts the collected views and passes them in, in constructor order. Fields are final and
 * assigned once, so they can be read right after inflate or bind returns.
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

public abstract class GpackageItemPickAddressBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnEditLocationPick;

  @NonNull
  public final ImageView gIvLeftPickAddress;

  @NonNull
  public final ImageView ivArrowPick1;

  @NonNull
  public final ImageView ivErrorLocationLinkPoint;

  @NonNull
  public final ExpandableLayout ivExpandPickWareHouseView;

  /**
   * line1, line2 and viewAuthorPickOption are typed only as View, so only base View methods can be
   * called through them.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llInvalidLocation;

  @NonNull
  public final LinearLayout llLocationVerifiedLinkPoint;

  @NonNull
  public final LinearLayout llPickAddress;

  @NonNull
  public final PickOptionView pickWareHouseView;

  @NonNull
  public final GhtkTextView textBtnLocationLinkPoint;

  @NonNull
  public final GhtkTextView tvFullPickAddress;

  @NonNull
  public final GhtkTextView tvPickOptionTitle;

  @NonNull
  public final View viewAuthorPickOption;

  @NonNull
  public final LinearLayoutCompat viewChoosePickOption;

  /**
   * Copies each view into its field of the same name. GpackageItemPickAddressBindingImpl supplies
   * bindings[8], its slot for R.id.btnEditLocationPick, as the first view; the order of these
   * parameters and that subclass's argument list must stay in step.
   */
  protected GpackageItemPickAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnEditLocationPick, ImageView gIvLeftPickAddress,
      ImageView ivArrowPick1, ImageView ivErrorLocationLinkPoint,
      ExpandableLayout ivExpandPickWareHouseView, View line1, View line2,
      LinearLayout llInvalidLocation, LinearLayout llLocationVerifiedLinkPoint,
      LinearLayout llPickAddress, PickOptionView pickWareHouseView,
      GhtkTextView textBtnLocationLinkPoint, GhtkTextView tvFullPickAddress,
      GhtkTextView tvPickOptionTitle, View viewAuthorPickOption,
      LinearLayoutCompat viewChoosePickOption) {
    // Must come first; the base class records the component, the root and the observable field
    // count, which the subclass gives as 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEditLocationPick = btnEditLocationPick;
    this.gIvLeftPickAddress = gIvLeftPickAddress;
    this.ivArrowPick1 = ivArrowPick1;
    this.ivErrorLocationLinkPoint = ivErrorLocationLinkPoint;
    this.ivExpandPickWareHouseView = ivExpandPickWareHouseView;
    this.line1 = line1;
    this.line2 = line2;
    this.llInvalidLocation = llInvalidLocation;
    this.llLocationVerifiedLinkPoint = llLocationVerifiedLinkPoint;
    this.llPickAddress = llPickAddress;
    this.pickWareHouseView = pickWareHouseView;
    this.textBtnLocationLinkPoint = textBtnLocationLinkPoint;
    this.tvFullPickAddress = tvFullPickAddress;
    this.tvPickOptionTitle = tvPickOptionTitle;
    this.viewAuthorPickOption = viewAuthorPickOption;
    this.viewChoosePickOption = viewChoosePickOption;
  }

  @NonNull
  public static GpackageItemPickAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the view is added to root or root
    // only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GpackageItemPickAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds together; the generic argument casts the result to this type.
    return ViewDataBinding.<GpackageItemPickAddressBinding>inflateInternal(inflater, R.layout.gpackage_item_pick_address, root, attachToRoot, component);
  }

  @NonNull
  public static GpackageItemPickAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the returned root view is detached and the caller attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GpackageItemPickAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout's root gets no layout parameters from a parent at inflate
    // time.
    return ViewDataBinding.<GpackageItemPickAddressBinding>inflateInternal(inflater, R.layout.gpackage_item_pick_address, null, false, component);
  }

  public static GpackageItemPickAddressBinding bind(@NonNull View view) {
    // For a view that already came from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GpackageItemPickAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is only right if view was inflated from gpackage_item_pick_address, since the
    // layout id tells the library which binding to build.
    return (GpackageItemPickAddressBinding)bind(component, view, R.layout.gpackage_item_pick_address);
  }
}
