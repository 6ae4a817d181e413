/*
 * Binds the item_qs_type_image_video layout: a FrameLayout root holding next and previous
 * ImageView controls and a RecyclerView. inflate always inflates unattached, optionally adds the
 * root to parent, and calls bind. bind resolves the three children by id in a fixed order, so a
 * missing or renamed id in the layout fails fast with its resource name instead of surfacing later
 * as a null field.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;

public final class ItemQsTypeImageVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivSwipeNextImage;

  @NonNull
  public final ImageView ivSwipePreviousImage;

  @NonNull
  public final RecyclerView rcImageVideo;

  private ItemQsTypeImageVideoBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivSwipeNextImage, @NonNull ImageView ivSwipePreviousImage,
      @NonNull RecyclerView rcImageVideo) {
    this.rootView = rootView;
    this.ivSwipeNextImage = ivSwipeNextImage;
    this.ivSwipePreviousImage = ivSwipePreviousImage;
    this.rcImageVideo = rcImageVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQsTypeImageVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQsTypeImageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false means root is the item's own root view, which is what bind needs
    // to search its children.
    View root = inflater.inflate(R.layout.item_qs_type_image_video, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQsTypeImageVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The order is ivSwipeNextImage, ivSwipePreviousImage, rcImageVideo. For example, a layout
    // lacking only the RecyclerView leaves id equal to R.id.rcImageVideo at the throw.
    missingId: {
      id = R.id.ivSwipeNextImage;
      ImageView ivSwipeNextImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSwipeNextImage == null) {
        break missingId;
      }

      id = R.id.ivSwipePreviousImage;
      ImageView ivSwipePreviousImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSwipePreviousImage == null) {
        break missingId;
      }

      id = R.id.rcImageVideo;
      RecyclerView rcImageVideo = ViewBindings.findChildViewById(rootView, id);
      if (rcImageVideo == null) {
        break missingId;
      }

      // All three children were found; the FrameLayout cast is the last check and throws
      // ClassCastException for any other root type.
      return new ItemQsTypeImageVideoBinding((FrameLayout) rootView, ivSwipeNextImage,
          ivSwipePreviousImage, rcImageVideo);
    }
    // getResourceName yields the full package-qualified name of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
