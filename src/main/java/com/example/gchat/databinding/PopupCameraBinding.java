/*
 * Binds the popup_camera layout, rooted in a LinearLayout, to eight typed children: four
 * RelativeLayout containers and four ImageViews. Either inflate overload creates the tree and
 * passes its root to bind, which fetches the children by id one at a time. The first child that is
 * absent stops the search and is named in a NullPointerException, so any binding that is returned
 * has every field filled.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;

public final class PopupCameraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout camera;

  @NonNull
  public final RelativeLayout close;

  @NonNull
  public final RelativeLayout galleryProduct;

  /**
   * The field name gallry matches the id R.id.gallry used in bind and is a separate view from
   * galleryProduct.
   */
  @NonNull
  public final RelativeLayout gallry;

  @NonNull
  public final ImageView imCamera;

  @NonNull
  public final ImageView imDelete;

  @NonNull
  public final ImageView imGallery;

  @NonNull
  public final ImageView imPhotoProduct;

  private PopupCameraBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout camera,
      @NonNull RelativeLayout close, @NonNull RelativeLayout galleryProduct,
      @NonNull RelativeLayout gallry, @NonNull ImageView imCamera, @NonNull ImageView imDelete,
      @NonNull ImageView imGallery, @NonNull ImageView imPhotoProduct) {
    this.rootView = rootView;
    this.camera = camera;
    this.close = close;
    this.galleryProduct = galleryProduct;
    this.gallry = gallry;
    this.imCamera = imCamera;
    this.imDelete = imDelete;
    this.imGallery = imGallery;
    this.imPhotoProduct = imPhotoProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here: the parent only supplies layout params, and the addView step
    // below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCameraBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress. For example, if camera, close,
    // gallery_product, gallry and im_camera are found but im_delete is not, the block is left with
    // id equal to R.id.im_delete, and that resource name goes into the message.
    missingId: {
      id = R.id.camera;
      RelativeLayout camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.close;
      RelativeLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.gallery_product;
      RelativeLayout galleryProduct = ViewBindings.findChildViewById(rootView, id);
      if (galleryProduct == null) {
        break missingId;
      }

      id = R.id.gallry;
      RelativeLayout gallry = ViewBindings.findChildViewById(rootView, id);
      if (gallry == null) {
        break missingId;
      }

      id = R.id.im_camera;
      ImageView imCamera = ViewBindings.findChildViewById(rootView, id);
      if (imCamera == null) {
        break missingId;
      }

      id = R.id.im_delete;
      ImageView imDelete = ViewBindings.findChildViewById(rootView, id);
      if (imDelete == null) {
        break missingId;
      }

      id = R.id.im_gallery;
      ImageView imGallery = ViewBindings.findChildViewById(rootView, id);
      if (imGallery == null) {
        break missingId;
      }

      id = R.id.im_photo_product;
      ImageView imPhotoProduct = ViewBindings.findChildViewById(rootView, id);
      if (imPhotoProduct == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the inflated or supplied
      // root is of another type.
      return new PopupCameraBinding((LinearLayout) rootView, camera, close, galleryProduct, gallry,
          imCamera, imDelete, imGallery, imPhotoProduct);
    }
    // getResourceName gives the full package:type/name form of the id, which is what appears after
    // the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
