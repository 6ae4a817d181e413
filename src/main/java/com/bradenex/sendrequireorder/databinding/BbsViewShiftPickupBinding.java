/*
 * Holds typed references to the views of bbs_view_shift_pickup: a root ConstraintLayout, a
 * guideline, two icons, a RelativeLayout row and two text views. Its static factories inflate the
 * layout or wrap an existing view of it. ViewDataBinding resolves the binding class registered for
 * the layout id, which assigns these final fields once in its constructor.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class BbsViewShiftPickupBinding extends ViewDataBinding {

  /**
   * Root container of the layout passed to this binding.
   */
  @NonNull
  public final ConstraintLayout clShiftPickup;

  @NonNull
  public final Guideline guideline;

  /**
   * One of two AppCompatImageView fields; the other is ivPickArrowRoad, so they are told apart by
   * name only.
   */
  @NonNull
  public final AppCompatImageView ivLoadingPickTime;

  @NonNull
  public final AppCompatImageView ivPickArrowRoad;

  /**
   * Typed as RelativeLayout, so layout params for its children are of the RelativeLayout kind.
   */
  @NonNull
  public final RelativeLayout llPickDateTime;

  @NonNull
  public final GhtkTextView tvPickup;

  @NonNull
  public final GhtkTextView tvPickupTime;

  /**
   * Parameters are in alphabetical field order, and each is stored unchanged in the matching final
   * field.
   */
  protected BbsViewShiftPickupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clShiftPickup, Guideline guideline, AppCompatImageView ivLoadingPickTime,
      AppCompatImageView ivPickArrowRoad, RelativeLayout llPickDateTime, GhtkTextView tvPickup,
      GhtkTextView tvPickupTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clShiftPickup = clShiftPickup;
    this.guideline = guideline;
    this.ivLoadingPickTime = ivLoadingPickTime;
    this.ivPickArrowRoad = ivPickArrowRoad;
    this.llPickDateTime = llPickDateTime;
    this.tvPickup = tvPickup;
    this.tvPickupTime = tvPickupTime;
  }

  /**
   * root gives the inflated view its LayoutParams and, when attachToRoot is true, becomes its
   * parent. The default component may be null.
   */
  @NonNull
  public static BbsViewShiftPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BbsViewShiftPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id and returns the binding mapped to bbs_view_shift_pickup.
    return ViewDataBinding.<BbsViewShiftPickupBinding>inflateInternal(inflater, R.layout.bbs_view_shift_pickup, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller must supply LayoutParams when attaching the view.
   */
  @NonNull
  public static BbsViewShiftPickupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BbsViewShiftPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BbsViewShiftPickupBinding>inflateInternal(inflater, R.layout.bbs_view_shift_pickup, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout rather than creating a new one.
   */
  public static BbsViewShiftPickupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbsViewShiftPickupBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding result to this binding type.
    return (BbsViewShiftPickupBinding)bind(component, view, R.layout.bbs_view_shift_pickup);
  }
}
