/*
 * Gives typed access to the views of layout_group_avatar_pages: four CircleImageViews, a count
 * text, a plain View and the ConstraintLayout header. Callers either inflate the layout through an
 * inflate overload or wrap an already inflated view with bind. Every path hands this layout's id
 * to ViewDataBinding, which returns the concrete binding whose constructor fills the fields once.
 */
package com.bradenex.campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.campaign.R;

/**
 * Holds the views of R.layout.layout_group_avatar_pages that LayoutGroupAvatarPagesBindingImpl looks up (written from its constructor).
 */
public abstract class LayoutGroupAvatarPagesBinding extends ViewDataBinding {
  @NonNull
  public final com.bradenex.ui.views.CircleImageView ivPage1;

  @NonNull
  public final com.bradenex.ui.views.CircleImageView ivPage2;

  @NonNull
  public final com.bradenex.ui.views.CircleImageView ivPage3;

  @NonNull
  public final com.bradenex.ui.views.CircleImageView ivPage4;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView pageCoutTv;

  @NonNull
  public final android.view.View pageIv;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rlHeaderMore;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The views must arrive in this parameter
   * order, which the subclass matches when it reads them from its bindings array.
   */
  protected LayoutGroupAvatarPagesBinding(Object _bindingComponent, View _root, int _localFieldCount, com.bradenex.ui.views.CircleImageView ivPage1, com.bradenex.ui.views.CircleImageView ivPage2, com.bradenex.ui.views.CircleImageView ivPage3, com.bradenex.ui.views.CircleImageView ivPage4, com.bradenex.ui.views.GhtkTextView pageCoutTv, android.view.View pageIv, androidx.constraintlayout.widget.ConstraintLayout rlHeaderMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPage1 = ivPage1;
    this.ivPage2 = ivPage2;
    this.ivPage3 = ivPage3;
    this.ivPage4 = ivPage4;
    this.pageCoutTv = pageCoutTv;
    this.pageIv = pageIv;
    this.rlHeaderMore = rlHeaderMore;
  }

  /**
   * Uses the default component. With attachToRoot true the new root is added to root; with false,
   * root only supplies layout parameters.
   */
  @NonNull
  public static LayoutGroupAvatarPagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGroupAvatarPagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutGroupAvatarPagesBinding>inflateInternal(inflater, R.layout.layout_group_avatar_pages, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the returned root to a
   * container itself.
   */
  @NonNull
  public static LayoutGroupAvatarPagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGroupAvatarPagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutGroupAvatarPagesBinding>inflateInternal(inflater, R.layout.layout_group_avatar_pages, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout with the default component, instead of
   * inflating a new one.
   */
  public static LayoutGroupAvatarPagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGroupAvatarPagesBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutGroupAvatarPagesBinding)bind(component, view, R.layout.layout_group_avatar_pages);
  }
}
