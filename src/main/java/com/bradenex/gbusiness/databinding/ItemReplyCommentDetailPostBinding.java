/*
 * Holds typed references to the views of the item_reply_comment_detail_post layout: an avatar, a
 * rounded reply image, several ImageViews, two progress bars, a set of RelativeLayout containers,
 * many GhtkTextView labels, and two ConstraintLayout action groups. Static inflate and bind
 * methods are the only way in. Each one forwards to a ViewDataBinding helper with
 * R.layout.item_reply_comment_detail_post, and that helper builds the concrete subclass, which
 * passes every view to the protected constructor. The fields are final, so a caller can hold any
 * of them for as long as it holds the binding.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.common.gui.views.CircleImageView;
import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.roundimageview.RoundedImageView;

public abstract class ItemReplyCommentDetailPostBinding extends ViewDataBinding {

  /**
   * This is com.bradenex.common.gui.views.CircleImageView, a different type from the
   * com.bradenex.ui.views.CircleImageView used by other bindings in this package.
   */
  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgMoreShop;

  @NonNull
  public final ImageView imgReply;

  @NonNull
  public final ImageView imgSelected;

  /**
   * RoundedImageView comes from the roundimageview package, so the view with this id must be of
   * that type for the constructor's argument to match.
   */
  @NonNull
  public final RoundedImageView ivReplyImage;

  /**
   * pbLoading and pbLoadingPrint are two separate ProgressBar fields, each tied to its own id, so
   * showing one does not affect the other.
   */
  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final ProgressBar pbLoadingPrint;

  @NonNull
  public final RelativeLayout rlLike;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final RelativeLayout rlMoreShop;

  @NonNull
  public final RelativeLayout rlPrint;

  @NonNull
  public final RelativeLayout rlReply;

  @NonNull
  public final RelativeLayout rlReplyShop;

  @NonNull
  public final RelativeLayout rlSelected;

  @NonNull
  public final RelativeLayout rlSendPrivate;

  @NonNull
  public final GhtkTextView tvContentReply;

  @NonNull
  public final GhtkTextView tvLike;

  @NonNull
  public final GhtkTextView tvName;

  @NonNull
  public final GhtkTextView tvPrint;

  @NonNull
  public final GhtkTextView tvPrintCount;

  @NonNull
  public final GhtkTextView tvReply;

  @NonNull
  public final GhtkTextView tvReplyShop;

  @NonNull
  public final GhtkTextView tvSelect;

  @NonNull
  public final GhtkTextView tvSendPrivate;

  @NonNull
  public final GhtkTextView tvTimeReply;

  /**
   * Both action groups are typed as ConstraintLayout, so code that uses them gets ConstraintLayout
   * methods without casting.
   */
  @NonNull
  public final ConstraintLayout viewActionBuyerMore;

  @NonNull
  public final ConstraintLayout viewActionShop;

  /**
   * Takes twenty-eight views in a fixed order and stores each in the field of the same name. Many
   * parameters share a type, for example ten GhtkTextView and eight RelativeLayout, so a caller
   * that swaps two of them still compiles but binds fields to the wrong views. _localFieldCount
   * goes to the superclass to size its observed-field tracking.
   */
  protected ItemReplyCommentDetailPostBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView imgAvatar, ImageView imgMore, ImageView imgMoreShop,
      ImageView imgReply, ImageView imgSelected, RoundedImageView ivReplyImage, ProgressBar pbLoading,
      ProgressBar pbLoadingPrint, RelativeLayout rlLike, RelativeLayout rlMore,
      RelativeLayout rlMoreShop, RelativeLayout rlPrint, RelativeLayout rlReply,
      RelativeLayout rlReplyShop, RelativeLayout rlSelected, RelativeLayout rlSendPrivate,
      GhtkTextView tvContentReply, GhtkTextView tvLike, GhtkTextView tvName, GhtkTextView tvPrint,
      GhtkTextView tvPrintCount, GhtkTextView tvReply, GhtkTextView tvReplyShop,
      GhtkTextView tvSelect, GhtkTextView tvSendPrivate, GhtkTextView tvTimeReply,
      ConstraintLayout viewActionBuyerMore, ConstraintLayout viewActionShop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.imgMore = imgMore;
    this.imgMoreShop = imgMoreShop;
    this.imgReply = imgReply;
    this.imgSelected = imgSelected;
    this.ivReplyImage = ivReplyImage;
    this.pbLoading = pbLoading;
    this.pbLoadingPrint = pbLoadingPrint;
    this.rlLike = rlLike;
    this.rlMore = rlMore;
    this.rlMoreShop = rlMoreShop;
    this.rlPrint = rlPrint;
    this.rlReply = rlReply;
    this.rlReplyShop = rlReplyShop;
    this.rlSelected = rlSelected;
    this.rlSendPrivate = rlSendPrivate;
    this.tvContentReply = tvContentReply;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvPrint = tvPrint;
    this.tvPrintCount = tvPrintCount;
    this.tvReply = tvReply;
    this.tvReplyShop = tvReplyShop;
    this.tvSelect = tvSelect;
    this.tvSendPrivate = tvSendPrivate;
    this.tvTimeReply = tvTimeReply;
    this.viewActionBuyerMore = viewActionBuyerMore;
    this.viewActionShop = viewActionShop;
  }

  /**
   * root supplies layout parameters, and it receives the inflated view only when attachToRoot is
   * true. The default component is filled in before forwarding.
   */
  @NonNull
  public static ItemReplyCommentDetailPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReplyCommentDetailPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the layout id, parent, attach flag and component to inflateInternal, which inflates
    // the layout and returns the binding for it.
    return ViewDataBinding.<ItemReplyCommentDetailPostBinding>inflateInternal(inflater, R.layout.item_reply_comment_detail_post, root, attachToRoot, component);
  }

  /**
   * The one-argument form forwards with the default component to an overload that inflates without
   * a parent.
   */
  @NonNull
  public static ItemReplyCommentDetailPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReplyCommentDetailPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach set to false, the view is returned detached and without
    // parent-derived layout parameters.
    return ViewDataBinding.<ItemReplyCommentDetailPostBinding>inflateInternal(inflater, R.layout.item_reply_comment_detail_post, null, false, component);
  }

  /**
   * For a view already inflated from item_reply_comment_detail_post; forwards with the default
   * component.
   */
  public static ItemReplyCommentDetailPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReplyCommentDetailPostBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the lookup builds the matching binding, then casts the result to
    // this type.
    return (ItemReplyCommentDetailPostBinding)bind(component, view, R.layout.item_reply_comment_detail_post);
  }
}
