/*
 * Exposes the views of the internal_item_member layout: an avatar, an online indicator, a
 * full-name view, description, status and role texts, a divider and a more-options icon. Instances
 * come from the inflate overloads through ViewDataBinding.inflateInternal, or from the bind
 * overloads through ViewDataBinding.bind for a tree that already exists. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(). The concrete subclass chooses which view
 * fills each field.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.orderprocess.view.AvatarView;
import com.example.gchat.widgets.FullNameView;
import com.bradenex.ui.views.GhtkTextView;

public abstract class InternalItemMemberBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avMemberItmAvatar;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivMemberItmMore;

  @NonNull
  public final GhtkTextView tvMemberItmDescription;

  @NonNull
  public final FullNameView tvMemberItmFullName;

  @NonNull
  public final GhtkTextView tvMemberItmRole;

  @NonNull
  public final GhtkTextView tvMemberItmStatus;

  @NonNull
  public final View vMemberItmOnline;

  /**
   * Copies each view argument into its final field, and hands _localFieldCount to the superclass
   * as the number of observable fields to watch.
   */
  protected InternalItemMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avMemberItmAvatar, View divider, ImageView ivMemberItmMore,
      GhtkTextView tvMemberItmDescription, FullNameView tvMemberItmFullName,
      GhtkTextView tvMemberItmRole, GhtkTextView tvMemberItmStatus, View vMemberItmOnline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avMemberItmAvatar = avMemberItmAvatar;
    this.divider = divider;
    this.ivMemberItmMore = ivMemberItmMore;
    this.tvMemberItmDescription = tvMemberItmDescription;
    this.tvMemberItmFullName = tvMemberItmFullName;
    this.tvMemberItmRole = tvMemberItmRole;
    this.tvMemberItmStatus = tvMemberItmStatus;
    this.vMemberItmOnline = vMemberItmOnline;
  }

  @NonNull
  public static InternalItemMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InternalItemMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.internal_item_member against root and adds it there only when attachToRoot
    // is true.
    return ViewDataBinding.<InternalItemMemberBinding>inflateInternal(inflater, R.layout.internal_item_member, root, attachToRoot, component);
  }

  @NonNull
  public static InternalItemMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InternalItemMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is not attached and its layout_ attributes are not
    // resolved until it is added to one.
    return ViewDataBinding.<InternalItemMemberBinding>inflateInternal(inflater, R.layout.internal_item_member, null, false, component);
  }

  public static InternalItemMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InternalItemMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view that is the root of internal_item_member.
    return (InternalItemMemberBinding)bind(component, view, R.layout.internal_item_member);
  }
}
