/*
 * Exposes typed references to the views of bbs_view_product_point: product and weight rows, their
 * arrows and text views, two titles and a guideline. Its static factories inflate the layout or
 * bind an existing view of it. ViewDataBinding returns the class registered for the layout id,
 * which fills these final fields once when the binding is built.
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

public abstract class BbsViewProductPointBinding extends ViewDataBinding {

  /**
   * Root of this layout, from bindings[0] in the Impl. It shares its name with the root field of
   * the fee-service binding but is a separate view in a separate class.
   */
  @NonNull
  public final ConstraintLayout clFeeService;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivProductArrow;

  @NonNull
  public final AppCompatImageView ivWeightArrow;

  /**
   * rlProduct and rlWeight are the two row containers; each holds its own text view and arrow icon
   * in the Impl's slot table.
   */
  @NonNull
  public final RelativeLayout rlProduct;

  @NonNull
  public final RelativeLayout rlWeight;

  @NonNull
  public final GhtkTextView tvKL;

  @NonNull
  public final GhtkTextView tvOrderValueTitleClone;

  @NonNull
  public final GhtkTextView tvProduct;

  @NonNull
  public final GhtkTextView tvProductTitle;

  @NonNull
  public final GhtkTextView tvWeight;

  /**
   * Arguments are in alphabetical field order, which the Impl's super call matches cast by cast.
   */
  protected BbsViewProductPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFeeService, Guideline guideline, AppCompatImageView ivProductArrow,
      AppCompatImageView ivWeightArrow, RelativeLayout rlProduct, RelativeLayout rlWeight,
      GhtkTextView tvKL, GhtkTextView tvOrderValueTitleClone, GhtkTextView tvProduct,
      GhtkTextView tvProductTitle, GhtkTextView tvWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFeeService = clFeeService;
    this.guideline = guideline;
    this.ivProductArrow = ivProductArrow;
    this.ivWeightArrow = ivWeightArrow;
    this.rlProduct = rlProduct;
    this.rlWeight = rlWeight;
    this.tvKL = tvKL;
    this.tvOrderValueTitleClone = tvOrderValueTitleClone;
    this.tvProduct = tvProduct;
    this.tvProductTitle = tvProductTitle;
    this.tvWeight = tvWeight;
  }

  /**
   * root provides LayoutParams for the inflated root and, when attachToRoot is true, receives the
   * view as a child. The default component is null unless one was set.
   */
  @NonNull
  public static BbsViewProductPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BbsViewProductPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by id and returns the binding that data binding maps to it.
    return ViewDataBinding.<BbsViewProductPointBinding>inflateInternal(inflater, R.layout.bbs_view_product_point, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so layout_ attributes on the root view get nothing to resolve
   * against until the caller adds the view with LayoutParams.
   */
  @NonNull
  public static BbsViewProductPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BbsViewProductPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BbsViewProductPointBinding>inflateInternal(inflater, R.layout.bbs_view_product_point, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new one.
   */
  public static BbsViewProductPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BbsViewProductPointBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result to this binding type.
    return (BbsViewProductPointBinding)bind(component, view, R.layout.bbs_view_product_point);
  }
}
