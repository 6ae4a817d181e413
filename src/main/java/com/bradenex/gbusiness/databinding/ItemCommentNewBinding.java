/*
 * Holds final, non-null references to the views of the item_comment_new layout, from its card and
 * containers to the reply list, progress bars and action rows, and provides static ways to obtain
 * a binding. A subclass supplies the views through the protected constructor, which stores each
 * one in the field of the same name. inflate creates the layout from R.layout.item_comment_new
 * with or without a parent. bind wraps a view that already carries this layout. The overloads
 * without a component argument use DataBindingUtil.getDefaultComponent().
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

public abstract class ItemCommentNewBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imageComment;

  /**
   * Typed as CircleImageView from the common views package, unlike the other image fields, which
   * are plain ImageView.
   */
  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgReply;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final ConstraintLayout liShowDetail;

  @NonNull
  public final LinearLayout llItemComment;

  @NonNull
  public final ProgressBar pbLoadingPrint;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A RecyclerView inside the item; this binding does not set its adapter or layout manager.
   */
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

  /**
   * Declared as an ImageView, so only image APIs are available through this field.
   */
  @NonNull
  public final ImageView tvHasDeal;

  /**
   * Typed as ReadMoreTextView, the only field of that type in this binding.
   */
  @NonNull
  public final ReadMoreTextView tvPostName;

  @NonNull
  public final GhtkTextView tvPostTime;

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

  @NonNull
  public final ImageView viewImageVideo;

  /**
   * The view arguments are positional and must arrive in this order; _localFieldCount goes to
   * ViewDataBinding as the number of observable fields to track.
   */
  protected ItemCommentNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ConstraintLayout container, ImageView imageComment,
      CircleImageView imgAvatar, ImageView imgMore, ImageView imgReply, ImageView imgSelected,
      ConstraintLayout liShowDetail, LinearLayout llItemComment, ProgressBar pbLoadingPrint,
      ProgressBar progressBar, RecyclerView rcvReplyComment, RelativeLayout rlFirstReply,
      RelativeLayout rlMore, RelativeLayout rlPrint, RelativeLayout rlReply,
      RelativeLayout rlSelected, RelativeLayout rlSendPrivate, GhtkTextView tvChannelName,
      GhtkTextView tvContentReply, ImageView tvHasDeal, ReadMoreTextView tvPostName,
      GhtkTextView tvPostTime, GhtkTextView tvPrint, GhtkTextView tvPrintCount,
      GhtkTextView tvReply, GhtkTextView tvSelect, GhtkTextView tvSendPrivate,
      ConstraintLayout viewActionMore, ImageView viewImageVideo) {
    // ViewDataBinding must be constructed first; each field is then assigned once and cannot
    // change afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.container = container;
    this.imageComment = imageComment;
    this.imgAvatar = imgAvatar;
    this.imgMore = imgMore;
    this.imgReply = imgReply;
    this.imgSelected = imgSelected;
    this.liShowDetail = liShowDetail;
    this.llItemComment = llItemComment;
    this.pbLoadingPrint = pbLoadingPrint;
    this.progressBar = progressBar;
    this.rcvReplyComment = rcvReplyComment;
    this.rlFirstReply = rlFirstReply;
    this.rlMore = rlMore;
    this.rlPrint = rlPrint;
    this.rlReply = rlReply;
    this.rlSelected = rlSelected;
    this.rlSendPrivate = rlSendPrivate;
    this.tvChannelName = tvChannelName;
    this.tvContentReply = tvContentReply;
    this.tvHasDeal = tvHasDeal;
    this.tvPostName = tvPostName;
    this.tvPostTime = tvPostTime;
    this.tvPrint = tvPrint;
    this.tvPrintCount = tvPrintCount;
    this.tvReply = tvReply;
    this.tvSelect = tvSelect;
    this.tvSendPrivate = tvSendPrivate;
    this.viewActionMore = viewActionMore;
    this.viewImageVideo = viewImageVideo;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only provides
   * layout parameters.
   */
  @NonNull
  public static ItemCommentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_comment_new and returns the binding created for it, typed by the
    // explicit type argument.
    return ViewDataBinding.<ItemCommentNewBinding>inflateInternal(inflater, R.layout.item_comment_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the XML layout parameters of the root are not applied yet.
    return ViewDataBinding.<ItemCommentNewBinding>inflateInternal(inflater, R.layout.item_comment_new, null, false, component);
  }

  /**
   * Expects the root view of an already inflated item_comment_new layout, and supplies the default
   * component.
   */
  public static ItemCommentNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the binding found or created for the view is an
    // ItemCommentNewBinding.
    return (ItemCommentNewBinding)bind(component, view, R.layout.item_comment_new);
  }
}
