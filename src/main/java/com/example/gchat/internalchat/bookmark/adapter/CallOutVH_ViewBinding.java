/*
 * Adds the outgoing-call holder's time text and container view to the parent binding, looking both
 * up by id after the parent has bound, and clears them on unbind before the parent's cleanup. An
 * id missing from the layout makes the constructor fail.
 */
package com.example.gchat.internalchat.bookmark.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.example.gchat.R;

public class CallOutVH_ViewBinding extends BookMarkCallVH_ViewBinding {
  private CallOutVH target;

  public CallOutVH_ViewBinding(CallOutVH target, View source) {
    super(target, source);

    this.target = target;

    target.mTimeContentTv = Utils.findRequiredViewAsType(source, R.id.content_time_message_out_tv, "field 'mTimeContentTv'", TextView.class);
    target.mItemContainer = Utils.findRequiredView(source, R.id.body_view_message, "field 'mItemContainer'");
  }

  @Override
  public void unbind() {
    CallOutVH target = this.target;
    // Guards against a second unbind once the target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTimeContentTv = null;
    target.mItemContainer = null;

    super.unbind();
  }
}
