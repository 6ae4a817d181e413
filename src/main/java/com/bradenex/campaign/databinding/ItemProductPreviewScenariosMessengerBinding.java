/*
 * Gives typed access to the RecyclerView and the time text view of
 * item_product_preview_scenarios_messenger, plus static factories that inflate that layout or wrap
 * an existing tree of it. Overloads without a component argument supply DataBindingUtil's default
 * component; a subclass resolves the two views and passes them to the protected constructor, which
 * stores them in final fields.
 */
package com.bradenex.campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.campaign.R;

/**
 * Holds the views of R.layout.item_product_preview_scenarios_messenger that its callers look up.
 */
public abstract class ItemProductPreviewScenariosMessengerBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so it always refers to the same RecyclerView.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView listPreviewProduct;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvTime;

  /**
   * listPreviewProduct then tvTime: a subclass must pass the views in this order.
   */
  protected ItemProductPreviewScenariosMessengerBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView listPreviewProduct, com.bradenex.ui.views.GhtkTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listPreviewProduct = listPreviewProduct;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemProductPreviewScenariosMessengerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductPreviewScenariosMessengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false uses root only for layout params.
    return ViewDataBinding.<ItemProductPreviewScenariosMessengerBinding>inflateInternal(inflater, R.layout.item_product_preview_scenarios_messenger, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductPreviewScenariosMessengerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductPreviewScenariosMessengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation, with no parent and no attaching.
    return ViewDataBinding.<ItemProductPreviewScenariosMessengerBinding>inflateInternal(inflater, R.layout.item_product_preview_scenarios_messenger, null, false, component);
  }

  public static ItemProductPreviewScenariosMessengerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductPreviewScenariosMessengerBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout and casts the base result.
    return (ItemProductPreviewScenariosMessengerBinding)bind(component, view, R.layout.item_product_preview_scenarios_messenger);
  }
}
