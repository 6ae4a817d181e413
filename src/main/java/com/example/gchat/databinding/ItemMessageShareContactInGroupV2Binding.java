/*
 * Declares the data-binding type for the item_message_share_contact_in_group_v2 layout: one final
 * field per view with an ID, plus vsMessageTime, which is the binding of an included layout rather
 * than a view. The class is abstract; its Impl subclass maps the views and handles rebinding,
 * while the static methods here reach it through ViewDataBinding. Overloads without a component
 * argument fill in DataBindingUtil's default component and delegate to the deprecated overloads
 * that take one, so every inflate path ends in inflateInternal and every bind path in the
 * inherited bind, both with the same layout ID.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;
import com.bradenex.orderprocess.view.AvatarView;
import com.example.gchat.widgets.FullNameView;
import com.example.gchat.widgets.RectAvatarViewCorners;
import com.bradenex.ui.views.GhtkButton;
import com.bradenex.ui.views.GhtkTextView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds only view references; dirty tracking, field-change handling and executeBindings live in
 * the subclass.
 */
public abstract class ItemMessageShareContactInGroupV2Binding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatarSenderCi;

  @NonNull
  public final ImageView bookmarkIv;

  @NonNull
  public final GhtkButton btnShareContactItmJoinGroup;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivMessageSelection;

  @NonNull
  public final RectAvatarViewCorners ivShareContactItmAvatar1;

  @NonNull
  public final RectAvatarViewCorners ivShareContactItmAvatar2;

  @NonNull
  public final RectAvatarViewCorners ivShareContactItmAvatar3;

  @NonNull
  public final RectAvatarViewCorners ivShareContactItmAvatarMaxWidth;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llShareContactGroupImages;

  @NonNull
  public final RecyclerView reactionRv;

  @NonNull
  public final GhtkTextView removeMessageTv;

  @NonNull
  public final ImageView rightArrowIv;

  @NonNull
  public final RelativeLayout rlShareContactItmAvatar3;

  @NonNull
  public final RelativeLayout senderInforRl;

  @NonNull
  public final FullNameView shopNameTv;

  @NonNull
  public final ShapeableImageView showMoreBackground;

  @NonNull
  public final GhtkTextView timeLeftTv;

  @NonNull
  public final GhtkTextView tvShareContactItmCount;

  @NonNull
  public final GhtkTextView tvShareContactItmName;

  @NonNull
  public final GhtkTextView tvShareContactItmRole;

  @NonNull
  public final RecyclerView userReadMsgRv;

  /**
   * A nested binding, not a View: its own views are reached through it, and the subclass forwards
   * invalidation, lifecycle owner and pending-binding checks to it.
   */
  @NonNull
  public final LayoutMessageTimeV2Binding vsMessageTime;

  /**
   * Protected so only subclasses build it. _localFieldCount tells ViewDataBinding how many
   * observed fields to track, and the subclass passes 1 for vsMessageTime. Arguments are stored as
   * given, with no null checks.
   */
  protected ItemMessageShareContactInGroupV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AvatarView avatarSenderCi, ImageView bookmarkIv,
      GhtkButton btnShareContactItmJoinGroup, View divider, ImageView ivMessageSelection,
      RectAvatarViewCorners ivShareContactItmAvatar1, RectAvatarViewCorners ivShareContactItmAvatar2,
      RectAvatarViewCorners ivShareContactItmAvatar3,
      RectAvatarViewCorners ivShareContactItmAvatarMaxWidth, LinearLayout llContainer,
      LinearLayout llShareContactGroupImages, RecyclerView reactionRv, GhtkTextView removeMessageTv,
      ImageView rightArrowIv, RelativeLayout rlShareContactItmAvatar3, RelativeLayout senderInforRl,
      FullNameView shopNameTv, ShapeableImageView showMoreBackground, GhtkTextView timeLeftTv,
      GhtkTextView tvShareContactItmCount, GhtkTextView tvShareContactItmName,
      GhtkTextView tvShareContactItmRole, RecyclerView userReadMsgRv,
      LayoutMessageTimeV2Binding vsMessageTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarSenderCi = avatarSenderCi;
    this.bookmarkIv = bookmarkIv;
    this.btnShareContactItmJoinGroup = btnShareContactItmJoinGroup;
    this.divider = divider;
    this.ivMessageSelection = ivMessageSelection;
    this.ivShareContactItmAvatar1 = ivShareContactItmAvatar1;
    this.ivShareContactItmAvatar2 = ivShareContactItmAvatar2;
    this.ivShareContactItmAvatar3 = ivShareContactItmAvatar3;
    this.ivShareContactItmAvatarMaxWidth = ivShareContactItmAvatarMaxWidth;
    this.llContainer = llContainer;
    this.llShareContactGroupImages = llShareContactGroupImages;
    this.reactionRv = reactionRv;
    this.removeMessageTv = removeMessageTv;
    this.rightArrowIv = rightArrowIv;
    this.rlShareContactItmAvatar3 = rlShareContactItmAvatar3;
    this.senderInforRl = senderInforRl;
    this.shopNameTv = shopNameTv;
    this.showMoreBackground = showMoreBackground;
    this.timeLeftTv = timeLeftTv;
    this.tvShareContactItmCount = tvShareContactItmCount;
    this.tvShareContactItmName = tvShareContactItmName;
    this.tvShareContactItmRole = tvShareContactItmRole;
    this.userReadMsgRv = userReadMsgRv;
    this.vsMessageTime = vsMessageTime;
  }

  @NonNull
  public static ItemMessageShareContactInGroupV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new view is added to root and this binding is still what comes
    // back, not the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageShareContactInGroupV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID decides which binding is built, and the type argument casts the result to this
    // type.
    return ViewDataBinding.<ItemMessageShareContactInGroupV2Binding>inflateInternal(inflater, R.layout.item_message_share_contact_in_group_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageShareContactInGroupV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageShareContactInGroupV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout_* attributes give no layout parameters until
    // the view is added somewhere.
    return ViewDataBinding.<ItemMessageShareContactInGroupV2Binding>inflateInternal(inflater, R.layout.item_message_share_contact_in_group_v2, null, false, component);
  }

  public static ItemMessageShareContactInGroupV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageShareContactInGroupV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind resolves the binding for this layout and view; the cast assumes the view
    // was inflated from item_message_share_contact_in_group_v2.
    return (ItemMessageShareContactInGroupV2Binding)bind(component, view, R.layout.item_message_share_contact_in_group_v2);
  }
}
