/*
 * Declares the typed view fields for item_product_xfast_link_point on top of the data-binding
 * runtime. Rebinding logic is left to the subclass ItemProductXfastLinkPointBindingImpl. The
 * static inflate and bind methods resolve a binding component, using the library default when none
 * is given, and route to ViewDataBinding, which creates the concrete binding for this layout.
 * Callers then read imgCheck and tvName.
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

public abstract class ItemProductXfastLinkPointBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final GhtkTextView tvName;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the subclass passes 0.
   */
  protected ItemProductXfastLinkPointBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgCheck, GhtkTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCheck = imgCheck;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemProductXfastLinkPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductXfastLinkPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded to the inflater, so the root is attached during inflation rather
    // than added afterwards.
    return ViewDataBinding.<ItemProductXfastLinkPointBinding>inflateInternal(inflater, R.layout.item_product_xfast_link_point, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductXfastLinkPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the library's default component and no parent, so the root is never attached here.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductXfastLinkPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProductXfastLinkPointBinding>inflateInternal(inflater, R.layout.item_product_xfast_link_point, null, false, component);
  }

  public static ItemProductXfastLinkPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductXfastLinkPointBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Hands the view and this layout id to the data-binding runtime and casts the result. view
    // must be the root of an item_product_xfast_link_point layout.
    return (ItemProductXfastLinkPointBinding)bind(component, view, R.layout.item_product_xfast_link_point);
  }
}
