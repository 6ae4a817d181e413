/*
 * Exposes the four id-carrying views of layout_post_list_header_review_post as public fields and
 * offers static factories that return this binding. Each inflate overload either inflates the
 * layout through ViewDataBinding.inflateInternal or forwards to another overload with
 * DataBindingUtil.getDefaultComponent(). bind wraps a view that is already inflated. The subclass
 * in this package supplies the views to the protected constructor, which passes the observed-field
 * count up to ViewDataBinding before storing them.
 */
package com.bradenex.ghtk1001.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.ghtk1001.R;

/**
 * Holds the views of layout_post_list_header_review_post that carry ids. Each field is set once by the constructor.
 */
public abstract class LayoutPostListHeaderReviewPostBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivPostListHeaderReviewPostBack;

  @NonNull
  public final android.widget.ImageView ivPostListHeaderReviewPostSelection;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvPostListHeaderReviewPost;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvPostListHeaderReviewPostSelectAll;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track, and the subclass
   * in this package passes 0.
   */
  protected LayoutPostListHeaderReviewPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivPostListHeaderReviewPostBack,
      android.widget.ImageView ivPostListHeaderReviewPostSelection,
      com.bradenex.ui.views.GhtkTextView tvPostListHeaderReviewPost,
      com.bradenex.ui.views.GhtkTextView tvPostListHeaderReviewPostSelectAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPostListHeaderReviewPostBack = ivPostListHeaderReviewPostBack;
    this.ivPostListHeaderReviewPostSelection = ivPostListHeaderReviewPostSelection;
    this.tvPostListHeaderReviewPost = tvPostListHeaderReviewPost;
    this.tvPostListHeaderReviewPostSelectAll = tvPostListHeaderReviewPostSelectAll;
  }

  @NonNull
  public static LayoutPostListHeaderReviewPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so both overloads produce
    // the same inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPostListHeaderReviewPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPostListHeaderReviewPostBinding>inflateInternal(inflater, R.layout.layout_post_list_header_review_post, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPostListHeaderReviewPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPostListHeaderReviewPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the new view gets no layout params from a
    // parent and is not added to one.
    return ViewDataBinding.<LayoutPostListHeaderReviewPostBinding>inflateInternal(inflater, R.layout.layout_post_list_header_review_post, null, false, component);
  }

  @NonNull
  public static LayoutPostListHeaderReviewPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPostListHeaderReviewPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of layout_post_list_header_review_post.
    return (LayoutPostListHeaderReviewPostBinding)bind(component, view, R.layout.layout_post_list_header_review_post);
  }
}
