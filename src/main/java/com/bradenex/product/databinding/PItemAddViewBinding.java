/*
 * Holds the views of p_item_add_view: a RelativeLayout root with the ImageView add_image_iv and
 * the GhtkTextView count_image_tv, both required. bind looks each up in turn and throws a
 * NullPointerException naming the first absent one; both inflate overloads go through bind after
 * inflating detached.
 */
package com.bradenex.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkTextView;

public final class PItemAddViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addImageIv;

  @NonNull
  public final GhtkTextView countImageTv;

  private PItemAddViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addImageIv,
      @NonNull GhtkTextView countImageTv) {
    this.rootView = rootView;
    this.addImageIv = addImageIv;
    this.countImageTv = countImageTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PItemAddViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PItemAddViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added by addView, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.p_item_add_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PItemAddViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_image_iv;
      ImageView addImageIv = ViewBindings.findChildViewById(rootView, id);
      if (addImageIv == null) {
        break missingId;
      }

      id = R.id.count_image_tv;
      GhtkTextView countImageTv = ViewBindings.findChildViewById(rootView, id);
      if (countImageTv == null) {
        break missingId;
      }

      // The unchecked cast requires the layout root to be a RelativeLayout.
      return new PItemAddViewBinding((RelativeLayout) rootView, addImageIv, countImageTv);
    }
    // getResourceName turns the int id into a readable name, such as one ending in
    // id/count_image_tv when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
