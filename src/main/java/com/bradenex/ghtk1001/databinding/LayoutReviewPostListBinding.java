/*
 * Exposes tvReviewPostListApprove and tvReviewPostListReject from layout_review_post_list and
 * supplies the static ways to obtain that binding. The inflation overloads all lead to
 * ViewDataBinding.inflateInternal with the layout's resource id, substituting
 * DataBindingUtil.getDefaultComponent() where no component is passed. bind attaches a binding to a
 * view that was inflated from the same layout.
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
 * Holds the views of layout_review_post_list that carry ids. Each field is set once by the constructor.
 */
public abstract class LayoutReviewPostListBinding extends ViewDataBinding {
  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvReviewPostListApprove;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvReviewPostListReject;

  /**
   * Takes the two text views in field order; the parent constructor runs first and records the
   * root and component.
   */
  protected LayoutReviewPostListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.bradenex.ui.views.GhtkTextView tvReviewPostListApprove,
      com.bradenex.ui.views.GhtkTextView tvReviewPostListReject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvReviewPostListApprove = tvReviewPostListApprove;
    this.tvReviewPostListReject = tvReviewPostListReject;
  }

  @NonNull
  public static LayoutReviewPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutReviewPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type. root and attachToRoot follow LayoutInflater rules,
    // so with a null root, attachToRoot has no effect.
    return ViewDataBinding.<LayoutReviewPostListBinding>inflateInternal(inflater, R.layout.layout_review_post_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutReviewPostListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutReviewPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned binding's root is unattached.
    return ViewDataBinding.<LayoutReviewPostListBinding>inflateInternal(inflater, R.layout.layout_review_post_list, null, false, component);
  }

  @NonNull
  public static LayoutReviewPostListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutReviewPostListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view came from layout_review_post_list.
    return (LayoutReviewPostListBinding)bind(component, view, R.layout.layout_review_post_list);
  }
}
