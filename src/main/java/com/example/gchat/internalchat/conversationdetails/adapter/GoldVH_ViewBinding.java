/*
 * Wires GoldVH's eight view fields to views looked up by id in the item view, and clears them
 * again on unbind. The MessageBaseVH binding runs first in the constructor and last in unbind.
 */
package com.example.gchat.internalchat.conversationdetails.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.example.gchat.R;
import com.bradenex.orderprocess.view.AvatarView;
import com.example.gchat.widgets.FullNameView;

public class GoldVH_ViewBinding extends MessageBaseVH_ViewBinding {
  private GoldVH target;

  @UiThread
  public GoldVH_ViewBinding(GoldVH target, View source) {
    super(target, source);

    this.target = target;

    // Each required lookup throws from ButterKnife's Utils when the id is absent or the view has
    // another type, so the gold layout must contain all eight ids.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivMsgGoldAvatar, "field 'ivAvatar'", AvatarView.class);
    target.tvSender = Utils.findRequiredViewAsType(source, R.id.tvMsgGoldSender, "field 'tvSender'", FullNameView.class);
    target.tvRemove = Utils.findRequiredViewAsType(source, R.id.tvMSgGoldRemove, "field 'tvRemove'", TextView.class);
    target.mReactionRv = Utils.findRequiredViewAsType(source, R.id.reaction_rv, "field 'mReactionRv'", RecyclerView.class);
    target.mGoldCountTv = Utils.findRequiredViewAsType(source, R.id.tvMsgGoldInCountGold, "field 'mGoldCountTv'", TextView.class);
    target.goldContentGroup = Utils.findRequiredView(source, R.id.gold_container_layout, "field 'goldContentGroup'");
    target.mMsgGoldTitleTv = Utils.findRequiredViewAsType(source, R.id.tvMsgGoldInTitleGold, "field 'mMsgGoldTitleTv'", TextView.class);
    target.tvMsgContent = Utils.findRequiredViewAsType(source, R.id.tvMSgGoldContent, "field 'tvMsgContent'", TextView.class);
  }

  @Override
  public void unbind() {
    GoldVH target = this.target;
    // target is nulled before the fields are cleared, so a second unbind throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvSender = null;
    target.tvRemove = null;
    target.mReactionRv = null;
    target.mGoldCountTv = null;
    target.goldContentGroup = null;
    target.mMsgGoldTitleTv = null;
    target.tvMsgContent = null;

    // Base fields are cleared after this class's own fields, the reverse of the constructor order.
    super.unbind();
  }
}
