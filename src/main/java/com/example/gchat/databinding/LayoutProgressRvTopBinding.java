/*
 * Wraps layout_progress_rv_top in a view binding that finds its five views once and keeps them in
 * final fields, with no variables and no rebind step. Every inflate overload ends in bind. bind
 * checks each required child in a fixed order and throws NullPointerException naming the first one
 * it can't find. Two of the lookups use the framework ids android.R.id.list and
 * android.R.id.progress rather than the app's own R ids.
 */
package com.example.gchat.databinding;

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

import com.example.gchat.R;

public final class LayoutProgressRvTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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
    // With no parent, the result is detached and the layout's root layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressRvTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach false, so the call returns the layout's own root
    // rather than the parent; parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.layout_progress_rv_top, parent, false);
    // Calling with attachToParent true and a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressRvTopBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup record its id and break to the single throw below;
    // reaching the return means all five views were found.
    missingId: {
      // findChildViewById searches the root's children, so a view matching by id only on the root
      // itself is not found.
      ViewStub empty = ViewBindings.findChildViewById(rootView, R.id.empty);
      if (empty == null) {
        id = R.id.empty;
        break missingId;
      }
      RecyclerView list = ViewBindings.findChildViewById(rootView, android.R.id.list);
      if (list == null) {
        id = android.R.id.list;
        break missingId;
      }
      ViewStub moreProgress = ViewBindings.findChildViewById(rootView, R.id.more_progress);
      if (moreProgress == null) {
        id = R.id.more_progress;
        break missingId;
      }
      ViewStub progress = ViewBindings.findChildViewById(rootView, android.R.id.progress);
      if (progress == null) {
        id = android.R.id.progress;
        break missingId;
      }
      SwipeRefreshLayout ptrLayout = ViewBindings.findChildViewById(rootView, R.id.ptr_layout);
      if (ptrLayout == null) {
        id = R.id.ptr_layout;
        break missingId;
      }
      return new LayoutProgressRvTopBinding((RelativeLayout) rootView, empty, list, moreProgress,
          progress, ptrLayout);
    }
    // getResourceName turns the numeric id into its readable package:type/entry form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
