/*
 * Gives typed access to the item_note_chart_right layout, whose root is a ConstraintLayout. Its
 * three children are a plain View, line, and two GhtkTextViews, textIndex and textNote. Both
 * inflate overloads inflate the layout and pass the root to bind. bind finds each child by id and
 * builds the binding, or throws for the first child it cannot find.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public final class ItemNoteChartRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers get the base View API and no subclass methods.
   */
  @NonNull
  public final View line;

  @NonNull
  public final GhtkTextView textIndex;

  @NonNull
  public final GhtkTextView textNote;

  private ItemNoteChartRightBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull GhtkTextView textIndex, @NonNull GhtkTextView textNote) {
    this.rootView = rootView;
    this.line = line;
    this.textIndex = textIndex;
    this.textNote = textNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteChartRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteChartRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. Whether the root is added to it
    // is decided by attachToParent below.
    View root = inflater.inflate(R.layout.item_note_chart_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteChartRightBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run line, textIndex, textNote. id is overwritten before each one, so on a break it
    // names the lookup that returned null.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.textIndex;
      GhtkTextView textIndex = ViewBindings.findChildViewById(rootView, id);
      if (textIndex == null) {
        break missingId;
      }

      id = R.id.textNote;
      GhtkTextView textNote = ViewBindings.findChildViewById(rootView, id);
      if (textNote == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a different root type fails this cast with
      // ClassCastException.
      return new ItemNoteChartRightBinding((ConstraintLayout) rootView, line, textIndex, textNote);
    }
    // Converts the failing id to its resource name for the exception text; only reached through a
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
