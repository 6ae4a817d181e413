/*
 * Gives typed access to the ConstraintLayout root of the item_image_package_crash layout, one
 * ImageButton and one ImageView. inflate creates the view without attaching it, adds it to the
 * parent when asked, and delegates to bind, which checks the two children in order and throws with
 * the resource name of the first one absent.
 */
package vn.obtenia.ghtk_pro.databinding;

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

import vn.obtenia.ghtk_pro.R;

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
    // No parent is supplied, so the returned root is detached and carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImagePackageCrashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image_package_crash, parent, false);
    // attachToParent must only be true when parent is non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImagePackageCrashBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the error.
    int id;
    // Code after this block runs only through a break, because the success path ends in a return.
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

      return new ItemImagePackageCrashBinding((ConstraintLayout) rootView,
          itemImagePackageCrashBtnClose, itemImagePackageCrashImg);
    }
    // Resolves the failing id to its full resource name, such as one ending in
    // id/item_image_package_crash_img when only the image is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
