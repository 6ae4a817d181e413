/*
 * Binds the item_image_order layout to typed fields: a RelativeLayout root with two LinearLayouts,
 * an ImageButton and an ImageView. Both inflate overloads end in bind, which looks up the four
 * children by id in declaration order. The private constructor only stores what bind found.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;

public final class ItemImageOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnAddPhoto;

  @NonNull
  public final ImageButton itemImagePackageCrashBtnClose;

  @NonNull
  public final ImageView itemImagePackageCrashImg;

  @NonNull
  public final LinearLayout llAddImageShop;

  private ItemImageOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnAddPhoto, @NonNull ImageButton itemImagePackageCrashBtnClose,
      @NonNull ImageView itemImagePackageCrashImg, @NonNull LinearLayout llAddImageShop) {
    this.rootView = rootView;
    this.btnAddPhoto = btnAddPhoto;
    this.itemImagePackageCrashBtnClose = itemImagePackageCrashBtnClose;
    this.itemImagePackageCrashImg = itemImagePackageCrashImg;
    this.llAddImageShop = llAddImageShop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, and parent is used only for the root's
    // layout params. addView below needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_image_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageOrderBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup must succeed. The first null breaks out with id holding that view's id, so
    // later lookups are skipped.
    missingId: {
      id = R.id.btnAddPhoto;
      LinearLayout btnAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPhoto == null) {
        break missingId;
      }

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

      id = R.id.ll_add_image_shop;
      LinearLayout llAddImageShop = ViewBindings.findChildViewById(rootView, id);
      if (llAddImageShop == null) {
        break missingId;
      }

      // Reached only when all four views were found; the cast needs a RelativeLayout root.
      return new ItemImageOrderBinding((RelativeLayout) rootView, btnAddPhoto,
          itemImagePackageCrashBtnClose, itemImagePackageCrashImg, llAddImageShop);
    }
    // Example: if btnAddPhoto is found but item_image_package_crash_btn_close is not, the message
    // names that id. item_image_package_crash_img and ll_add_image_shop are then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
