/*
 * Binds the item_image_combo_layout_order layout to typed fields: a CircleImageView, an ImageView,
 * a CardView and the RelativeLayout root itself. Inflating goes through bind, which looks up the
 * three children by id. The root is stored twice, as rootView and as parentLayoutRl.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.CircleImageView;

public final class ItemImageComboLayoutOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView actionDeleteIv;

  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final CardView imageLayout;

  /**
   * Refers to the same object as rootView; bind sets it from the root instead of finding it by
   * lookup.
   */
  @NonNull
  public final RelativeLayout parentLayoutRl;

  private ItemImageComboLayoutOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView actionDeleteIv, @NonNull ImageView imageIv,
      @NonNull CardView imageLayout, @NonNull RelativeLayout parentLayoutRl) {
    this.rootView = rootView;
    this.actionDeleteIv = actionDeleteIv;
    this.imageIv = imageIv;
    this.imageLayout = imageLayout;
    this.parentLayoutRl = parentLayoutRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageComboLayoutOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageComboLayoutOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image_combo_layout_order, parent, false);
    // A true attachToParent needs a non-null parent; the inflater itself is always told not to
    // attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageComboLayoutOrderBinding bind(@NonNull View rootView) {
    int id;
    // Only three ids are checked here; a missing one breaks out with id naming it.
    missingId: {
      id = R.id.action_delete_iv;
      CircleImageView actionDeleteIv = ViewBindings.findChildViewById(rootView, id);
      if (actionDeleteIv == null) {
        break missingId;
      }

      id = R.id.image_iv;
      ImageView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.image_layout;
      CardView imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      // No lookup is done for this view because it is the root, so it can never cause the
      // missing-view error.
      RelativeLayout parentLayoutRl = (RelativeLayout) rootView;

      // Both casts require the layout root to be a RelativeLayout, otherwise a ClassCastException
      // is thrown.
      return new ItemImageComboLayoutOrderBinding((RelativeLayout) rootView, actionDeleteIv,
          imageIv, imageLayout, parentLayoutRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
