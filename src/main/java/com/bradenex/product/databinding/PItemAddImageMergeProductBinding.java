/*
 * Holds the views of p_item_add_image_merge_product: a RelativeLayout root and its required
 * ImageView child add_image_iv. inflate inflates detached, optionally adds the root to the parent
 * itself, then calls bind, which looks the child up and throws if it is absent.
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

public final class PItemAddImageMergeProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addImageIv;

  @NonNull
  public final RelativeLayout parentLayoutRl;

  private PItemAddImageMergeProductBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addImageIv, @NonNull RelativeLayout parentLayoutRl) {
    this.rootView = rootView;
    this.addImageIv = addImageIv;
    this.parentLayoutRl = parentLayoutRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PItemAddImageMergeProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PItemAddImageMergeProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so addView below does the attaching; a null parent with
    // attachToParent true would fail at that call.
    View root = inflater.inflate(R.layout.p_item_add_image_merge_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PItemAddImageMergeProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_image_iv;
      ImageView addImageIv = ViewBindings.findChildViewById(rootView, id);
      if (addImageIv == null) {
        break missingId;
      }

      // The root doubles as parentLayoutRl; if the layout root is not a RelativeLayout, this cast
      // throws ClassCastException.
      RelativeLayout parentLayoutRl = (RelativeLayout) rootView;

      return new PItemAddImageMergeProductBinding((RelativeLayout) rootView, addImageIv,
          parentLayoutRl);
    }
    // id still holds add_image_iv when this line runs, so the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
