/*
 * Finds the three child views of product_image_picker_fragment by id and exposes them, together
 * with the RelativeLayout root, as typed fields. inflate builds the view tree and passes it to
 * bind. bind looks up each child in turn and throws NullPointerException naming the first id it
 * cannot find. Nothing is tracked after construction; the object is just a set of references.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.GhtkTextView;

public final class ProductImagePickerFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GhtkTextView actionSendImagesProductTv;

  @NonNull
  public final RecyclerView productsImageRv;

  @NonNull
  public final View viewLine;

  /**
   * Private, so the only way to get an instance is bind, and bind calls this only after every view
   * has been found.
   */
  private ProductImagePickerFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull GhtkTextView actionSendImagesProductTv, @NonNull RecyclerView productsImageRv,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.actionSendImagesProductTv = actionSendImagesProductTv;
    this.productsImageRv = productsImageRv;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductImagePickerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductImagePickerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. The view is then added by hand, which keeps the value passed to bind the
    // RelativeLayout that bind expects.
    View root = inflater.inflate(R.layout.product_image_picker_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the RelativeLayout root of this layout, because the constructor call below
   * casts it.
   */
  @NonNull
  public static ProductImagePickerFragmentBinding bind(@NonNull View rootView) {
    // The id of the first missing child view is kept for the error message.
    int id;
    // Any break jumps past the return to the error path while id still holds the id that failed;
    // for example, if products_image_rv is absent, id equals R.id.products_image_rv.
    missingId: {
      id = R.id.action_send_images_product_tv;
      GhtkTextView actionSendImagesProductTv = ViewBindings.findChildViewById(rootView, id);
      if (actionSendImagesProductTv == null) {
        break missingId;
      }

      id = R.id.products_image_rv;
      RecyclerView productsImageRv = ViewBindings.findChildViewById(rootView, id);
      if (productsImageRv == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ProductImagePickerFragmentBinding((RelativeLayout) rootView,
          actionSendImagesProductTv, productsImageRv, viewLine);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
