/*
 * Gives typed access to the views of the internal_item_manage_team layout, with one final field
 * per identified view so callers need no findViewById. The static inflate and bind overloads all
 * end in either ViewDataBinding.inflateInternal, which inflates a fresh tree, or
 * ViewDataBinding.bind, which attaches to an existing one. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The concrete subclass decides which inflated view goes
 * into which field; this class only stores them.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.orderprocess.view.AvatarView;
import com.bradenex.ui.views.GhtkTextView;

public abstract class InternalItemManageTeamBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avManageTeamItmAvatar;

  @NonNull
  public final AvatarView avatarOneIv;

  @NonNull
  public final AvatarView avatarTwoIv;

  @NonNull
  public final RelativeLayout flManageTeamItmOptions;

  @NonNull
  public final ImageView ivManageTeamItmOptions;

  @NonNull
  public final LinearLayoutCompat llManageTeamItmName;

  @NonNull
  public final GhtkTextView tvManageTeamItmAmount;

  @NonNull
  public final GhtkTextView tvManageTeamItmName;

  @NonNull
  public final View vManageTeamItmAvatar;

  /**
   * Each view argument is kept unchanged in its matching field, and _localFieldCount tells the
   * superclass how many observable fields to track; the subclass passes 0.
   */
  protected InternalItemManageTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avManageTeamItmAvatar, AvatarView avatarOneIv, AvatarView avatarTwoIv,
      RelativeLayout flManageTeamItmOptions, ImageView ivManageTeamItmOptions,
      LinearLayoutCompat llManageTeamItmName, GhtkTextView tvManageTeamItmAmount,
      GhtkTextView tvManageTeamItmName, View vManageTeamItmAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avManageTeamItmAvatar = avManageTeamItmAvatar;
    this.avatarOneIv = avatarOneIv;
    this.avatarTwoIv = avatarTwoIv;
    this.flManageTeamItmOptions = flManageTeamItmOptions;
    this.ivManageTeamItmOptions = ivManageTeamItmOptions;
    this.llManageTeamItmName = llManageTeamItmName;
    this.tvManageTeamItmAmount = tvManageTeamItmAmount;
    this.tvManageTeamItmName = tvManageTeamItmName;
    this.vManageTeamItmAvatar = vManageTeamItmAvatar;
  }

  @NonNull
  public static InternalItemManageTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies whatever DataBindingUtil.getDefaultComponent() holds, which is null unless a
    // default was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InternalItemManageTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.internal_item_manage_team against root, adds it to root only when
    // attachToRoot is true, and returns the binding tied to that layout.
    return ViewDataBinding.<InternalItemManageTeamBinding>inflateInternal(inflater, R.layout.internal_item_manage_team, root, attachToRoot, component);
  }

  @NonNull
  public static InternalItemManageTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InternalItemManageTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached, and its layout_
    // attributes are not resolved against any parent until it is added to one.
    return ViewDataBinding.<InternalItemManageTeamBinding>inflateInternal(inflater, R.layout.internal_item_manage_team, null, false, component);
  }

  public static InternalItemManageTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InternalItemManageTeamBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds or looks up the binding for a view tree that was already inflated; the cast holds
    // only when view is the root of internal_item_manage_team.
    return (InternalItemManageTeamBinding)bind(component, view, R.layout.internal_item_manage_team);
  }
}
