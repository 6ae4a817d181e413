/*
 * Fills BookMarkContactVH's contact-card views by id after the parent binding runs, and unbind
 * nulls them before the parent clears its own. A missing id throws with the quoted field name.
 */
package com.example.gchat.internalchat.bookmark.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.example.gchat.R;

public class BookMarkContactVH_ViewBinding extends BookMarkVH_ViewBinding {
  private BookMarkContactVH target;

  public BookMarkContactVH_ViewBinding(BookMarkContactVH target, View source) {
    super(target, source);

    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_share_contact_itm_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_share_contact_itm_name, "field 'tvName'", TextView.class);
    target.tvChat = Utils.findRequiredViewAsType(source, R.id.tv_share_contact_itm_chat, "field 'tvChat'", TextView.class);
    target.tvCall = Utils.findRequiredViewAsType(source, R.id.tv_share_contact_itm_call, "field 'tvCall'", TextView.class);
    // This is bound as a plain View because the holder only changes its visibility and click
    // listener.
    target.vContainer = Utils.findRequiredView(source, R.id.ll_container, "field 'vContainer'");
    target.mReactionRv = Utils.findRequiredViewAsType(source, R.id.reaction_rv, "field 'mReactionRv'", RecyclerView.class);
    target.tvRemoveMsg = Utils.findRequiredViewAsType(source, R.id.remove_message_tv, "field 'tvRemoveMsg'", TextView.class);
  }

  @Override
  public void unbind() {
    BookMarkContactVH target = this.target;
    // A null target means unbind has already run, and calling it twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvName = null;
    target.tvChat = null;
    target.tvCall = null;
    target.vContainer = null;
    target.mReactionRv = null;
    target.tvRemoveMsg = null;

    // The parent's inherited fields are cleared after this class's own.
    super.unbind();
  }
}
