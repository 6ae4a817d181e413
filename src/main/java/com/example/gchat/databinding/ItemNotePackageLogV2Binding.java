/*
 * Holds the two text views of item_note_package_log_v2 under a LinearLayout root. Both inflate
 * paths inflate without attaching, add the view to the parent only on request, and finish in bind,
 * which looks up each child by id and either builds the binding or throws naming the first missing
 * id.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;

public final class ItemNotePackageLogV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView notePointTv;

  @NonNull
  public final TextView noteTv;

  private ItemNotePackageLogV2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView notePointTv, @NonNull TextView noteTv) {
    this.rootView = rootView;
    this.notePointTv = notePointTv;
    this.noteTv = noteTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotePackageLogV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotePackageLogV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root for bind; with
    // attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.item_note_package_log_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotePackageLogV2Binding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Labeled block: a break skips the return, so the code after the block runs only when a lookup
    // returned null.
    missingId: {
      id = R.id.note_point_tv;
      TextView notePointTv = ViewBindings.findChildViewById(rootView, id);
      if (notePointTv == null) {
        break missingId;
      }

      id = R.id.note_tv;
      TextView noteTv = ViewBindings.findChildViewById(rootView, id);
      if (noteTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemNotePackageLogV2Binding((LinearLayout) rootView, notePointTv, noteTv);
    }
    // id still holds the first missing view's id, e.g. note_tv when only that view is absent, and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
