/*
 * Typed holder for the item_same_group layout, with three AvatarViews, two GhtkTextViews and a
 * plain View, all set once through the protected constructor. The static inflate overloads either
 * take a parent and an attach flag or inflate detached. Those without a component argument supply
 * DataBindingUtil's default and forward to the deprecated variants, which call inflateInternal
 * with R.layout.item_same_group. bind wraps an already inflated view the same way and casts the
 * returned ViewDataBinding.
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
import com.bradenex.orderprocess.view.AvatarView;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemSameGroupBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avSameGroupItmAvatar;

  @NonNull
  public final AvatarView avatarOneIv;

  @NonNull
  public final AvatarView avatarTwoIv;

  @NonNull
  public final GhtkTextView tvSameGroupItmChannelName;

  @NonNull
  public final GhtkTextView tvSameGroupItmMemberName;

  @NonNull
  public final View vSameGroupItmAvatar;

  /**
   * The argument order is fixed, and a subclass must pass the views in exactly this sequence. All
   * three avatars share one type, so swapping them would compile without error.
   */
  protected ItemSameGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avSameGroupItmAvatar, AvatarView avatarOneIv, AvatarView avatarTwoIv,
      GhtkTextView tvSameGroupItmChannelName, GhtkTextView tvSameGroupItmMemberName,
      View vSameGroupItmAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avSameGroupItmAvatar = avSameGroupItmAvatar;
    this.avatarOneIv = avatarOneIv;
    this.avatarTwoIv = avatarTwoIv;
    this.tvSameGroupItmChannelName = tvSameGroupItmChannelName;
    this.tvSameGroupItmMemberName = tvSameGroupItmMemberName;
    this.vSameGroupItmAvatar = vSameGroupItmAvatar;
  }

  @NonNull
  public static ItemSameGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSameGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSameGroupBinding>inflateInternal(inflater, R.layout.item_same_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSameGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSameGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the row detached and without parent-derived layout parameters.
    return ViewDataBinding.<ItemSameGroupBinding>inflateInternal(inflater, R.layout.item_same_group, null, false, component);
  }

  public static ItemSameGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSameGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSameGroupBinding)bind(component, view, R.layout.item_same_group);
  }
}
