/*
 * Holds typed references to the views of the internal_fragment_full_image_details layout: a
 * RelativeLayout root, two ImageView children and a PhotoView from the chrisbanes photoview
 * library. inflate builds the tree and calls bind. bind looks up the three children in the order
 * cancel_iv, details_image_iv, photo_view, and either returns a fully populated instance or
 * throws, naming the first id it could not find.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class InternalFragmentFullImageDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cancelIv;

  @NonNull
  public final ImageView detailsImageIv;

  @NonNull
  public final PhotoView photoView;

  private InternalFragmentFullImageDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cancelIv, @NonNull ImageView detailsImageIv,
      @NonNull PhotoView photoView) {
    this.rootView = rootView;
    this.cancelIv = cancelIv;
    this.detailsImageIv = detailsImageIv;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternalFragmentFullImageDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalFragmentFullImageDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so parent only supplies layout parameters; addView then attaches
    // by hand, and throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.internal_fragment_full_image_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalFragmentFullImageDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it still names the view that was not found,
    // and the remaining lookups are skipped.
    missingId: {
      id = R.id.cancel_iv;
      ImageView cancelIv = ViewBindings.findChildViewById(rootView, id);
      if (cancelIv == null) {
        break missingId;
      }

      id = R.id.details_image_iv;
      ImageView detailsImageIv = ViewBindings.findChildViewById(rootView, id);
      if (detailsImageIv == null) {
        break missingId;
      }

      id = R.id.photo_view;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout means that a layout whose top element changes type
      // fails here with a ClassCastException.
      return new InternalFragmentFullImageDetailsBinding((RelativeLayout) rootView, cancelIv,
          detailsImageIv, photoView);
    }
    // Example: if photo_view is absent, the break leaves id equal to R.id.photo_view, and the
    // exception message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
