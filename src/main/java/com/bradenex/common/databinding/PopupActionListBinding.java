/*
 * Gives typed access to popup_action_list: a LinearLayout root holding an ImageView, a
 * RecyclerView and a GhtkTextView. inflate builds the tree and calls bind, which checks btnClose,
 * recyclerview_swipe and textViewTitle in that order and throws on the first one absent. A binding
 * is returned only when all three are found.
 */
package com.bradenex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.common.R;
import com.bradenex.ui.views.GhtkTextView;

public final class PopupActionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final RecyclerView recyclerviewSwipe;

  @NonNull
  public final GhtkTextView textViewTitle;

  private PopupActionListBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull RecyclerView recyclerviewSwipe, @NonNull GhtkTextView textViewTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.recyclerviewSwipe = recyclerviewSwipe;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupActionListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupActionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the parent is used for layout params, and addView, run only
    // when attachToParent is true, needs it non-null.
    View root = inflater.inflate(R.layout.popup_action_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupActionListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnClose;
      // Lookups search the root's children only, so each id must belong to a descendant of the
      // LinearLayout.
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.recyclerview_swipe;
      RecyclerView recyclerviewSwipe = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewSwipe == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      // With btnClose and recyclerview_swipe present but textViewTitle absent, id holds
      // R.id.textViewTitle when the block is left.
      GhtkTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The LinearLayout cast throws if the layout's root element is a different type.
      return new PopupActionListBinding((LinearLayout) rootView, btnClose, recyclerviewSwipe,
          textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message shows the full resource name, e.g. "com.bradenex.common:id/btnClose".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
