/*
 * Adds the preview ViewStub to the views that every message row shares. The binding is cleared in
 * the reverse order, this class first and then the base.
 */
package com.example.gchat.internalchat.conversationdetails.adapter;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.example.gchat.R;

/**
 * The base row's binding runs first; then the preview stub is bound.
 */
public class MessageWithLinkVH_ViewBinding extends MessageBaseVH_ViewBinding {
  /**
   * Kept as a separate typed reference, because the base binding keeps its own target private.
   */
  private MessageWithLinkVH target;

  @UiThread
  public MessageWithLinkVH_ViewBinding(MessageWithLinkVH target, View source) {
    super(target, source);

    this.target = target;

    target.mPreviewLinkMsgVs = Utils.findRequiredViewAsType(source, R.id.preview_link_msg_view_stub, "field 'mPreviewLinkMsgVs'", ViewStub.class);
  }

  @Override
  public void unbind() {
    MessageWithLinkVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPreviewLinkMsgVs = null;

    // The base binding checks its own target, so on a first call it clears the shared views and on
    // a repeat this class has already thrown.
    super.unbind();
  }
}
