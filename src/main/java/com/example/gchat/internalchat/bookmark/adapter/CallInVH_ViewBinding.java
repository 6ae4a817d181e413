/*
 * Binds the incoming-call holder's six views by id after the parent binding has bound its own, and
 * clears them on unbind before the parent clears its fields. A missing id or a wrong view type in
 * the layout makes the constructor fail.
 */
package com.example.gchat.internalchat.bookmark.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.example.gchat.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class CallInVH_ViewBinding extends BookMarkCallVH_ViewBinding {
  /**
   * Set to null by unbind, so a second unbind throws.
   */
  private CallInVH target;

  public CallInVH_ViewBinding(CallInVH target, View source) {
    // The parent binds first, so the fields it owns are set before this class's lookups run.
    super(target, source);

    this.target = target;

    target.mTimeContentTv = Utils.findRequiredViewAsType(source, R.id.content_time_message_out_tv, "field 'mTimeContentTv'", TextView.class);
    target.mActionCall = Utils.findRequiredViewAsType(source, R.id.action_call_back, "field 'mActionCall'", TextView.class);
    target.mAvatarSenderCI = Utils.findRequiredViewAsType(source, R.id.avatar_sender_ci, "field 'mAvatarSenderCI'", SimpleDraweeView.class);
    target.mItemContainerLl = Utils.findRequiredView(source, R.id.item_container_ll, "field 'mItemContainerLl'");
    target.mReactionRv = Utils.findRequiredViewAsType(source, R.id.reaction_rv, "field 'mReactionRv'", RecyclerView.class);
    target.mBodyMsgContent = Utils.findRequiredView(source, R.id.body_content_message, "field 'mBodyMsgContent'");
  }

  @Override
  public void unbind() {
    CallInVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTimeContentTv = null;
    target.mActionCall = null;
    target.mAvatarSenderCI = null;
    target.mItemContainerLl = null;
    target.mReactionRv = null;
    target.mBodyMsgContent = null;

    super.unbind();
  }
}
