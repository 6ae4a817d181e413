/*
 * Holds the dialog_order_time_created layout's LinearLayout root and its single required
 * RecyclerView, rvTimeFilter, using view binding. Inflation always passes through bind, which
 * returns a complete instance or throws when the RecyclerView id is not found.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;

public final class DialogOrderTimeCreatedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTimeFilter;

  private DialogOrderTimeCreatedBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvTimeFilter) {
    this.rootView = rootView;
    this.rvTimeFilter = rvTimeFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderTimeCreatedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the detached root is returned, and its layout_
    // attributes apply only once a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderTimeCreatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout root for bind. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_order_time_created, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderTimeCreatedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_time_filter;
      RecyclerView rvTimeFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvTimeFilter == null) {
        break missingId;
      }

      return new DialogOrderTimeCreatedBinding((LinearLayout) rootView, rvTimeFilter);
    }
    // Reached only by breaking out of the block, with id naming the view that findChildViewById
    // did not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
