/*
 * Exposes seven views of an order preview row, including a FullNameView for the customer name,
 * along with the static ways to build the row through the data-binding library. The inflate and
 * bind overloads differ only in two ways: whether they use the library's default component or one
 * supplied by the caller, and whether a parent is given. All of them resolve the binding from the
 * item_preview_order_shop layout id. The constructor just stores the views once the base class is
 * set up.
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
import com.example.gchat.widgets.FullNameView;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemPreviewOrderShopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final GhtkTextView customerInforTv;

  @NonNull
  public final FullNameView customerNameTv;

  @NonNull
  public final ImageView mapview;

  @NonNull
  public final GhtkTextView orderAliasTv;

  @NonNull
  public final GhtkTextView orderStatusTv;

  @NonNull
  public final GhtkTextView pickMoneyTv;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected ItemPreviewOrderShopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowIv, GhtkTextView customerInforTv,
      FullNameView customerNameTv, ImageView mapview, GhtkTextView orderAliasTv,
      GhtkTextView orderStatusTv, GhtkTextView pickMoneyTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIv = arrowIv;
    this.customerInforTv = customerInforTv;
    this.customerNameTv = customerNameTv;
    this.mapview = mapview;
    this.orderAliasTv = orderAliasTv;
    this.orderStatusTv = orderStatusTv;
    this.pickMoneyTv = pickMoneyTv;
  }

  @NonNull
  public static ItemPreviewOrderShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPreviewOrderShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPreviewOrderShopBinding>inflateInternal(inflater, R.layout.item_preview_order_shop, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPreviewOrderShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPreviewOrderShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Not attached and given no parent, so layout params must come from whatever later adds the
    // root.
    return ViewDataBinding.<ItemPreviewOrderShopBinding>inflateInternal(inflater, R.layout.item_preview_order_shop, null, false, component);
  }

  public static ItemPreviewOrderShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPreviewOrderShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_preview_order_shop.
    return (ItemPreviewOrderShopBinding)bind(component, view, R.layout.item_preview_order_shop);
  }
}
