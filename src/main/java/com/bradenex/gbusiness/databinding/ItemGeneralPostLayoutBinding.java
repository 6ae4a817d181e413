/*
 * Declares typed fields for the seventeen views of item_general_post_layout, together with the
 * static entry points that create a binding for that layout. Every inflate and bind overload
 * delegates to ViewDataBinding, which inflates or looks up the layout and returns the concrete
 * binding for it. That subclass fills these fields through the protected constructor. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated
 * component-taking variants, which do the actual work.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemGeneralPostLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionSelectPostIV;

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
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivView;

  @NonNull
  public final LinearLayout liveStreamDescriptionLL;

  @NonNull
  public final GhtkTextView liveStreamDescriptionTV;

  @NonNull
  public final GhtkTextView liveStreamNameTV;

  @NonNull
  public final LinearLayout llliveStreamDescriptionTV;

  @NonNull
  public final ImageView thumbnailLiveStreamCI;

  /**
   * Although its name ends in TV, titlePostTV is typed as a RelativeLayout, so text calls cannot
   * be made on it directly.
   */
  @NonNull
  public final RelativeLayout titlePostTV;

  @NonNull
  public final GhtkTextView tvTime;

  /**
   * viewBlur is a plain View, so only generic View operations such as visibility or background
   * apply to it.
   */
  @NonNull
  public final View viewBlur;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and the concrete
   * subclass passes 0. The view arguments must arrive in the order the subclass passes them,
   * because several share a type and a swap would still compile.
   */
  protected ItemGeneralPostLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionSelectPostIV, CircleImageView avatarPageCI, GhtkTextView countCommentTV,
      GhtkTextView countLikeTV, GhtkTextView countViewerTV, ImageView imgCamera, ImageView ivComment,
      ImageView ivLike, ImageView ivView, LinearLayout liveStreamDescriptionLL,
      GhtkTextView liveStreamDescriptionTV, GhtkTextView liveStreamNameTV,
      LinearLayout llliveStreamDescriptionTV, ImageView thumbnailLiveStreamCI,
      RelativeLayout titlePostTV, GhtkTextView tvTime, View viewBlur) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionSelectPostIV = actionSelectPostIV;
    this.avatarPageCI = avatarPageCI;
    this.countCommentTV = countCommentTV;
    this.countLikeTV = countLikeTV;
    this.countViewerTV = countViewerTV;
    this.imgCamera = imgCamera;
    this.ivComment = ivComment;
    this.ivLike = ivLike;
    this.ivView = ivView;
    this.liveStreamDescriptionLL = liveStreamDescriptionLL;
    this.liveStreamDescriptionTV = liveStreamDescriptionTV;
    this.liveStreamNameTV = liveStreamNameTV;
    this.llliveStreamDescriptionTV = llliveStreamDescriptionTV;
    this.thumbnailLiveStreamCI = thumbnailLiveStreamCI;
    this.titlePostTV = titlePostTV;
    this.tvTime = tvTime;
    this.viewBlur = viewBlur;
  }

  @NonNull
  public static ItemGeneralPostLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGeneralPostLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to ViewDataBinding.inflateInternal with this layout's resource ID, and the generic
    // type argument types the result as this class.
    return ViewDataBinding.<ItemGeneralPostLayoutBinding>inflateInternal(inflater, R.layout.item_general_post_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGeneralPostLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGeneralPostLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, but with no parent and no attaching, so the caller adds the
    // root to a container later.
    return ViewDataBinding.<ItemGeneralPostLayoutBinding>inflateInternal(inflater, R.layout.item_general_post_layout, null, false, component);
  }

  public static ItemGeneralPostLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGeneralPostLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already come from item_general_post_layout; the layout ID passed here selects
    // which binding class the static bind builds.
    return (ItemGeneralPostLayoutBinding)bind(component, view, R.layout.item_general_post_layout);
  }
}
