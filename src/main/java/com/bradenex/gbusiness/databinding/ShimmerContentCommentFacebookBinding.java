/*
 * Holds typed references to the 28 named views of the shimmer_content_comment_facebook layout and
 * offers static factories that either inflate that layout or wrap a view already inflated from it.
 * Every inflate and bind route goes through the data binding base class, which builds the concrete
 * subclass and passes the views into the protected constructor. The overloads without a component
 * use the default component from DataBindingUtil, and the overloads that take a component are
 * deprecated. Callers reach the views through the public final fields, which are set once in the
 * constructor.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.common.gui.views.CircleImageView;
import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.xproject.view.ReadMoreTextView;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Abstract, so the layout-specific subclass supplies the binding cycle while this type only
 * exposes the views.
 */
@SuppressWarnings("unchecked")
public abstract class ShimmerContentCommentFacebookBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgReply;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final ImageView ivPost;

  @NonNull
  public final ConstraintLayout liShowDetail;

  @NonNull
  public final LinearLayout llItemComment;

  @NonNull
  public final ProgressBar pbLoadingPrint;

  @NonNull
  public final RecyclerView rcvReplyComment;

  @NonNull
  public final RelativeLayout rlFirstReply;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final RelativeLayout rlPrint;

  @NonNull
  public final RelativeLayout rlReply;

  @NonNull
  public final RelativeLayout rlSelected;

  @NonNull
  public final RelativeLayout rlSendPrivate;

  @NonNull
  public final GhtkTextView tvChannelName;

  @NonNull
  public final GhtkTextView tvContentReply;

  @NonNull
  public final GhtkTextView tvDate;

  /**
   * Typed as ImageView rather than a text view, so only image calls apply to it.
   */
  @NonNull
  public final ImageView tvHasDeal;

  @NonNull
  public final ReadMoreTextView tvPostName;

  @NonNull
  public final GhtkTextView tvPrint;

  @NonNull
  public final GhtkTextView tvPrintCount;

  @NonNull
  public final GhtkTextView tvReply;

  @NonNull
  public final GhtkTextView tvSelect;

  @NonNull
  public final GhtkTextView tvSendPrivate;

  @NonNull
  public final ConstraintLayout viewActionMore;

  /**
   * Stores each view reference passed by the subclass. Several parameters share a type, so the
   * subclass must pass its cast views in exactly this order; a swap would still compile but would
   * bind the wrong view to a field.
   */
  protected ShimmerContentCommentFacebookBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, ConstraintLayout container, CircleImageView imgAvatar,
      ImageView imgMore, ImageView imgReply, ImageView imgSelected, ImageView ivPost,
      ConstraintLayout liShowDetail, LinearLayout llItemComment, ProgressBar pbLoadingPrint,
      RecyclerView rcvReplyComment, RelativeLayout rlFirstReply, RelativeLayout rlMore,
      RelativeLayout rlPrint, RelativeLayout rlReply, RelativeLayout rlSelected,
      RelativeLayout rlSendPrivate, GhtkTextView tvChannelName, GhtkTextView tvContentReply,
      GhtkTextView tvDate, ImageView tvHasDeal, ReadMoreTextView tvPostName, GhtkTextView tvPrint,
      GhtkTextView tvPrintCount, GhtkTextView tvReply, GhtkTextView tvSelect,
      GhtkTextView tvSendPrivate, ConstraintLayout viewActionMore) {
    // _localFieldCount tells the base class how many observable fields it must track.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.container = container;
    this.imgAvatar = imgAvatar;
    this.imgMore = imgMore;
    this.imgReply = imgReply;
    this.imgSelected = imgSelected;
    this.ivPost = ivPost;
    this.liShowDetail = liShowDetail;
    this.llItemComment = llItemComment;
    this.pbLoadingPrint = pbLoadingPrint;
    this.rcvReplyComment = rcvReplyComment;
    this.rlFirstReply = rlFirstReply;
    this.rlMore = rlMore;
    this.rlPrint = rlPrint;
    this.rlReply = rlReply;
    this.rlSelected = rlSelected;
    this.rlSendPrivate = rlSendPrivate;
    this.tvChannelName = tvChannelName;
    this.tvContentReply = tvContentReply;
    this.tvDate = tvDate;
    this.tvHasDeal = tvHasDeal;
    this.tvPostName = tvPostName;
    this.tvPrint = tvPrint;
    this.tvPrintCount = tvPrintCount;
    this.tvReply = tvReply;
    this.tvSelect = tvSelect;
    this.tvSendPrivate = tvSendPrivate;
    this.viewActionMore = viewActionMore;
  }

  @NonNull
  public static ShimmerContentCommentFacebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so the result matches
    // inflation through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShimmerContentCommentFacebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id and returns the binding. When
    // attachToRoot is false, the root only supplies layout parameters.
    return ViewDataBinding.<ShimmerContentCommentFacebookBinding>inflateInternal(inflater, R.layout.shimmer_content_comment_facebook, root, attachToRoot, component);
  }

  @NonNull
  public static ShimmerContentCommentFacebookBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShimmerContentCommentFacebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the new view unattached and without parent layout parameters.
    return ViewDataBinding.<ShimmerContentCommentFacebookBinding>inflateInternal(inflater, R.layout.shimmer_content_comment_facebook, null, false, component);
  }

  public static ShimmerContentCommentFacebookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShimmerContentCommentFacebookBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout id on the given view. The cast assumes
    // the view was inflated from this layout.
    return (ShimmerContentCommentFacebookBinding)bind(component, view, R.layout.shimmer_content_comment_facebook);
  }
}
