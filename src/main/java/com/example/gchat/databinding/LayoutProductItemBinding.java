/*
 * Declares typed fields for the views of gchat_layout_product_item, plus the static entry points
 * that create them. Each inflate overload ends in ViewDataBinding.inflateInternal with that layout
 * id, and each bind overload ends in ViewDataBinding.bind; either one yields the concrete subclass
 * that fills these fields. The overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the overloads that take one.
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
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Base type that holds the views of gchat_layout_product_item. Each field is set once in the constructor
 * and is never null.
 */
public abstract class LayoutProductItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivProduct;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView rightIv;

  @NonNull
  public final GhtkTextView tvProductDetail;

  @NonNull
  public final GhtkTextView tvProductName;

  protected LayoutProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivProduct, View line, ImageView rightIv, GhtkTextView tvProductDetail,
      GhtkTextView tvProductName) {
    // _localFieldCount is how many observable fields the subclass tracks, and the base class sizes
    // its listener storage from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProduct = ivProduct;
    this.line = line;
    this.rightIv = rightIv;
    this.tvProductDetail = tvProductDetail;
    this.tvProductName = tvProductName;
  }

  @NonNull
  public static LayoutProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast-free generic call returns the binding, not root, even when attachToRoot adds the
    // inflated views to root.
    return ViewDataBinding.<LayoutProductItemBinding>inflateInternal(inflater, R.layout.gchat_layout_product_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the caller must add getRoot() to a view group itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflater ignores the layout_ attributes on the layout's
    // root element.
    return ViewDataBinding.<LayoutProductItemBinding>inflateInternal(inflater, R.layout.gchat_layout_product_item, null, false, component);
  }

  public static LayoutProductItemBinding bind(@NonNull View view) {
    // bind wraps an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProductItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated gchat_layout_product_item for this cast to hold.
    return (LayoutProductItemBinding)bind(component, view, R.layout.gchat_layout_product_item);
  }
}
