/*
 * Exposes the five views with IDs in item_bottom_product_selected, including two GhtkTextView
 * fields for product name and price and a plain View named transparentView. The class is abstract
 * and only stores references; ViewDataBinding creates and fills the instance. Each inflate
 * overload calls inflateInternal with R.layout.item_bottom_product_selected, and each bind
 * overload calls the inherited bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.roundimageview.RoundedImageView;

public abstract class ItemBottomProductSelectedBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivAddressSelectedThumb;

  @NonNull
  public final ImageView ivGalleryImageSelectedItmRemove;

  @NonNull
  public final GhtkTextView productNameTv;

  @NonNull
  public final GhtkTextView productPriceTv;

  @NonNull
  public final View transparentView;

  /**
   * The parameter order must match the order in which a subclass passes the located views. A swap
   * between the two GhtkTextView arguments would compile yet show name and price in each other's
   * places.
   */
  protected ItemBottomProductSelectedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView ivAddressSelectedThumb,
      ImageView ivGalleryImageSelectedItmRemove, GhtkTextView productNameTv,
      GhtkTextView productPriceTv, View transparentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddressSelectedThumb = ivAddressSelectedThumb;
    this.ivGalleryImageSelectedItmRemove = ivGalleryImageSelectedItmRemove;
    this.productNameTv = productNameTv;
    this.productPriceTv = productPriceTv;
    this.transparentView = transparentView;
  }

  @NonNull
  public static ItemBottomProductSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomProductSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged; the component chosen by the caller replaces
    // the default one.
    return ViewDataBinding.<ItemBottomProductSelectedBinding>inflateInternal(inflater, R.layout.item_bottom_product_selected, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBottomProductSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomProductSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<ItemBottomProductSelectedBinding>inflateInternal(inflater, R.layout.item_bottom_product_selected, null, false, component);
  }

  public static ItemBottomProductSelectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBottomProductSelectedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The returned ViewDataBinding is cast to this type, which holds only if the layout ID maps to
    // a binding of this class.
    return (ItemBottomProductSelectedBinding)bind(component, view, R.layout.item_bottom_product_selected);
  }
}
