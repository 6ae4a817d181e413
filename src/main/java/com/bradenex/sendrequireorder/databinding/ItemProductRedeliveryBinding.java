/*
 * Declares the typed handle for the item_product_redelivery layout: eight public final view fields
 * and static factories that either inflate the layout or wrap an existing view. The overloads
 * without a component read DataBindingUtil's default component and forward to the deprecated
 * overloads. Those pass R.layout.item_product_redelivery to ViewDataBinding and return the
 * populated binding.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Binding for the item_product_redelivery layout. Its CircleImageView comes from
 * com.bradenex.ui.views, which is a different class from the one in the post office binding.
 */
public abstract class ItemProductRedeliveryBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivProduct;

  /**
   * Declared as a plain View.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout rlOrderName;

  /**
   * rootView holds the child view whose id is rootView, not the layout root. getRoot() returns the
   * actual root, which the subclass keeps separately from slot 0.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GhtkTextView txtProductMoney;

  @NonNull
  public final GhtkTextView txtProductName;

  @NonNull
  public final GhtkTextView txtQuantity;

  @NonNull
  public final GhtkTextView txtWeight;

  /**
   * Parameters run in field order and are stored one to one; the subclass maps them from slots,
   * for example ivProduct from slot 2 and rootView from slot 1.
   */
  protected ItemProductRedeliveryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView ivProduct, View line, LinearLayout rlOrderName,
      LinearLayout rootView, GhtkTextView txtProductMoney, GhtkTextView txtProductName,
      GhtkTextView txtQuantity, GhtkTextView txtWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProduct = ivProduct;
    this.line = line;
    this.rlOrderName = rlOrderName;
    this.rootView = rootView;
    this.txtProductMoney = txtProductMoney;
    this.txtProductName = txtProductName;
    this.txtQuantity = txtQuantity;
    this.txtWeight = txtWeight;
  }

  /**
   * Inflates without a parent and without attaching, so LayoutParams declared on the layout's root
   * element are dropped.
   */
  @NonNull
  public static ItemProductRedeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemProductRedeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProductRedeliveryBinding>inflateInternal(inflater, R.layout.item_product_redelivery, null, false, component);
  }

  /**
   * With a parent and attachToRoot false, the root gets LayoutParams from that parent but is not
   * added to it.
   */
  @NonNull
  public static ItemProductRedeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemProductRedeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductRedeliveryBinding>inflateInternal(inflater, R.layout.item_product_redelivery, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from item_product_redelivery.
   */
  @NonNull
  public static ItemProductRedeliveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemProductRedeliveryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general binding type returned by ViewDataBinding.bind.
    return (ItemProductRedeliveryBinding)bind(component, view, R.layout.item_product_redelivery);
  }
}
