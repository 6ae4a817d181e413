/*
 * Exposes the two id-bearing views of c_item_product_preview, a RecyclerView and a GhtkTextView,
 * along with static factories that inflate this layout or bind an existing view of it. Each
 * factory reaches ViewDataBinding's inflateInternal or bind with this layout id, and that call
 * builds the concrete binding. Overloads without a component pass DataBindingUtil's default
 * component.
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
 * Holds the views of R.layout.c_item_product_preview that its callers look up.
 */
public abstract class CItemProductPreviewBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvMessengerPreviewLive;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvTime;

  /**
   * Both fields are set once here from the views the subclass passes in.
   */
  protected CItemProductPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rcvMessengerPreviewLive, com.bradenex.ui.views.GhtkTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvMessengerPreviewLive = rcvMessengerPreviewLive;
    this.tvTime = tvTime;
  }

  @NonNull
  public static CItemProductPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the component overload, passing the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CItemProductPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<CItemProductPreviewBinding>inflateInternal(inflater, R.layout.c_item_product_preview, root, attachToRoot, component);
  }

  @NonNull
  public static CItemProductPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CItemProductPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is returned detached.
    return ViewDataBinding.<CItemProductPreviewBinding>inflateInternal(inflater, R.layout.c_item_product_preview, null, false, component);
  }

  public static CItemProductPreviewBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CItemProductPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding for the view, and the result is cast to this type.
    return (CItemProductPreviewBinding)bind(component, view, R.layout.c_item_product_preview);
  }
}
