/*
 * Holds typed references to the three required children of the
 * item_armorial_preview_profile_shop_active layout and to its LinearLayout root. inflate builds
 * the layout without attaching it, adds it to the given parent on request, then delegates to bind.
 * bind resolves img_armorial, tv_content and tv_title in that order and throws, naming the first
 * id it cannot find, instead of returning a partly filled object.
 */
package com.bradenex.orderprocess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.orderprocess.R;
import com.bradenex.ui.views.CircleImageView;
import com.bradenex.ui.views.GhtkTextView;

public final class ItemArmorialPreviewProfileShopActiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CircleImageView, so the view under img_armorial must be that class or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView imgArmorial;

  @NonNull
  public final GhtkTextView tvContent;

  @NonNull
  public final GhtkTextView tvTitle;

  private ItemArmorialPreviewProfileShopActiveBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgArmorial, @NonNull GhtkTextView tvContent,
      @NonNull GhtkTextView tvTitle) {
    this.rootView = rootView;
    this.imgArmorial = imgArmorial;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArmorialPreviewProfileShopActiveBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArmorialPreviewProfileShopActiveBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the layout's own root comes back for bind; attaching happens in
    // the next step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_armorial_preview_profile_shop_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArmorialPreviewProfileShopActiveBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to that view's id; e.g. a missing tv_content
    // leaves id at R.id.tv_content and the message names it.
    missingId: {
      id = R.id.img_armorial;
      CircleImageView imgArmorial = ViewBindings.findChildViewById(rootView, id);
      if (imgArmorial == null) {
        break missingId;
      }

      id = R.id.tv_content;
      GhtkTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      GhtkTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemArmorialPreviewProfileShopActiveBinding((LinearLayout) rootView, imgArmorial,
          tvContent, tvTitle);
    }
    // The exception carries the readable resource name, not the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
