/*
 * Holds typed references to the detail-post screen's header, back button, saved-message banner,
 * comment list, loading placeholder and status texts, and builds itself from the
 * fragment_detail_post layout. Every inflate and bind overload ends in the library's
 * inflateInternal or bind with that layout ID. When no component is given, the default binding
 * component is used. A subclass supplies the concrete constructor and the views.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;

public abstract class FragmentDetailPostBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RelativeLayout llSavedMessage;

  @NonNull
  public final RecyclerView rvCommentPost;

  @NonNull
  public final FrameLayout shimmerLayout;

  @NonNull
  public final GhtkTextView tvHeaderTitle;

  @NonNull
  public final GhtkTextView tvNotFound;

  @NonNull
  public final GhtkTextView tvSuccessfullySave;

  /**
   * Each view is assigned once from the arguments and never reassigned. _localFieldCount is passed
   * straight to the base class.
   */
  protected FragmentDetailPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeader, AppCompatImageView ivBack, RelativeLayout llSavedMessage,
      RecyclerView rvCommentPost, FrameLayout shimmerLayout, GhtkTextView tvHeaderTitle,
      GhtkTextView tvNotFound, GhtkTextView tvSuccessfullySave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.ivBack = ivBack;
    this.llSavedMessage = llSavedMessage;
    this.rvCommentPost = rvCommentPost;
    this.shimmerLayout = shimmerLayout;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvNotFound = tvNotFound;
    this.tvSuccessfullySave = tvSuccessfullySave;
  }

  @NonNull
  public static FragmentDetailPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument overload, which inflates
    // fragment_detail_post.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailPostBinding>inflateInternal(inflater, R.layout.fragment_detail_post, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is not attached. The caller must add it to a
    // container.
    return ViewDataBinding.<FragmentDetailPostBinding>inflateInternal(inflater, R.layout.fragment_detail_post, null, false, component);
  }

  public static FragmentDetailPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailPostBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated fragment_detail_post view and casts the library's result to this
    // type.
    return (FragmentDetailPostBinding)bind(component, view, R.layout.fragment_detail_post);
  }
}
