package com.example.gchat.internalchat.conversationdetails.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.gchat.R;

/**
 * Binds the views every message row shares (the readers list and the day divider) by resource id;
 * the row holders' bindings extend it. A missing or wrongly typed view throws during construction.
 */
public class MessageBaseVH_ViewBinding implements Unbinder {
  private MessageBaseVH target;

  @UiThread
  public MessageBaseVH_ViewBinding(MessageBaseVH target, View source) {
    this.target = target;

    target.mLine1 = Utils.findRequiredView(source, R.id.line1, "field 'mLine1'");
    target.mLine2 = Utils.findRequiredView(source, R.id.line2, "field 'mLine2'");
    target.mMarkTimeTv = Utils.findRequiredViewAsType(source, R.id.mark_time_tv, "field 'mMarkTimeTv'", TextView.class);
    target.mMomentViewLl = Utils.findRequiredViewAsType(source, R.id.moment_view, "field 'mMomentViewLl'", LinearLayout.class);
    target.mUserReadMsgRv = Utils.findRequiredViewAsType(source, R.id.user_read_msg_rv, "field 'mUserReadMsgRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageBaseVH target = this.target;
    // Unbinding twice is an error; the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLine1 = null;
    target.mLine2 = null;
    target.mMarkTimeTv = null;
    target.mMomentViewLl = null;
    target.mUserReadMsgRv = null;
  }
}
