/*
 * Holds typed references to the views of the gpackage_item_create_order_time layout and gives the
 * static entry points that create them. Pick and Deliver fields come in parallel sets: for both
 * address and date-time there is a RelativeLayout row, a GhtkTextView value and a loading
 * ImageView. Each side also has two arrow ImageViews and a title text. The inflate overloads
 * inflate the layout and the bind overloads wrap an existing view, both through ViewDataBinding,
 * which returns a subclass that fills these final fields through the protected constructor.
 * Nothing here sets data on the views.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class GpackageItemCreateOrderTimeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDeliverArrowAddress;

  @NonNull
  public final ImageView ivDeliverArrowRoad;

  /**
   * The four ivLoading fields are plain ImageViews, so any loading indication depends on what
   * callers set on them.
   */
  @NonNull
  public final ImageView ivLoadingDeliverAddress;

  @NonNull
  public final ImageView ivLoadingDeliverTime;

  @NonNull
  public final ImageView ivLoadingPickAddress;

  @NonNull
  public final ImageView ivLoadingPickTime;

  @NonNull
  public final ImageView ivPickArrowAddress;

  @NonNull
  public final ImageView ivPickArrowRoad;

  /**
   * The only ConstraintLayout among the fields; children added to it in code need
   * ConstraintLayout.LayoutParams.
   */
  @NonNull
  public final ConstraintLayout layoutTransportNormal;

  /**
   * The ll fields are RelativeLayouts despite the prefix, so children added in code need
   * RelativeLayout.LayoutParams.
   */
  @NonNull
  public final RelativeLayout llDeliverAddress;

  @NonNull
  public final RelativeLayout llDeliverDateTime;

  @NonNull
  public final RelativeLayout llPickAddress;

  @NonNull
  public final RelativeLayout llPickDateTime;

  @NonNull
  public final GhtkTextView tvDeliverAddress;

  @NonNull
  public final GhtkTextView tvDeliverDateTime;

  @NonNull
  public final GhtkTextView tvPickAddress;

  @NonNull
  public final GhtkTextView tvPickDateTime;

  @NonNull
  public final GhtkTextView tvTitleDeliverTime;

  @NonNull
  public final GhtkTextView tvTitlePickTime;

  /**
   * Only subclasses call this, passing nineteen views already found in the inflated tree; the
   * argument order must match the parameter order here, because same-typed arguments in the wrong
   * place compile but fill the wrong field.
   */
  protected GpackageItemCreateOrderTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDeliverArrowAddress, ImageView ivDeliverArrowRoad,
      ImageView ivLoadingDeliverAddress, ImageView ivLoadingDeliverTime,
      ImageView ivLoadingPickAddress, ImageView ivLoadingPickTime, ImageView ivPickArrowAddress,
      ImageView ivPickArrowRoad, ConstraintLayout layoutTransportNormal,
      RelativeLayout llDeliverAddress, RelativeLayout llDeliverDateTime,
      RelativeLayout llPickAddress, RelativeLayout llPickDateTime, GhtkTextView tvDeliverAddress,
      GhtkTextView tvDeliverDateTime, GhtkTextView tvPickAddress, GhtkTextView tvPickDateTime,
      GhtkTextView tvTitleDeliverTime, GhtkTextView tvTitlePickTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeliverArrowAddress = ivDeliverArrowAddress;
    this.ivDeliverArrowRoad = ivDeliverArrowRoad;
    this.ivLoadingDeliverAddress = ivLoadingDeliverAddress;
    this.ivLoadingDeliverTime = ivLoadingDeliverTime;
    this.ivLoadingPickAddress = ivLoadingPickAddress;
    this.ivLoadingPickTime = ivLoadingPickTime;
    this.ivPickArrowAddress = ivPickArrowAddress;
    this.ivPickArrowRoad = ivPickArrowRoad;
    this.layoutTransportNormal = layoutTransportNormal;
    this.llDeliverAddress = llDeliverAddress;
    this.llDeliverDateTime = llDeliverDateTime;
    this.llPickAddress = llPickAddress;
    this.llPickDateTime = llPickDateTime;
    this.tvDeliverAddress = tvDeliverAddress;
    this.tvDeliverDateTime = tvDeliverDateTime;
    this.tvPickAddress = tvPickAddress;
    this.tvPickDateTime = tvPickDateTime;
    this.tvTitleDeliverTime = tvTitleDeliverTime;
    this.tvTitlePickTime = tvTitlePickTime;
  }

  @NonNull
  public static GpackageItemCreateOrderTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout parameters
    // and the view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GpackageItemCreateOrderTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding type registered for it;
    // component may be null.
    return ViewDataBinding.<GpackageItemCreateOrderTimeBinding>inflateInternal(inflater, R.layout.gpackage_item_create_order_time, root, attachToRoot, component);
  }

  @NonNull
  public static GpackageItemCreateOrderTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view is returned detached, so the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GpackageItemCreateOrderTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, the same as inflating with no root at all.
    return ViewDataBinding.<GpackageItemCreateOrderTimeBinding>inflateInternal(inflater, R.layout.gpackage_item_create_order_time, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static GpackageItemCreateOrderTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GpackageItemCreateOrderTimeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because this layout id selects this binding type.
    return (GpackageItemCreateOrderTimeBinding)bind(component, view, R.layout.gpackage_item_create_order_time);
  }
}
