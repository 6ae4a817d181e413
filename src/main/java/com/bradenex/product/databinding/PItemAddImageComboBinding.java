/*
 * Holds the views of p_item_add_image_combo, whose root is a RelativeLayout with one required
 * ImageView child, add_image_iv. Both inflate overloads end in bind, which checks that child and
 * builds the holder; the constructor is private, so bind is the only way in.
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

public final class PItemAddImageComboBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addImageIv;

  @NonNull
  public final RelativeLayout parentLayoutRl;

  private PItemAddImageComboBinding(@NonNull RelativeLayout rootView,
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
  public static PItemAddImageComboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PItemAddImageComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens through addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.p_item_add_image_combo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PItemAddImageComboBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_image_iv;
      ImageView addImageIv = ViewBindings.findChildViewById(rootView, id);
      if (addImageIv == null) {
        break missingId;
      }

      // parentLayoutRl is the root itself, so getRoot() and parentLayoutRl return the same object.
      RelativeLayout parentLayoutRl = (RelativeLayout) rootView;

      return new PItemAddImageComboBinding((RelativeLayout) rootView, addImageIv,
          parentLayoutRl);
    }
    // Reached only through break missingId, with id still set to the absent view, giving a message
    // that ends in id/add_image_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
