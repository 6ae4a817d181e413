/*
 * Holds typed references to the eight views of the item_customer_chat_layout resource on top of
 * the data binding base class. Every inflate overload ends in inflateInternal with that layout id,
 * so callers only choose the parent, whether to attach, and which binding component to use. The
 * bind overloads wrap a view that was already inflated. The protected constructor lets
 * ItemCustomerChatLayoutBindingImpl pass in the views it has located.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.orderprocess.view.AvatarView;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemCustomerChatLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avConversationItmAvatar;

  @NonNull
  public final AvatarView avatarOneIv;

  @NonNull
  public final AvatarView avatarTwoIv;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final GhtkTextView customerTitleTv;

  @NonNull
  public final CircleImageView platformSmallAvatarIv;

  @NonNull
  public final ImageView selectCustomerOptionIv;

  @NonNull
  public final View vConversationItmAvatar;

  /**
   * Each view argument is stored as given in its final field, while _bindingComponent, _root and
   * _localFieldCount go straight to the ViewDataBinding constructor.
   */
  protected ItemCustomerChatLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView avConversationItmAvatar, AvatarView avatarOneIv,
      AvatarView avatarTwoIv, ConstraintLayout containerLayout, GhtkTextView customerTitleTv,
      CircleImageView platformSmallAvatarIv, ImageView selectCustomerOptionIv,
      View vConversationItmAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avConversationItmAvatar = avConversationItmAvatar;
    this.avatarOneIv = avatarOneIv;
    this.avatarTwoIv = avatarTwoIv;
    this.containerLayout = containerLayout;
    this.customerTitleTv = customerTitleTv;
    this.platformSmallAvatarIv = platformSmallAvatarIv;
    this.selectCustomerOptionIv = selectCustomerOptionIv;
    this.vConversationItmAvatar = vConversationItmAvatar;
  }

  @NonNull
  public static ItemCustomerChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so this behaves like the deprecated
    // four-argument form called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCustomerChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.item_customer_chat_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomerChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCustomerChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false the inflated hierarchy has no parent, so the caller
    // must add getRoot() to a container itself.
    return inflateInternal(inflater, R.layout.item_customer_chat_layout, null, false, component);
  }

  public static ItemCustomerChatLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomerChatLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind is keyed by the same layout id, and the cast assumes the view was
    // inflated from item_customer_chat_layout.
    return (ItemCustomerChatLayoutBinding)bind(component, view, R.layout.item_customer_chat_layout);
  }
}
