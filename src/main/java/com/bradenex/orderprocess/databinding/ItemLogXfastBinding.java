/*
 * Wraps the item_log_xfast layout in a plain view-binding holder: its ConstraintLayout root plus
 * five children found by id. inflate always inflates without attaching, adds the root to parent
 * itself when asked, and hands the tree to bind. bind looks the children up in a fixed order. It
 * either builds the holder or throws a NullPointerException naming the first id it could not find.
 * No binding expressions or dirty tracking are involved, and every field is final and set once.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public final class ItemLogXfastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  @NonNull
  public final TextView notePointTv;

  @NonNull
  public final GhtkTextView noteTv;

  private ItemLogXfastBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull View lineBottom, @NonNull View lineTop, @NonNull TextView notePointTv,
      @NonNull GhtkTextView noteTv) {
    this.rootView = rootView;
    this.icon = icon;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.notePointTv = notePointTv;
    this.noteTv = noteTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogXfastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogXfastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets parent supply layout parameters; the
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.item_log_xfast, parent, false);
    if (attachToParent) {
      // parent is nullable, but this call needs it, so attachToParent true requires a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogXfastBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id still set.
    int id;
    missingId: {
      // Each id is stored before its lookup. For example, if icon and lineBottom are found but
      // lineTop is not, id is R.id.lineTop when the block exits, and note_point_tv and note_tv are
      // never looked up.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.lineBottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.lineTop;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.note_point_tv;
      TextView notePointTv = ViewBindings.findChildViewById(rootView, id);
      if (notePointTv == null) {
        break missingId;
      }

      id = R.id.note_tv;
      GhtkTextView noteTv = ViewBindings.findChildViewById(rootView, id);
      if (noteTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a rootView of another type throws
      // ClassCastException here even when all five children were found.
      return new ItemLogXfastBinding((ConstraintLayout) rootView, icon, lineBottom, lineTop,
          notePointTv, noteTv);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
