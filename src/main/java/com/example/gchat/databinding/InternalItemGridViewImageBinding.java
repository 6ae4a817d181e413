/*
 * Gives typed access to the views of the grid image item layout. inflate builds the layout
 * detached, optionally adds it to the parent and hands the root to bind. bind looks up each
 * required child by id and throws as soon as one is absent. The resulting object holds the root
 * RelativeLayout plus five child views and binds no data itself.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.bradenex.ui.views.GhtkTextView;
import com.bradenex.ui.views.roundimageview.RoundedImageView;

public final class InternalItemGridViewImageBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts whatever view it is given to RelativeLayout, so a layout with
   * a different root type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout countContainerRl;

  @NonNull
  public final GhtkTextView countMoreTv;

  @NonNull
  public final RoundedImageView errorIv;

  @NonNull
  public final SimpleDraweeView itemImage;

  @NonNull
  public final TextView itemText;

  private InternalItemGridViewImageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout countContainerRl, @NonNull GhtkTextView countMoreTv,
      @NonNull RoundedImageView errorIv, @NonNull SimpleDraweeView itemImage,
      @NonNull TextView itemText) {
    this.rootView = rootView;
    this.countContainerRl = countContainerRl;
    this.countMoreTv = countMoreTv;
    this.errorIv = errorIv;
    this.itemImage = itemImage;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternalItemGridViewImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalItemGridViewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view by hand, so bind receives the inflated
    // root itself rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.internal_item_grid_view_image, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalItemGridViewImageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out leaves id pointing at the first
    // missing view; the lookups run in a fixed order and stop at the first miss.
    missingId: {
      id = R.id.count_container_rl;
      RelativeLayout countContainerRl = ViewBindings.findChildViewById(rootView, id);
      if (countContainerRl == null) {
        break missingId;
      }

      id = R.id.count_more_tv;
      GhtkTextView countMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (countMoreTv == null) {
        break missingId;
      }

      id = R.id.error_iv;
      RoundedImageView errorIv = ViewBindings.findChildViewById(rootView, id);
      if (errorIv == null) {
        break missingId;
      }

      id = R.id.item_image;
      SimpleDraweeView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_text;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view.
      return new InternalItemGridViewImageBinding((RelativeLayout) rootView, countContainerRl,
          countMoreTv, errorIv, itemImage, itemText);
    }
    // getResourceName turns the numeric id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
