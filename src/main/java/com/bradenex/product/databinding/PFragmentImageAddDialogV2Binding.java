/*
 * Binds the seven child views of the p_fragment_image_add_dialog_v2 layout, among them two
 * RecyclerView lists and four GhtkTextView fields, to a holder rooted at a LinearLayout. Inflating
 * goes through bind, which checks the views in a fixed order and builds the holder only when all
 * of them are present. Any missing view ends bind with a NullPointerException that names its
 * resource.
 */
package com.bradenex.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.product.R;
import com.bradenex.ui.views.GhtkTextView;

public final class PFragmentImageAddDialogV2Binding implements ViewBinding {
  /**
   * Shared with getRoot; it is the same view that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkTextView actionConfirmTv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final GhtkTextView imageComboTitleTv;

  @NonNull
  public final GhtkTextView imageProductTitleTv;

  /**
   * The two RecyclerView fields share a type, so swapping their IDs in the layout would not make
   * bind fail; only the ID keeps them apart.
   */
  @NonNull
  public final RecyclerView listImageComboRv;

  @NonNull
  public final RecyclerView listImageProductRv;

  @NonNull
  public final GhtkTextView titleTv;

  /**
   * Called only from bind, once all seven lookups have returned views.
   */
  private PFragmentImageAddDialogV2Binding(@NonNull LinearLayout rootView,
      @NonNull GhtkTextView actionConfirmTv, @NonNull ImageView closeIv,
      @NonNull GhtkTextView imageComboTitleTv, @NonNull GhtkTextView imageProductTitleTv,
      @NonNull RecyclerView listImageComboRv, @NonNull RecyclerView listImageProductRv,
      @NonNull GhtkTextView titleTv) {
    this.rootView = rootView;
    this.actionConfirmTv = actionConfirmTv;
    this.closeIv = closeIv;
    this.imageComboTitleTv = imageComboTitleTv;
    this.imageProductTitleTv = imageProductTitleTv;
    this.listImageComboRv = listImageComboRv;
    this.listImageProductRv = listImageProductRv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PFragmentImageAddDialogV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PFragmentImageAddDialogV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so this returns the layout root that bind expects rather than the
    // parent.
    View root = inflater.inflate(R.layout.p_fragment_image_add_dialog_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches beneath rootView in declaration order; when several views are absent, the exception
   * names the first of them in that order.
   */
  @NonNull
  public static PFragmentImageAddDialogV2Binding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is set before each search, so when a lookup returns null and the block is left, id
    // already names that view for the message.
    missingId: {
      id = R.id.action_confirm_tv;
      GhtkTextView actionConfirmTv = ViewBindings.findChildViewById(rootView, id);
      if (actionConfirmTv == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.image_combo_title_tv;
      GhtkTextView imageComboTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (imageComboTitleTv == null) {
        break missingId;
      }

      id = R.id.image_product_title_tv;
      GhtkTextView imageProductTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (imageProductTitleTv == null) {
        break missingId;
      }

      id = R.id.list_image_combo_rv;
      RecyclerView listImageComboRv = ViewBindings.findChildViewById(rootView, id);
      if (listImageComboRv == null) {
        break missingId;
      }

      id = R.id.list_image_product_rv;
      RecyclerView listImageProductRv = ViewBindings.findChildViewById(rootView, id);
      if (listImageProductRv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      GhtkTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast only here, after all the lookups, so a root that is not a LinearLayout
      // passes the checks and then throws ClassCastException.
      return new PFragmentImageAddDialogV2Binding((LinearLayout) rootView, actionConfirmTv, closeIv,
          imageComboTitleTv, imageProductTitleTv, listImageComboRv, listImageProductRv, titleTv);
    }
    // If image_combo_title_tv and image_product_title_tv were both missing, id would be
    // R.id.image_combo_title_tv, because that lookup comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
