/*
 * Gives typed access to a ShapeableImageView and a text view inside layout_avatar_rect_corners.
 * inflate attaches the inflated views to the given parent and then binds on that parent, which
 * becomes the root. bind either finds both views under the root by ID or throws.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * A view binding class for the layout file <tt>layout_avatar_rect_corners.xml</tt>.
 */
public final class LayoutAvatarRectCornersBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ShapeableImageView ivAvatarView;

  @NonNull
  public final GhtkTextView tvAvatarView;

  private LayoutAvatarRectCornersBinding(@NonNull View rootView,
      @NonNull ShapeableImageView ivAvatarView, @NonNull GhtkTextView tvAvatarView) {
    this.rootView = rootView;
    this.ivAvatarView = ivAvatarView;
    this.tvAvatarView = tvAvatarView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAvatarRectCornersBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast on a null parent, since the layout is attached to it and bind searches it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_avatar_rect_corners, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutAvatarRectCornersBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID before searching, so a break leaves id set to the view that was
    // not found; for example, a missing text view yields an exception naming tvAvatarView.
    missingId: {
      id = R.id.ivAvatarView;
      ShapeableImageView ivAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarView == null) {
        break missingId;
      }

      id = R.id.tvAvatarView;
      GhtkTextView tvAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarView == null) {
        break missingId;
      }

      return new LayoutAvatarRectCornersBinding(rootView, ivAvatarView, tvAvatarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
