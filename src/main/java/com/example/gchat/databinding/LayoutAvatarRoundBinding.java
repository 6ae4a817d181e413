/*
 * Wraps layout_avatar_round, whose image view is a CircleImageView, in a holder with that view, a
 * text view and the root. inflate attaches the layout to the parent and binds on the parent. bind
 * finds both children by ID or throws, naming the first one missing.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A view binding class for the layout file <tt>layout_avatar_round.xml</tt>.
 */
public final class LayoutAvatarRoundBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CircleImageView ivAvatarView;

  @NonNull
  public final GhtkTextView tvAvatarView;

  private LayoutAvatarRoundBinding(@NonNull View rootView,
      @NonNull CircleImageView ivAvatarView, @NonNull GhtkTextView tvAvatarView) {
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
  public static LayoutAvatarRoundBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent both receives the inflated views and serves as the root passed to bind, so null
    // is rejected here.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_avatar_round, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutAvatarRoundBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivAvatarView;
      // If a view with this ID is not a CircleImageView, this assignment fails with a
      // ClassCastException rather than taking the missing-ID path.
      CircleImageView ivAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarView == null) {
        break missingId;
      }

      id = R.id.tvAvatarView;
      GhtkTextView tvAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarView == null) {
        break missingId;
      }

      return new LayoutAvatarRoundBinding(rootView, ivAvatarView, tvAvatarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
