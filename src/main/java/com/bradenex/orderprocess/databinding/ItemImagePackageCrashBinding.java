/*
 * Binds the item_image_package_crash layout, a ConstraintLayout root with an ImageButton and an
 * ImageView. Views are bound through inflate or by a direct bind on an existing tree.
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

public final class ItemImagePackageCrashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton itemImagePackageCrashBtnClose;

  @NonNull
  public final ImageView itemImagePackageCrashImg;

  private ItemImagePackageCrashBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemImagePackageCrashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImagePackageCrashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView below does it, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_image_package_crash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImagePackageCrashBinding bind(@NonNull View rootView) {
    int id;
    // The two lookups run in order, and a null from either breaks out with id set to that view's
    // id.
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
      return new ItemImagePackageCrashBinding((ConstraintLayout) rootView,
          itemImagePackageCrashBtnClose, itemImagePackageCrashImg);
    }
    // Example: when the ImageButton is present but item_image_package_crash_img is missing, the
    // NullPointerException message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
