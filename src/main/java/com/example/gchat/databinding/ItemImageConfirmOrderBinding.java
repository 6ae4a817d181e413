/*
 * Holds direct references to the views of an image tile used while confirming an order: the
 * ConstraintLayout root, a nested ConstraintLayout, a delete button, the image and an add-image
 * LinearLayout. inflate builds item_image_confirm_order and passes it to bind. bind looks up the
 * four children in a fixed order and throws on the first one missing.
 */
package com.example.gchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gchat.R;

public final class ItemImageConfirmOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clImageOrder;

  @NonNull
  public final ImageButton imvDelete;

  @NonNull
  public final ImageView imvOrder;

  @NonNull
  public final LinearLayout llAddImage;

  private ItemImageConfirmOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clImageOrder, @NonNull ImageButton imvDelete,
      @NonNull ImageView imvOrder, @NonNull LinearLayout llAddImage) {
    this.rootView = rootView;
    this.clImageOrder = clImageOrder;
    this.imvDelete = imvDelete;
    this.imvOrder = imvOrder;
    this.llAddImage = llAddImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view afterwards, so parent layout params still apply;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_image_confirm_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageConfirmOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that failed.
    missingId: {
      id = R.id.cl_image_order;
      ConstraintLayout clImageOrder = ViewBindings.findChildViewById(rootView, id);
      if (clImageOrder == null) {
        break missingId;
      }

      // For example, if imv_delete is absent, the break happens here, and the message names
      // imv_delete even though cl_image_order was found.
      id = R.id.imv_delete;
      ImageButton imvDelete = ViewBindings.findChildViewById(rootView, id);
      if (imvDelete == null) {
        break missingId;
      }

      id = R.id.imv_order;
      ImageView imvOrder = ViewBindings.findChildViewById(rootView, id);
      if (imvOrder == null) {
        break missingId;
      }

      id = R.id.ll_add_image;
      LinearLayout llAddImage = ViewBindings.findChildViewById(rootView, id);
      if (llAddImage == null) {
        break missingId;
      }

      // The cast requires the root of item_image_confirm_order to be a ConstraintLayout.
      return new ItemImageConfirmOrderBinding((ConstraintLayout) rootView, clImageOrder, imvDelete,
          imvOrder, llAddImage);
    }
    // Only the first missing id is reported; later ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
