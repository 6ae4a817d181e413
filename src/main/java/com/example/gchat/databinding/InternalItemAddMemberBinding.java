/*
 * Abstract data-binding type for the internal_item_add_member layout, holding eleven views as
 * final fields that its subclass fills from the inflated tree. Every inflate and bind overload
 * funnels into ViewDataBinding.inflateInternal or bind with this layout id, and the library
 * constructs the implementation. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). The deprecated ones accept it as Object.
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
import com.bradenex.ui.views.GHTKColor;
import com.bradenex.ui.views.GhtkTextView;

public abstract class InternalItemAddMemberBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avAddMemberItmAvatar;

  /**
   * This field, avatarTwoIv and avAddMemberItmAvatar are three separate AvatarView fields, each
   * tied to its own id.
   */
  @NonNull
  public final AvatarView avatarOneIv;

  @NonNull
  public final AvatarView avatarTwoIv;

  /**
   * divider and vAddMemberItmAvatar are plain Views, so no widget-specific calls are available on
   * them without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final GHTKColor ghtkColorAddMember;

  @NonNull
  public final ImageView ivAddMemberItmSelected;

  @NonNull
  public final LinearLayoutCompat llAddMemberItmName;

  @NonNull
  public final FullNameView tvAddMemberItmName;

  @NonNull
  public final GhtkTextView tvAddMemberItmPosition;

  @NonNull
  public final GhtkTextView tvAddMemberItmStatus;

  @NonNull
  public final View vAddMemberItmAvatar;

  /**
   * Parameters follow field order, not layout order, and the subclass supplies each one from the
   * slot its id was mapped to.
   */
  protected InternalItemAddMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avAddMemberItmAvatar, AvatarView avatarOneIv, AvatarView avatarTwoIv, View divider,
      GHTKColor ghtkColorAddMember, ImageView ivAddMemberItmSelected,
      LinearLayoutCompat llAddMemberItmName, FullNameView tvAddMemberItmName,
      GhtkTextView tvAddMemberItmPosition, GhtkTextView tvAddMemberItmStatus,
      View vAddMemberItmAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avAddMemberItmAvatar = avAddMemberItmAvatar;
    this.avatarOneIv = avatarOneIv;
    this.avatarTwoIv = avatarTwoIv;
    this.divider = divider;
    this.ghtkColorAddMember = ghtkColorAddMember;
    this.ivAddMemberItmSelected = ivAddMemberItmSelected;
    this.llAddMemberItmName = llAddMemberItmName;
    this.tvAddMemberItmName = tvAddMemberItmName;
    this.tvAddMemberItmPosition = tvAddMemberItmPosition;
    this.tvAddMemberItmStatus = tvAddMemberItmStatus;
    this.vAddMemberItmAvatar = vAddMemberItmAvatar;
  }

  @NonNull
  public static InternalItemAddMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component; if attachToRoot is true the inflated row is added to root, following
    // LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static InternalItemAddMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates internal_item_add_member and returns the binding the library chose for it.
    return ViewDataBinding.<InternalItemAddMemberBinding>inflateInternal(inflater, R.layout.internal_item_add_member, root, attachToRoot, component);
  }

  @NonNull
  public static InternalItemAddMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static InternalItemAddMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave attachment to the caller, such as a list adapter.
    return ViewDataBinding.<InternalItemAddMemberBinding>inflateInternal(inflater, R.layout.internal_item_add_member, null, false, component);
  }

  public static InternalItemAddMemberBinding bind(@NonNull View view) {
    // Used when the row view already exists and needs its binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static InternalItemAddMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the implementation, and the cast assumes the view came from this
    // layout.
    return (InternalItemAddMemberBinding)bind(component, view, R.layout.internal_item_add_member);
  }
}
