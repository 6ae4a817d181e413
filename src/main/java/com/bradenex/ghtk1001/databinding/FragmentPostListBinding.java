/*
 * Gives typed access to the ten id-bearing views of the fragment_post_list layout, and builds that
 * access either by inflating the layout or by attaching to a view already inflated from it. Every
 * inflate and bind overload ends in a ViewDataBinding helper keyed by R.layout.fragment_post_list.
 * The overloads without a component argument only add DataBindingUtil's default component. The
 * fields are filled by the concrete subclass through the protected constructor, so each field's
 * type must match the class of the view with that id in the layout.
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
 * Holds the views of fragment_post_list that carry ids. Each field is set once by the constructor.
 */
public abstract class FragmentPostListBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fabPostListScrollTop;

  @NonNull
  public final android.widget.FrameLayout flPostListContainer;

  @NonNull
  public final android.widget.ProgressBar pbPostList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcPostList;

  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout sflPostList;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlPostList;

  @NonNull
  public final com.belmerel.fbreaction.TdhReactionLayout tdhPostList;

  @NonNull
  public final com.bradenex.ui.views.GhtkTextView tvPostListNoData;

  /**
   * The footer and header stubs are held through ViewStubProxy rather than as raw ViewStub
   * objects, because a stub leaves the hierarchy once it inflates. The proxy keeps track of both
   * the stub and the view it inflated into.
   */
  @NonNull
  public final androidx.databinding.ViewStubProxy vstPostListFooter;

  @NonNull
  public final androidx.databinding.ViewStubProxy vstPostListHeader;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and it is passed to
   * ViewDataBinding unchanged. FragmentPostListBindingImpl passes 0 here, and it supplies the
   * views already cast.
   */
  protected FragmentPostListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.floatingactionbutton.FloatingActionButton fabPostListScrollTop,
      android.widget.FrameLayout flPostListContainer,
      android.widget.ProgressBar pbPostList,
      androidx.recyclerview.widget.RecyclerView rcPostList,
      com.facebook.shimmer.ShimmerFrameLayout sflPostList,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlPostList,
      com.belmerel.fbreaction.TdhReactionLayout tdhPostList,
      com.bradenex.ui.views.GhtkTextView tvPostListNoData,
      androidx.databinding.ViewStubProxy vstPostListFooter,
      androidx.databinding.ViewStubProxy vstPostListHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabPostListScrollTop = fabPostListScrollTop;
    this.flPostListContainer = flPostListContainer;
    this.pbPostList = pbPostList;
    this.rcPostList = rcPostList;
    this.sflPostList = sflPostList;
    this.srlPostList = srlPostList;
    this.tdhPostList = tdhPostList;
    this.tvPostListNoData = tvPostListNoData;
    this.vstPostListFooter = vstPostListFooter;
    this.vstPostListHeader = vstPostListHeader;
  }

  /**
   * When root is non-null, the layout params of the layout's root view are resolved against root,
   * and attachToRoot true also adds the view as a child of root. When root is null, LayoutInflater
   * ignores attachToRoot.
   */
  @NonNull
  public static FragmentPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This is the common path for the root-taking overloads. inflateInternal inflates
   * R.layout.fragment_post_list and returns the binding for its root, and component, which may be
   * null, supplies binding adapters.
   */
  @Deprecated
  @NonNull
  public static FragmentPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPostListBinding>inflateInternal(inflater, R.layout.fragment_post_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent (root null, attachToRoot false), so the caller must add the returned
   * root view to a hierarchy itself.
   */
  @NonNull
  public static FragmentPostListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPostListBinding>inflateInternal(inflater, R.layout.fragment_post_list, null, false, component);
  }

  /**
   * Returns the binding for a view that was already inflated from fragment_post_list, using the
   * default component. The two-argument overload casts the result of ViewDataBinding.bind to this
   * type.
   */
  @NonNull
  public static FragmentPostListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPostListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPostListBinding)bind(component, view, R.layout.fragment_post_list);
  }
}
