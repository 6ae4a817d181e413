/*
 * Declares the views of the qltt_shop_item layout as final fields. They are a ConstraintLayout, an
 * arrow ImageView, a CustomCheckbox, a plain View divider, a RecyclerView for the nested order
 * list, and two GhtkTextView fields for shop order and address. The static inflate and bind
 * methods route through ViewDataBinding, which builds the concrete binding registered for
 * R.layout.qltt_shop_item. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;
import com.bradenex.ui.views.CustomCheckbox;
import com.bradenex.ui.views.GhtkTextView;

public abstract class QlttShopItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout addImagePersonalAfterView;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final CustomCheckbox checkbox;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  /**
   * Only the RecyclerView is exposed here; any adapter or layout manager must be set by the
   * caller.
   */
  @NonNull
  public final RecyclerView orderRv;

  @NonNull
  public final GhtkTextView shopAddressTv;

  @NonNull
  public final GhtkTextView shopOrderTv;

  /**
   * Hands the component, root and observed-field count to ViewDataBinding, then stores the seven
   * views. The concrete subclass decides which inflated view fills each parameter.
   */
  protected QlttShopItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout addImagePersonalAfterView, ImageView arrowIv, CustomCheckbox checkbox,
      View divider, RecyclerView orderRv, GhtkTextView shopAddressTv, GhtkTextView shopOrderTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addImagePersonalAfterView = addImagePersonalAfterView;
    this.arrowIv = arrowIv;
    this.checkbox = checkbox;
    this.divider = divider;
    this.orderRv = orderRv;
    this.shopAddressTv = shopAddressTv;
    this.shopOrderTv = shopOrderTv;
  }

  @NonNull
  public static QlttShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; parent and attach flag pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QlttShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, inflateInternal performs the attach itself.
    return ViewDataBinding.<QlttShopItemBinding>inflateInternal(inflater, R.layout.qltt_shop_item, root, attachToRoot, component);
  }

  @NonNull
  public static QlttShopItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and then inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QlttShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false, so the root comes back detached.
    return ViewDataBinding.<QlttShopItemBinding>inflateInternal(inflater, R.layout.qltt_shop_item, null, false, component);
  }

  public static QlttShopItemBinding bind(@NonNull View view) {
    // For a view already inflated from qltt_shop_item, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QlttShopItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind returns ViewDataBinding, so the cast is needed to expose the typed
    // fields.
    return (QlttShopItemBinding)bind(component, view, R.layout.qltt_shop_item);
  }
}
