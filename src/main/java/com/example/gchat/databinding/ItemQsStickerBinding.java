/*
 * Binds the item_qs_sticker layout, a FrameLayout root holding a delete ImageView and a
 * StickerImageView. Both inflate overloads inflate unattached, optionally add the result to a
 * parent, and pass the root to bind. bind looks up the two children by id and either builds the
 * binding or throws naming the missing one.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.example.gchat.widgets.StickerImageView;

public final class ItemQsStickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivStickerDelete;

  @NonNull
  public final StickerImageView ivStickerImage;

  private ItemQsStickerBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivStickerDelete,
      @NonNull StickerImageView ivStickerImage) {
    this.rootView = rootView;
    this.ivStickerDelete = ivStickerDelete;
    this.ivStickerImage = ivStickerImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQsStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQsStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so the inflater returns the item root itself; parent, when
    // given, only supplies layout parameters here.
    View root = inflater.inflate(R.layout.item_qs_sticker, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQsStickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // ivStickerDelete is checked before ivStickerImage. If both are absent, only ivStickerDelete
    // is reported, because the first failure leaves the block.
    missingId: {
      id = R.id.ivStickerDelete;
      ImageView ivStickerDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivStickerDelete == null) {
        break missingId;
      }

      id = R.id.ivStickerImage;
      StickerImageView ivStickerImage = ViewBindings.findChildViewById(rootView, id);
      if (ivStickerImage == null) {
        break missingId;
      }

      // Casting to FrameLayout comes after both lookups, so a root of another type throws
      // ClassCastException only when both children exist.
      return new ItemQsStickerBinding((FrameLayout) rootView, ivStickerDelete, ivStickerImage);
    }
    // The id's resource name goes into the exception message so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
