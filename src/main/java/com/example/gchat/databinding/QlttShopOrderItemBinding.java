/*
 * Declares the views of the qltt_shop_order_item layout: an arrow ImageView, a ConstraintLayout
 * field and a GhtkTextView for shop order text. The static inflate and bind methods delegate to
 * ViewDataBinding. That class picks the concrete binding registered for
 * R.layout.qltt_shop_order_item and passes it the given component, or
 * DataBindingUtil.getDefaultComponent() when none is given.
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

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class QlttShopOrderItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final ConstraintLayout packageItem;

  @NonNull
  public final GhtkTextView shopOrderTv;

  /**
   * Forwards the component, root and observed-field count to ViewDataBinding, then stores the
   * three views once as final fields.
   */
  protected QlttShopOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowIv, ConstraintLayout packageItem, GhtkTextView shopOrderTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIv = arrowIv;
    this.packageItem = packageItem;
    this.shopOrderTv = shopOrderTv;
  }

  @NonNull
  public static QlttShopOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; parent and attach flag go through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QlttShopOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Any attach to root happens inside inflateInternal, not by a separate addView.
    return ViewDataBinding.<QlttShopOrderItemBinding>inflateInternal(inflater, R.layout.qltt_shop_order_item, root, attachToRoot, component);
  }

  @NonNull
  public static QlttShopOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and then inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QlttShopOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root whose layout params are not resolved
    // against a parent.
    return ViewDataBinding.<QlttShopOrderItemBinding>inflateInternal(inflater, R.layout.qltt_shop_order_item, null, false, component);
  }

  public static QlttShopOrderItemBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QlttShopOrderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that bind returns to this layout's binding type.
    return (QlttShopOrderItemBinding)bind(component, view, R.layout.qltt_shop_order_item);
  }
}
