/*
 * Gives typed access to the nineteen id'd views of the item_care_comment layout, one public final
 * field each. The fields include avatar views, name and content text, an image card, a sticker
 * image, time, like, reply, delete and vote text views, a FeedbackLike widget, a nested
 * sub-comment container with its preview views, and a RecyclerView. The inflate overloads create
 * the tree from R.layout.item_care_comment through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap an existing tree. Both return a concrete subclass that fills every field through
 * the protected constructor. Overloads without a component forward to the fuller ones with
 * DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.orderprocess.view.AvatarView;
import com.example.gchat.widgets.FullNameView;
import com.example.gchat.widgets.StickerImageView;
import com.bradenex.ghtk1001.R;
import com.bradenex.ghtk1001.widgets.FeedbackLike;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemCareCommentBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatarComment;

  @NonNull
  public final AvatarView avatarSubPreview;

  @NonNull
  public final TextView countNumberRep;

  @NonNull
  public final FeedbackLike fblCareComment;

  @NonNull
  public final ImageView imageCommentNew;

  @NonNull
  public final CardView imageLayout;

  @NonNull
  public final TextView likeTv;

  /**
   * The nested RecyclerView comes with no adapter or layout manager from this class; the caller
   * must set both before it shows rows.
   */
  @NonNull
  public final RecyclerView listSubComment;

  @NonNull
  public final LinearLayout showListLikeComment;

  @NonNull
  public final StickerImageView sivStickerNewsCommentItm;

  @NonNull
  public final TextView subCommentContent;

  @NonNull
  public final TextView textViewDelete;

  @NonNull
  public final TextView textViewRep;

  @NonNull
  public final TextView textViewTime;

  @NonNull
  public final TextView textViewVote;

  @NonNull
  public final FullNameView tgCommentFullNameItm;

  @NonNull
  public final TextView totallLikeComment;

  @NonNull
  public final GhtkTextView tvCommentContentItm;

  /**
   * This container and the preview views avatarSubPreview and subCommentContent are separate
   * fields, so callers can toggle or fill the preview on its own, apart from the full
   * listSubComment list.
   */
  @NonNull
  public final LinearLayout viewSubComment;

  /**
   * Parameters follow alphabetical field-name order, which differs from the slot order that the
   * concrete subclass reads from its bindings array. A view passed in the wrong position would be
   * assigned to the wrong field, or fail at the cast.
   */
  protected ItemCareCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatarComment, AvatarView avatarSubPreview, TextView countNumberRep,
      FeedbackLike fblCareComment, ImageView imageCommentNew, CardView imageLayout,
      TextView likeTv, RecyclerView listSubComment, LinearLayout showListLikeComment,
      StickerImageView sivStickerNewsCommentItm, TextView subCommentContent,
      TextView textViewDelete, TextView textViewRep, TextView textViewTime, TextView textViewVote,
      FullNameView tgCommentFullNameItm, TextView totallLikeComment,
      GhtkTextView tvCommentContentItm, LinearLayout viewSubComment) {
    // The local field count sizes ViewDataBinding's observable tracking; the subclass shown passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarComment = avatarComment;
    this.avatarSubPreview = avatarSubPreview;
    this.countNumberRep = countNumberRep;
    this.fblCareComment = fblCareComment;
    this.imageCommentNew = imageCommentNew;
    this.imageLayout = imageLayout;
    this.likeTv = likeTv;
    this.listSubComment = listSubComment;
    this.showListLikeComment = showListLikeComment;
    this.sivStickerNewsCommentItm = sivStickerNewsCommentItm;
    this.subCommentContent = subCommentContent;
    this.textViewDelete = textViewDelete;
    this.textViewRep = textViewRep;
    this.textViewTime = textViewTime;
    this.textViewVote = textViewVote;
    this.tgCommentFullNameItm = tgCommentFullNameItm;
    this.totallLikeComment = totallLikeComment;
    this.tvCommentContentItm = tvCommentContentItm;
    this.viewSubComment = viewSubComment;
  }

  @NonNull
  public static ItemCareCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets the parent supply layout params without adding
    // the row, as list adapters need.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCareCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_care_comment and returns the binding that
    // DataBindingUtil creates for that layout id, cast to this type.
    return ViewDataBinding.<ItemCareCommentBinding>inflateInternal(inflater, R.layout.item_care_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCareCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCareCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a container until some caller adds it.
    return ViewDataBinding.<ItemCareCommentBinding>inflateInternal(inflater, R.layout.item_care_comment, null, false, component);
  }

  @NonNull
  public static ItemCareCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCareCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class. A view that is not the root of an item_care_comment
    // tree can yield a binding of another type, and the cast here then fails.
    return (ItemCareCommentBinding)bind(component, view, R.layout.item_care_comment);
  }
}
