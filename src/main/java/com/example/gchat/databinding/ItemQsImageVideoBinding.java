/*
 * Wraps the item_qs_image_video layout, whose root is a FrameLayout. It holds a SimpleDraweeView
 * for the media and two ImageView overlays. The inflate overloads always inflate without
 * attaching, then funnel into bind. bind checks each child id in a fixed order and either builds
 * the binding or throws naming the first view it could not find.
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
import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemQsImageVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SimpleDraweeView ivImageVideo;

  @NonNull
  public final ImageView ivImageVideoDelete;

  @NonNull
  public final ImageView ivPlayVid;

  private ItemQsImageVideoBinding(@NonNull FrameLayout rootView,
      @NonNull SimpleDraweeView ivImageVideo, @NonNull ImageView ivImageVideoDelete,
      @NonNull ImageView ivPlayVid) {
    this.rootView = rootView;
    this.ivImageVideo = ivImageVideo;
    this.ivImageVideoDelete = ivImageVideoDelete;
    this.ivPlayVid = ivPlayVid;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQsImageVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQsImageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the inflated root as the return value, so bind
    // receives the item root and not the parent.
    View root = inflater.inflate(R.layout.item_qs_image_video, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQsImageVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The ids are checked in the order ivImageVideo, ivImageVideoDelete, iv_play_vid. If the first
    // two are found but iv_play_vid is absent, id still holds R.id.iv_play_vid when the block is
    // left.
    missingId: {
      id = R.id.ivImageVideo;
      SimpleDraweeView ivImageVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivImageVideo == null) {
        break missingId;
      }

      id = R.id.ivImageVideoDelete;
      ImageView ivImageVideoDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivImageVideoDelete == null) {
        break missingId;
      }

      id = R.id.iv_play_vid;
      ImageView ivPlayVid = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayVid == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast throws ClassCastException if the
      // layout root is not a FrameLayout.
      return new ItemQsImageVideoBinding((FrameLayout) rootView, ivImageVideo, ivImageVideoDelete,
          ivPlayVid);
    }
    // Turns the numeric id into its full resource name, so the exception message identifies the
    // missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
