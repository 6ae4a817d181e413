/*
 * Gives typed access to the one looked-up view of item_pick_address_ez and the ways to obtain a
 * binding. The inflate overloads create the layout from scratch through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view that is already inflated.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones
 * that take it, so every path ends in one library call with this layout's id. A concrete subclass
 * finds the view and hands it to the protected constructor.
 */
package com.bradenex.shopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.shopwallet.R;

/**
 * Binding for item_pick_address_ez: the views its screen looks up.
 */
public abstract class ItemPickAddressEzBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and final, so it always points into the layout this binding was
   * made from.
   */
  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvAddress;

  protected ItemPickAddressEzBinding(Object _bindingComponent, View _root, int _localFieldCount, com.bradenex.ui.views.GhtkTextView tvAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddress = tvAddress;
  }

  @NonNull
  public static ItemPickAddressEzBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPickAddressEzBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, so changing the layout id here changes what all of them build.
    return ViewDataBinding.<ItemPickAddressEzBinding>inflateInternal(inflater, R.layout.item_pick_address_ez, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPickAddressEzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPickAddressEzBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemPickAddressEzBinding>inflateInternal(inflater, R.layout.item_pick_address_ez, null, false, component);
  }

  public static ItemPickAddressEzBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPickAddressEzBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a general ViewDataBinding for this layout id; the cast narrows it to
    // this type.
    return (ItemPickAddressEzBinding)bind(component, view, R.layout.item_pick_address_ez);
  }
}
