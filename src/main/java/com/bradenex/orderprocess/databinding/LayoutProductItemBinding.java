/*
 * Declares the view fields of the layout_product_item binding and the static ways to obtain one.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and every
 * bind overload ends in ViewDataBinding.bind. When no component is given, the default
 * DataBindingComponent is used. The class is abstract, so the object returned is a concrete
 * subclass that the data-binding library chooses for the layout.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;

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

  /**
   * Stores the five child views passed up by the subclass. _localFieldCount goes to
   * ViewDataBinding, which sizes its per-field observer tracking by it.
   */
  protected LayoutProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivProduct, View line, ImageView rightIv, GhtkTextView tvProductDetail,
      GhtkTextView tvProductName) {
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
    // Uses the default component registered through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutProductItemBinding>inflateInternal(inflater, R.layout.layout_product_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutProductItemBinding>inflateInternal(inflater, R.layout.layout_product_item, null, false, component);
  }

  public static LayoutProductItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProductItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout_product_item; the cast assumes the library returns the
    // binding registered for that layout id.
    return (LayoutProductItemBinding)bind(component, view, R.layout.layout_product_item);
  }
}
