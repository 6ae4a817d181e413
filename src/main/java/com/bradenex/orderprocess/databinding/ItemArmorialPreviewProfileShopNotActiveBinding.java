/*
 * Wraps the item_armorial_preview_profile_shop_not_active layout: one child ImageView is looked up
 * by id, while parentLayoutLl and the private rootView both refer to the same LinearLayout root.
 * inflate creates the layout detached, adds it to the parent on request, and passes the root to
 * bind, which throws with the id's resource name if img_armorial is absent.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;

public final class ItemArmorialPreviewProfileShopNotActiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgArmorial;

  /**
   * Same object that getRoot() returns; it needs no lookup, so it can never cause a missing-view
   * error.
   */
  @NonNull
  public final LinearLayout parentLayoutLl;

  private ItemArmorialPreviewProfileShopNotActiveBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgArmorial, @NonNull LinearLayout parentLayoutLl) {
    this.rootView = rootView;
    this.imgArmorial = imgArmorial;
    this.parentLayoutLl = parentLayoutLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArmorialPreviewProfileShopNotActiveBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArmorialPreviewProfileShopNotActiveBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here the inflater returns the root itself; if attachToParent is true, parent has
    // to be non-null for the addView call.
    View root = inflater.inflate(R.layout.item_armorial_preview_profile_shop_not_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArmorialPreviewProfileShopNotActiveBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup can fail, so reaching the throw always means img_armorial was absent.
    missingId: {
      id = R.id.img_armorial;
      ImageView imgArmorial = ViewBindings.findChildViewById(rootView, id);
      if (imgArmorial == null) {
        break missingId;
      }

      // The root layout itself is the parent_layout_ll view
      LinearLayout parentLayoutLl = (LinearLayout) rootView;

      // Both casts need the root to be a LinearLayout, otherwise a ClassCastException is thrown.
      return new ItemArmorialPreviewProfileShopNotActiveBinding((LinearLayout) rootView, imgArmorial,
          parentLayoutLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
