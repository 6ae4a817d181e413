/*
 * Holds the views of p_item_add_product: a RelativeLayout root with two required children, the
 * ImageView add_image_iv and the RelativeLayout rlLoadingAddOrder. bind checks them in that order
 * and builds the holder only if both exist; inflate inflates detached, optionally adds to the
 * parent, and binds.
 */
package com.bradenex.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.product.R;

public final class PItemAddProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addImageIv;

  @NonNull
  public final RelativeLayout rlLoadingAddOrder;

  private PItemAddProductBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addImageIv,
      @NonNull RelativeLayout rlLoadingAddOrder) {
    this.rootView = rootView;
    this.addImageIv = addImageIv;
    this.rlLoadingAddOrder = rlLoadingAddOrder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PItemAddProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PItemAddProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.p_item_add_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PItemAddProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_image_iv;
      ImageView addImageIv = ViewBindings.findChildViewById(rootView, id);
      if (addImageIv == null) {
        break missingId;
      }

      // Runs only after add_image_iv was found; if rlLoadingAddOrder is absent, id now names it
      // for the exception.
      id = R.id.rlLoadingAddOrder;
      RelativeLayout rlLoadingAddOrder = ViewBindings.findChildViewById(rootView, id);
      if (rlLoadingAddOrder == null) {
        break missingId;
      }

      return new PItemAddProductBinding((RelativeLayout) rootView, addImageIv, rlLoadingAddOrder);
    }
    // For example, a layout lacking both children reports add_image_iv, the first id checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
