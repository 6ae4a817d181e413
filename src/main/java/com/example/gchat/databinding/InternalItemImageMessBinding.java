/*
 * Gives typed access to the image message item layout: a FrameLayout root holding one
 * ZoomImageView. inflate delegates to bind, which resolves image_iv under the given root or throws
 * NullPointerException naming the missing id.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.example.gchat.widgets.ZoomImageView;

public final class InternalItemImageMessBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ZoomImageView imageIv;

  private InternalItemImageMessBinding(@NonNull FrameLayout rootView,
      @NonNull ZoomImageView imageIv) {
    this.rootView = rootView;
    this.imageIv = imageIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternalItemImageMessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalItemImageMessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so the returned view is the item root, which bind then casts to
    // FrameLayout.
    View root = inflater.inflate(R.layout.internal_item_image_mess, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalItemImageMessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_iv;
      // findChildViewById searches the root's children and their descendants, so the ZoomImageView
      // may sit at any depth below the root.
      ZoomImageView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      return new InternalItemImageMessBinding((FrameLayout) rootView, imageIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
