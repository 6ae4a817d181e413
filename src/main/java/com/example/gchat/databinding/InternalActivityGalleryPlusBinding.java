/*
 * Gives typed access to the gallery-plus layout: close, finish and title texts, an image grid and
 * a line under a ConstraintLayout root. inflate builds R.layout.internal_activity_gallery_plus and
 * then calls bind, which also accepts a tree inflated elsewhere. Lookups run in a fixed order and
 * stop at the first missing id with an exception, so a returned instance never holds a null view.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.common.gui.views.GTextView;

public final class InternalActivityGalleryPlusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a GTextView here, while InternalActivityGalleryPlus2Binding binds the same id as an
   * ImageView.
   */
  @NonNull
  public final GTextView activityGalleryPlusBtnClose;

  @NonNull
  public final GTextView activityGalleryPlusBtnFinish;

  @NonNull
  public final GridView activityGalleryPlusGridImage;

  @NonNull
  public final View activityGalleryPlusLine;

  @NonNull
  public final GTextView activityGalleryPlusTitle;

  private InternalActivityGalleryPlusBinding(@NonNull ConstraintLayout rootView,
      @NonNull GTextView activityGalleryPlusBtnClose,
      @NonNull GTextView activityGalleryPlusBtnFinish,
      @NonNull GridView activityGalleryPlusGridImage, @NonNull View activityGalleryPlusLine,
      @NonNull GTextView activityGalleryPlusTitle) {
    this.rootView = rootView;
    this.activityGalleryPlusBtnClose = activityGalleryPlusBtnClose;
    this.activityGalleryPlusBtnFinish = activityGalleryPlusBtnFinish;
    this.activityGalleryPlusGridImage = activityGalleryPlusGridImage;
    this.activityGalleryPlusLine = activityGalleryPlusLine;
    this.activityGalleryPlusTitle = activityGalleryPlusTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternalActivityGalleryPlusBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalActivityGalleryPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only supplies layout params. When attachToParent is
    // true, the addView below needs parent to be non-null.
    View root = inflater.inflate(R.layout.internal_activity_gallery_plus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalActivityGalleryPlusBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.activity_gallery_plus_btn_close;
      // The generic lookup casts to GTextView at this assignment, so a view of another type under
      // this id throws ClassCastException rather than taking the missing-view branch.
      GTextView activityGalleryPlusBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (activityGalleryPlusBtnClose == null) {
        break missingId;
      }

      id = R.id.activity_gallery_plus_btn_finish;
      GTextView activityGalleryPlusBtnFinish = ViewBindings.findChildViewById(rootView, id);
      if (activityGalleryPlusBtnFinish == null) {
        break missingId;
      }

      id = R.id.activity_gallery_plus_grid_image;
      GridView activityGalleryPlusGridImage = ViewBindings.findChildViewById(rootView, id);
      if (activityGalleryPlusGridImage == null) {
        break missingId;
      }

      id = R.id.activity_gallery_plus_line;
      View activityGalleryPlusLine = ViewBindings.findChildViewById(rootView, id);
      if (activityGalleryPlusLine == null) {
        break missingId;
      }

      id = R.id.activity_gallery_plus_title;
      GTextView activityGalleryPlusTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityGalleryPlusTitle == null) {
        break missingId;
      }

      // Casting the root assumes a ConstraintLayout root, so any other root type throws here after
      // every child lookup has passed.
      return new InternalActivityGalleryPlusBinding((ConstraintLayout) rootView,
          activityGalleryPlusBtnClose, activityGalleryPlusBtnFinish, activityGalleryPlusGridImage,
          activityGalleryPlusLine, activityGalleryPlusTitle);
    }
    // id holds the failed lookup, e.g. R.id.activity_gallery_plus_btn_close if the very first
    // search returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
