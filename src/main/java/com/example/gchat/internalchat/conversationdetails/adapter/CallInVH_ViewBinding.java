/*
 * Connects an incoming call holder's own six view fields to views found by id and clears them on
 * unbind; the base binding handles the fields declared in CallVH.
 */
package com.example.gchat.internalchat.conversationdetails.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.example.gchat.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class CallInVH_ViewBinding extends CallVH_ViewBinding {
  private CallInVH target;

  @UiThread
  public CallInVH_ViewBinding(CallInVH target, View source) {
    // The base binding runs first, so CallVH's fields are set before this class's lookups.
    super(target, source);

    this.target = target;

    target.mTimeContentTv = Utils.findRequiredViewAsType(source, R.id.content_time_message_out_tv, "field 'mTimeContentTv'", TextView.class);
    target.mActionCall = Utils.findRequiredViewAsType(source, R.id.action_call_back, "field 'mActionCall'", TextView.class);
    target.mAvatarSenderCI = Utils.findRequiredViewAsType(source, R.id.avatar_sender_ci, "field 'mAvatarSenderCI'", SimpleDraweeView.class);
    // Container and body are looked up as plain Views, so no cast is made.
    target.mItemContainerLl = Utils.findRequiredView(source, R.id.item_container_ll, "field 'mItemContainerLl'");
    target.mReactionRv = Utils.findRequiredViewAsType(source, R.id.reaction_rv, "field 'mReactionRv'", RecyclerView.class);
    target.mBodyMsgContent = Utils.findRequiredView(source, R.id.body_content_message, "field 'mBodyMsgContent'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CallInVH target = this.target;
    // A repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTimeContentTv = null;
    target.mActionCall = null;
    target.mAvatarSenderCI = null;
    target.mItemContainerLl = null;
    target.mReactionRv = null;
    target.mBodyMsgContent = null;

    // Own fields are cleared before the base unbind, which clears CallVH's fields and keeps its
    // own once-only check.
    super.unbind();
  }
}
