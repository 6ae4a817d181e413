/*
 * Wraps the orders dialog layout. inflate creates the view tree and hands its root to bind, which
 * resolves five children by id into final fields. It returns an instance only when all five are
 * found and throws a NullPointerException naming the first absent id otherwise. The root is a
 * RelativeLayout rather than a ConstraintLayout.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.orderprocess.view.RecyclerViewMaxHeight;
import com.bradenex.smartrefresh.layout.SmartRefreshLayout;
import com.bradenex.ui.views.GhtkTextView;

/**
 * Uses the RecyclerViewMaxHeight from com.bradenex.orderprocess.view, not the one the notification
 * dialog imports. The view declared in the layout must match this import, or the assignment in
 * bind fails with ClassCastException.
 */
public final class InternalDialogOrdersBinding implements ViewBinding {
  /**
   * bind casts the root view to RelativeLayout, so a layout whose root element is another class
   * fails there even when every child exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Plain View type, so any view class declared with this id is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerViewMaxHeight rvOrders;

  @NonNull
  public final GhtkTextView title;

  @NonNull
  public final GhtkTextView tvEmpty;

  private InternalDialogOrdersBinding(@NonNull RelativeLayout rootView, @NonNull View line,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerViewMaxHeight rvOrders,
      @NonNull GhtkTextView title, @NonNull GhtkTextView tvEmpty) {
    this.rootView = rootView;
    this.line = line;
    this.refreshLayout = refreshLayout;
    this.rvOrders = rvOrders;
    this.title = title;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternalDialogOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attachment; the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalDialogOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attachToRoot false so inflate returns the layout root rather than
    // parent. When attachToParent is set, the root is added afterwards, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.internal_dialog_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalDialogOrdersBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first null, so when several ids are
      // missing only the earliest one is reported.
      id = R.id.rvOrders;
      RecyclerViewMaxHeight rvOrders = ViewBindings.findChildViewById(rootView, id);
      if (rvOrders == null) {
        break missingId;
      }

      id = R.id.title;
      GhtkTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      GhtkTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new InternalDialogOrdersBinding((RelativeLayout) rootView, line, refreshLayout,
          rvOrders, title, tvEmpty);
    }
    // getResourceName yields the package:type/entry form, so a missing list gives a message ending
    // in com.example.gchat:id/rvOrders.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
