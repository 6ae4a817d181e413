/*
 * Declares the data-binding class for R.layout.item_group_friend_layout and exposes eleven views
 * as public final fields: three AvatarViews, a FullNameView, a GhtkTextView, two ImageViews, a
 * RelativeLayout, the ConstraintLayout parentLayout and two plain Views. The constructor only
 * stores what it receives. The static inflate and bind overloads all end in ViewDataBinding
 * helpers keyed by the layout ID, and the shorter ones supply DataBindingUtil's default component.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.orderprocess.view.AvatarView;
import com.example.gchat.widgets.FullNameView;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemGroupFriendLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout actionRl;

  @NonNull
  public final AvatarView avSearchGroupItmAvatar;

  @NonNull
  public final AvatarView avSearchGroupItmOne;

  @NonNull
  public final AvatarView avSearchGroupItmTwo;

  @NonNull
  public final ImageView ivArrowItem;

  @NonNull
  public final ImageView ivChecked;

  /**
   * Typed as plain View, so only View methods are available without a cast; the same holds for
   * vSearchGroupItmAvatar.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final GhtkTextView tvPersonalHorizontalItmSubtitle;

  @NonNull
  public final FullNameView tvSearchGroupItmName;

  @NonNull
  public final View vSearchGroupItmAvatar;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding. The view arguments must come in this exact
   * order, because several share a type and a swap would still compile but bind the wrong view.
   */
  protected ItemGroupFriendLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout actionRl, AvatarView avSearchGroupItmAvatar, AvatarView avSearchGroupItmOne,
      AvatarView avSearchGroupItmTwo, ImageView ivArrowItem, ImageView ivChecked, View line1,
      ConstraintLayout parentLayout, GhtkTextView tvPersonalHorizontalItmSubtitle,
      FullNameView tvSearchGroupItmName, View vSearchGroupItmAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionRl = actionRl;
    this.avSearchGroupItmAvatar = avSearchGroupItmAvatar;
    this.avSearchGroupItmOne = avSearchGroupItmOne;
    this.avSearchGroupItmTwo = avSearchGroupItmTwo;
    this.ivArrowItem = ivArrowItem;
    this.ivChecked = ivChecked;
    this.line1 = line1;
    this.parentLayout = parentLayout;
    this.tvPersonalHorizontalItmSubtitle = tvPersonalHorizontalItmSubtitle;
    this.tvSearchGroupItmName = tvSearchGroupItmName;
    this.vSearchGroupItmAvatar = vSearchGroupItmAvatar;
  }

  @NonNull
  public static ItemGroupFriendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupFriendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaches it only if attachToRoot is true,
    // and returns the binding the library creates for this layout ID.
    return ViewDataBinding.<ItemGroupFriendLayoutBinding>inflateInternal(inflater, R.layout.item_group_friend_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupFriendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupFriendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is left detached and without parent layout params.
    return ViewDataBinding.<ItemGroupFriendLayoutBinding>inflateInternal(inflater, R.layout.item_group_friend_layout, null, false, component);
  }

  public static ItemGroupFriendLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupFriendLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_group_friend_layout, because the library looks
    // up the binding by that layout ID.
    return (ItemGroupFriendLayoutBinding)bind(component, view, R.layout.item_group_friend_layout);
  }
}
