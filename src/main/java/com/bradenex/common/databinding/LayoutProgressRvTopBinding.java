/*
 * Gives typed access to layout_progress_rv_top: a RelativeLayout root containing a
 * SwipeRefreshLayout, a RecyclerView and three ViewStubs. Inflation only builds the tree; bind
 * then checks empty, list, more_progress, progress and ptr_layout in that order. Two of these use
 * framework ids, and the first id not found is reported in the thrown exception.
 */
package com.bradenex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.common.R;

public final class LayoutProgressRvTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the stub itself, which leaves the hierarchy when inflated, so this reference never
   * becomes the inflated view.
   */
  @NonNull
  public final ViewStub empty;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ViewStub moreProgress;

  @NonNull
  public final ViewStub progress;

  @NonNull
  public final SwipeRefreshLayout ptrLayout;

  private LayoutProgressRvTopBinding(@NonNull RelativeLayout rootView, @NonNull ViewStub empty,
      @NonNull RecyclerView list, @NonNull ViewStub moreProgress, @NonNull ViewStub progress,
      @NonNull SwipeRefreshLayout ptrLayout) {
    this.rootView = rootView;
    this.empty = empty;
    this.list = list;
    this.moreProgress = moreProgress;
    this.progress = progress;
    this.ptrLayout = ptrLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressRvTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left unattached and its XML layout attributes get no
    // container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressRvTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that attaching happens only through addView below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_progress_rv_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressRvTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups search below the root; running bind after a stub has inflated can miss that stub.
    missingId: {
      id = R.id.empty;
      ViewStub empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      // android.R.id.list is a platform id, so the RecyclerView must be declared with
      // @android:id/list.
      id = android.R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.more_progress;
      ViewStub moreProgress = ViewBindings.findChildViewById(rootView, id);
      if (moreProgress == null) {
        break missingId;
      }

      // Also a platform id: the stub must use @android:id/progress for this lookup to match.
      id = android.R.id.progress;
      ViewStub progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.ptr_layout;
      SwipeRefreshLayout ptrLayout = ViewBindings.findChildViewById(rootView, id);
      if (ptrLayout == null) {
        break missingId;
      }

      // Built only once every lookup succeeded; a root that is not a RelativeLayout throws at this
      // cast.
      return new LayoutProgressRvTopBinding((RelativeLayout) rootView, empty, list, moreProgress,
          progress, ptrLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For framework ids the name reads like "android:id/list"; for app ids, like
    // "com.bradenex.common:id/ptr_layout".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
