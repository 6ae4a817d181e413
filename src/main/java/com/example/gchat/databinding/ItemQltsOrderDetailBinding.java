/*
 * Holds typed references to the six views of the item_qlts_order_detail layout: an avatar
 * ImageView, four GhtkTextView fields and a divider View. Static factories either inflate that
 * layout or wrap a view that is already inflated. Every factory ends in a ViewDataBinding helper,
 * which builds the concrete subclass of this abstract type. The overloads without a component
 * argument fill in DataBindingUtil's default component, so callers normally pick only between
 * inflating and binding.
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

public abstract class ItemQltsOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivQltsOrderDetailItmAvatar;

  @NonNull
  public final GhtkTextView tvQltsOrderDetailItmAmount;

  @NonNull
  public final GhtkTextView tvQltsOrderDetailItmName;

  @NonNull
  public final GhtkTextView tvQltsOrderDetailItmPaymentType;

  @NonNull
  public final GhtkTextView tvQltsOrderDetailItmType;

  @NonNull
  public final View vQltsOrderDetailDivider;

  /**
   * Subclasses pass in the views they have already located. The base constructor first stores the
   * binding component, the root and the number of local fields to observe, and only then are the
   * six final view fields assigned.
   */
  protected ItemQltsOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivQltsOrderDetailItmAvatar, GhtkTextView tvQltsOrderDetailItmAmount,
      GhtkTextView tvQltsOrderDetailItmName, GhtkTextView tvQltsOrderDetailItmPaymentType,
      GhtkTextView tvQltsOrderDetailItmType, View vQltsOrderDetailDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQltsOrderDetailItmAvatar = ivQltsOrderDetailItmAvatar;
    this.tvQltsOrderDetailItmAmount = tvQltsOrderDetailItmAmount;
    this.tvQltsOrderDetailItmName = tvQltsOrderDetailItmName;
    this.tvQltsOrderDetailItmPaymentType = tvQltsOrderDetailItmPaymentType;
    this.tvQltsOrderDetailItmType = tvQltsOrderDetailItmType;
    this.vQltsOrderDetailDivider = vQltsOrderDetailDivider;
  }

  @NonNull
  public static ItemQltsOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with DataBindingUtil's default component, which is
    // null unless one has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQltsOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view is added to root only when root is non-null and attachToRoot is true.
    // Otherwise a given root only supplies layout parameters, and the caller attaches the view
    // later, as an adapter does when it creates an item view.
    return ViewDataBinding.<ItemQltsOrderDetailBinding>inflateInternal(inflater, R.layout.item_qlts_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQltsOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQltsOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the layout attributes on the layout's root element are not turned
    // into layout parameters. The container that later adds getRoot() has to supply them.
    return ViewDataBinding.<ItemQltsOrderDetailBinding>inflateInternal(inflater, R.layout.item_qlts_order_detail, null, false, component);
  }

  public static ItemQltsOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQltsOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells DataBindingUtil which binding to build for view, so view should be the
    // root of an inflated item_qlts_order_detail layout for this cast to hold.
    return (ItemQltsOrderDetailBinding)bind(component, view, R.layout.item_qlts_order_detail);
  }
}
