/*
 * Abstract data-binding holder for the item_product_details layout: it exposes six view fields and
 * static factories that inflate or bind that layout through ViewDataBinding. The overloads without
 * a component pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take
 * one. Those call inflateInternal, or the inherited bind, with R.layout.item_product_details, and
 * cast the result to this type. The object returned is a concrete subclass, such as the Impl
 * class, whose constructor fills the fields.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.roundimageview.RoundedImageView;

public abstract class ItemProductDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView imgArrowInfo;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final RoundedImageView rivAvatar;

  @NonNull
  public final GhtkTextView tvProductName;

  @NonNull
  public final GhtkTextView tvProductPrice;

  /**
   * Only subclasses call this, passing views they have already found in the inflated tree; the
   * local field count goes to ViewDataBinding unchanged.
   */
  protected ItemProductDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParent, ImageView imgArrowInfo, LinearLayout llInfo,
      RoundedImageView rivAvatar, GhtkTextView tvProductName, GhtkTextView tvProductPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParent = clParent;
    this.imgArrowInfo = imgArrowInfo;
    this.llInfo = llInfo;
    this.rivAvatar = rivAvatar;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
  }

  @NonNull
  public static ItemProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, a non-null root still gives the inflater layout parameters, but
    // the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductDetailsBinding>inflateInternal(inflater, R.layout.item_product_details, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached view that has no parent-derived
    // layout parameters.
    return ViewDataBinding.<ItemProductDetailsBinding>inflateInternal(inflater, R.layout.item_product_details, null, false, component);
  }

  public static ItemProductDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_product_details, because the layout
    // id is what the library uses to choose the binding class.
    return (ItemProductDetailsBinding)bind(component, view, R.layout.item_product_details);
  }
}
