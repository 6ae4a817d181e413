/*
 * View-binding holder for the g_item_image_view_order layout, with a RelativeLayout root holding a
 * delete button, an image, an image card and a progress bar. inflate inflates unattached,
 * optionally adds the root to the parent, and then calls bind. bind looks up all four children by
 * id in the order of the fields. It returns a binding only when every lookup succeeds, and
 * otherwise throws with the resource name of the first missing view.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.gbusiness.R;
import com.bradenex.ui.views.CircleImageView;

public final class GItemImageViewOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView actionDeleteIv;

  @NonNull
  public final ImageView imageIv;

  /**
   * A child card found by id, unlike layouts where the card is the root; the root here is the
   * RelativeLayout.
   */
  @NonNull
  public final CardView imageLayout;

  /**
   * Exposed so callers can show or hide progress over the image; bind fails if the layout has no
   * progress_bar id.
   */
  @NonNull
  public final ProgressBar progressBar;

  private GItemImageViewOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView actionDeleteIv, @NonNull ImageView imageIv,
      @NonNull CardView imageLayout, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.actionDeleteIv = actionDeleteIv;
    this.imageIv = imageIv;
    this.imageLayout = imageLayout;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GItemImageViewOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GItemImageViewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root; a true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.g_item_image_view_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GItemImageViewOrderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step sets id before looking it up, so after a break id holds exactly the lookup that
    // failed.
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

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new GItemImageViewOrderBinding((RelativeLayout) rootView, actionDeleteIv, imageIv,
          imageLayout, progressBar);
    }
    // For example, if image_layout is absent, the lookups of action_delete_iv and image_iv
    // succeed, the image_layout lookup breaks out, and the message names image_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
