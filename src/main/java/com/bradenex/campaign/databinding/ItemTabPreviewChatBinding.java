/*
 * Gives typed access to the single ImageView of item_tab_preview_chat and static factories that
 * inflate that layout or bind an existing tree of it, forwarding through ViewDataBinding with
 * DataBindingUtil's default component unless a component is given.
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
 * Holds the views of R.layout.item_tab_preview_chat that its callers look up.
 */
public abstract class ItemTabPreviewChatBinding extends ViewDataBinding {
  /**
   * The only view field; final and set once in the constructor.
   */
  @NonNull
  public final android.widget.ImageView ivTabMiniChatIcon;

  /**
   * _localFieldCount goes to ViewDataBinding, and the icon view is stored after super returns.
   */
  protected ItemTabPreviewChatBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivTabMiniChatIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTabMiniChatIcon = ivTabMiniChatIcon;
  }

  @NonNull
  public static ItemTabPreviewChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTabPreviewChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_tab_preview_chat under root; with attachToRoot false the tree stays
    // detached and takes only layout params from root.
    return ViewDataBinding.<ItemTabPreviewChatBinding>inflateInternal(inflater, R.layout.item_tab_preview_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTabPreviewChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTabPreviewChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the tree comes back detached.
    return ViewDataBinding.<ItemTabPreviewChatBinding>inflateInternal(inflater, R.layout.item_tab_preview_chat, null, false, component);
  }

  public static ItemTabPreviewChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTabPreviewChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base binding found for this layout id to this type.
    return (ItemTabPreviewChatBinding)bind(component, view, R.layout.item_tab_preview_chat);
  }
}
