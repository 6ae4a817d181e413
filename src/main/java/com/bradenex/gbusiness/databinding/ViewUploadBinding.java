/*
 * Wraps the view_upload layout in a view binding; the layout is a RelativeLayout root with an
 * ImageView and a ProgressBar. inflate builds the tree and passes it to bind. bind finds both
 * children by id and returns the holder, or throws a NullPointerException naming the first id it
 * could not find.
 */
package com.bradenex.gbusiness.databinding;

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

import com.bradenex.gbusiness.R;

@SuppressWarnings("unchecked")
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
    // Inflates without attaching, so the parent only supplies layout parameters; addView below
    // attaches the root when asked.
    View root = inflater.inflate(R.layout.view_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUploadBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, image first and then viewProgressBar. A failed lookup breaks out with
    // id still naming that view, so if only the progress bar is missing, the message names
    // R.id.viewProgressBar.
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

      // Reached only when both lookups succeed. The cast expects a RelativeLayout root.
      return new ViewUploadBinding((RelativeLayout) rootView, image, viewProgressBar);
    }
    // getResourceName gives the readable resource name used in the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
