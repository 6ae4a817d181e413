/*
 * Declares the views of the comment livestream fragment layout as public final fields of a
 * data-binding class, set once by the protected constructor. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, and both bind overloads go through
 * ViewDataBinding.bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The library builds the concrete subclass chosen for the
 * layout, and the result is cast to this type, so callers see only the fields declared here.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.bradenex.gbusiness.R;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.GhtkEditText;

public abstract class CommentLivestreamFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MotionLayout detailLiveStream;

  @NonNull
  public final GhtkEditText edtSearch;

  @NonNull
  public final ImageView imageClearTextSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout lnLoading;

  @NonNull
  public final ProgressBar pbLoadingPrint;

  @NonNull
  public final RecyclerView rcvListCommentLivestream;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout searchContainerLl;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final LinearLayout viewSearch;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; the
   * view fields are assigned only after super returns, so the superclass constructor cannot read
   * them.
   */
  protected CommentLivestreamFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MotionLayout detailLiveStream, GhtkEditText edtSearch, ImageView imageClearTextSearch,
      ImageView ivSearch, LinearLayout lnLoading, ProgressBar pbLoadingPrint,
      RecyclerView rcvListCommentLivestream, SmartRefreshLayout refreshLayout,
      RelativeLayout rlContent, RelativeLayout searchContainerLl, ShimmerFrameLayout shimmerLayout,
      TextView tvEmpty, LinearLayout viewSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailLiveStream = detailLiveStream;
    this.edtSearch = edtSearch;
    this.imageClearTextSearch = imageClearTextSearch;
    this.ivSearch = ivSearch;
    this.lnLoading = lnLoading;
    this.pbLoadingPrint = pbLoadingPrint;
    this.rcvListCommentLivestream = rcvListCommentLivestream;
    this.refreshLayout = refreshLayout;
    this.rlContent = rlContent;
    this.searchContainerLl = searchContainerLl;
    this.shimmerLayout = shimmerLayout;
    this.tvEmpty = tvEmpty;
    this.viewSearch = viewSearch;
  }

  @NonNull
  public static CommentLivestreamFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the process-wide default component, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentLivestreamFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent is handed to the library inflater, unlike the view-binding holders in this
    // package, which attach with addView afterwards.
    return ViewDataBinding.<CommentLivestreamFragmentBinding>inflateInternal(inflater, R.layout.comment_livestream_fragment, parent, attachToParent, component);
  }

  @NonNull
  public static CommentLivestreamFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentLivestreamFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached with no parent, so the root gets no layout params from a parent.
    return ViewDataBinding.<CommentLivestreamFragmentBinding>inflateInternal(inflater, R.layout.comment_livestream_fragment, null, false, component);
  }

  @NonNull
  public static CommentLivestreamFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentLivestreamFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from comment_livestream_fragment; the layout id
    // decides which binding class the library builds.
    return (CommentLivestreamFragmentBinding)bind(component, view, R.layout.comment_livestream_fragment);
  }
}
