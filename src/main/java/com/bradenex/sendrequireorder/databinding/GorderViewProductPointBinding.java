/*
 * Holds typed references to the views of the gorder_view_product_point layout and provides static
 * inflate and bind entry points for it. The inflate overloads build the view tree through
 * ViewDataBinding.inflateInternal, with or without a parent. The bind overloads wrap a tree that
 * already exists. Overloads without a component forward DataBindingUtil.getDefaultComponent() to
 * the deprecated ones, and a subclass supplies every view through the protected constructor.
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

public abstract class GorderViewProductPointBinding extends ViewDataBinding {
  /**
   * The subclass fills this with the layout's root view, taken from slot 0.
   */
  @NonNull
  public final ConstraintLayout clFeeService;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivProductArrow;

  @NonNull
  public final AppCompatImageView ivWeightArrow;

  @NonNull
  public final ConstraintLayout rlProduct;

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
  public final GhtkTextView tvSize;

  @NonNull
  public final GhtkTextView tvWeight;

  /**
   * Every view comes from the subclass already looked up and is stored once in a final field.
   * _localFieldCount is the number of observed fields; the subclass passes 0.
   */
  protected GorderViewProductPointBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clFeeService, Guideline guideline,
      AppCompatImageView ivProductArrow, AppCompatImageView ivWeightArrow,
      ConstraintLayout rlProduct, RelativeLayout rlWeight, GhtkTextView tvKL,
      GhtkTextView tvOrderValueTitleClone, GhtkTextView tvProduct, GhtkTextView tvProductTitle,
      GhtkTextView tvSize, GhtkTextView tvWeight) {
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
    this.tvSize = tvSize;
    this.tvWeight = tvWeight;
  }

  @NonNull
  public static GorderViewProductPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GorderViewProductPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the binding registered for R.layout.gorder_view_product_point being a
    // subtype of this class.
    return (GorderViewProductPointBinding)ViewDataBinding.inflateInternal(inflater, R.layout.gorder_view_product_point, root, attachToRoot, component);
  }

  @NonNull
  public static GorderViewProductPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached until the caller places it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GorderViewProductPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument overload, with a null parent and attachToRoot fixed to false.
    return (GorderViewProductPointBinding)ViewDataBinding.inflateInternal(inflater, R.layout.gorder_view_product_point, null, false, component);
  }

  public static GorderViewProductPointBinding bind(@NonNull View view) {
    // Wraps a view that is already the root of this layout; no views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GorderViewProductPointBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base-class bind checks the view against the gorder_view_product_point layout id before
    // the result is cast.
    return (GorderViewProductPointBinding)bind(component, view, R.layout.gorder_view_product_point);
  }
}
