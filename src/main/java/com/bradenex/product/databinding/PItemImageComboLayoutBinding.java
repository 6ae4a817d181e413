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

/**
 * The type P item image combo layout binding.
 */
public final class PItemImageComboLayoutBinding implements ViewBinding {
  /**
   * Root of p_item_image_combo_layout. parentLayoutRl refers to this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The Action delete iv.
   */
  @NonNull
  public final CircleImageView actionDeleteIv;

  /**
   * The Image iv.
   */
  @NonNull
  public final ImageView imageIv;

  /**
   * The Image layout.
   */
  @NonNull
  public final CardView imageLayout;

  /**
   * The Parent layout rl.
   */
  @NonNull
  public final RelativeLayout parentLayoutRl;

  private PItemImageComboLayoutBinding(@NonNull RelativeLayout rootView,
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

  /**
   * Inflate p item image combo layout binding.
   *
   * @param inflater the inflater
   * @return the p item image combo layout binding
   */
  @NonNull
  public static PItemImageComboLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate p item image combo layout binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the p item image combo layout binding
   */
  @NonNull
  public static PItemImageComboLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters. Attaching happens below, so bind always gets the
    // inflated root.
    View root = inflater.inflate(R.layout.p_item_image_combo_layout, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind p item image combo layout binding.
   *
   * @param rootView the root view
   * @return the p item image combo layout binding
   */
  @NonNull
  public static PItemImageComboLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so after a break the exception names the first missing view in
    // the order delete icon, image, card.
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
      // A view under this id that is not a CardView fails with ClassCastException rather than the
      // missing-view error.
      CardView imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      // The root view itself is the parent layout.
      RelativeLayout parentLayoutRl = (RelativeLayout) rootView;

      // Throws ClassCastException if the root is not a RelativeLayout. Because the root and
      // parentLayoutRl are one view, a change made through either field shows on both.
      return new PItemImageComboLayoutBinding((RelativeLayout) rootView, actionDeleteIv, imageIv,
          imageLayout, parentLayoutRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full package:type/name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
