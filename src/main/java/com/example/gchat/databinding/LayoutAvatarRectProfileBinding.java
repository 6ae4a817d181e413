/*
 * Binds layout_avatar_rect_profile to a holder with its root, an ImageView and a text view.
 * inflate adds the views to the parent and binds on the parent itself. bind requires both
 * children; if one is absent, it throws a NullPointerException whose message carries that view's
 * resource name.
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
 * A view binding class for the layout file <tt>layout_avatar_rect_profile.xml</tt>.
 */
public final class LayoutAvatarRectProfileBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivAvatarView;

  @NonNull
  public final GhtkTextView tvAvatarView;

  private LayoutAvatarRectProfileBinding(@NonNull View rootView, @NonNull ImageView ivAvatarView,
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
  public static LayoutAvatarRectProfileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent, so the inflated root is not kept and
    // bind searches under parent instead.
    inflater.inflate(R.layout.layout_avatar_rect_profile, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutAvatarRectProfileBinding bind(@NonNull View rootView) {
    int id;
    // The image view is checked first, so when both views are absent only ivAvatarView is named.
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

      return new LayoutAvatarRectProfileBinding(rootView, ivAvatarView, tvAvatarView);
    }
    // Resolves the numeric ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
