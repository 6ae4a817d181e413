/*
 * Gives typed access to the gallery layout's title frame, image grid, separator line, and cancel
 * and done texts under a ConstraintLayout root. inflate builds R.layout.internal_activity_gallery
 * and passes the result to bind, and bind can also take a tree inflated elsewhere. Each of the
 * five children is found by id in declaration order. The first one missing stops the lookup and
 * raises an exception naming that id, so no instance exists with a null field.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

public final class InternalActivityGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout activityGalleryFlTitle;

  @NonNull
  public final GridView activityGalleryGridImage;

  @NonNull
  public final View activityGalleryLine;

  @NonNull
  public final GhtkTextView activityGalleryTxtCancel;

  @NonNull
  public final GhtkTextView activityGalleryTxtDone;

  private InternalActivityGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout activityGalleryFlTitle, @NonNull GridView activityGalleryGridImage,
      @NonNull View activityGalleryLine, @NonNull GhtkTextView activityGalleryTxtCancel,
      @NonNull GhtkTextView activityGalleryTxtDone) {
    this.rootView = rootView;
    this.activityGalleryFlTitle = activityGalleryFlTitle;
    this.activityGalleryGridImage = activityGalleryGridImage;
    this.activityGalleryLine = activityGalleryLine;
    this.activityGalleryTxtCancel = activityGalleryTxtCancel;
    this.activityGalleryTxtDone = activityGalleryTxtDone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternalActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params here. Attaching happens on the next lines and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.internal_activity_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalActivityGalleryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.activity_gallery_fl_title;
      FrameLayout activityGalleryFlTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityGalleryFlTitle == null) {
        break missingId;
      }

      id = R.id.activity_gallery_grid_image;
      GridView activityGalleryGridImage = ViewBindings.findChildViewById(rootView, id);
      if (activityGalleryGridImage == null) {
        break missingId;
      }

      id = R.id.activity_gallery_line;
      // Declared as plain View, so any view type with this id satisfies the lookup.
      View activityGalleryLine = ViewBindings.findChildViewById(rootView, id);
      if (activityGalleryLine == null) {
        break missingId;
      }

      id = R.id.activity_gallery_txt_cancel;
      GhtkTextView activityGalleryTxtCancel = ViewBindings.findChildViewById(rootView, id);
      if (activityGalleryTxtCancel == null) {
        break missingId;
      }

      id = R.id.activity_gallery_txt_done;
      GhtkTextView activityGalleryTxtDone = ViewBindings.findChildViewById(rootView, id);
      if (activityGalleryTxtDone == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Another root type fails here
      // with ClassCastException after all children were found.
      return new InternalActivityGalleryBinding((ConstraintLayout) rootView,
          activityGalleryFlTitle, activityGalleryGridImage, activityGalleryLine,
          activityGalleryTxtCancel, activityGalleryTxtDone);
    }
    // id still holds the id of the lookup that returned null, e.g.
    // R.id.activity_gallery_grid_image if only the title frame was found. Its resource name is put
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
