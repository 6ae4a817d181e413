/*
 * Holds final, non-null references to the views of the item_comment_livestream_v3_shimmer layout
 * and gives static ways to obtain them. A concrete subclass collects the views and passes them
 * through the protected constructor, which stores each one in the field of the same name. The
 * inflate overloads inflate the layout resource and return its binding, with or without a parent.
 * The bind overloads wrap a view that already holds this layout. The overloads without a component
 * argument forward to the deprecated ones, passing DataBindingUtil.getDefaultComponent().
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
import com.bradenex.ui.views.DisplayTagView;
import com.bradenex.ui.views.GHTKChannelColor;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.custompopup.GHTKPopup;

public abstract class ItemCommentLivestreamV3ShimmerBinding extends ViewDataBinding {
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

  /**
   * Typed as DisplayTagView, while the livestream item binding uses DisplayTagViewV2 for its
   * displayTag.
   */
  @NonNull
  public final DisplayTagView displayTag;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgSelected;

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
  public final LinearLayout llTag;

  @NonNull
  public final ProgressBar pbLoadingPrint;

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
   * Root of the layout, the outermost LinearLayout of the item, which the subclass takes from slot
   * 0 of its bindings array.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final GHTKPopup spnPortTrait;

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

  /**
   * An ImageView, filled by the subclass from the view with id R.id.view.
   */
  @NonNull
  public final ImageView view;

  @NonNull
  public final View viewAuthor;

  /**
   * _localFieldCount is the number of observable fields the subclass will track and is handed to
   * ViewDataBinding. The view arguments are positional, so the subclass must pass them in exactly
   * this order.
   */
  protected ItemCommentLivestreamV3ShimmerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView channelAvatarIV, GHTKChannelColor channelColor,
      GhtkTextView channelNameTV, ImageView checkAddressIV, ImageView checkPhoneIV,
      DisplayTagView displayTag, ImageView imgMore, ImageView imgSelected,
      ConstraintLayout liShowDetail, View lineBottom, LinearLayout llFavorite, LinearLayout llIcon,
      LinearLayout llLastReplyMessage, LinearLayout llTag, ProgressBar pbLoadingPrint,
      RelativeLayout rlMessage, RelativeLayout rlMore, RelativeLayout rlPrint,
      RelativeLayout rlQuickReply, RelativeLayout rlSelected, LinearLayout rootLayout,
      GHTKPopup spnPortTrait, AppCompatTextView tvFavorite, GhtkTextView tvLastMessage,
      GhtkTextView tvLastMessageReply, GhtkTextView tvLastMessageTime, GhtkTextView tvPrint,
      GhtkTextView tvPrintCount, GhtkTextView tvSelect, ImageView view, View viewAuthor) {
    // The super call must come first; after it each view is stored once, and because the fields
    // are final they cannot be replaced later.
    super(_bindingComponent, _root, _localFieldCount);
    this.channelAvatarIV = channelAvatarIV;
    this.channelColor = channelColor;
    this.channelNameTV = channelNameTV;
    this.checkAddressIV = checkAddressIV;
    this.checkPhoneIV = checkPhoneIV;
    this.displayTag = displayTag;
    this.imgMore = imgMore;
    this.imgSelected = imgSelected;
    this.liShowDetail = liShowDetail;
    this.lineBottom = lineBottom;
    this.llFavorite = llFavorite;
    this.llIcon = llIcon;
    this.llLastReplyMessage = llLastReplyMessage;
    this.llTag = llTag;
    this.pbLoadingPrint = pbLoadingPrint;
    this.rlMessage = rlMessage;
    this.rlMore = rlMore;
    this.rlPrint = rlPrint;
    this.rlQuickReply = rlQuickReply;
    this.rlSelected = rlSelected;
    this.rootLayout = rootLayout;
    this.spnPortTrait = spnPortTrait;
    this.tvFavorite = tvFavorite;
    this.tvLastMessage = tvLastMessage;
    this.tvLastMessageReply = tvLastMessageReply;
    this.tvLastMessageTime = tvLastMessageTime;
    this.tvPrint = tvPrint;
    this.tvPrintCount = tvPrintCount;
    this.tvSelect = tvSelect;
    this.view = view;
    this.viewAuthor = viewAuthor;
  }

  /**
   * Inflates with the default component; with attachToRoot false, root only supplies layout
   * parameters and the caller must add the view itself.
   */
  @NonNull
  public static ItemCommentLivestreamV3ShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentLivestreamV3ShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding created for it, typed
    // through the explicit type argument.
    return ViewDataBinding.<ItemCommentLivestreamV3ShimmerBinding>inflateInternal(inflater, R.layout.item_comment_livestream_v3_shimmer, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root's layout parameters from the XML are not applied until
   * the view is added to a parent.
   */
  @NonNull
  public static ItemCommentLivestreamV3ShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentLivestreamV3ShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the view is never attached to a parent here.
    return ViewDataBinding.<ItemCommentLivestreamV3ShimmerBinding>inflateInternal(inflater, R.layout.item_comment_livestream_v3_shimmer, null, false, component);
  }

  /**
   * The view should be the root of an inflated item_comment_livestream_v3_shimmer layout; the
   * default component is supplied.
   */
  public static ItemCommentLivestreamV3ShimmerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentLivestreamV3ShimmerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind looks up or creates the binding for the view under this layout id, and
    // the result is cast to this type.
    return (ItemCommentLivestreamV3ShimmerBinding)bind(component, view, R.layout.item_comment_livestream_v3_shimmer);
  }
}
