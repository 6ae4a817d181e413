/*
 * Fills BookMarkCallVH's view fields by id from the item view and clears them again on unbind.
 * Each field has to exist in the layout: a missing id makes Utils.findRequiredView throw, with the
 * quoted field name in the message.
 */
package com.example.gchat.internalchat.bookmark.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.example.gchat.R;

public class BookMarkCallVH_ViewBinding extends BookMarkVH_ViewBinding {
  private BookMarkCallVH target;

  public BookMarkCallVH_ViewBinding(BookMarkCallVH target, View source) {
    // The parent binding runs first, so the fields inherited from BookMarkVH are bound before
    // these.
    super(target, source);

    this.target = target;

    target.mContentCallMessTv = Utils.findRequiredViewAsType(source, R.id.content_call_message_out_tv, "field 'mContentCallMessTv'", TextView.class);
    target.mItemContainer = Utils.findRequiredView(source, R.id.body_view_message, "field 'mItemContainer'");
    target.mActionCall = Utils.findRequiredViewAsType(source, R.id.action_call_back, "field 'mActionCall'", TextView.class);
    target.mReactionRv = Utils.findRequiredViewAsType(source, R.id.reaction_rv, "field 'mReactionRv'", RecyclerView.class);
    target.ivEventCall = Utils.findRequiredViewAsType(source, R.id.iv_event_call, "field 'ivEventCall'", ImageView.class);
  }

  @Override
  public void unbind() {
    BookMarkCallVH target = this.target;
    // A null target marks the binding as already cleared, so a second unbind call throws instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentCallMessTv = null;
    target.mItemContainer = null;
    target.mActionCall = null;
    target.mReactionRv = null;
    target.ivEventCall = null;

    // The parent's fields are cleared last, which reverses the order used in the constructor.
    super.unbind();
  }
}
