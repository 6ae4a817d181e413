/*
 * Holds direct references to the gallery item views: a FrameLayout root with a content frame, an
 * image, a take-picture frame and a selected-index text. inflate creates the layout and hands its
 * root to bind, which looks up the four children by id and builds the holder only if all of them
 * exist. There are no bindable variables or rebinds; callers fill the views themselves.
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
import com.bradenex.ui.views.GhtkTextView;

public final class ItemGalleryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout itemGalleryContent;

  @NonNull
  public final ImageView itemGalleryImage;

  @NonNull
  public final FrameLayout itemGalleryLlTakePicture;

  @NonNull
  public final GhtkTextView itemGallerySelectedIndex;

  private ItemGalleryBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout itemGalleryContent, @NonNull ImageView itemGalleryImage,
      @NonNull FrameLayout itemGalleryLlTakePicture,
      @NonNull GhtkTextView itemGallerySelectedIndex) {
    this.rootView = rootView;
    this.itemGalleryContent = itemGalleryContent;
    this.itemGalleryImage = itemGalleryImage;
    this.itemGalleryLlTakePicture = itemGalleryLlTakePicture;
    this.itemGallerySelectedIndex = itemGallerySelectedIndex;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the addView below is the only attach step. attachToParent
    // true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing view can be named in the error
    int id;
    // A failed lookup jumps out of this block with id still holding the failed view's id. Checking
    // stops at the first missing child, in the order content, image, take-picture, selected index.
    missingId: {
      id = R.id.item_gallery_content;
      FrameLayout itemGalleryContent = ViewBindings.findChildViewById(rootView, id);
      if (itemGalleryContent == null) {
        break missingId;
      }

      id = R.id.item_gallery_image;
      ImageView itemGalleryImage = ViewBindings.findChildViewById(rootView, id);
      if (itemGalleryImage == null) {
        break missingId;
      }

      id = R.id.item_gallery_ll_take_picture;
      FrameLayout itemGalleryLlTakePicture = ViewBindings.findChildViewById(rootView, id);
      if (itemGalleryLlTakePicture == null) {
        break missingId;
      }

      id = R.id.item_gallery_selected_index;
      GhtkTextView itemGallerySelectedIndex = ViewBindings.findChildViewById(rootView, id);
      if (itemGallerySelectedIndex == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new ItemGalleryBinding((FrameLayout) rootView, itemGalleryContent, itemGalleryImage,
          itemGalleryLlTakePicture, itemGallerySelectedIndex);
    }
    // getResourceName turns the id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
