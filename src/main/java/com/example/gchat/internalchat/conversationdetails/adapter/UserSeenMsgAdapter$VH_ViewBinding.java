/*
 * Links the avatar image view of UserSeenMsgAdapter.VH to its mAvatarIv field and clears it on
 * unbind. The lookup throws if the row lacks an avatar_iv ImageView, and unbind throws when called
 * a second time because target is then null.
 */
package com.example.gchat.internalchat.conversationdetails.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.gchat.R;

public class UserSeenMsgAdapter$VH_ViewBinding implements Unbinder {
  private UserSeenMsgAdapter.VH target;

  @UiThread
  public UserSeenMsgAdapter$VH_ViewBinding(UserSeenMsgAdapter.VH target, View source) {
    this.target = target;

    target.mAvatarIv = Utils.findRequiredViewAsType(source, R.id.avatar_iv, "field 'mAvatarIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserSeenMsgAdapter.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatarIv = null;
  }
}
