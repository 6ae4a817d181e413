/*
 * Declares the typed handle for the item_reply_comment_new layout. It holds thirteen final view
 * references, filled once by the protected constructor, plus static inflate and bind entry points
 * that create or attach a concrete binding. The non-deprecated overloads add DataBindingUtil's
 * default component and forward to deprecated siblings. Those siblings pass
 * R.layout.item_reply_comment_new to ViewDataBinding.inflateInternal or bind, which build the
 * matching implementation and return it cast to this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Abstract because the work of mapping slots to views and running rebinds is left to a subclass
 * constructor.
 */
public abstract class ItemReplyCommentNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgReply;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RelativeLayout rlLike;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final RelativeLayout rlReply;

  @NonNull
  public final RecyclerView rvImageVideo;

  @NonNull
  public final GhtkTextView tvContentReply;

  @NonNull
  public final GhtkTextView tvLike;

  @NonNull
  public final GhtkTextView tvName;

  @NonNull
  public final GhtkTextView tvReply;

  @NonNull
  public final GhtkTextView tvTimeReply;

  @NonNull
  public final ConstraintLayout viewActionMore;

  /**
   * Views arrive in alphabetical field order. Several parameters share a type, such as the three
   * RelativeLayouts, so a subclass that swaps two of them still compiles but binds the wrong
   * views.
   */
  protected ItemReplyCommentNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgMore, ImageView imgReply, ProgressBar pbLoading, RelativeLayout rlLike,
      RelativeLayout rlMore, RelativeLayout rlReply, RecyclerView rvImageVideo,
      GhtkTextView tvContentReply, GhtkTextView tvLike, GhtkTextView tvName, GhtkTextView tvReply,
      GhtkTextView tvTimeReply, ConstraintLayout viewActionMore) {
    // The base class receives the local field count first, so it can size its observer slots
    // before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMore = imgMore;
    this.imgReply = imgReply;
    this.pbLoading = pbLoading;
    this.rlLike = rlLike;
    this.rlMore = rlMore;
    this.rlReply = rlReply;
    this.rvImageVideo = rvImageVideo;
    this.tvContentReply = tvContentReply;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvReply = tvReply;
    this.tvTimeReply = tvTimeReply;
    this.viewActionMore = viewActionMore;
  }

  @NonNull
  public static ItemReplyCommentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReplyCommentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; when attachToRoot is true, the new view is also
    // added to root.
    return ViewDataBinding.<ItemReplyCommentNewBinding>inflateInternal(inflater, R.layout.item_reply_comment_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReplyCommentNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means no parent sizes the root, so its XML layout_ attributes are
    // not turned into LayoutParams.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReplyCommentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is returned detached and the caller must add it
    // somewhere.
    return ViewDataBinding.<ItemReplyCommentNewBinding>inflateInternal(inflater, R.layout.item_reply_comment_new, null, false, component);
  }

  public static ItemReplyCommentNewBinding bind(@NonNull View view) {
    // Attaches a binding to a view tree that was already inflated, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReplyCommentNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call returns ViewDataBinding, so the result is cast to this layout's type.
    return (ItemReplyCommentNewBinding)bind(component, view, R.layout.item_reply_comment_new);
  }
}
