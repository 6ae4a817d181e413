/*
 * Provides view-binding access to the item_gallery_plus layout. Its four required children are
 * found by the same ids as in ItemGalleryPlus2Binding above, and the root is held as a
 * FrameLayout. inflate produces a detached view, optionally adds it to parent, and passes it to
 * bind. bind either returns a binding with all four views or throws NullPointerException for the
 * first view that is missing.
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
import com.bradenex.common.gui.views.GTextView;

public final class ItemGalleryPlusBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout itemGalleryPlusContent;

  @NonNull
  public final ImageView itemGalleryPlusImage;

  @NonNull
  public final FrameLayout itemGalleryPlusLlTakePicture;

  @NonNull
  public final GTextView itemGalleryPlusSelectedIndex;

  private ItemGalleryPlusBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout itemGalleryPlusContent, @NonNull ImageView itemGalleryPlusImage,
      @NonNull FrameLayout itemGalleryPlusLlTakePicture,
      @NonNull GTextView itemGalleryPlusSelectedIndex) {
    this.rootView = rootView;
    this.itemGalleryPlusContent = itemGalleryPlusContent;
    this.itemGalleryPlusImage = itemGalleryPlusImage;
    this.itemGalleryPlusLlTakePicture = itemGalleryPlusLlTakePicture;
    this.itemGalleryPlusSelectedIndex = itemGalleryPlusSelectedIndex;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Gives back the root stored at construction, the same view passed to bind.
    return rootView;
  }

  @NonNull
  public static ItemGalleryPlusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has neither a parent nor parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching is done separately with addView, which
    // throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_gallery_plus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryPlusBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // A null lookup jumps past the return to the error path; because id is set before each lookup,
    // it still names the view that failed.
    missingId: {
      id = R.id.item_gallery_plus_content;
      // Only descendants of rootView are searched, and a view found with a different type also
      // yields null.
      FrameLayout itemGalleryPlusContent = ViewBindings.findChildViewById(rootView, id);
      if (itemGalleryPlusContent == null) {
        break missingId;
      }

      id = R.id.item_gallery_plus_image;
      ImageView itemGalleryPlusImage = ViewBindings.findChildViewById(rootView, id);
      if (itemGalleryPlusImage == null) {
        break missingId;
      }

      id = R.id.item_gallery_plus_ll_take_picture;
      FrameLayout itemGalleryPlusLlTakePicture = ViewBindings.findChildViewById(rootView, id);
      if (itemGalleryPlusLlTakePicture == null) {
        break missingId;
      }

      id = R.id.item_gallery_plus_selected_index;
      GTextView itemGalleryPlusSelectedIndex = ViewBindings.findChildViewById(rootView, id);
      if (itemGalleryPlusSelectedIndex == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, otherwise the cast throws ClassCastException.
      return new ItemGalleryPlusBinding((FrameLayout) rootView, itemGalleryPlusContent,
          itemGalleryPlusImage, itemGalleryPlusLlTakePicture, itemGalleryPlusSelectedIndex);
    }
    // getResourceName gives a readable package:type/name for the exception text and throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
