/*
 * Connects a PinsAdapter.PinVH to the views of one pin row. The constructor looks up the avatar,
 * sender name, time, pin name and message views by ID and stores them in the holder's fields, and
 * unbind reverses this.
 */
package com.example.gchat.internalchat.listpinmsg;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.gchat.R;

public class PinsAdapter$PinVH_ViewBinding implements Unbinder {
  private PinsAdapter.PinVH target;

  @UiThread
  public PinsAdapter$PinVH_ViewBinding(PinsAdapter.PinVH target, View source) {
    this.target = target;

    target.mSenderAvatarIv = Utils.findRequiredViewAsType(source, R.id.sender_avatar_iv, "field 'mSenderAvatarIv'", ImageView.class);
    target.mSenderNameTv = Utils.findRequiredViewAsType(source, R.id.sender_name_tv, "field 'mSenderNameTv'", TextView.class);
    target.mSenderTimeTv = Utils.findRequiredViewAsType(source, R.id.sender_time_tv, "field 'mSenderTimeTv'", TextView.class);
    target.mPinNameTv = Utils.findRequiredViewAsType(source, R.id.pin_name_tv, "field 'mPinNameTv'", TextView.class);
    target.mPinMsgTv = Utils.findRequiredViewAsType(source, R.id.pin_msg_tv, "field 'mPinMsgTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared before the fields, so a second unbind fails with IllegalStateException
    // instead of running again; nulling the five fields drops the holder's references to the row
    // views.
    PinsAdapter.PinVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSenderAvatarIv = null;
    target.mSenderNameTv = null;
    target.mSenderTimeTv = null;
    target.mPinNameTv = null;
    target.mPinMsgTv = null;
  }
}
