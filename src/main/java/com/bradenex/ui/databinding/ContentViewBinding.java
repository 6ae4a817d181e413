/*
 * Binds the content_view layout: a LinearLayout root holding a container, a spinner view, a
 * ListView, a SmartRefreshLayout and an empty-state text view. inflate builds the tree and calls
 * bind, which looks up the five children in a fixed order. bind stops at the first absent one and
 * reports its resource name in a NullPointerException. On success the private constructor stores
 * each view in a final public field, so the binding exposes the full set or is never created.
 */
package com.bradenex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.R;
import com.bradenex.ui.views.GhtkTextView;
import com.kaopiz.kprogresshud.LoadingSpinView;

public final class ContentViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LoadingSpinView loadingSpinView;

  /**
   * Its type is ListView, so an adapter given to it must be a ListAdapter.
   */
  @NonNull
  public final ListView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final GhtkTextView tvNoItem;

  private ContentViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull LoadingSpinView loadingSpinView, @NonNull ListView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull GhtkTextView tvNoItem) {
    this.rootView = rootView;
    this.container = container;
    this.loadingSpinView = loadingSpinView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvNoItem = tvNoItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout root is returned; when attachToParent is true the root is
    // then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // id always holds the ID being looked up, so after a break it names the missing view; the
    // lookup order is container, loadingSpinView, recyclerView, refreshLayout, tvNoItem.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.loadingSpinView;
      LoadingSpinView loadingSpinView = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      ListView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvNoItem;
      GhtkTextView tvNoItem = ViewBindings.findChildViewById(rootView, id);
      if (tvNoItem == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a LinearLayout.
      return new ContentViewBinding((LinearLayout) rootView, container, loadingSpinView,
          recyclerView, refreshLayout, tvNoItem);
    }
    // Reached only through a break; the resource name replaces the bare int ID in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
