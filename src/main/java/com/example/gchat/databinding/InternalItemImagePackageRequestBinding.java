/*
 * Gives typed access to the image package request item: a ConstraintLayout root with a close
 * ImageButton and an ImageView. inflate creates the tree detached, optionally adds it to the
 * parent and calls bind. bind resolves both children in order and throws on the first missing one,
 * naming it by resource name.
 */
package com.example.gchat.databinding;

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

import com.example.gchat.R;

public final class InternalItemImagePackageRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * No listener is set here; this class only holds the reference to the button.
   */
  @NonNull
  public final ImageButton itemImagePackageCrashBtnClose;

  @NonNull
  public final ImageView itemImagePackageCrashImg;

  private InternalItemImagePackageRequestBinding(@NonNull ConstraintLayout rootView,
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
  public static InternalItemImagePackageRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalItemImagePackageRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.internal_item_image_package_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalItemImagePackageRequestBinding bind(@NonNull View rootView) {
    int id;
    // If the close button is missing, the image is never looked up and the error names the close
    // button's id.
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

      // Both lookups succeeded; the cast fails if the layout's root is not a ConstraintLayout.
      return new InternalItemImagePackageRequestBinding((ConstraintLayout) rootView,
          itemImagePackageCrashBtnClose, itemImagePackageCrashImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers are not forced to handle the missing-view
    // case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
