/*
 * Declares the view fields for item_page_expired_layout and the static ways to obtain a binding
 * for it. The inflate overloads build a new view tree from that layout, and the bind overloads
 * wrap a view tree that already exists. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones. Every path ends in the library's inflateInternal or
 * bind with the same layout id.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;

/**
 * The binding for item_page_expired_layout: one expired page: its avatar and platform mark, its name and account, and a divider.
 */
public abstract class ItemPageExpiredLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView avConversationItmAvatar;

  @NonNull
  public final android.widget.ImageView platformSmallAvatarIv;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView channelNameTv;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView accountNameTv;

  @NonNull
  public final android.view.View line;

  /**
   * The subclass passes the views it has already found by id; _localFieldCount sizes the base
   * class's table of observed fields, and ItemPageExpiredLayoutBindingImpl passes 0.
   */
  protected ItemPageExpiredLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView avConversationItmAvatar,
      android.widget.ImageView platformSmallAvatarIv,
      com.bradenex.ui.views.GhtkTextView channelNameTv,
      com.bradenex.ui.views.GhtkTextView accountNameTv,
      android.view.View line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avConversationItmAvatar = avConversationItmAvatar;
    this.platformSmallAvatarIv = platformSmallAvatarIv;
    this.channelNameTv = channelNameTv;
    this.accountNameTv = accountNameTv;
    this.line = line;
  }

  @NonNull
  public static ItemPageExpiredLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflating with a parent lets the root's layout params come from that parent; attachToRoot
    // false leaves adding the view to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPageExpiredLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPageExpiredLayoutBinding>inflateInternal(inflater, R.layout.item_page_expired_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPageExpiredLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPageExpiredLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params from the XML are not applied against any container.
    return ViewDataBinding.<ItemPageExpiredLayoutBinding>inflateInternal(inflater, R.layout.item_page_expired_layout, null, false, component);
  }

  public static ItemPageExpiredLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPageExpiredLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree was inflated from item_page_expired_layout.
    return (ItemPageExpiredLayoutBinding)bind(component, view, R.layout.item_page_expired_layout);
  }
}
