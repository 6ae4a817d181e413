/*
 * Connects a ContactVH to the views in its inflated item layout, and disconnects them again. The
 * constructor first lets the base binding fill the inherited fields, then looks up each of its own
 * fields by resource id. A missing view, or a typed view of the wrong class, makes the lookup
 * throw, so the layout must contain all eight. unbind reverses this, clearing this class's fields
 * before the base class's.
 */
package com.example.gchat.internalchat.conversationdetails.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.example.gchat.R;

public class ContactVH_ViewBinding extends MessageBaseVH_ViewBinding {
  private ContactVH target;

  public ContactVH_ViewBinding(ContactVH target, View source) {
    super(target, source);

    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_share_contact_itm_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_share_contact_itm_name, "field 'tvName'", TextView.class);
    target.tvChat = Utils.findRequiredViewAsType(source, R.id.tv_share_contact_itm_chat, "field 'tvChat'", TextView.class);
    target.tvCall = Utils.findRequiredViewAsType(source, R.id.tv_share_contact_itm_call, "field 'tvCall'", TextView.class);
    target.vContainer = Utils.findRequiredView(source, R.id.ll_container, "field 'vContainer'");
    target.mReactionRv = Utils.findRequiredViewAsType(source, R.id.reaction_rv, "field 'mReactionRv'", RecyclerView.class);
    target.tvRemoveMsg = Utils.findRequiredViewAsType(source, R.id.remove_message_tv, "field 'tvRemoveMsg'", TextView.class);
    target.mBookmarkIv = Utils.findRequiredView(source, R.id.bookmark_iv, "field 'mBookmarkIv'");
  }

  @Override
  public void unbind() {
    ContactVH target = this.target;
    // The target is cleared before the fields, so a second unbind call fails here instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvName = null;
    target.tvChat = null;
    target.tvCall = null;
    target.vContainer = null;
    target.mReactionRv = null;
    target.tvRemoveMsg = null;
    target.mBookmarkIv = null;

    super.unbind();
  }
}
