/*
 * Exposes the ivProduct image and the line view of shimmer_item_product_package_detail through the
 * data-binding base class. The inflate and bind factories all end in ViewDataBinding helpers keyed
 * by this layout id, and the overloads without a component pass DataBindingUtil's default one. The
 * two final view fields are set once in the constructor that a subclass calls.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.CircleImageView;

public abstract class ShimmerItemProductPackageDetailBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivProduct;

  @NonNull
  public final View line;

  /**
   * The subclass passes both views already cast, a CircleImageView for ivProduct and a plain View
   * for line.
   */
  protected ShimmerItemProductPackageDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView ivProduct, View line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProduct = ivProduct;
    this.line = line;
  }

  @NonNull
  public static ShimmerItemProductPackageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShimmerItemProductPackageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root still supplies the layout parameters of the inflated
    // layout's root without the layout being added to it.
    return ViewDataBinding.<ShimmerItemProductPackageDetailBinding>inflateInternal(inflater, R.layout.shimmer_item_product_package_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ShimmerItemProductPackageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShimmerItemProductPackageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShimmerItemProductPackageDetailBinding>inflateInternal(inflater, R.layout.shimmer_item_product_package_detail, null, false, component);
  }

  public static ShimmerItemProductPackageDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShimmerItemProductPackageDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the base bind returns this type for the view and layout id.
    return (ShimmerItemProductPackageDetailBinding)bind(component, view, R.layout.shimmer_item_product_package_detail);
  }
}
