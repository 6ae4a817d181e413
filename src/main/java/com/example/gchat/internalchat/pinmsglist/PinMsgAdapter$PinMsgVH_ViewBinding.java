/*
 * Connects a PinMsgAdapter.PinMsgVH to the five views of one pinned-message row. The constructor
 * looks each view up by id in the source view and stores it in a holder field, and unbind sets
 * those fields back to null so the holder stops holding the views.
 */
package com.example.gchat.internalchat.pinmsglist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.gchat.R;

public class PinMsgAdapter$PinMsgVH_ViewBinding implements Unbinder {
  private PinMsgAdapter.PinMsgVH target;

  @UiThread
  public PinMsgAdapter$PinMsgVH_ViewBinding(PinMsgAdapter.PinMsgVH target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the row or the
    // view has a different type, so a layout change fails at bind time rather than leaving a null
    // field.
    target.mSenderAvatarIv = Utils.findRequiredViewAsType(source, R.id.sender_avatar_iv, "field 'mSenderAvatarIv'", ImageView.class);
    target.mSenderNameTv = Utils.findRequiredViewAsType(source, R.id.sender_name_tv, "field 'mSenderNameTv'", TextView.class);
    target.mSenderTimeTv = Utils.findRequiredViewAsType(source, R.id.sender_time_tv, "field 'mSenderTimeTv'", TextView.class);
    target.mPinNameTv = Utils.findRequiredViewAsType(source, R.id.pin_name_tv, "field 'mPinNameTv'", TextView.class);
    target.mPinMsgTv = Utils.findRequiredViewAsType(source, R.id.pin_msg_tv, "field 'mPinMsgTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PinMsgAdapter.PinMsgVH target = this.target;
    // A second call finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSenderAvatarIv = null;
    target.mSenderNameTv = null;
    target.mSenderTimeTv = null;
    target.mPinNameTv = null;
    target.mPinMsgTv = null;
  }
}
