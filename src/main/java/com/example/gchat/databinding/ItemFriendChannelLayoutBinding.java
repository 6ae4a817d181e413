/*
 * Holds typed references to the nine views of the item_friend_channel_layout layout: a
 * LinearLayout, an image view, six text views, a GHTKColor view and a plain View. The static
 * inflate methods create the tree from the layout, and bind wraps an existing one. The overloads
 * without a component forward to their counterparts with DataBindingUtil's default component.
 * ItemFriendChannelLayoutBindingImpl extends this class and fills all nine fields from an array of
 * views found in the layout.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.bradenex.ui.views.GHTKColor;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemFriendChannelLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView buyerAvatarIv;

  @NonNull
  public final GhtkTextView buyerAvatarNameTv;

  @NonNull
  public final GhtkTextView buyerDesTv;

  @NonNull
  public final GhtkTextView buyerNameTv;

  @NonNull
  public final GhtkTextView chatTv;

  @NonNull
  public final GHTKColor colorView;

  @NonNull
  public final LinearLayout friendAvatarLl;

  @NonNull
  public final GhtkTextView friendSubTitleTv;

  /**
   * Declared as a plain View, so only View-level properties such as visibility are available
   * without a cast.
   */
  @NonNull
  public final View onlineView;

  /**
   * ItemFriendChannelLayoutBindingImpl calls this with 0 for _localFieldCount and casts each
   * argument from its bindings array.
   */
  protected ItemFriendChannelLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleDraweeView buyerAvatarIv, GhtkTextView buyerAvatarNameTv,
      GhtkTextView buyerDesTv, GhtkTextView buyerNameTv, GhtkTextView chatTv, GHTKColor colorView,
      LinearLayout friendAvatarLl, GhtkTextView friendSubTitleTv, View onlineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyerAvatarIv = buyerAvatarIv;
    this.buyerAvatarNameTv = buyerAvatarNameTv;
    this.buyerDesTv = buyerDesTv;
    this.buyerNameTv = buyerNameTv;
    this.chatTv = chatTv;
    this.colorView = colorView;
    this.friendAvatarLl = friendAvatarLl;
    this.friendSubTitleTv = friendSubTitleTv;
    this.onlineView = onlineView;
  }

  @NonNull
  public static ItemFriendChannelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFriendChannelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFriendChannelLayoutBinding>inflateInternal(inflater, R.layout.item_friend_channel_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFriendChannelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFriendChannelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and attachToRoot false leave the inflated tree detached.
    return ViewDataBinding.<ItemFriendChannelLayoutBinding>inflateInternal(inflater, R.layout.item_friend_channel_layout, null, false, component);
  }

  @NonNull
  public static ItemFriendChannelLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFriendChannelLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view has to be the root of an item_friend_channel_layout tree, since the result is cast to
    // this type.
    return (ItemFriendChannelLayoutBinding)bind(component, view, R.layout.item_friend_channel_layout);
  }
}
