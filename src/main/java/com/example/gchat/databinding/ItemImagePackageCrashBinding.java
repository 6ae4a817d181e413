/*
 * Holds direct references to the views of an image tile: the ConstraintLayout root, a close
 * ImageButton and the image. inflate builds item_image_package_crash and hands it to bind. bind
 * looks up both children by id and throws an exception naming the first one that is missing.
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

public final class ItemImagePackageCrashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton itemImagePackageCrashBtnClose;

  @NonNull
  public final ImageView itemImagePackageCrashImg;

  private ItemImagePackageCrashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton itemImagePackageCrashBtnClose, @NonNull ImageView itemImagePackageCrashImg) {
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImagePackageCrashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view afterwards, so the parent's layout params still apply;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_image_package_crash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImagePackageCrashBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found.
    missingId: {
      // The close button is looked up first, so when both views are absent, its id is the one
      // reported.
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

      // The cast requires the root of item_image_package_crash to be a ConstraintLayout.
      return new ItemImagePackageCrashBinding((ConstraintLayout) rootView,
          itemImagePackageCrashBtnClose, itemImagePackageCrashImg);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
