/*
 * Gives typed access to the views of the bbs_script_view_product_point layout, either by inflating
 * that layout or by attaching to a view already inflated from it. Every inflate and bind overload
 * ends in a ViewDataBinding helper keyed by that layout resource. A concrete subclass such as
 * BbsScriptViewProductPointBindingImpl then fills the final view fields through the protected
 * constructor. The class declares no data variables, so callers can read the view fields as soon
 * as they get an instance.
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

public abstract class BbsScriptViewProductPointBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFeeService;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivProductArrow;

  @NonNull
  public final AppCompatImageView ivWeightArrow;

  @NonNull
  public final RelativeLayout rlProduct;

  @NonNull
  public final RelativeLayout rlWeight;

  @NonNull
  public final GhtkTextView tvProduct;

  @NonNull
  public final GhtkTextView tvWeight;

  /**
   * Only subclasses call this, after finding every view in the inflated tree, because the fields
   * are final and marked non-null. _localFieldCount tells the base class how many observable
   * fields it must watch.
   */
  protected BbsScriptViewProductPointBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clFeeService, Guideline guideline,
      AppCompatImageView ivProductArrow, AppCompatImageView ivWeightArrow,
      RelativeLayout rlProduct, RelativeLayout rlWeight, GhtkTextView tvProduct,
      GhtkTextView tvWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFeeService = clFeeService;
    this.guideline = guideline;
    this.ivProductArrow = ivProductArrow;
    this.ivWeightArrow = ivWeightArrow;
    this.rlProduct = rlProduct;
    this.rlWeight = rlWeight;
    this.tvProduct = tvProduct;
    this.tvWeight = tvWeight;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated layout is added to
   * root. With false, root only supplies layout parameters.
   */
  @NonNull
  public static BbsScriptViewProductPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BbsScriptViewProductPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BbsScriptViewProductPointBinding>inflateInternal(inflater, R.layout.bbs_script_view_product_point, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view has no parent layout parameters until a
   * container adds it.
   */
  @NonNull
  public static BbsScriptViewProductPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BbsScriptViewProductPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BbsScriptViewProductPointBinding>inflateInternal(inflater, R.layout.bbs_script_view_product_point, null, false, component);
  }

  /**
   * The view must be the root of a bbs_script_view_product_point layout, since the result is cast
   * to this type.
   */
  public static BbsScriptViewProductPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbsScriptViewProductPointBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BbsScriptViewProductPointBinding)bind(component, view, R.layout.bbs_script_view_product_point);
  }
}
