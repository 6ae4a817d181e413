/*
 * Declares typed fields for the item_order_return layout, a delete image and a code text view, on
 * top of ViewDataBinding. Every static inflate and bind overload hands R.layout.item_order_return
 * to the library's inflateInternal or bind, which creates the concrete subclass registered for
 * that layout. The overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemOrderReturnBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imvDelete;

  @NonNull
  public final GhtkTextView tvCode;

  /**
   * Receives views the subclass has already located; _localFieldCount is forwarded to
   * ViewDataBinding as the number of observed fields.
   */
  protected ItemOrderReturnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imvDelete, GhtkTextView tvCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvDelete = imvDelete;
    this.tvCode = tvCode;
  }

  @NonNull
  public static ItemOrderReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The return type comes from the generic argument, and the object is whatever binding the
    // library maps to this layout id.
    return ViewDataBinding.<ItemOrderReturnBinding>inflateInternal(inflater, R.layout.item_order_return, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderReturnBinding>inflateInternal(inflater, R.layout.item_order_return, null, false, component);
  }

  @NonNull
  public static ItemOrderReturnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderReturnBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library builds the binding for the layout id passed here.
    return (ItemOrderReturnBinding)bind(component, view, R.layout.item_order_return);
  }
}
