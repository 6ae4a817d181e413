/*
 * Binds the item_history_track_order layout to typed fields: a LinearLayout root holding a
 * GhtkTextView, an ImageView and two plain views. The inflate overloads create the tree and
 * delegate to bind. bind resolves the four children by id in a fixed order and fails on the first
 * one not found.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public final class ItemHistoryTrackOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkTextView itemTv;

  @NonNull
  public final ImageView ivTrack;

  @NonNull
  public final View linearBottom;

  @NonNull
  public final View linearTop;

  private ItemHistoryTrackOrderBinding(@NonNull LinearLayout rootView,
      @NonNull GhtkTextView itemTv, @NonNull ImageView ivTrack, @NonNull View linearBottom,
      @NonNull View linearTop) {
    this.rootView = rootView;
    this.itemTv = itemTv;
    this.ivTrack = ivTrack;
    this.linearBottom = linearBottom;
    this.linearTop = linearTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryTrackOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout params from the XML are not applied and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryTrackOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. It is done with addView only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_history_track_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryTrackOrderBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks here to the error path, with id left at the missing
    // view's id.
    missingId: {
      id = R.id.item_tv;
      GhtkTextView itemTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTv == null) {
        break missingId;
      }

      id = R.id.ivTrack;
      ImageView ivTrack = ViewBindings.findChildViewById(rootView, id);
      if (ivTrack == null) {
        break missingId;
      }

      id = R.id.linear_bottom;
      View linearBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearBottom == null) {
        break missingId;
      }

      id = R.id.linear_top;
      View linearTop = ViewBindings.findChildViewById(rootView, id);
      if (linearTop == null) {
        break missingId;
      }

      return new ItemHistoryTrackOrderBinding((LinearLayout) rootView, itemTv, ivTrack,
          linearBottom, linearTop);
    }
    // Example: with item_tv and ivTrack present but linear_bottom absent, the thrown message names
    // R.id.linear_bottom, and linear_top is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
