/*
 * Gives typed access to the views of the item_post_comment_new layout through data binding. The
 * static inflate and bind overloads all pass this layout id and a component on to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. A concrete subclass such as
 * ItemPostCommentNewBindingImpl hands every view reference to the protected constructor, which
 * stores them in public final fields. Callers read those fields once a factory returns; nothing
 * here puts content into the views.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemPostCommentNewBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout flShimmer;

  @NonNull
  public final ImageView imgLive;

  @NonNull
  public final ImageView imgPost;

  @NonNull
  public final ImageView imgRightArrow;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llShimmer;

  @NonNull
  public final RecyclerView rcvComment;

  @NonNull
  public final RelativeLayout rlCount;

  @NonNull
  public final RelativeLayout rlImagePost;

  @NonNull
  public final RelativeLayout rlPost;

  @NonNull
  public final GhtkTextView tvCount;

  @NonNull
  public final GhtkTextView tvCountCommemt;

  @NonNull
  public final GhtkTextView tvNamePost;

  @NonNull
  public final GhtkTextView tvShowAll;

  @NonNull
  public final GhtkTextView tvTimePost;

  @NonNull
  public final View view;

  @NonNull
  public final ImageView viewImageVideo;

  /**
   * _localFieldCount is forwarded to ViewDataBinding to size its tracking of observed fields. The
   * view arguments must arrive in exactly this order, because the subclass fills them positionally
   * from its slot array. Several arguments share a type, such as the ImageView and GhtkTextView
   * ones, so a swapped pair would still compile and put each reference in the wrong field.
   */
  protected ItemPostCommentNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, FrameLayout flShimmer, ImageView imgLive, ImageView imgPost,
      ImageView imgRightArrow, LinearLayout llComment, LinearLayout llShimmer,
      RecyclerView rcvComment, RelativeLayout rlCount, RelativeLayout rlImagePost,
      RelativeLayout rlPost, GhtkTextView tvCount, GhtkTextView tvCountCommemt,
      GhtkTextView tvNamePost, GhtkTextView tvShowAll, GhtkTextView tvTimePost, View view,
      ImageView viewImageVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.flShimmer = flShimmer;
    this.imgLive = imgLive;
    this.imgPost = imgPost;
    this.imgRightArrow = imgRightArrow;
    this.llComment = llComment;
    this.llShimmer = llShimmer;
    this.rcvComment = rcvComment;
    this.rlCount = rlCount;
    this.rlImagePost = rlImagePost;
    this.rlPost = rlPost;
    this.tvCount = tvCount;
    this.tvCountCommemt = tvCountCommemt;
    this.tvNamePost = tvNamePost;
    this.tvShowAll = tvShowAll;
    this.tvTimePost = tvTimePost;
    this.view = view;
    this.viewImageVideo = viewImageVideo;
  }

  /**
   * Supplies DataBindingUtil's default component. root and attachToRoot pass through to the
   * inflater, so a non-null root can supply layout parameters even when the view is not attached
   * to it.
   */
  @NonNull
  public static ItemPostCommentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is typed as Object and handed on unchanged. inflateInternal inflates
   * R.layout.item_post_comment_new and returns the binding for it, typed through the generic
   * argument.
   */
  @NonNull
  @Deprecated
  public static ItemPostCommentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPostCommentNewBinding>inflateInternal(inflater, R.layout.item_post_comment_new, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * container until the caller adds it somewhere.
   */
  @NonNull
  public static ItemPostCommentNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostCommentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPostCommentNewBinding>inflateInternal(inflater, R.layout.item_post_comment_new, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_post_comment_new instead of inflating a new one, using
   * the default component.
   */
  public static ItemPostCommentNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostCommentNewBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is typed to return the base class, hence the cast to this type.
    return (ItemPostCommentNewBinding)bind(component, view, R.layout.item_post_comment_new);
  }
}
