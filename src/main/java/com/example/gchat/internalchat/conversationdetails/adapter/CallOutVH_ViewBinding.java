/*
 * Connects an outgoing call holder's time text and container to views found by id, after the base
 * binding fills CallVH's fields, and clears them on unbind.
 */
package com.example.gchat.internalchat.conversationdetails.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.example.gchat.R;

public class CallOutVH_ViewBinding extends CallVH_ViewBinding {
  private CallOutVH target;

  @UiThread
  public CallOutVH_ViewBinding(CallOutVH target, View source) {
    super(target, source);

    this.target = target;

    target.mTimeContentTv = Utils.findRequiredViewAsType(source, R.id.content_time_message_out_tv, "field 'mTimeContentTv'", TextView.class);
    target.mItemContainer = Utils.findRequiredView(source, R.id.body_view_message, "field 'mItemContainer'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CallOutVH target = this.target;
    // A repeated unbind throws here because target was nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTimeContentTv = null;
    target.mItemContainer = null;

    // The base unbind then clears CallVH's fields.
    super.unbind();
  }
}
