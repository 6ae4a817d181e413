/*
 * Exposes the single RecyclerView of the pick address popup layout and the static ways to obtain
 * it. inflate builds the tree from R.layout.pop_up_pick_address_list, and bind attaches to a tree
 * that already exists. Both go through ViewDataBinding, which returns the concrete subclass.
 */
package com.bradenex.shopwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.shopwallet.R;

public abstract class PopUpPickAddressListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPickAddress;

  /**
   * Subclasses pass the RecyclerView they found in the tree; the field is final and set once.
   */
  protected PopUpPickAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvPickAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPickAddress = rvPickAddress;
  }

  @NonNull
  public static PopUpPickAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopUpPickAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the caller must add the view
    // itself.
    return ViewDataBinding.<PopUpPickAddressListBinding>inflateInternal(inflater, R.layout.pop_up_pick_address_list, root, attachToRoot, component);
  }

  /**
   * Uses the default component and no parent.
   */
  @NonNull
  public static PopUpPickAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopUpPickAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopUpPickAddressListBinding>inflateInternal(inflater, R.layout.pop_up_pick_address_list, null, false, component);
  }

  public static PopUpPickAddressListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopUpPickAddressListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from pop_up_pick_address_list, because the lookup is keyed by that layout
    // id.
    return (PopUpPickAddressListBinding)bind(component, view, R.layout.pop_up_pick_address_list);
  }
}
