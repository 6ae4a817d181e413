/*
 * Links the counter text view of UserSeenMsgAdapter.MoreVH to its mCountTv field and clears it on
 * unbind. The lookup throws if the row has no count_tv of type TextView, and a second unbind
 * throws because target is already null.
 */
package com.example.gchat.internalchat.conversationdetails.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.gchat.R;

public class UserSeenMsgAdapter$MoreVH_ViewBinding implements Unbinder {
  private UserSeenMsgAdapter.MoreVH target;

  @UiThread
  public UserSeenMsgAdapter$MoreVH_ViewBinding(UserSeenMsgAdapter.MoreVH target, View source) {
    this.target = target;

    target.mCountTv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'mCountTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserSeenMsgAdapter.MoreVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCountTv = null;
  }
}
