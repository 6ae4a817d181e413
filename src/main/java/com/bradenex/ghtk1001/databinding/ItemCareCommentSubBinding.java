/*
 * Gives typed access to the fifteen id'd views of the item_care_comment_sub layout, one public
 * final field each. The fields include an avatar, name and content text, an image card with its
 * image, a sticker image, time, like, reply, delete and vote text views, a FeedbackLike reaction
 * widget, a like-list container, and a bottom line view. The inflate overloads create the tree
 * from R.layout.item_care_comment_sub through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap an existing tree. Both hand back a concrete subclass that sets every field
 * through the protected constructor. Overloads without a component forward with DataBindingUtil's
 * default component.
 */
package com.bradenex.ghtk1001.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.orderprocess.view.AvatarView;
import com.example.gchat.widgets.FullNameView;
import com.example.gchat.widgets.StickerImageView;
import com.bradenex.ghtk1001.R;
import com.bradenex.ghtk1001.widgets.FeedbackLike;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemCareCommentSubBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final FeedbackLike fblCareCommentSubReaction;

  @NonNull
  public final CardView imageLayout;

  @NonNull
  public final ImageView imageSubCommentNew;

  @NonNull
  public final TextView likeCommentTV;

  /**
   * lineBottom is typed only as View, so callers can change its visibility or size but get no
   * widget-specific API from this field.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final LinearLayout showListLikeComment;

  @NonNull
  public final StickerImageView sivStickerSubCommentItm;

  @NonNull
  public final TextView textViewDelete;

  @NonNull
  public final TextView textViewRep;

  @NonNull
  public final TextView textViewTime;

  @NonNull
  public final TextView textViewVote;

  @NonNull
  public final FullNameView tgSubCommentFullNameItm;

  @NonNull
  public final TextView totallLikeComment;

  @NonNull
  public final GhtkTextView tvSubCommentContentItm;

  /**
   * Views arrive in alphabetical field-name order, not layout order. A subclass must keep that
   * order, or fields end up holding the wrong views or the casts fail.
   */
  protected ItemCareCommentSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatar, FeedbackLike fblCareCommentSubReaction, CardView imageLayout,
      ImageView imageSubCommentNew, TextView likeCommentTV, View lineBottom,
      LinearLayout showListLikeComment, StickerImageView sivStickerSubCommentItm,
      TextView textViewDelete, TextView textViewRep, TextView textViewTime, TextView textViewVote,
      FullNameView tgSubCommentFullNameItm, TextView totallLikeComment,
      GhtkTextView tvSubCommentContentItm) {
    // The local field count tells ViewDataBinding how many observables to track; the subclass
    // shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.fblCareCommentSubReaction = fblCareCommentSubReaction;
    this.imageLayout = imageLayout;
    this.imageSubCommentNew = imageSubCommentNew;
    this.likeCommentTV = likeCommentTV;
    this.lineBottom = lineBottom;
    this.showListLikeComment = showListLikeComment;
    this.sivStickerSubCommentItm = sivStickerSubCommentItm;
    this.textViewDelete = textViewDelete;
    this.textViewRep = textViewRep;
    this.textViewTime = textViewTime;
    this.textViewVote = textViewVote;
    this.tgSubCommentFullNameItm = tgSubCommentFullNameItm;
    this.totallLikeComment = totallLikeComment;
    this.tvSubCommentContentItm = tvSubCommentContentItm;
  }

  @NonNull
  public static ItemCareCommentSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent with attachToRoot false supplies layout params without adding the view, which suits
    // rows created for a list.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCareCommentSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_care_comment_sub and returns the binding that
    // DataBindingUtil builds for that layout id, cast to this type.
    return ViewDataBinding.<ItemCareCommentSubBinding>inflateInternal(inflater, R.layout.item_care_comment_sub, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCareCommentSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCareCommentSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root has no container layout params until some caller attaches it.
    return ViewDataBinding.<ItemCareCommentSubBinding>inflateInternal(inflater, R.layout.item_care_comment_sub, null, false, component);
  }

  @NonNull
  public static ItemCareCommentSubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCareCommentSubBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding class, so the view must be the root of an
    // item_care_comment_sub tree for the cast to succeed.
    return (ItemCareCommentSubBinding)bind(component, view, R.layout.item_care_comment_sub);
  }
}
