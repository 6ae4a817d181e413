/*
 * Gives typed access to 43 views of the gmedia_detail_post layout and creates or attaches to that
 * layout. The views include an avatar, several images, a ProgressBar, ten RelativeLayout areas,
 * two ConstraintLayout groups and many text labels. The constructor stores each view it is passed
 * in a final field, so the set is fixed once built. Inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.gmedia_detail_post. Bind overloads look up the
 * binding of a view already built from that layout, and overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.bradenex.common.gui.views.CircleImageView;
import com.bradenex.gbusiness.xproject.view.ReadMoreTextView;
import com.bradenex.ui.views.GhtkTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;

/** The views of layout gmedia_detail_post (written from the code that uses them). */
public abstract class GMediaDetailPostBinding extends ViewDataBinding {
  /**
   * The container field has the same LinearLayout type as llContentMessage, so argument order
   * alone keeps the two apart.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout flSendingState;

  /**
   * imgAvatar is the only CircleImageView; the other images are ImageView, except ivType, which is
   * AppCompatImageView.
   */
  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final ImageView imgAvatarLv2;

  @NonNull
  public final ImageView imgFail;

  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final ImageView ivImageComment;

  @NonNull
  public final ImageView ivPost;

  @NonNull
  public final AppCompatImageView ivType;

  @NonNull
  public final LinearLayout llContentMessage;

  /**
   * marginViewLevel2 is typed only as View, so without a cast callers can use only View methods,
   * such as visibility and layout parameters.
   */
  @NonNull
  public final View marginViewLevel2;

  /**
   * pbLoadingPrint is the only ProgressBar in the binding.
   */
  @NonNull
  public final ProgressBar pbLoadingPrint;

  /**
   * The ten RelativeLayout fields from rlDeleteError to rlSendPrivate share one type, so the
   * constructor cannot catch two of them passed in swapped order.
   */
  @NonNull
  public final RelativeLayout rlDeleteError;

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
  public final RelativeLayout rlSendError;

  @NonNull
  public final RelativeLayout rlSendPrivate;

  /**
   * The text fields from tvChannelName to tvTotalImage are all GhtkTextView except tvPostName;
   * fifteen share the type, so ordering mistakes among them still compile.
   */
  @NonNull
  public final GhtkTextView tvChannelName;

  @NonNull
  public final GhtkTextView tvContent;

  @NonNull
  public final GhtkTextView tvDateTime;

  @NonNull
  public final GhtkTextView tvInfor;

  @NonNull
  public final GhtkTextView tvLike;

  @NonNull
  public final GhtkTextView tvLoadMore;

  @NonNull
  public final GhtkTextView tvLoadReplyMore;

  /**
   * tvPostName is a ReadMoreTextView, unlike the GhtkTextView fields around it; code that treats
   * it as a GhtkTextView would need a different type.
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
  public final GhtkTextView tvReplyShop;

  @NonNull
  public final GhtkTextView tvSelect;

  @NonNull
  public final GhtkTextView tvSendPrivate;

  @NonNull
  public final GhtkTextView tvTotalImage;

  /**
   * viewActionError, like marginViewLevel2, is a plain View, so any view class in the layout
   * satisfies it.
   */
  @NonNull
  public final View viewActionError;

  /**
   * viewActionMore and viewActionShop are both ConstraintLayout, and each is a separate group
   * rather than part of the RelativeLayout set above.
   */
  @NonNull
  public final ConstraintLayout viewActionMore;

  @NonNull
  public final ConstraintLayout viewActionShop;

  @NonNull
  public final ImageView viewImageVideo;

