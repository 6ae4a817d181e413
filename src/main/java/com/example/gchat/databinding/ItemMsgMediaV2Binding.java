/*
 * Declares typed handles to the views of the item_msg_media_v2 layout, plus static entry points
 * that produce them. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id. Every bind overload ends in ViewDataBinding.bind, which wraps a view that has already
 * been inflated. Because this class is abstract, the result is always an instance of a concrete
 * subclass, and that subclass's constructor fills every field through the protected constructor
 * here. Callers reach child views through the public final fields instead of looking them up by
 * id. The included time layout arrives as its own nested binding, vMessageTime.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gchat.R;
import com.bradenex.orderprocess.view.AvatarView;
import com.example.gchat.widgets.FullNameView;
import com.example.gchat.widgets.gridview.GridImageView;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.video.RoundedFrameLayout;

public abstract class ItemMsgMediaV2Binding extends ViewDataBinding {
  @NonNull
  public final GridImageView givMsgMediaItmMedia;

  @NonNull
  public final AvatarView ivMessageItmAvatar;

  @NonNull
  public final ImageView ivMessageItmBookmark;

  @NonNull
  public final ImageView ivMessageItmEdit;

  @NonNull
  public final ImageView ivMessageItmForward;

  @NonNull
  public final ImageView ivMessageSelection;

  @NonNull
  public final LinearLayout llMsgMediaItmAction;

  @NonNull
  public final RecyclerView rcMessageItmReaction;

  @NonNull
  public final RecyclerView rcMessageItmSeen;

  @NonNull
  public final RecyclerView rcMsgMediaItmDocument;

  @NonNull
  public final RoundedFrameLayout rflMsgMediaItmMedia;

  @NonNull
  public final ConstraintLayout rlMessageMediaItmContent;

  @NonNull
  public final RelativeLayout rlMsgMediaItm;

  @NonNull
  public final RelativeLayout rlMsgMediaItmForward;

  @NonNull
  public final GhtkTextView tvMessageItmContent;

  @NonNull
  public final GhtkTextView tvMessageItmForward;

  @NonNull
  public final GhtkTextView tvMessageItmRemove;

  @NonNull
  public final FullNameView tvMessageItmUserName;

  @NonNull
  public final GhtkTextView tvMsgMediaItmLoaLoa;

  /**
   * This is the binding object of the included time layout, not a plain view, so that layout's
   * children are reached through this binding.
   */
  @NonNull
  public final LayoutMessageTimeV2Binding vMessageTime;

  @NonNull
  public final View vMsgItmMargin;

  @NonNull
  public final View vMsgMediaItmThumbQuote;

  /**
   * Wraps a ViewStub. The audio views are not in the hierarchy until the stub is inflated, so
   * check through this proxy that inflation has happened before touching them.
   */
  @NonNull
  public final ViewStubProxy vsMsgMediaAudio;

  /**
   * Receives every view the subclass has already located, in field order. _localFieldCount tells
   * the base class how many observed fields to track; the subclass passes 1, for the included time
   * binding.
   */
  protected ItemMsgMediaV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      GridImageView givMsgMediaItmMedia, AvatarView ivMessageItmAvatar,
      ImageView ivMessageItmBookmark, ImageView ivMessageItmEdit, ImageView ivMessageItmForward,
      ImageView ivMessageSelection, LinearLayout llMsgMediaItmAction,
      RecyclerView rcMessageItmReaction, RecyclerView rcMessageItmSeen,
      RecyclerView rcMsgMediaItmDocument, RoundedFrameLayout rflMsgMediaItmMedia,
      ConstraintLayout rlMessageMediaItmContent, RelativeLayout rlMsgMediaItm,
      RelativeLayout rlMsgMediaItmForward, GhtkTextView tvMessageItmContent,
      GhtkTextView tvMessageItmForward, GhtkTextView tvMessageItmRemove,
      FullNameView tvMessageItmUserName, GhtkTextView tvMsgMediaItmLoaLoa,
      LayoutMessageTimeV2Binding vMessageTime, View vMsgItmMargin, View vMsgMediaItmThumbQuote,
      ViewStubProxy vsMsgMediaAudio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.givMsgMediaItmMedia = givMsgMediaItmMedia;
    this.ivMessageItmAvatar = ivMessageItmAvatar;
    this.ivMessageItmBookmark = ivMessageItmBookmark;
    this.ivMessageItmEdit = ivMessageItmEdit;
    this.ivMessageItmForward = ivMessageItmForward;
    this.ivMessageSelection = ivMessageSelection;
    this.llMsgMediaItmAction = llMsgMediaItmAction;
    this.rcMessageItmReaction = rcMessageItmReaction;
    this.rcMessageItmSeen = rcMessageItmSeen;
    this.rcMsgMediaItmDocument = rcMsgMediaItmDocument;
    this.rflMsgMediaItmMedia = rflMsgMediaItmMedia;
    this.rlMessageMediaItmContent = rlMessageMediaItmContent;
    this.rlMsgMediaItm = rlMsgMediaItm;
    this.rlMsgMediaItmForward = rlMsgMediaItmForward;
    this.tvMessageItmContent = tvMessageItmContent;
    this.tvMessageItmForward = tvMessageItmForward;
    this.tvMessageItmRemove = tvMessageItmRemove;
    this.tvMessageItmUserName = tvMessageItmUserName;
    this.tvMsgMediaItmLoaLoa = tvMsgMediaItmLoaLoa;
    this.vMessageTime = vMessageTime;
    this.vMsgItmMargin = vMsgItmMargin;
    this.vMsgMediaItmThumbQuote = vMsgMediaItmThumbQuote;
    this.vsMsgMediaAudio = vsMsgMediaAudio;
  }

  /**
   * Uses the default binding component. Whether the new view is added to root follows
   * attachToRoot, as with LayoutInflater.
   */
  @NonNull
  public static ItemMsgMediaV2Binding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMsgMediaV2Binding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_msg_media_v2 under root and builds the binding over
    // the resulting views.
    return ViewDataBinding.<ItemMsgMediaV2Binding>inflateInternal(inflater, R.layout.item_msg_media_v2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and the layout params on the XML root are
   * not resolved against any parent.
   */
  @NonNull
  public static ItemMsgMediaV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMsgMediaV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMsgMediaV2Binding>inflateInternal(inflater, R.layout.item_msg_media_v2, null, false, component);
  }

  /**
   * Wraps an existing view that was inflated from item_msg_media_v2, instead of inflating a new
   * one.
   */
  public static ItemMsgMediaV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMsgMediaV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding type is built for the view, and that is why the result
    // can be cast to this class.
    return (ItemMsgMediaV2Binding)bind(component, view, R.layout.item_msg_media_v2);
  }
}
