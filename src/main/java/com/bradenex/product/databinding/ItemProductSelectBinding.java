/*
 * Gives typed access to the seven views of the item_product_select layout, plus static factories
 * that create a binding by inflating that layout or by attaching to an existing view. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.item_product_select, and
 * every bind overload ends in ViewDataBinding.bind with the same layout id. The overloads without
 * a component argument fill in DataBindingUtil.getDefaultComponent(). A concrete subclass looks up
 * the views and passes them in through the protected constructor.
 */
package com.bradenex.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.product.R;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemProductSelectBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivOrder;

  @NonNull
  public final CircleImageView ivSelected;

  @NonNull
  public final LinearLayout llAddImage;

  @NonNull
  public final RelativeLayout rlImageView;

  @NonNull
  public final GhtkTextView textLine1;

  @NonNull
  public final GhtkTextView textLine2;

  @NonNull
  public final GhtkTextView textTitle;

  /**
   * Subclasses must pass the views in this parameter order. The parameter order is alphabetical
   * and does not follow the order of the views in the layout, so a swapped argument of the same
   * type would bind the wrong view without any error.
   */
  protected ItemProductSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivOrder, CircleImageView ivSelected, LinearLayout llAddImage,
      RelativeLayout rlImageView, GhtkTextView textLine1, GhtkTextView textLine2,
      GhtkTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOrder = ivOrder;
    this.ivSelected = ivSelected;
    this.llAddImage = llAddImage;
    this.rlImageView = rlImageView;
    this.textLine1 = textLine1;
    this.textLine2 = textLine2;
    this.textTitle = textTitle;
  }

  @NonNull
  public static ItemProductSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so callers never pass one; this may be null when
    // none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The actual binding class is chosen by the layout id. attachToRoot is passed through
    // unchanged, so with true the inflated view is added to root.
    return ViewDataBinding.<ItemProductSelectBinding>inflateInternal(inflater, R.layout.item_product_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attach false. The root's layout params are therefore not resolved
    // against any container, and the caller must attach the view itself.
    return ViewDataBinding.<ItemProductSelectBinding>inflateInternal(inflater, R.layout.item_product_select, null, false, component);
  }

  public static ItemProductSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_product_select. The binding built for that
    // layout id is a subclass of this type.
    return (ItemProductSelectBinding)bind(component, view, R.layout.item_product_select);
  }
}
