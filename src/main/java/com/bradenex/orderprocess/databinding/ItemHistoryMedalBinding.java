/*
 * Holds typed references to the views of the item_history_medal layout. Either inflate overload
 * builds the view tree and hands it to bind. bind finds each required child by id and stores it in
 * a final field, and it can also be called on a tree inflated elsewhere. After construction the
 * fields are fixed, so the views are never looked up again.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public final class ItemHistoryMedalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  @NonNull
  public final RecyclerView listMedal;

  @NonNull
  public final ImageView notePointTv;

  @NonNull
  public final GhtkTextView textTitle;

  @NonNull
  public final LinearLayout viewInfo;

  private ItemHistoryMedalBinding(@NonNull ConstraintLayout rootView, @NonNull View lineBottom,
      @NonNull View lineTop, @NonNull RecyclerView listMedal, @NonNull ImageView notePointTv,
      @NonNull GhtkTextView textTitle, @NonNull LinearLayout viewInfo) {
    this.rootView = rootView;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.listMedal = listMedal;
    this.notePointTv = notePointTv;
    this.textTitle = textTitle;
    this.viewInfo = viewInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here. A given parent only supplies layout params for
    // the root, and attaching is done by hand below. So attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_history_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryMedalBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    missingId: {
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

      id = R.id.listMedal;
      RecyclerView listMedal = ViewBindings.findChildViewById(rootView, id);
      if (listMedal == null) {
        break missingId;
      }

      id = R.id.note_point_tv;
      ImageView notePointTv = ViewBindings.findChildViewById(rootView, id);
      if (notePointTv == null) {
        break missingId;
      }

      id = R.id.textTitle;
      GhtkTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.viewInfo;
      LinearLayout viewInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewInfo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ItemHistoryMedalBinding((ConstraintLayout) rootView, lineBottom, lineTop,
          listMedal, notePointTv, textTitle, viewInfo);
    }
    // Example: if lineBottom and lineTop are found but listMedal is not, id still equals
    // R.id.listMedal and the message names that resource. When several views are missing, only the
    // first in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
