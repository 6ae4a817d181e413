/*
 * Exposes the views of the item_post_header layout as typed final fields, and creates instances
 * either by inflating that layout or by binding a view that already holds it. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_post_header. The overloads without a component argument first fill in
 * DataBindingUtil.getDefaultComponent(). A concrete subclass hands the views to the protected
 * constructor, which stores each one once, so the fields never change after construction.
 */
package com.bradenex.ghtk1001.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.view.AvatarView;
import com.example.gchat.widgets.FullNameView;
import com.bradenex.ghtk1001.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemPostHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avTopPostItmUserAvatar;

  @NonNull
  public final ConstraintLayout flTopPostItmUserName;

  @NonNull
  public final FullNameView fnvTopPostItmUserName;

  @NonNull
  public final ImageView ivTopPostItmFavorite;

  @NonNull
  public final ImageView ivTopPostItmMore;

  @NonNull
  public final ImageView ivTopPostItmPin;

  @NonNull
  public final ImageView ivTopPostItmSelection;

  @NonNull
  public final GhtkTextView tvTopPostItmInforAuthor;

  @NonNull
  public final GhtkTextView tvTopPostItmTime;

  @NonNull
  public final GhtkTextView tvTopPostItmUserNameExt;

  /**
   * Takes the ten views in alphabetical field order, not layout order, so a subclass must pass
   * each view in the slot of the field it belongs to. For example, ivTopPostItmMore is the fifth
   * view argument even though it is mapped after ivTopPostItmPin. _localFieldCount is forwarded
   * unchanged to ViewDataBinding.
   */
  protected ItemPostHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avTopPostItmUserAvatar, ConstraintLayout flTopPostItmUserName,
      FullNameView fnvTopPostItmUserName, ImageView ivTopPostItmFavorite,
      ImageView ivTopPostItmMore, ImageView ivTopPostItmPin, ImageView ivTopPostItmSelection,
      GhtkTextView tvTopPostItmInforAuthor, GhtkTextView tvTopPostItmTime,
      GhtkTextView tvTopPostItmUserNameExt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avTopPostItmUserAvatar = avTopPostItmUserAvatar;
    this.flTopPostItmUserName = flTopPostItmUserName;
    this.fnvTopPostItmUserName = fnvTopPostItmUserName;
    this.ivTopPostItmFavorite = ivTopPostItmFavorite;
    this.ivTopPostItmMore = ivTopPostItmMore;
    this.ivTopPostItmPin = ivTopPostItmPin;
    this.ivTopPostItmSelection = ivTopPostItmSelection;
    this.tvTopPostItmInforAuthor = tvTopPostItmInforAuthor;
    this.tvTopPostItmTime = tvTopPostItmTime;
    this.tvTopPostItmUserNameExt = tvTopPostItmUserNameExt;
  }

  /**
   * The new root takes its layout params from parent, and it is added to parent only when
   * attachToParent is true.
   */
  @NonNull
  public static ItemPostHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the inflation for the three-argument overload, passing the header layout id and the given
   * component to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ItemPostHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemPostHeaderBinding>inflateInternal(inflater, R.layout.item_post_header, parent, attachToParent, component);
  }

  /**
   * Inflates without a parent, so the root gets no container layout params and is not attached;
   * the caller must add it to a view group.
   */
  @NonNull
  public static ItemPostHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPostHeaderBinding>inflateInternal(inflater, R.layout.item_post_header, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_post_header, using the default component; the
   * view is expected to be that layout's root.
   */
  public static ItemPostHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning a binding built for R.layout.item_post_header.
    return (ItemPostHeaderBinding)bind(component, view, R.layout.item_post_header);
  }
}
