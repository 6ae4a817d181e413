/*
 * Gives typed access to popup_action_bottom: a LinearLayout root with a RecyclerView and a
 * GhtkTextView. Inflation produces the tree, and bind resolves recyclerview_swipe, then
 * textViewNote, stopping at the first missing one and naming it in the thrown exception.
 */
package com.bradenex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.common.R;
import com.bradenex.ui.views.GhtkTextView;

public final class PopupActionBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewSwipe;

  @NonNull
  public final GhtkTextView textViewNote;

  private PopupActionBottomBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerviewSwipe, @NonNull GhtkTextView textViewNote) {
    this.rootView = rootView;
    this.recyclerviewSwipe = recyclerviewSwipe;
    this.textViewNote = textViewNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupActionBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root comes back detached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupActionBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; attaching is left to addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_action_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupActionBottomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recyclerview_swipe;
      // If both views are missing, only recyclerview_swipe is reported, since it is checked first.
      RecyclerView recyclerviewSwipe = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewSwipe == null) {
        break missingId;
      }

      id = R.id.textViewNote;
      GhtkTextView textViewNote = ViewBindings.findChildViewById(rootView, id);
      if (textViewNote == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type makes this cast throw after both
      // lookups succeeded.
      return new PopupActionBottomBinding((LinearLayout) rootView, recyclerviewSwipe, textViewNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message shows the full resource name, e.g. "com.bradenex.common:id/recyclerview_swipe".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
