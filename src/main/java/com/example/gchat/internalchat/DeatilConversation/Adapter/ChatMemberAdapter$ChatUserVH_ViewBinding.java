/*
 * Looks up each view that a member row uses inside the inflated row and stores it on the row
 * holder, then clears all of them again on unbind.
 */
package com.example.gchat.internalchat.DeatilConversation.Adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.gchat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChatMemberAdapter$ChatUserVH_ViewBinding implements Unbinder {
  private ChatMemberAdapter.ChatUserVH target;

  /**
   * Each lookup fails with an error naming the quoted field if the id is absent from the row
   * layout; the typed lookups also check the view's class, while the footer line, admin badge and
   * online dot are kept as plain views.
   */
  public ChatMemberAdapter$ChatUserVH_ViewBinding(ChatMemberAdapter.ChatUserVH target,
      View source) {
    this.target = target;

    target.mUserAvatarIv = Utils.findRequiredViewAsType(source, R.id.user_avatar_iv, "field 'mUserAvatarIv'", CircleImageView.class);
    target.mUserNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'mUserNameTv'", TextView.class);
    target.mPositionTv = Utils.findRequiredViewAsType(source, R.id.position_tv, "field 'mPositionTv'", TextView.class);
    target.mRemoveTv = Utils.findRequiredViewAsType(source, R.id.remove_tv, "field 'mRemoveTv'", TextView.class);
    target.mFooterLine = Utils.findRequiredView(source, R.id.line_footer, "field 'mFooterLine'");
    target.mInfoMemberView = Utils.findRequiredViewAsType(source, R.id.info_member_view, "field 'mInfoMemberView'", LinearLayout.class);
    target.mAdminTv = Utils.findRequiredView(source, R.id.admin_tv, "field 'mAdminTv'");
    target.mOnlineView = Utils.findRequiredView(source, R.id.online_view, "field 'mOnlineView'");
  }

  @Override
  public void unbind() {
    ChatMemberAdapter.ChatUserVH target = this.target;
    // A second unbind throws, because the target reference is dropped before the fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserAvatarIv = null;
    target.mUserNameTv = null;
    target.mPositionTv = null;
    target.mRemoveTv = null;
    target.mFooterLine = null;
    target.mInfoMemberView = null;
    target.mAdminTv = null;
    target.mOnlineView = null;
  }
}
