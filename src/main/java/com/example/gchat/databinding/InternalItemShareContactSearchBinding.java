/*
 * Declares the typed view fields of a contact-search item in a share list, along with the static
 * ways to obtain them. Each inflate overload ends in inflateInternal with the
 * internal_item_share_contact_search layout. Each bind overload looks up the binding for an
 * existing view of that layout. A concrete subclass supplies the views to the constructor, and the
 * final fields are set only there. Overloads without a component argument pass DataBindingUtil's
 * default component.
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

public abstract class InternalItemShareContactSearchBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avShareContactSearchItmAvatar;

  @NonNull
  public final AvatarView avatarOneIv;

  @NonNull
  public final AvatarView avatarTwoIv;

  @NonNull
  public final GHTKColor ghtkColorShareContactSearch;

  @NonNull
  public final ImageView ivShareContactSearchActive;

  @NonNull
  public final ImageView ivShareContactSearchItmSelected;

  @NonNull
  public final LinearLayoutCompat llShareContactSearchItmName;

  @NonNull
  public final FullNameView tvShareContactSearchItmName;

  @NonNull
  public final GhtkTextView tvShareContactSearchItmPosition;

  @NonNull
  public final GhtkTextView tvShareContactSearchItmStatus;

  @NonNull
  public final View vShareContactSearchItmAvatar;

  /**
   * Only subclasses call this, with the views already found and cast; _localFieldCount goes to the
   * base class as the number of observed fields it tracks.
   */
  protected InternalItemShareContactSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AvatarView avShareContactSearchItmAvatar, AvatarView avatarOneIv,
      AvatarView avatarTwoIv, GHTKColor ghtkColorShareContactSearch,
      ImageView ivShareContactSearchActive, ImageView ivShareContactSearchItmSelected,
      LinearLayoutCompat llShareContactSearchItmName, FullNameView tvShareContactSearchItmName,
      GhtkTextView tvShareContactSearchItmPosition, GhtkTextView tvShareContactSearchItmStatus,
      View vShareContactSearchItmAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avShareContactSearchItmAvatar = avShareContactSearchItmAvatar;
    this.avatarOneIv = avatarOneIv;
    this.avatarTwoIv = avatarTwoIv;
    this.ghtkColorShareContactSearch = ghtkColorShareContactSearch;
    this.ivShareContactSearchActive = ivShareContactSearchActive;
    this.ivShareContactSearchItmSelected = ivShareContactSearchItmSelected;
    this.llShareContactSearchItmName = llShareContactSearchItmName;
    this.tvShareContactSearchItmName = tvShareContactSearchItmName;
    this.tvShareContactSearchItmPosition = tvShareContactSearchItmPosition;
    this.tvShareContactSearchItmStatus = tvShareContactSearchItmStatus;
    this.vShareContactSearchItmAvatar = vShareContactSearchItmAvatar;
  }

  /**
   * root supplies the layout parameters, and attachToRoot decides whether the inflated view is
   * also added to it.
   */
  @NonNull
  public static InternalItemShareContactSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InternalItemShareContactSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The data binding library picks the concrete class for this layout id; the result is returned
    // as this abstract type.
    return ViewDataBinding.<InternalItemShareContactSearchBinding>inflateInternal(inflater, R.layout.internal_item_share_contact_search, root, attachToRoot, component);
  }

  @NonNull
  public static InternalItemShareContactSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InternalItemShareContactSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InternalItemShareContactSearchBinding>inflateInternal(inflater, R.layout.internal_item_share_contact_search, null, false, component);
  }

  /**
   * view must be the root of an inflated internal_item_share_contact_search layout.
   */
  @NonNull
  public static InternalItemShareContactSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InternalItemShareContactSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the binding found for view belongs to this layout id.
    return (InternalItemShareContactSearchBinding)bind(component, view, R.layout.internal_item_share_contact_search);
  }
}
