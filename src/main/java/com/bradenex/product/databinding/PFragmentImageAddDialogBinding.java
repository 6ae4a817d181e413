/*
 * Binds the six child views of the p_fragment_image_add_dialog layout to fields of a holder rooted
 * at a LinearLayout. The inflate overloads inflate the layout and call bind. bind looks up the
 * views in order and constructs the holder only if all of them are present; otherwise it throws a
 * NullPointerException with the missing view's resource name.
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

public final class PFragmentImageAddDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkTextView actionConfirmTv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final GhtkTextView imageComboTitleTv;

  @NonNull
  public final RecyclerView listImageComboRv;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final GhtkTextView titleTv;

  /**
   * Reachable only through bind, which passes views it has already checked for null.
   */
  private PFragmentImageAddDialogBinding(@NonNull LinearLayout rootView,
      @NonNull GhtkTextView actionConfirmTv, @NonNull ImageView closeIv,
      @NonNull GhtkTextView imageComboTitleTv, @NonNull RecyclerView listImageComboRv,
      @NonNull LinearLayout llClose, @NonNull GhtkTextView titleTv) {
    this.rootView = rootView;
    this.actionConfirmTv = actionConfirmTv;
    this.closeIv = closeIv;
    this.imageComboTitleTv = imageComboTitleTv;
    this.listImageComboRv = listImageComboRv;
    this.llClose = llClose;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PFragmentImageAddDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since addView is called on it directly; either
   * way, the returned binding wraps the layout root.
   */
  @NonNull
  public static PFragmentImageAddDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.p_fragment_image_add_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a root inflated from this layout; lookups search beneath rootView, and the first ID
   * not found ends the method with an exception.
   */
  @NonNull
  public static PFragmentImageAddDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Every success path leaves through the return inside this block, so falling out of it always
    // means id names a view that was not found.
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

      id = R.id.list_image_combo_rv;
      RecyclerView listImageComboRv = ViewBindings.findChildViewById(rootView, id);
      if (listImageComboRv == null) {
        break missingId;
      }

      id = R.id.llClose;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.title_tv;
      GhtkTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a LinearLayout throws ClassCastException even
      // after all six lookups have succeeded.
      return new PFragmentImageAddDialogBinding((LinearLayout) rootView, actionConfirmTv, closeIv,
          imageComboTitleTv, listImageComboRv, llClose, titleTv);
    }
    // For example, a missing llClose gives a message ending in id/llClose, the entry's full name
    // from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
