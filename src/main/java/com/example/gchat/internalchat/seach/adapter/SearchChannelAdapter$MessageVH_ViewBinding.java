/*
 * Binds the five views of a message search row into a SearchChannelAdapter.MessageVH by id, and
 * clears them again in unbind. The constructor is meant for the UI thread. unbind can run only
 * once, because it drops the holder reference before nulling fields and a second call throws
 * IllegalStateException.
 */
package com.example.gchat.internalchat.seach.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.gchat.R;

public class SearchChannelAdapter$MessageVH_ViewBinding implements Unbinder {
  private SearchChannelAdapter.MessageVH target;

  @UiThread
  public SearchChannelAdapter$MessageVH_ViewBinding(SearchChannelAdapter.MessageVH target,
      View source) {
    this.target = target;

    target.mUserAvatarIv = Utils.findRequiredViewAsType(source, R.id.user_avatar_iv, "field 'mUserAvatarIv'", ImageView.class);
    target.mUserNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'mUserNameTv'", TextView.class);
    target.mLastMsgTv = Utils.findRequiredViewAsType(source, R.id.last_msg_tv, "field 'mLastMsgTv'", TextView.class);
    // The group row also uses group_name_tv, but each lookup searches only this row's source view,
    // so the two layouts do not clash.
    target.mGroupNameTv = Utils.findRequiredViewAsType(source, R.id.group_name_tv, "field 'mGroupNameTv'", TextView.class);
    target.mLastMsgTimeTv = Utils.findRequiredViewAsType(source, R.id.last_msg_time_tv, "field 'mLastMsgTimeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchChannelAdapter.MessageVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserAvatarIv = null;
    target.mUserNameTv = null;
    target.mLastMsgTv = null;
    target.mGroupNameTv = null;
    target.mLastMsgTimeTv = null;
  }
}
