/*
 * Binds the view_upload layout, a RelativeLayout root with an image and a progress bar. The
 * inflate overloads build the layout and hand its root to bind. bind finds both children by ID, in
 * field order, and throws naming the first one that is absent. The public fields let callers swap
 * the image and show or hide progress.
 */
package com.bradenex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.common.R;

public final class ViewUploadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ProgressBar viewProgressBar;

  private ViewUploadBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull ProgressBar viewProgressBar) {
    this.rootView = rootView;
    this.image = image;
    this.viewProgressBar = viewProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root rather than the parent; the
    // parent is joined by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUploadBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID for the error message.
    int id;
    // Each lookup records its ID first. If image is missing, the break happens before
    // viewProgressBar is searched, so the message names image.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.viewProgressBar;
      ProgressBar viewProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (viewProgressBar == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other type throws
      // ClassCastException here.
      return new ViewUploadBinding((RelativeLayout) rootView, image, viewProgressBar);
    }
    // getResourceName gives the full name of the missing ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
