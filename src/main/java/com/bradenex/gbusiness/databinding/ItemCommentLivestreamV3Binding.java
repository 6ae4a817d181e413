/*
 * Declares typed view fields for the item_comment_livestream_v3 layout on the data binding base
 * class, with static inflate and bind entry points. The non-deprecated overloads fill in
 * DataBindingUtil's default component and forward. The deprecated ones call inflateInternal or the
 * base bind with R.layout.item_comment_livestream_v3. A subclass supplies every view through the
 * protected constructor, which assigns each to its public final field exactly once.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.DisplayTagViewV2;
import com.bradenex.ui.views.GHTKChannelColor;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.custompopup.GHTKPopup;

/**
 * Abstract; each field keeps the exact widget type its constructor parameter declares, such as
 * GHTKPopup for spnPortTrait or AppCompatTextView for tvFavorite, so callers can use those types'
 * methods without casting.
 */
public abstract class ItemCommentLivestreamV3Binding extends ViewDataBinding {
  @NonNull
  public final GhtkTextView avatarTv;

  @NonNull
  public final ImageView channelAvatarIV;

  @NonNull
  public final GHTKChannelColor channelColor;

  @NonNull
  public final GhtkTextView channelNameTV;

  @NonNull
  public final ImageView checkAddressIV;

  @NonNull
  public final ImageView checkPhoneIV;

  @NonNull
  public final GhtkTextView countUnReadTV;

  @NonNull
  public final DisplayTagViewV2 displayTag;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final ConstraintLayout liShowDetail;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final LinearLayout llFavorite;

  @NonNull
  public final LinearLayout llIcon;

  @NonNull
  public final LinearLayout llLastReplyMessage;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final LinearLayout llUnreadCount;

  @NonNull
  public final ProgressBar pbLoadingPrint;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final RelativeLayout rlPrint;

  @NonNull
  public final RelativeLayout rlQuickReply;

  @NonNull
  public final RelativeLayout rlSelected;

  /**
   * rootLayout is an ordinary field filled from its constructor argument; the view returned by
   * getRoot comes from the _root handed to the base class instead.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final GHTKPopup spnPortTrait;

  @NonNull
  public final GhtkTextView tvCountReply;

  @NonNull
  public final AppCompatTextView tvFavorite;

  @NonNull
  public final GhtkTextView tvLastMessage;

  @NonNull
  public final GhtkTextView tvLastMessageReply;

  @NonNull
  public final GhtkTextView tvLastMessageTime;

  @NonNull
  public final GhtkTextView tvPrint;

  @NonNull
  public final GhtkTextView tvPrintCount;

  @NonNull
  public final GhtkTextView tvSelect;

  @NonNull
  public final RelativeLayout uncountReadRl;

  @NonNull
  public final View viewAuthor;

  /**
   * After the three base arguments, parameters follow the alphabetical order of the fields; a
   * subclass must pass views in exactly this order, because many neighbouring parameters share a
   * type and a swap would still compile.
   */
  protected ItemCommentLivestreamV3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, GhtkTextView avatarTv, ImageView channelAvatarIV,
      GHTKChannelColor channelColor, GhtkTextView channelNameTV, ImageView checkAddressIV,
      ImageView checkPhoneIV, GhtkTextView countUnReadTV, DisplayTagViewV2 displayTag,
      ImageView imgLike, ImageView imgMore, ImageView imgSelected, ImageView ivSelected,
      ConstraintLayout liShowDetail, View lineBottom, LinearLayout llFavorite, LinearLayout llIcon,
      LinearLayout llLastReplyMessage, LinearLayout llShare, LinearLayout llTag,
      LinearLayout llUnreadCount, ProgressBar pbLoadingPrint, RelativeLayout rlAvatar,
      RelativeLayout rlMessage, RelativeLayout rlMore, RelativeLayout rlPrint,
      RelativeLayout rlQuickReply, RelativeLayout rlSelected, LinearLayout rootLayout,
      GHTKPopup spnPortTrait, GhtkTextView tvCountReply, AppCompatTextView tvFavorite,
      GhtkTextView tvLastMessage, GhtkTextView tvLastMessageReply, GhtkTextView tvLastMessageTime,
      GhtkTextView tvPrint, GhtkTextView tvPrintCount, GhtkTextView tvSelect,
      RelativeLayout uncountReadRl, View viewAuthor) {
    // The base constructor records the binding component, the root view and the local field count
    // before any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarTv = avatarTv;
    this.channelAvatarIV = channelAvatarIV;
    this.channelColor = channelColor;
    this.channelNameTV = channelNameTV;
    this.checkAddressIV = checkAddressIV;
    this.checkPhoneIV = checkPhoneIV;
    this.countUnReadTV = countUnReadTV;
    this.displayTag = displayTag;
    this.imgLike = imgLike;
    this.imgMore = imgMore;
    this.imgSelected = imgSelected;
    this.ivSelected = ivSelected;
    this.liShowDetail = liShowDetail;
    this.lineBottom = lineBottom;
    this.llFavorite = llFavorite;
    this.llIcon = llIcon;
    this.llLastReplyMessage = llLastReplyMessage;
    this.llShare = llShare;
    this.llTag = llTag;
    this.llUnreadCount = llUnreadCount;
    this.pbLoadingPrint = pbLoadingPrint;
    this.rlAvatar = rlAvatar;
    this.rlMessage = rlMessage;
    this.rlMore = rlMore;
    this.rlPrint = rlPrint;
    this.rlQuickReply = rlQuickReply;
    this.rlSelected = rlSelected;
    this.rootLayout = rootLayout;
    this.spnPortTrait = spnPortTrait;
    this.tvCountReply = tvCountReply;
    this.tvFavorite = tvFavorite;
    this.tvLastMessage = tvLastMessage;
    this.tvLastMessageReply = tvLastMessageReply;
    this.tvLastMessageTime = tvLastMessageTime;
    this.tvPrint = tvPrint;
    this.tvPrintCount = tvPrintCount;
    this.tvSelect = tvSelect;
    this.uncountReadRl = uncountReadRl;
    this.viewAuthor = viewAuthor;
  }

  @NonNull
  public static ItemCommentLivestreamV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot as given; with attachToRoot true the root must be a container
    // able to take the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentLivestreamV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding for it,
    // typed as this class by the explicit type argument.
    return ViewDataBinding.<ItemCommentLivestreamV3Binding>inflateInternal(inflater, R.layout.item_comment_livestream_v3, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentLivestreamV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Same path as the three-argument overload but with no parent, so the view comes back detached
    // and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentLivestreamV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommentLivestreamV3Binding>inflateInternal(inflater, R.layout.item_comment_livestream_v3, null, false, component);
  }

  public static ItemCommentLivestreamV3Binding bind(@NonNull View view) {
    // Binds to a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentLivestreamV3Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for the given layout id; the cast holds only when view
    // was inflated from item_comment_livestream_v3.
    return (ItemCommentLivestreamV3Binding)bind(component, view, R.layout.item_comment_livestream_v3);
  }
}
