/*
 * Binds a shop message-preview layout rooted at a LinearLayout with a text avatar, a CardView, an
 * image, two RecyclerViews, a message text handler, a shop-name label and an inner RelativeLayout.
 * Callers inflate it, or bind an existing view, and receive an object whose eight public fields
 * point at those children. bind resolves them by id in a fixed order and refuses to build a
 * partial binding. The first absent child ends the search, and a NullPointerException names its
 * resource.
 */
package com.bradenex.gbusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.xproject.view.texthandler.GHTKTextHandler;
import com.bradenex.ui.views.GhtkTextView;

public final class ItemGPreviewMessengerShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GhtkTextView avatarTv;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageIv;

  /**
   * Only the view reference is held; this class sets no adapter or layout manager on either
   * RecyclerView.
   */
  @NonNull
  public final RecyclerView rcvButtonPreview;

  @NonNull
  public final RecyclerView rcvImagePreview;

  @NonNull
  public final GHTKTextHandler tvMessage;

  @NonNull
  public final GhtkTextView tvNameShop;

  @NonNull
  public final RelativeLayout vewAnimationMsg;

  private ItemGPreviewMessengerShopBinding(@NonNull LinearLayout rootView,
      @NonNull GhtkTextView avatarTv, @NonNull CardView cardView, @NonNull ImageView imageIv,
      @NonNull RecyclerView rcvButtonPreview, @NonNull RecyclerView rcvImagePreview,
      @NonNull GHTKTextHandler tvMessage, @NonNull GhtkTextView tvNameShop,
      @NonNull RelativeLayout vewAnimationMsg) {
    this.rootView = rootView;
    this.avatarTv = avatarTv;
    this.cardView = cardView;
    this.imageIv = imageIv;
    this.rcvButtonPreview = rcvButtonPreview;
    this.rcvImagePreview = rcvImagePreview;
    this.tvMessage = tvMessage;
    this.tvNameShop = tvNameShop;
    this.vewAnimationMsg = vewAnimationMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGPreviewMessengerShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGPreviewMessengerShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the real parent but attach false leaves attachment to the explicit addView,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_g_preview_messenger_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGPreviewMessengerShopBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be named below.
    int id;
    // With eight lookups, a missing rcv_image_preview would be reported after the first four
    // succeed, and tvMessage, tv_name_shop and vewAnimationMsg would go unchecked.
    missingId: {
      id = R.id.avatar_tv;
      GhtkTextView avatarTv = ViewBindings.findChildViewById(rootView, id);
      if (avatarTv == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.image_iv;
      ImageView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.rcv_button_preview;
      RecyclerView rcvButtonPreview = ViewBindings.findChildViewById(rootView, id);
      if (rcvButtonPreview == null) {
        break missingId;
      }

      id = R.id.rcv_image_preview;
      RecyclerView rcvImagePreview = ViewBindings.findChildViewById(rootView, id);
      if (rcvImagePreview == null) {
        break missingId;
      }

      // tvMessage must resolve to a GHTKTextHandler. The lookup's result is cast to the variable's
      // type, so a different view class at this id throws ClassCastException.
      id = R.id.tvMessage;
      GHTKTextHandler tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_name_shop;
      GhtkTextView tvNameShop = ViewBindings.findChildViewById(rootView, id);
      if (tvNameShop == null) {
        break missingId;
      }

      id = R.id.vewAnimationMsg;
      RelativeLayout vewAnimationMsg = ViewBindings.findChildViewById(rootView, id);
      if (vewAnimationMsg == null) {
        break missingId;
      }

      // All eight children were found; the root must be a LinearLayout for this cast to succeed.
      return new ItemGPreviewMessengerShopBinding((LinearLayout) rootView, avatarTv, cardView,
          imageIv, rcvButtonPreview, rcvImagePreview, tvMessage, tvNameShop, vewAnimationMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
