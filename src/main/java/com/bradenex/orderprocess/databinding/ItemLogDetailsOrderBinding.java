/*
 * Holds direct references to the views of the item_log_details_order layout, whose root must be a
 * ConstraintLayout, without any data binding machinery. inflate creates the view tree and then
 * always goes through bind. bind looks up each required child by id and builds the holder only
 * when all seven are found. A missing child stops the lookup at the first gap and raises a
 * NullPointerException naming that id. A layout edit that drops or renames one of these views
 * therefore fails on the first inflate rather than later on a null field.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public final class ItemLogDetailsOrderBinding implements ViewBinding {
  /**
   * Kept private; callers reach it only through getRoot, which returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icRightView;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  @NonNull
  public final RecyclerView listImage;

  @NonNull
  public final TextView notePointTv;

  @NonNull
  public final GhtkTextView noteTv;

  @NonNull
  public final RelativeLayout rlNote;

  /**
   * Private, so a holder exists only after bind has found every view.
   */
  private ItemLogDetailsOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icRightView, @NonNull View lineBottom, @NonNull View lineTop,
      @NonNull RecyclerView listImage, @NonNull TextView notePointTv,
      @NonNull GhtkTextView noteTv, @NonNull RelativeLayout rlNote) {
    this.rootView = rootView;
    this.icRightView = icRightView;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.listImage = listImage;
    this.notePointTv = notePointTv;
    this.noteTv = noteTv;
    this.rlNote = rlNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogDetailsOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root view gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogDetailsOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the parent supply layout parameters
    // while this method decides whether to attach.
    View root = inflater.inflate(R.layout.item_log_details_order, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path; a null parent with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogDetailsOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break id names the first view not
    // found and the later views are not checked.
    missingId: {
      id = R.id.ic_right_view;
      ImageView icRightView = ViewBindings.findChildViewById(rootView, id);
      if (icRightView == null) {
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

      id = R.id.listImage;
      RecyclerView listImage = ViewBindings.findChildViewById(rootView, id);
      if (listImage == null) {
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

      id = R.id.rlNote;
      RelativeLayout rlNote = ViewBindings.findChildViewById(rootView, id);
      if (rlNote == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemLogDetailsOrderBinding((ConstraintLayout) rootView, icRightView, lineBottom,
          lineTop, listImage, notePointTv, noteTv, rlNote);
    }
    // Example: if note_tv is absent, the first five lookups succeed, id still holds R.id.note_tv,
    // and getResourceName turns it into its full package:id/note_tv name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
