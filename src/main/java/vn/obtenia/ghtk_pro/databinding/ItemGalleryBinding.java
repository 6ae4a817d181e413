/*
 * Gives typed access to the FrameLayout root of the item_gallery layout and its four required
 * children: two FrameLayouts, an ImageView and a GhtkTextView. Inflation builds the view detached,
 * adds it to the parent only on request, and always finishes through bind. bind resolves the
 * children in declaration order and stops at the first missing one, so the thrown message names a
 * single id.
 */
package vn.obtenia.ghtk_pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.ui.views.GhtkTextView;

import vn.obtenia.ghtk_pro.R;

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
    // Equivalent to inflate(inflater, null, false): the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the root take layout params from it without being
    // attached twice when addView runs below.
    View root = inflater.inflate(R.layout.item_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the error.
    int id;
    // id is reassigned before every lookup, so after a break it holds the id that was not found;
    // for example, if item_gallery_image is absent, the first lookup has passed and id ends as
    // that image id.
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

      // The root itself is never searched for; it only has to be a FrameLayout, otherwise the cast
      // throws ClassCastException.
      return new ItemGalleryBinding((FrameLayout) rootView, itemGalleryContent, itemGalleryImage,
          itemGalleryLlTakePicture, itemGallerySelectedIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
