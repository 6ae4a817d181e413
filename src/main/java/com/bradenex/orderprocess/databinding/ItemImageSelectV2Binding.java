/*
 * Binds the item_image_select_v2 layout to typed fields, an ImageButton and an ImageView under a
 * ConstraintLayout root. It requires the same two child ids as ItemImagePackageCrashBinding and
 * looks them up in the same order.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;

public final class ItemImageSelectV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton itemImagePackageCrashBtnClose;

  @NonNull
  public final ImageView itemImagePackageCrashImg;

  private ItemImageSelectV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton itemImagePackageCrashBtnClose,
      @NonNull ImageView itemImagePackageCrashImg) {
    this.rootView = rootView;
    this.itemImagePackageCrashBtnClose = itemImagePackageCrashBtnClose;
    this.itemImagePackageCrashImg = itemImagePackageCrashImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageSelectV2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageSelectV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. Attaching happens by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_image_select_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageSelectV2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, and the first null breaks out, leaving id set to the view that was
    // missing.
    missingId: {
      id = R.id.item_image_package_crash_btn_close;
      ImageButton itemImagePackageCrashBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (itemImagePackageCrashBtnClose == null) {
        break missingId;
      }

      id = R.id.item_image_package_crash_img;
      ImageView itemImagePackageCrashImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImagePackageCrashImg == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ItemImageSelectV2Binding((ConstraintLayout) rootView,
          itemImagePackageCrashBtnClose, itemImagePackageCrashImg);
    }
    // Example: a layout lacking item_image_package_crash_btn_close fails on the first lookup. The
    // message names that id, and the image view is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
