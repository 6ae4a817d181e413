/*
 * Declares the typed binding for the R.layout.gpackage_item_pick_address_search layout, exposing
 * its single tvTitle2 text view as a field. Every inflate overload funnels into
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads funnel into
 * ViewDataBinding.bind, so the layout id is what ties an instance to its layout.
 * GpackageItemPickAddressSearchBindingImpl finds the view and fills the field.
 */
package com.bradenex.sendrequireorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.sendrequireorder.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class GpackageItemPickAddressSearchBinding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView tvTitle2;

  /**
   * Receives the view already located in the inflated tree and stores it once; the field is final,
   * so a binding never points at a different view later.
   */
  protected GpackageItemPickAddressSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GhtkTextView tvTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle2 = tvTitle2;
  }

  @NonNull
  public static GpackageItemPickAddressSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component along, which yields a standalone view with no parent that is
    // not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GpackageItemPickAddressSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GpackageItemPickAddressSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GpackageItemPickAddressSearchBinding>inflateInternal(inflater, R.layout.gpackage_item_pick_address_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GpackageItemPickAddressSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GpackageItemPickAddressSearchBinding>inflateInternal(inflater, R.layout.gpackage_item_pick_address_search, null, false, component);
  }

  public static GpackageItemPickAddressSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GpackageItemPickAddressSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (GpackageItemPickAddressSearchBinding)bind(component, view, R.layout.gpackage_item_pick_address_search);
  }
}
