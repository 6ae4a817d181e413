/*
 * Holds references to the views of the internal_item_manage_team_member layout: three avatar
 * views, a delete icon, a name container with a FullNameView, an amount text and a plain View. The
 * inflate overloads go through ViewDataBinding.inflateInternal to produce a new tree, and the bind
 * overloads go through ViewDataBinding.bind to wrap an existing one. Whenever a caller gives no
 * component, the overload supplies DataBindingUtil.getDefaultComponent(). Which view fills which
 * field is decided by the subclass that calls the protected constructor.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.gchat.R;
import com.bradenex.orderprocess.view.AvatarView;
import com.example.gchat.widgets.FullNameView;
import com.bradenex.ui.views.GhtkTextView;

public abstract class InternalItemManageTeamMemberBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avManageTeamMemberItmAvatar;

  @NonNull
  public final AvatarView avatarOneIv;

  @NonNull
  public final AvatarView avatarTwoIv;

  @NonNull
  public final ImageView ivManageTeamMemberItmDelete;

  @NonNull
  public final LinearLayoutCompat llManageTeamMemberItmName;

  @NonNull
  public final GhtkTextView tvManageTeamMemberItmAmount;

  @NonNull
  public final FullNameView tvManageTeamMemberItmName;

  @NonNull
  public final View vManageTeamMemberItmAvatar;

  /**
   * Stores each view argument unchanged, and passes _localFieldCount to the superclass as the
   * number of observable fields, which is 0 from the subclass.
   */
  protected InternalItemManageTeamMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AvatarView avManageTeamMemberItmAvatar, AvatarView avatarOneIv,
      AvatarView avatarTwoIv, ImageView ivManageTeamMemberItmDelete,
      LinearLayoutCompat llManageTeamMemberItmName, GhtkTextView tvManageTeamMemberItmAmount,
      FullNameView tvManageTeamMemberItmName, View vManageTeamMemberItmAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avManageTeamMemberItmAvatar = avManageTeamMemberItmAvatar;
    this.avatarOneIv = avatarOneIv;
    this.avatarTwoIv = avatarTwoIv;
    this.ivManageTeamMemberItmDelete = ivManageTeamMemberItmDelete;
    this.llManageTeamMemberItmName = llManageTeamMemberItmName;
    this.tvManageTeamMemberItmAmount = tvManageTeamMemberItmAmount;
    this.tvManageTeamMemberItmName = tvManageTeamMemberItmName;
    this.vManageTeamMemberItmAvatar = vManageTeamMemberItmAvatar;
  }

  @NonNull
  public static InternalItemManageTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overload delegates with the default component, which stays null unless
    // one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InternalItemManageTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.internal_item_manage_team_member with root as the parent, attaching it
    // only if attachToRoot is true.
    return ViewDataBinding.<InternalItemManageTeamMemberBinding>inflateInternal(inflater, R.layout.internal_item_manage_team_member, root, attachToRoot, component);
  }

  @NonNull
  public static InternalItemManageTeamMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InternalItemManageTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root whose layout_ attributes stay
    // unresolved until it is added to a parent.
    return ViewDataBinding.<InternalItemManageTeamMemberBinding>inflateInternal(inflater, R.layout.internal_item_manage_team_member, null, false, component);
  }

  public static InternalItemManageTeamMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InternalItemManageTeamMemberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works on an already inflated view; the cast is valid only when view is the root of
    // internal_item_manage_team_member.
    return (InternalItemManageTeamMemberBinding)bind(component, view, R.layout.internal_item_manage_team_member);
  }
}
