/*
 * Gives typed access to the second gallery-plus layout: a close image, finish and title texts, an
 * image grid and a line, under a LinearLayout root. inflate builds
 * R.layout.internal_activity_gallery_plus2 and hands it to bind, which can also wrap an existing
 * tree. bind finds the five children by id one after another and throws on the first missing one,
 * so the private constructor only receives non-null views.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.common.gui.views.GTextView;

public final class InternalActivityGalleryPlus2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the same id as activityGalleryPlusBtnClose in InternalActivityGalleryPlusBinding, but
   * types it as an ImageView where that class expects a GTextView.
   */
  @NonNull
  public final ImageView activityGalleryPlusBtnClose;

  @NonNull
  public final GTextView activityGalleryPlusBtnFinish;

  @NonNull
  public final GridView activityGalleryPlusGridImage;

  @NonNull
  public final View activityGalleryPlusLine;

  @NonNull
  public final GTextView activityGalleryPlusTitle;

  private InternalActivityGalleryPlus2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityGalleryPlusBtnClose,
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternalActivityGalleryPlus2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is left unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalActivityGalleryPlus2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept false in the inflater call, so parent only shapes layout params. The
    // manual addView below requires parent to be non-null when attaching.
    View root = inflater.inflate(R.layout.internal_activity_gallery_plus2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalActivityGalleryPlus2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.activity_gallery_plus_btn_close;
      // findChildViewById is generic, so a view with this id but of another type fails with
      // ClassCastException on this assignment instead of reaching the missing-view branch.
      ImageView activityGalleryPlusBtnClose = ViewBindings.findChildViewById(rootView, id);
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

      return new InternalActivityGalleryPlus2Binding((LinearLayout) rootView,
          activityGalleryPlusBtnClose, activityGalleryPlusBtnFinish, activityGalleryPlusGridImage,
          activityGalleryPlusLine, activityGalleryPlusTitle);
    }
    // Runs only after a break, with id naming the first absent child, e.g.
    // R.id.activity_gallery_plus_line when close, finish and grid were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
