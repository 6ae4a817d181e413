/*
 * Holds typed references to the thirteen views of the item_care_header_sub layout, and offers
 * static factories that either inflate that layout or bind an already inflated view to it. The
 * inflate and bind overloads that take no component fetch DataBindingUtil's default component.
 * They then forward to their @Deprecated twins, which hand R.layout.item_care_header_sub to the
 * library. The protected constructor only stores the view references a subclass passes in, and
 * every field is final, so the set of views is fixed once construction ends.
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

public abstract class ItemCareHeaderSubBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatarComment;

  @NonNull
  public final ImageView imageCommentNew;

  @NonNull
  public final CardView imageLayout;

  @NonNull
  public final FeedbackLike imageLike;

  @NonNull
  public final TextView likeCommentTV;

  @NonNull
  public final LinearLayout showListLikeComment;

  @NonNull
  public final StickerImageView sivStickerHeaderSubCommentItem;

  @NonNull
  public final TextView textViewDelete;

  @NonNull
  public final TextView textViewRep;

  @NonNull
  public final TextView textViewTime;

  @NonNull
  public final FullNameView tgHeaderCommentFullNameItm;

  @NonNull
  public final TextView totallLikeComment;

  @NonNull
  public final GhtkTextView tvHeaderCommentContentItm;

  /**
   * The subclass supplies each view already cast to its field's type. _localFieldCount tells the
   * base class how many observable fields to track, and the subclass shown passes zero.
   */
  protected ItemCareHeaderSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatarComment, ImageView imageCommentNew, CardView imageLayout,
      FeedbackLike imageLike, TextView likeCommentTV, LinearLayout showListLikeComment,
      StickerImageView sivStickerHeaderSubCommentItem, TextView textViewDelete, TextView textViewRep,
      TextView textViewTime, FullNameView tgHeaderCommentFullNameItm, TextView totallLikeComment,
      GhtkTextView tvHeaderCommentContentItm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarComment = avatarComment;
    this.imageCommentNew = imageCommentNew;
    this.imageLayout = imageLayout;
    this.imageLike = imageLike;
    this.likeCommentTV = likeCommentTV;
    this.showListLikeComment = showListLikeComment;
    this.sivStickerHeaderSubCommentItem = sivStickerHeaderSubCommentItem;
    this.textViewDelete = textViewDelete;
    this.textViewRep = textViewRep;
    this.textViewTime = textViewTime;
    this.tgHeaderCommentFullNameItm = tgHeaderCommentFullNameItm;
    this.totallLikeComment = totallLikeComment;
    this.tvHeaderCommentContentItm = tvHeaderCommentContentItm;
  }

  /**
   * Inflates the layout with root as its parent, attaching it only when attachToRoot is true, and
   * uses the default component.
   */
  @NonNull
  public static ItemCareHeaderSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCareHeaderSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCareHeaderSubBinding>inflateInternal(inflater, R.layout.item_care_header_sub, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment, so the returned root view is detached and the
   * caller must add it to a container.
   */
  @NonNull
  public static ItemCareHeaderSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCareHeaderSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCareHeaderSubBinding>inflateInternal(inflater, R.layout.item_care_header_sub, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new one. The cast in the
   * overload below assumes the view was inflated from item_care_header_sub.
   */
  public static ItemCareHeaderSubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCareHeaderSubBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCareHeaderSubBinding)bind(component, view, R.layout.item_care_header_sub);
  }
}
