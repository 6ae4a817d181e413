/*
 * Abstract data-binding holder for item_product_mp that exposes an arrow image, a circular product
 * image and a text view. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those call inflateInternal or
 * the inherited bind with R.layout.item_product_mp. The root view has no field here; subclasses
 * keep it themselves.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemProductMpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imvArrow;

  @NonNull
  public final CircleImageView imvProduct;

  @NonNull
  public final GhtkTextView tvProduct;

  /**
   * Subclasses supply the views they have found; the order of the arguments decides which field
   * each view lands in.
   */
  protected ItemProductMpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imvArrow, CircleImageView imvProduct, GhtkTextView tvProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvArrow = imvArrow;
    this.imvProduct = imvProduct;
    this.tvProduct = tvProduct;
  }

  @NonNull
  public static ItemProductMpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false only supplies layout parameters; the view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductMpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductMpBinding>inflateInternal(inflater, R.layout.item_product_mp, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductMpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductMpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false produce a detached view.
    return ViewDataBinding.<ItemProductMpBinding>inflateInternal(inflater, R.layout.item_product_mp, null, false, component);
  }

  public static ItemProductMpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductMpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from item_product_mp, since that layout id picks
    // the binding class.
    return (ItemProductMpBinding)bind(component, view, R.layout.item_product_mp);
  }
}
