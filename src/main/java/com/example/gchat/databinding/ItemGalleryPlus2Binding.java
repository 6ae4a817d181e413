/*
 * Binds the item_gallery_plus2 layout through view binding rather than data binding. inflate
 * always inflates detached, adds the root to parent only when asked, and then calls bind. bind
 * looks up four required child views by id and throws NullPointerException naming the first one it
 * cannot find. The root must be a FrameLayout because bind casts it. ItemGalleryPlusBinding below
 * uses the same ids and field types against a different layout.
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

public final class ItemGalleryPlus2Binding implements ViewBinding {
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

  private ItemGalleryPlus2Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout itemGalleryPlusContent, @NonNull ImageView itemGalleryPlusImage,
      @NonNull FrameLayout itemGalleryPlusLlTakePicture,
      @NonNull GTextView itemGalleryPlusSelectedIndex) {
    this.rootView = rootView;
    this.itemGalleryPlusContent = itemGalleryPlusContent;
    this.itemGalleryPlusImage = itemGalleryPlusImage;
    this.itemGalleryPlusLlTakePicture = itemGalleryPlusLlTakePicture;
    this.itemGalleryPlusSelectedIndex = itemGalleryPlusSelectedIndex;
  }

  /**
   * Returns the view that bind received, which is the inflated root when called through inflate.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryPlus2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryPlus2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent; adding it afterwards
    // keeps the returned root as the inflated view, and a null parent with attachToParent true
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_gallery_plus2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryPlus2Binding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Any failed lookup breaks out of this labeled block and skips the constructor; lookups run in
    // field order, so if several views are missing, the one reported is the first checked.
    missingId: {
      id = R.id.item_gallery_plus_content;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when nothing matches or the found view has another type.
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

      // The cast throws ClassCastException if the view passed in is not a FrameLayout.
      return new ItemGalleryPlus2Binding((FrameLayout) rootView, itemGalleryPlusContent,
          itemGalleryPlusImage, itemGalleryPlusLlTakePicture, itemGalleryPlusSelectedIndex);
    }
    // Turns the numeric id into its package:type/name form for the message; an unknown id throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
