/*
 * Declares the binding type for the item_message_product_out layout, holding the included moment
 * view binding and two RecyclerViews as final fields. Every inflate and bind overload ends in the
 * ViewDataBinding helpers with this layout id. The overloads without a component argument fill in
 * DataBindingUtil's default component.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;

public abstract class ItemMessageProductOutBinding extends ViewDataBinding {
  @NonNull
  public final LayoutMomentViewBinding momentView;

  @NonNull
  public final RecyclerView productRv;

  @NonNull
  public final RecyclerView userReadMsgRv;

  /**
   * Called from a subclass with views already located in the inflated tree; the local field count
   * is passed straight to ViewDataBinding.
   */
  protected ItemMessageProductOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutMomentViewBinding momentView, RecyclerView productRv, RecyclerView userReadMsgRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.momentView = momentView;
    this.productRv = productRv;
    this.userReadMsgRv = userReadMsgRv;
  }

  @NonNull
  public static ItemMessageProductOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageProductOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageProductOutBinding>inflateInternal(inflater, R.layout.item_message_product_out, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageProductOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageProductOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<ItemMessageProductOutBinding>inflateInternal(inflater, R.layout.item_message_product_out, null, false, component);
  }

  public static ItemMessageProductOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageProductOutBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a general ViewDataBinding, which is cast to this type.
    return (ItemMessageProductOutBinding)bind(component, view, R.layout.item_message_product_out);
  }
}
