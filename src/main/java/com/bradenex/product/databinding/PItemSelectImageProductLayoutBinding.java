/*
 * Binds the p_item_select_image_product_layout layout, a RelativeLayout root with four required
 * descendants: a CircleImageView, a text view, an ImageView and a CardView. bind checks them in
 * that order and throws on the first absent id. parentLayoutRl is the root itself and is taken by
 * a cast rather than a lookup. Every public field of a returned binding is therefore non-null, and
 * parentLayoutRl and getRoot return the same object.
 */
package com.bradenex.product.databinding;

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

import com.bradenex.product.R;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;

public final class PItemSelectImageProductLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView actionDeleteIv;

  @NonNull
  public final GhtkTextView countImageTv;

  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final CardView imageLayout;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final RelativeLayout parentLayoutRl;

  private PItemSelectImageProductLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView actionDeleteIv, @NonNull GhtkTextView countImageTv,
      @NonNull ImageView imageIv, @NonNull CardView imageLayout,
      @NonNull RelativeLayout parentLayoutRl) {
    this.rootView = rootView;
    this.actionDeleteIv = actionDeleteIv;
    this.countImageTv = countImageTv;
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
  public static PItemSelectImageProductLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PItemSelectImageProductLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout parameters. Attachment happens below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.p_item_select_image_product_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PItemSelectImageProductLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. If both image_iv and image_layout are missing, the message names
    // image_iv, because the first break wins.
    missingId: {
      id = R.id.action_delete_iv;
      CircleImageView actionDeleteIv = ViewBindings.findChildViewById(rootView, id);
      if (actionDeleteIv == null) {
        break missingId;
      }

      id = R.id.count_image_tv;
      GhtkTextView countImageTv = ViewBindings.findChildViewById(rootView, id);
      if (countImageTv == null) {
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

      // The root is cast, not looked up, so its id never appears in the error message. A root of
      // another type throws ClassCastException here, after all four children were found.
      RelativeLayout parentLayoutRl = (RelativeLayout) rootView;

      return new PItemSelectImageProductLayoutBinding((RelativeLayout) rootView, actionDeleteIv,
          countImageTv, imageIv, imageLayout, parentLayoutRl);
    }
    // Reached only through a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
