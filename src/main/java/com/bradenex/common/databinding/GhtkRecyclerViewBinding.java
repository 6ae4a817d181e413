/*
 * Gives typed access to the seven child views of the list layout under a LinearLayout root. Both
 * inflate overloads end in bind, which looks up each child by id in declaration order and
 * constructs the instance only when all of them are present. A missing child stops the lookups at
 * once and produces a NullPointerException naming that child's resource id. References are final
 * and fixed when bind succeeds.
 */
package com.bradenex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.common.R;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.view.recylerview.RecylerviewHF;
import com.kaopiz.kprogresshud.LoadingSpinView;

public final class GhtkRecyclerViewBinding implements ViewBinding {
  /**
   * Root of the layout; bind requires the view it receives to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout llNoItem;

  @NonNull
  public final LoadingSpinView loadingSpinView;

  @NonNull
  public final RecylerviewHF recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final GhtkTextView tvNoItem;

  /**
   * Typed as plain View, so any widget with this id passes the lookup and no cast can fail for it.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so the only way in is bind, which has already confirmed every argument is non-null.
   */
  private GhtkRecyclerViewBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout container,
      @NonNull LinearLayout llNoItem, @NonNull LoadingSpinView loadingSpinView,
      @NonNull RecylerviewHF recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull GhtkTextView tvNoItem, @NonNull View viewLine) {
    this.rootView = rootView;
    this.container = container;
    this.llNoItem = llNoItem;
    this.loadingSpinView = loadingSpinView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvNoItem = tvNoItem;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GhtkRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GhtkRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root and not the parent;
    // attaching is done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.ghtk_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GhtkRecyclerViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Leaving this block by break skips the return and reaches the throw. Example: if container
    // and llNoItem are found but loadingSpinView is not, id still holds R.id.loadingSpinView and
    // the error names it; the later lookups are never run.
    missingId: {
      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.llNoItem;
      LinearLayout llNoItem = ViewBindings.findChildViewById(rootView, id);
      if (llNoItem == null) {
        break missingId;
      }

      id = R.id.loadingSpinView;
      LoadingSpinView loadingSpinView = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecylerviewHF recyclerView = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new GhtkRecyclerViewBinding((LinearLayout) rootView, container, llNoItem,
          loadingSpinView, recyclerView, refreshLayout, tvNoItem, viewLine);
    }
    // getResourceName converts the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
