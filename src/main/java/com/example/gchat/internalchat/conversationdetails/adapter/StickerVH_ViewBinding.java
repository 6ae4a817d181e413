/*
 * Connects a StickerVH to its row layout. The constructor first lets the base binding fill the
 * inherited views, then looks up each sticker-row view by id and stores it in the holder's fields.
 * unbind clears this class's references and then the base class's, and the binding can be cleared
 * only once.
 */
package com.example.gchat.internalchat.conversationdetails.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.example.gchat.R;
import com.bradenex.orderprocess.view.AvatarView;
import com.example.gchat.widgets.FullNameView;
import com.example.gchat.widgets.StickerImageView;
import com.facebook.drawee.view.SimpleDraweeView;

public class StickerVH_ViewBinding extends MessageBaseVH_ViewBinding {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private StickerVH target;

  public StickerVH_ViewBinding(StickerVH target, View source) {
    // The base binding runs first, so inherited fields are set before these.
    super(target, source);

    this.target = target;

    // Each lookup throws an exception naming the field when the view is missing or of another
    // type. A layout without one of these ids therefore cannot build the holder.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.avatar_sender_ci, "field 'ivAvatar'", AvatarView.class);
    target.tvSender = Utils.findRequiredViewAsType(source, R.id.tvStickerInItmSender, "field 'tvSender'", FullNameView.class);
    target.ivSticker = Utils.findRequiredViewAsType(source, R.id.ivStickerInItm, "field 'ivSticker'", StickerImageView.class);
    target.tvStickerItmQuote = Utils.findRequiredViewAsType(source, R.id.tvStickerItmQuote, "field 'tvStickerItmQuote'", TextView.class);
    target.ivStickerItmQuote = Utils.findRequiredViewAsType(source, R.id.ivStickerInItmQuote, "field 'ivStickerItmQuote'", SimpleDraweeView.class);
    target.tvStickerInItmRemove = Utils.findRequiredViewAsType(source, R.id.tvStickerInItmRemove, "field 'tvStickerInItmRemove'", TextView.class);
    target.ivStickerItmReply = Utils.findRequiredViewAsType(source, R.id.ivStickerInItmReply, "field 'ivStickerItmReply'", ImageView.class);
    target.tvStickerItmReply = Utils.findRequiredViewAsType(source, R.id.tvStickerInItmReply, "field 'tvStickerItmReply'", TextView.class);
    target.mReactionRv = Utils.findRequiredViewAsType(source, R.id.reaction_rv, "field 'mReactionRv'", RecyclerView.class);
    target.rlStickerItmContent = Utils.findRequiredViewAsType(source, R.id.rlStickerItmContent, "field 'rlStickerItmContent'", ConstraintLayout.class);
    // Looked up without a type check, since the field is a plain View.
    target.groupStickerItmQuote = Utils.findRequiredView(source, R.id.groupStickerItmQuote, "field 'groupStickerItmQuote'");
    target.ivMessageSelection = Utils.findRequiredViewAsType(source, R.id.ivMessageSelection, "field 'ivMessageSelection'", ImageView.class);
  }

  @Override
  public void unbind() {
    StickerVH target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvSender = null;
    target.ivSticker = null;
    target.tvStickerItmQuote = null;
    target.ivStickerItmQuote = null;
    target.tvStickerInItmRemove = null;
    target.ivStickerItmReply = null;
    target.tvStickerItmReply = null;
    target.mReactionRv = null;
    target.rlStickerItmContent = null;
    target.groupStickerItmQuote = null;
    target.ivMessageSelection = null;

    // The base class is cleared last, after this class's own fields.
    super.unbind();
  }
}
