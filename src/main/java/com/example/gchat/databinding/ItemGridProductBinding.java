/*
 * Binds R.layout.item_grid_product through the data binding library and exposes two ImageViews as
 * public fields. Every inflate and bind overload ends in a ViewDataBinding helper keyed by that
 * layout ID, and the shorter overloads fill in DataBindingUtil's default component.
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

public abstract class ItemGridProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView productIv;

  @NonNull
  public final ImageView selectedIv;

  /**
   * The caller supplies views that are already resolved, and _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected ItemGridProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView productIv, ImageView selectedIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productIv = productIv;
    this.selectedIv = selectedIv;
  }

  @NonNull
  public static ItemGridProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGridProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaches it only when attachToRoot is true,
    // and returns the binding the library creates for this layout ID.
    return ViewDataBinding.<ItemGridProductBinding>inflateInternal(inflater, R.layout.item_grid_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGridProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGridProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated view stays detached and gets no parent layout
    // params.
    return ViewDataBinding.<ItemGridProductBinding>inflateInternal(inflater, R.layout.item_grid_product, null, false, component);
  }

  public static ItemGridProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGridProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The helper returns a general ViewDataBinding, and this cast assumes view was inflated from
    // item_grid_product.
    return (ItemGridProductBinding)bind(component, view, R.layout.item_grid_product);
  }
}
