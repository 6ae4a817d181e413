/*
 * Holds the three id'd views of the channel member row and gives static factories to inflate
 * R.layout.item_member_channel_detail_v2 or to bind a view already inflated from it. The
 * non-deprecated factories pass DataBindingUtil.getDefaultComponent() to the deprecated ones that
 * take an Object component, and all of them hand off to ViewDataBinding, which builds the
 * generated subclass.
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
 * The binding for item_member_channel_detail_v2: one member of a channel in the detail screen's row: avatar, active mark and short name.
 */
public abstract class ItemMemberChannelDetailV2Binding extends ViewDataBinding {
  @NonNull
  public final com.bradenex.orderprocess.view.AvatarView avMemberChannelDetailAvatar;

  @NonNull
  public final android.view.View ivMemberChannelDetailActive;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvMemberChannelDetailName;

  /**
   * Fields are filled from the parameters in order; the subclass must pass the avatar, the active
   * view and the name view in that order.
   */
  protected ItemMemberChannelDetailV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      com.bradenex.orderprocess.view.AvatarView avMemberChannelDetailAvatar,
      android.view.View ivMemberChannelDetailActive,
      com.bradenex.ui.views.GhtkTextView tvMemberChannelDetailName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avMemberChannelDetailAvatar = avMemberChannelDetailAvatar;
    this.ivMemberChannelDetailActive = ivMemberChannelDetailActive;
    this.tvMemberChannelDetailName = tvMemberChannelDetailName;
  }

  @NonNull
  public static ItemMemberChannelDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemberChannelDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies the top view's layout params; attachToRoot decides whether the
    // view is also added to root.
    return ViewDataBinding.<ItemMemberChannelDetailV2Binding>inflateInternal(inflater, R.layout.item_member_channel_detail_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMemberChannelDetailV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemberChannelDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the view is inflated detached and without a container's layout params.
    return ViewDataBinding.<ItemMemberChannelDetailV2Binding>inflateInternal(inflater, R.layout.item_member_channel_detail_v2, null, false, component);
  }

  public static ItemMemberChannelDetailV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMemberChannelDetailV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Binding returns the subclass registered for this layout id, so view must be this layout's
    // root.
    return (ItemMemberChannelDetailV2Binding)bind(component, view, R.layout.item_member_channel_detail_v2);
  }
}
