/*
 * Binds the item_note_chart_bottom layout, a RelativeLayout root holding an ImageView, iconNote,
 * and a GhtkTextView, tvNote. inflate creates the views and forwards the root to bind. bind
 * resolves both children in order and returns a binding with final references. If either child is
 * absent, bind throws NullPointerException naming it.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.GhtkTextView;

public final class ItemNoteChartBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconNote;

  @NonNull
  public final GhtkTextView tvNote;

  private ItemNoteChartBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconNote, @NonNull GhtkTextView tvNote) {
    this.rootView = rootView;
    this.iconNote = iconNote;
    this.tvNote = tvNote;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteChartBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteChartBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflating rather than by the inflater. The parent still
    // provides layout params for the root.
    View root = inflater.inflate(R.layout.item_note_chart_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteChartBottomBinding bind(@NonNull View rootView) {
    int id;
    // iconNote is looked up before tvNote. If iconNote is missing, tvNote is never searched for
    // and the exception names iconNote.
    missingId: {
      id = R.id.iconNote;
      ImageView iconNote = ViewBindings.findChildViewById(rootView, id);
      if (iconNote == null) {
        break missingId;
      }

      id = R.id.tvNote;
      GhtkTextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      // Both children exist at this point. The root must be a RelativeLayout for the cast to
      // succeed.
      return new ItemNoteChartBottomBinding((RelativeLayout) rootView, iconNote, tvNote);
    }
    // id holds whichever of the two ids was being looked up when the break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
