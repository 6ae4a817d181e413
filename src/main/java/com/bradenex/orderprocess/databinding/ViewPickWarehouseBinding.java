/*
 * Holds typed references to the views of the view_pick_warehouse layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * overload without a component argument forwards to its deprecated counterpart, passing
 * DataBindingUtil's default component. Those counterparts hand the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, which build the concrete
 * ViewPickWarehouseBindingImpl. All view fields are final and set once in the protected
 * constructor, so a subclass must supply every view when it is constructed.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkCheckBox;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Abstract base whose fields are filled by ViewPickWarehouseBindingImpl, which casts each view out
 * of a positional array of mapped views and also supplies the rebind cycle.
 */
public abstract class ViewPickWarehouseBinding extends ViewDataBinding {
  /**
   * Filled from slot 5 of the mapped views array; the field's declared type must match the cast in
   * the concrete constructor, or construction fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout btnEditLocationPick;

  @NonNull
  public final RelativeLayout btnPickAtPlaceLinkPoint;

  @NonNull
  public final GhtkCheckBox cbPickAtPlaceLinkPoint;

  @NonNull
  public final GhtkCheckBox cbPickAtPostOfficeLinkPoint;

  @NonNull
  public final ConstraintLayout clPickTime;

  /**
   * Declared as a plain View, so only View methods such as visibility and click handling are
   * available without a cast.
   */
  @NonNull
  public final View disablePickPostOfficeLinkPoint;

  @NonNull
  public final ImageView ivArrowPickBCLinkPoint;

  @NonNull
  public final ImageView ivArrowPickLinkPoint;

  @NonNull
  public final ImageView ivArrowPickTime;

  @NonNull
  public final ImageView ivErrorLocationLinkPoint;

  /**
   * Receives slot 0 of the mapped views array, which is the layout's root LinearLayout rather than
   * a nested child.
   */
  @NonNull
  public final LinearLayout layoutExpandPickAddressLinkPoint;

  @NonNull
  public final LinearLayout llInvalidLocation;

  @NonNull
  public final LinearLayout llLocationVerifiedLinkPoint;

  /**
   * Declared as a LinearLayout despite its prefix; the concrete constructor casts its slot to the
   * same type, and the two must change together.
   */
  @NonNull
  public final LinearLayout rlPickAtPlaceLinkPoint;

  @NonNull
  public final RelativeLayout rlSelectPickTime;

  @NonNull
  public final GhtkTextView textBCSelectedLinkPoint;

  @NonNull
  public final GhtkTextView textBtnLocationLinkPoint;

  @NonNull
  public final GhtkTextView tvInFoPostOfficeBBSLinkPoint;

  @NonNull
  public final GhtkTextView tvPickAtPlaceLinkPoint;

  @NonNull
  public final GhtkTextView tvPickTime;

  @NonNull
  public final GhtkTextView tvSelectedPickTime;

  /**
   * Another plain View field, filled from the last mapped slot, 23.
   */
  @NonNull
  public final View viewAuthor;

  @NonNull
  public final LinearLayout viewPickToPostOfficeLinkPoint;

  @NonNull
  public final RelativeLayout viewSelectPostOfficeLinkPoint;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the concrete class passes 0 because it
   * observes no fields. Parameters are matched to views by position in the subclass's super call,
   * so reordering them here without reordering the casts there would hand each field the wrong
   * view.
   */
  protected ViewPickWarehouseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnEditLocationPick, RelativeLayout btnPickAtPlaceLinkPoint,
      GhtkCheckBox cbPickAtPlaceLinkPoint, GhtkCheckBox cbPickAtPostOfficeLinkPoint,
      ConstraintLayout clPickTime, View disablePickPostOfficeLinkPoint,
      ImageView ivArrowPickBCLinkPoint, ImageView ivArrowPickLinkPoint,
      ImageView ivArrowPickTime, ImageView ivErrorLocationLinkPoint,
      LinearLayout layoutExpandPickAddressLinkPoint, LinearLayout llInvalidLocation,
      LinearLayout llLocationVerifiedLinkPoint, LinearLayout rlPickAtPlaceLinkPoint,
      RelativeLayout rlSelectPickTime, GhtkTextView textBCSelectedLinkPoint,
      GhtkTextView textBtnLocationLinkPoint, GhtkTextView tvInFoPostOfficeBBSLinkPoint,
      GhtkTextView tvPickAtPlaceLinkPoint, GhtkTextView tvPickTime,
      GhtkTextView tvSelectedPickTime, View viewAuthor,
      LinearLayout viewPickToPostOfficeLinkPoint, RelativeLayout viewSelectPostOfficeLinkPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEditLocationPick = btnEditLocationPick;
    this.btnPickAtPlaceLinkPoint = btnPickAtPlaceLinkPoint;
    this.cbPickAtPlaceLinkPoint = cbPickAtPlaceLinkPoint;
    this.cbPickAtPostOfficeLinkPoint = cbPickAtPostOfficeLinkPoint;
    this.clPickTime = clPickTime;
    this.disablePickPostOfficeLinkPoint = disablePickPostOfficeLinkPoint;
    this.ivArrowPickBCLinkPoint = ivArrowPickBCLinkPoint;
    this.ivArrowPickLinkPoint = ivArrowPickLinkPoint;
    this.ivArrowPickTime = ivArrowPickTime;
    this.ivErrorLocationLinkPoint = ivErrorLocationLinkPoint;
    this.layoutExpandPickAddressLinkPoint = layoutExpandPickAddressLinkPoint;
    this.llInvalidLocation = llInvalidLocation;
    this.llLocationVerifiedLinkPoint = llLocationVerifiedLinkPoint;
    this.rlPickAtPlaceLinkPoint = rlPickAtPlaceLinkPoint;
    this.rlSelectPickTime = rlSelectPickTime;
    this.textBCSelectedLinkPoint = textBCSelectedLinkPoint;
    this.textBtnLocationLinkPoint = textBtnLocationLinkPoint;
    this.tvInFoPostOfficeBBSLinkPoint = tvInFoPostOfficeBBSLinkPoint;
    this.tvPickAtPlaceLinkPoint = tvPickAtPlaceLinkPoint;
    this.tvPickTime = tvPickTime;
    this.tvSelectedPickTime = tvSelectedPickTime;
    this.viewAuthor = viewAuthor;
    this.viewPickToPostOfficeLinkPoint = viewPickToPostOfficeLinkPoint;
    this.viewSelectPostOfficeLinkPoint = viewSelectPostOfficeLinkPoint;
  }

  /**
   * With attachToRoot false, LayoutInflater uses root only for layout params and returns the
   * inflated layout unattached; with true, it adds the layout to root.
   */
  @NonNull
  public static ViewPickWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component; the layout id routes inflateInternal to
   * this layout's binding class.
   */
  @NonNull
  @Deprecated
  public static ViewPickWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPickWarehouseBinding>inflateInternal(inflater, R.layout.view_pick_warehouse, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until it is added
   * to one.
   */
  @NonNull
  public static ViewPickWarehouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPickWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false are fixed here, matching the detached behaviour of the one-argument
    // overload.
    return ViewDataBinding.<ViewPickWarehouseBinding>inflateInternal(inflater, R.layout.view_pick_warehouse, null, false, component);
  }

  /**
   * Wraps a view already inflated from view_pick_warehouse instead of inflating a new one, using
   * the default component.
   */
  public static ViewPickWarehouseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ViewPickWarehouseBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns the general binding type, so the result is narrowed to this
    // class; the layout id selects which binding is built.
    return (ViewPickWarehouseBinding)bind(component, view, R.layout.view_pick_warehouse);
  }
}
