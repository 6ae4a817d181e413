/*
 * Connects the g_popup_camera layout to typed references: a LinearLayout root plus eight children,
 * four RelativeLayouts and four ImageViews. Both inflate overloads end in bind, which looks up
 * each child by id in a fixed order and either builds the holder or throws, naming the first id it
 * could not find. Callers keep the returned instance and read its public final fields, and getRoot
 * hands back the inflated root itself.
 */
package com.bradenex.gbusiness.databinding;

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

import com.bradenex.gbusiness.R;

public final class GPopupCameraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout camera;

  @NonNull
  public final RelativeLayout close;

  @NonNull
  public final RelativeLayout galleryProduct;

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

  private GPopupCameraBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout camera,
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
  public static GPopupCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, and the view is left
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GPopupCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root gets layout params that fit it; attaching
    // is done by hand below, so attachToParent true with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.g_popup_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GPopupCameraBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.camera;
      // Lookups run in this order: if camera and close are found but galleryProduct is not, id
      // still holds the gallery_product id when the block is left, and later views are never
      // searched.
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

      // Reached only when all eight lookups succeed, so a root that is not a LinearLayout fails
      // here with ClassCastException, after every child was found.
      return new GPopupCameraBinding((LinearLayout) rootView, camera, close, galleryProduct, gallry,
          imCamera, imDelete, imGallery, imPhotoProduct);
    }
    // getResourceName gives the full package:type/entry form, so in the case above the message
    // ends in id/gallery_product.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
