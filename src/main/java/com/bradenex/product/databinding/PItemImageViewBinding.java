/*
 * Wraps the p_item_image_view layout, a RelativeLayout root holding a delete icon, an image and
 * the card around it, using view binding rather than data binding. Both inflate overloads end in
 * bind, which finds each child by id and builds the holder. A missing view stops construction with
 * an exception naming that view's id.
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

public final class PItemImageViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView actionDeleteIv;

  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final CardView imageLayout;

  private PItemImageViewBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView actionDeleteIv, @NonNull ImageView imageIv,
      @NonNull CardView imageLayout) {
    this.rootView = rootView;
    this.actionDeleteIv = actionDeleteIv;
    this.imageIv = imageIv;
    this.imageLayout = imageLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PItemImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static PItemImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it supply layout parameters while the add happens separately
    // below, only when asked.
    View root = inflater.inflate(R.layout.p_item_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PItemImageViewBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up. When the labelled block is left early, it names the
    // view that was not found.
    int id;
    missingId: {
      // Views are looked up in this order, and the first one missing ends the search. For example,
      // if image_iv is absent, id is R.id.image_iv and the message names it, with image_layout
      // never checked.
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

      // The cast requires the inflated root to be a RelativeLayout; any other root type fails
      // here.
      return new PItemImageViewBinding((RelativeLayout) rootView, actionDeleteIv, imageIv,
          imageLayout);
    }
    // getResourceName turns the numeric id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
