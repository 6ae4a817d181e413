/*
 * Holds typed references to the views of the pick-method anchor dialog layout and offers static
 * factories that inflate or bind that layout. Every `inflate` and `bind` overload ends in
 * `ViewDataBinding.inflateInternal` or `ViewDataBinding.bind` with
 * `R.layout.dialog_pick_method_anchor_view`. When the caller passes no component,
 * `DataBindingUtil.getDefaultComponent()` is used. Callers get an instance from those factories,
 * which return a subclass built for this layout, and then reach each view through a field instead
 * of looking it up by id.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gcustomviews.loopview.LoopView;
import com.bradenex.sendrequireorder.R;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Abstract with a protected constructor, so instances come from the static factories and never
 * from direct construction.
 */
public abstract class DialogPickMethodAnchorViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowBottom;

  @NonNull
  public final ImageView arrowTop;

  @NonNull
  public final GhtkTextView btnConfirm;

  @NonNull
  public final RelativeLayout btnPickHub;

  @NonNull
  public final RelativeLayout btnPickPostOffice;

  @NonNull
  public final LinearLayout cbPickHub;

  @NonNull
  public final LinearLayout cbPickPostOffice;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View dividerPickMethod;

  @NonNull
  public final ImageView imgCheckPickHub;

  @NonNull
  public final ImageView imgCheckPickPostOffice;

  @NonNull
  public final ImageView ivLoadingPickHub;

  @NonNull
  public final ImageView ivLoadingPickPostOffice;

  @NonNull
  public final ImageView ivPickHub;

  @NonNull
  public final ImageView ivPickPostOffice;

  @NonNull
  public final ConstraintLayout layoutPickMethod;

  @NonNull
  public final FrameLayout layoutShift;

  @NonNull
  public final FrameLayout layoutTime;

  @NonNull
  public final LoopView loopPickShift;

  @NonNull
  public final LoopView loopPickTime;

  @NonNull
  public final GhtkTextView tvPickHub;

  @NonNull
  public final GhtkTextView tvPickHubAddress;

  @NonNull
  public final GhtkTextView tvPickPostOffice;

  @NonNull
  public final GhtkTextView tvPickPostOfficeAddress;

  @NonNull
  public final GhtkTextView tvPickTimeTitle;

  @NonNull
  public final GhtkTextView tvTitle;

  /**
   * `_localFieldCount` tells the base class how many observable fields it must track; the subclass
   * passes 0. The views are passed by position, and many share a type (eight are text views, seven
   * are `ImageView`s), so putting two in the wrong order would still compile but would wire the
   * wrong view to a field.
   */
  protected DialogPickMethodAnchorViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowBottom, ImageView arrowTop, GhtkTextView btnConfirm,
      RelativeLayout btnPickHub, RelativeLayout btnPickPostOffice, LinearLayout cbPickHub,
      LinearLayout cbPickPostOffice, LinearLayout container, View dividerPickMethod,
      ImageView imgCheckPickHub, ImageView imgCheckPickPostOffice, ImageView ivLoadingPickHub,
      ImageView ivLoadingPickPostOffice, ImageView ivPickHub, ImageView ivPickPostOffice,
      ConstraintLayout layoutPickMethod, FrameLayout layoutShift, FrameLayout layoutTime,
      LoopView loopPickShift, LoopView loopPickTime, GhtkTextView tvPickHub,
      GhtkTextView tvPickHubAddress, GhtkTextView tvPickPostOffice,
      GhtkTextView tvPickPostOfficeAddress, GhtkTextView tvPickTimeTitle, GhtkTextView tvTitle) {
    // Java requires the base constructor to run first; the view references are stored only after
    // it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowBottom = arrowBottom;
    this.arrowTop = arrowTop;
    this.btnConfirm = btnConfirm;
    this.btnPickHub = btnPickHub;
    this.btnPickPostOffice = btnPickPostOffice;
    this.cbPickHub = cbPickHub;
    this.cbPickPostOffice = cbPickPostOffice;
    this.container = container;
    this.dividerPickMethod = dividerPickMethod;
    this.imgCheckPickHub = imgCheckPickHub;
    this.imgCheckPickPostOffice = imgCheckPickPostOffice;
    this.ivLoadingPickHub = ivLoadingPickHub;
    this.ivLoadingPickPostOffice = ivLoadingPickPostOffice;
    this.ivPickHub = ivPickHub;
    this.ivPickPostOffice = ivPickPostOffice;
    this.layoutPickMethod = layoutPickMethod;
    this.layoutShift = layoutShift;
    this.layoutTime = layoutTime;
    this.loopPickShift = loopPickShift;
    this.loopPickTime = loopPickTime;
    this.tvPickHub = tvPickHub;
    this.tvPickHubAddress = tvPickHubAddress;
    this.tvPickPostOffice = tvPickPostOffice;
    this.tvPickPostOfficeAddress = tvPickPostOfficeAddress;
    this.tvPickTimeTitle = tvPickTimeTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates the layout for the given parent. With `attachToRoot` false, the parent only supplies
   * layout parameters and the caller adds the root view itself.
   */
  @NonNull
  public static DialogPickMethodAnchorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPickMethodAnchorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // `inflateInternal` inflates the layout id and returns the binding made for it. The explicit
    // type argument lets the result come back as this class without a cast.
    return ViewDataBinding.<DialogPickMethodAnchorViewBinding>inflateInternal(inflater, R.layout.dialog_pick_method_anchor_view, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPickMethodAnchorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root view's layout parameters are not
    // resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPickMethodAnchorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, which gives the same result as the three-argument form called
    // with those values.
    return ViewDataBinding.<DialogPickMethodAnchorViewBinding>inflateInternal(inflater, R.layout.dialog_pick_method_anchor_view, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from this layout, rather than inflating a new one.
   */
  public static DialogPickMethodAnchorViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPickMethodAnchorViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base `bind` returns the general binding type, so the cast narrows it to this class.
    return (DialogPickMethodAnchorViewBinding)bind(component, view, R.layout.dialog_pick_method_anchor_view);
  }
}
