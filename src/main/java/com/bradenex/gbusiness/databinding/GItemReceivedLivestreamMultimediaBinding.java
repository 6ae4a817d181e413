/*
 * Binds the received-livestream multimedia row: a LinearLayout root holding an album thumbnail,
 * avatar text, a comment bottom bar, an inner card layout and an image, each found by id. Both
 * inflate overloads end in bind, which checks the five children in a fixed order. It either builds
 * the binding or throws, naming the first view it could not find. Each field is final and is set
 * only when all five views were found, so code that holds a binding can use them without null
 * checks.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.basemedia.customview.AlbumThumbnailView;
import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.xproject.view.CommentViewBottom;
import com.bradenex.ui.views.GhtkTextView;

public final class GItemReceivedLivestreamMultimediaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AlbumThumbnailView albumView;

  @NonNull
  public final GhtkTextView avatarTv;

  @NonNull
  public final CommentViewBottom bottomView;

  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final ImageView imageIv;

  private GItemReceivedLivestreamMultimediaBinding(@NonNull LinearLayout rootView,
      @NonNull AlbumThumbnailView albumView, @NonNull GhtkTextView avatarTv,
      @NonNull CommentViewBottom bottomView, @NonNull LinearLayout cardView,
      @NonNull ImageView imageIv) {
    this.rootView = rootView;
    this.albumView = albumView;
    this.avatarTv = avatarTv;
    this.bottomView = bottomView;
    this.cardView = cardView;
    this.imageIv = imageIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GItemReceivedLivestreamMultimediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GItemReceivedLivestreamMultimediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the row's own root. A true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.g_item_received_livestream_multimedia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GItemReceivedLivestreamMultimediaBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null, so later ids are not checked. If
    // avatar_tv and image_iv are both missing, id holds R.id.avatar_tv when control reaches the
    // throw.
    missingId: {
      id = R.id.albumView;
      AlbumThumbnailView albumView = ViewBindings.findChildViewById(rootView, id);
      if (albumView == null) {
        break missingId;
      }

      id = R.id.avatar_tv;
      GhtkTextView avatarTv = ViewBindings.findChildViewById(rootView, id);
      if (avatarTv == null) {
        break missingId;
      }

      id = R.id.bottomView;
      CommentViewBottom bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.cardView;
      LinearLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.image_iv;
      ImageView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new GItemReceivedLivestreamMultimediaBinding((LinearLayout) rootView, albumView,
          avatarTv, bottomView, cardView, imageIv);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
