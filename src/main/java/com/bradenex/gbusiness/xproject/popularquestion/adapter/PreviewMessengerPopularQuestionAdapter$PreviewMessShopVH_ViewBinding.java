/*
 * Binds the shop-answer holder to its layout. The constructor finds the image list, answer text,
 * button list, avatar, shop name and card by id and assigns them into the holder, and unbind
 * reverses this by nulling every one of those six fields.
 */
package com.bradenex.gbusiness.xproject.popularquestion.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradenex.gbusiness.R;
import com.bradenex.gbusiness.xproject.view.texthandler.GHTKTextHandler;
import com.bradenex.ui.views.GhtkTextView;

public class PreviewMessengerPopularQuestionAdapter$PreviewMessShopVH_ViewBinding implements Unbinder {
  private PreviewMessengerPopularQuestionAdapter.PreviewMessShopVH target;

  @UiThread
  public PreviewMessengerPopularQuestionAdapter$PreviewMessShopVH_ViewBinding(
      PreviewMessengerPopularQuestionAdapter.PreviewMessShopVH target, View source) {
    this.target = target;

    target.rcvImagePreview = Utils.findRequiredViewAsType(source, R.id.rcv_image_preview, "field 'rcvImagePreview'", RecyclerView.class);
    // The answer text uses the same id name as the plain-message holder's text, but it is looked
    // up in this holder's own layout and typed as GHTKTextHandler.
    target.tvMessenger = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessenger'", GHTKTextHandler.class);
    target.rcvButtonPreview = Utils.findRequiredViewAsType(source, R.id.rcv_button_preview, "field 'rcvButtonPreview'", RecyclerView.class);
    target.imageAvatarShop = Utils.findRequiredViewAsType(source, R.id.image_iv, "field 'imageAvatarShop'", ImageView.class);
    target.nameShop = Utils.findRequiredViewAsType(source, R.id.tv_name_shop, "field 'nameShop'", GhtkTextView.class);
    // The card has to be bound here because the holder's constructor reads its background right
    // after binding.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
  }

  @Override
  public void unbind() {
    PreviewMessengerPopularQuestionAdapter.PreviewMessShopVH target = this.target;
    // Unbinding twice throws, since the target reference is dropped on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvImagePreview = null;
    target.tvMessenger = null;
    target.rcvButtonPreview = null;
    target.imageAvatarShop = null;
    target.nameShop = null;
    target.cardView = null;
  }
}