  /**
   * With 46 parameters, position is the only link between an argument and its field. The first
   * three go to ViewDataBinding, and the rest are assigned in the order the fields are declared.
   */
  protected GMediaDetailPostBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, FrameLayout flSendingState, CircleImageView imgAvatar, ImageView imgAvatarLv2, ImageView imgFail, ImageView imgLoading, ImageView imgSelected, ImageView ivImageComment, ImageView ivPost, AppCompatImageView ivType, LinearLayout llContentMessage, View marginViewLevel2, ProgressBar pbLoadingPrint, RelativeLayout rlDeleteError, RelativeLayout rlLike, RelativeLayout rlMore, RelativeLayout rlMoreShop, RelativeLayout rlPrint, RelativeLayout rlReply, RelativeLayout rlReplyShop, RelativeLayout rlSelected, RelativeLayout rlSendError, RelativeLayout rlSendPrivate, GhtkTextView tvChannelName, GhtkTextView tvContent, GhtkTextView tvDateTime, GhtkTextView tvInfor, GhtkTextView tvLike, GhtkTextView tvLoadMore, GhtkTextView tvLoadReplyMore, ReadMoreTextView tvPostName, GhtkTextView tvPostTime, GhtkTextView tvPrint, GhtkTextView tvPrintCount, GhtkTextView tvReply, GhtkTextView tvReplyShop, GhtkTextView tvSelect, GhtkTextView tvSendPrivate, GhtkTextView tvTotalImage, View viewActionError, ConstraintLayout viewActionMore, ConstraintLayout viewActionShop, ImageView viewImageVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.flSendingState = flSendingState;
    this.imgAvatar = imgAvatar;
    this.imgAvatarLv2 = imgAvatarLv2;
    this.imgFail = imgFail;
    this.imgLoading = imgLoading;
    this.imgSelected = imgSelected;
    this.ivImageComment = ivImageComment;
    this.ivPost = ivPost;
    this.ivType = ivType;
    this.llContentMessage = llContentMessage;
    this.marginViewLevel2 = marginViewLevel2;
    this.pbLoadingPrint = pbLoadingPrint;
    this.rlDeleteError = rlDeleteError;
    this.rlLike = rlLike;
    this.rlMore = rlMore;
    this.rlMoreShop = rlMoreShop;
    this.rlPrint = rlPrint;
    this.rlReply = rlReply;
    this.rlReplyShop = rlReplyShop;
    this.rlSelected = rlSelected;
    this.rlSendError = rlSendError;
    this.rlSendPrivate = rlSendPrivate;
    this.tvChannelName = tvChannelName;
    this.tvContent = tvContent;
    this.tvDateTime = tvDateTime;
    this.tvInfor = tvInfor;
    this.tvLike = tvLike;
    this.tvLoadMore = tvLoadMore;
    this.tvLoadReplyMore = tvLoadReplyMore;
    this.tvPostName = tvPostName;
    this.tvPostTime = tvPostTime;
    this.tvPrint = tvPrint;
    this.tvPrintCount = tvPrintCount;
    this.tvReply = tvReply;
    this.tvReplyShop = tvReplyShop;
    this.tvSelect = tvSelect;
    this.tvSendPrivate = tvSendPrivate;
    this.tvTotalImage = tvTotalImage;
    this.viewActionError = viewActionError;
    this.viewActionMore = viewActionMore;
    this.viewActionShop = viewActionShop;
    this.viewImageVideo = viewImageVideo;
  }

  /**
   * With attachToRoot true the new views join root; with false root only lends layout parameters.
   */
  @NonNull
  public static GMediaDetailPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GMediaDetailPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout id binds both inflate paths to gmedia_detail_post.
    return ViewDataBinding.<GMediaDetailPostBinding>inflateInternal(inflater, R.layout.gmedia_detail_post, root, attachToRoot, component);
  }

  @NonNull
  public static GMediaDetailPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns views with no parent, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GMediaDetailPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GMediaDetailPostBinding>inflateInternal(inflater, R.layout.gmedia_detail_post, null, false, component);
  }

  /**
   * For a view already built from gmedia_detail_post; the default component is filled in.
   */
  public static GMediaDetailPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GMediaDetailPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from the layout whose id is passed alongside it.
    return (GMediaDetailPostBinding)bind(component, view, R.layout.gmedia_detail_post);
  }
}
