/*
 * Holds typed references to the views of one product row: a circular image, two text views, a
 * right-hand icon and a divider. The static inflate and bind methods create or attach the binding
 * for rq_layout_product_item. The overloads without a component hand
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;

public abstract class RqLayoutProductItemBinding extends ViewDataBinding {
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
   * A subclass passes the views in this exact order, and each is kept in a final field for the
   * life of the binding.
   */
  protected RqLayoutProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static RqLayoutProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params even when attachToParent is false, and the view is added to
    // it only when attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RqLayoutProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates rq_layout_product_item and returns the binding made for its root view.
    return ViewDataBinding.<RqLayoutProductItemBinding>inflateInternal(inflater, R.layout.rq_layout_product_item, parent, attachToParent, component);
  }

  @NonNull
  public static RqLayoutProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RqLayoutProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row is detached and has no layout params from a parent.
    return ViewDataBinding.<RqLayoutProductItemBinding>inflateInternal(inflater, R.layout.rq_layout_product_item, null, false, component);
  }

  @NonNull
  public static RqLayoutProductItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RqLayoutProductItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view from this layout; the cast fails if a binding of
    // another type is returned.
    return (RqLayoutProductItemBinding)bind(component, view, R.layout.rq_layout_product_item);
  }
}
