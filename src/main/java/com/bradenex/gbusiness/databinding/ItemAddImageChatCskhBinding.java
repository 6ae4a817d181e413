/*
 * Gives callers ways to obtain the binding for layout item_add_image_chat_cskh, which declares no
 * child view fields. Each inflate overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and ends in ViewDataBinding.inflateInternal with this
 * layout's resource id. bind wraps a view that already exists and casts the result back to this
 * type.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;

/** The views of layout item_add_image_chat_cskh (written from the code that uses them). */
public abstract class ItemAddImageChatCskhBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observed fields tracked by the base class; the Impl passes
   * 0.
   */
  protected ItemAddImageChatCskhBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemAddImageChatCskhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both routes inflate
    // the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddImageChatCskhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; root may be null, in which
    // case no parent layout params are applied.
    return ViewDataBinding.<ItemAddImageChatCskhBinding>inflateInternal(inflater, R.layout.item_add_image_chat_cskh, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddImageChatCskhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddImageChatCskhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view stands alone with no parent layout
    // params.
    return ViewDataBinding.<ItemAddImageChatCskhBinding>inflateInternal(inflater, R.layout.item_add_image_chat_cskh, null, false, component);
  }

  public static ItemAddImageChatCskhBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddImageChatCskhBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of item_add_image_chat_cskh, because the lookup is
    // keyed by that layout id.
    return (ItemAddImageChatCskhBinding)bind(component, view, R.layout.item_add_image_chat_cskh);
  }
}
