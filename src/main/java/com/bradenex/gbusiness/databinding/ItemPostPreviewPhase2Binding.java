/*
 * Holds typed references to the six views of the item_post_preview_phase_2 layout: a card, an
 * avatar, a post image and three GhtkTextView labels. It also offers static factories that produce
 * them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_post_preview_phase_2, and each bind overload casts the result of
 * ViewDataBinding.bind for that same layout id. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). ItemPostPreviewPhase2BindingImpl extends this class and
 * passes the views it finds to the protected constructor, so callers read the final fields
 * directly instead of calling findViewById.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;

public abstract class ItemPostPreviewPhase2Binding extends ViewDataBinding {
  @NonNull
  public final CardView cvPost;

  @NonNull
  public final CircleImageView ivPageAvatar;

  @NonNull
  public final ImageView ivPost;

  @NonNull
  public final GhtkTextView tvPageName;

  @NonNull
  public final GhtkTextView tvTime;

  @NonNull
  public final GhtkTextView tvTitle;

  /**
   * Receives views already found in the layout, plus the local field count the superclass uses to
   * size its tracking of observable fields; the Impl passes 0.
   */
  protected ItemPostPreviewPhase2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvPost, CircleImageView ivPageAvatar, ImageView ivPost, GhtkTextView tvPageName,
      GhtkTextView tvTime, GhtkTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvPost = cvPost;
    this.ivPageAvatar = ivPageAvatar;
    this.ivPost = ivPost;
    this.tvPageName = tvPageName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemPostPreviewPhase2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostPreviewPhase2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attached only when attachToRoot is true, and
    // returns the binding built for it.
    return ViewDataBinding.<ItemPostPreviewPhase2Binding>inflateInternal(inflater, R.layout.item_post_preview_phase_2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPostPreviewPhase2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostPreviewPhase2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the views are inflated detached, so the top view
    // gets no LayoutParams from a parent until it is added somewhere.
    return ViewDataBinding.<ItemPostPreviewPhase2Binding>inflateInternal(inflater, R.layout.item_post_preview_phase_2, null, false, component);
  }

  public static ItemPostPreviewPhase2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostPreviewPhase2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_post_preview_phase_2 inflation, because
    // the layout id decides which binding type is built.
    return (ItemPostPreviewPhase2Binding)bind(component, view, R.layout.item_post_preview_phase_2);
  }
}
