/*
 * Connects the avatar, close icon and name fields of a MemberSelectedVH to the views in a
 * selected-member row, and clears them on unbind. Lookups throw when an id is absent or the view
 * has another type. unbind can run only once, since it clears target and throws if target is
 * already null.
 */
package com.example.gchat.internalchat.addmember.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.gchat.R;

public class MemberSelectedAdapter$MemberSelectedVH_ViewBinding implements Unbinder {
  private MemberSelectedAdapter.MemberSelectedVH target;

  @UiThread
  public MemberSelectedAdapter$MemberSelectedVH_ViewBinding(
      MemberSelectedAdapter.MemberSelectedVH target, View source) {
    this.target = target;

    target.mMemberAvatarIv = Utils.findRequiredViewAsType(source, R.id.member_avatar_iv, "field 'mMemberAvatarIv'", ImageView.class);
    target.mCloseIv = Utils.findRequiredViewAsType(source, R.id.close_iv, "field 'mCloseIv'", ImageView.class);
    target.mSelectedUserNameTv = Utils.findRequiredViewAsType(source, R.id.selected_user_name_tv, "field 'mSelectedUserNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberSelectedAdapter.MemberSelectedVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail instead of repeating silently.
    this.target = null;

    target.mMemberAvatarIv = null;
    target.mCloseIv = null;
    target.mSelectedUserNameTv = null;
  }
}
