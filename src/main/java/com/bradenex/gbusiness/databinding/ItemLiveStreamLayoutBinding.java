/*
 * Declares typed access to the views of item_live_stream_layout for the data binding library. The
 * static inflate and bind methods resolve the binding for that layout id through DataBindingUtil,
 * and the instance they return fills these fields. Callers that pass no component get the default
 * component, which comes from DataBindingUtil.getDefaultComponent(). The fields are final, so a
 * binding keeps the same views for its whole life.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemLiveStreamLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarPageCI;

  @NonNull
  public final GhtkTextView countCommentTV;

  @NonNull
  public final GhtkTextView countLikeTV;

  @NonNull
  public final GhtkTextView countViewerTV;

  @NonNull
  public final ImageView imgCamera;

  @NonNull
  public final ImageView imgRightArrow;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivView;

  @NonNull
  public final GhtkTextView liveStreamDescriptionTV;

  @NonNull
  public final GhtkTextView liveStreamNameTV;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final ConstraintLayout rlInforLivestream;

  @NonNull
  public final ImageView thumbnailLiveStreamCI;

  @NonNull
  public final GhtkTextView tvTime;

  @NonNull
  public final View viewBlur;

  /**
   * Gets each view already resolved from the layout and keeps it in the matching field.
   * _localFieldCount is the number of observable fields that ViewDataBinding tracks; the
   * implementation below passes 0.
   */
  protected ItemLiveStreamLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarPageCI, GhtkTextView countCommentTV, GhtkTextView countLikeTV,
      GhtkTextView countViewerTV, ImageView imgCamera, ImageView imgRightArrow,
      ImageView ivComment, ImageView ivLike, ImageView ivView,
      GhtkTextView liveStreamDescriptionTV, GhtkTextView liveStreamNameTV,
      RelativeLayout rlContent, ConstraintLayout rlInforLivestream, ImageView thumbnailLiveStreamCI,
      GhtkTextView tvTime, View viewBlur) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarPageCI = avatarPageCI;
    this.countCommentTV = countCommentTV;
    this.countLikeTV = countLikeTV;
    this.countViewerTV = countViewerTV;
    this.imgCamera = imgCamera;
    this.imgRightArrow = imgRightArrow;
    this.ivComment = ivComment;
    this.ivLike = ivLike;
    this.ivView = ivView;
    this.liveStreamDescriptionTV = liveStreamDescriptionTV;
    this.liveStreamNameTV = liveStreamNameTV;
    this.rlContent = rlContent;
    this.rlInforLivestream = rlInforLivestream;
    this.thumbnailLiveStreamCI = thumbnailLiveStreamCI;
    this.tvTime = tvTime;
    this.viewBlur = viewBlur;
  }

  @NonNull
  public static ItemLiveStreamLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null when none has been set, so no explicit
    // component is needed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemLiveStreamLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil, which chooses the concrete binding for
    // this layout id. When attachToRoot is true, the new tree is also added to root.
    return ViewDataBinding.<ItemLiveStreamLayoutBinding>inflateInternal(inflater, R.layout.item_live_stream_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveStreamLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the new root stays detached and gets no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemLiveStreamLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLiveStreamLayoutBinding>inflateInternal(inflater, R.layout.item_live_stream_layout, null, false, component);
  }

  /**
   * Wraps a view tree that already exists instead of inflating a new one. The view should be the
   * root of an item_live_stream_layout tree.
   */
  public static ItemLiveStreamLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemLiveStreamLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for the given layout id and returns it as a plain
    // ViewDataBinding. The cast narrows it to this type.
    return (ItemLiveStreamLayoutBinding)bind(component, view, R.layout.item_live_stream_layout);
  }
}
