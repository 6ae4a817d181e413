/*
 * Holds the root and the two avatar views of layout_avatar_rect. inflate puts the layout's views
 * straight into the given parent and passes that parent to bind, so the parent is the root that
 * getRoot returns. bind looks up the image view first and then the text view, and builds the
 * holder only when both are found.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.bradenex.ui.views.GhtkTextView;

/**
 * A view binding class for the layout file <tt>layout_avatar_rect.xml</tt>.
 */
public final class LayoutAvatarRectBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivAvatarView;

  @NonNull
  public final GhtkTextView tvAvatarView;

  private LayoutAvatarRectBinding(@NonNull View rootView, @NonNull ImageView ivAvatarView,
      @NonNull GhtkTextView tvAvatarView) {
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
  public static LayoutAvatarRectBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required: the layout is inflated into it, and it becomes the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_avatar_rect, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutAvatarRectBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID tried, so after a break it names the first missing view in the
    // exception.
    missingId: {
      id = R.id.ivAvatarView;
      ImageView ivAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarView == null) {
        break missingId;
      }

      id = R.id.tvAvatarView;
      GhtkTextView tvAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarView == null) {
        break missingId;
      }

      return new LayoutAvatarRectBinding(rootView, ivAvatarView, tvAvatarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
