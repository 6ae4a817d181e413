/*
 * View-binding holder for the g_item_image_send layout, whose root CardView contains a delete
 * button, an image and a play icon. inflate inflates unattached, optionally attaches the root, and
 * then calls bind. bind resolves action_delete_iv, image_iv and play_iv by id in that order. It
 * uses the root itself as imageLayout, and it throws naming the first missing id if any of the
 * three lookups fails.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.CircleImageView;

public final class GItemImageSendBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircleImageView actionDeleteIv;

  @NonNull
  public final ImageView imageIv;

  /**
   * Refers to the same CardView as getRoot(); it is taken from the root, not looked up by id.
   */
  @NonNull
  public final CardView imageLayout;

  @NonNull
  public final ImageView playIv;

  private GItemImageSendBinding(@NonNull CardView rootView,
      @NonNull CircleImageView actionDeleteIv, @NonNull ImageView imageIv,
      @NonNull CardView imageLayout, @NonNull ImageView playIv) {
    this.rootView = rootView;
    this.actionDeleteIv = actionDeleteIv;
    this.imageIv = imageIv;
    this.imageLayout = imageLayout;
    this.playIv = playIv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GItemImageSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GItemImageSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation ignores attachToParent so the returned root is the card itself; adding it to the
    // parent happens afterwards, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.g_item_image_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GItemImageSendBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.action_delete_iv;
      CircleImageView actionDeleteIv = ViewBindings.findChildViewById(rootView, id);
      if (actionDeleteIv == null) {
        break missingId;
      }

      id = R.id.image_iv;
      ImageView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      // No lookup happens here, so id is not updated; the root is reused because it is the card
      // that carries this role.
      CardView imageLayout = (CardView) rootView;

      id = R.id.play_iv;
      ImageView playIv = ViewBindings.findChildViewById(rootView, id);
      if (playIv == null) {
        break missingId;
      }

      // Both the root argument and imageLayout come from the same cast of rootView, which must
      // therefore be a CardView.
      return new GItemImageSendBinding((CardView) rootView, actionDeleteIv, imageIv, imageLayout,
          playIv);
    }
    // For example, if action_delete_iv and image_iv are found but play_iv is not, id still equals
    // play_iv and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
