/*
 * Binds the preview container of a link message to the view that was inflated from the preview
 * stub. Unbinding clears that field so the holder stops pointing at the view.
 */
package com.example.gchat.internalchat.conversationdetails.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.gchat.R;

/**
 * Binds the preview container inside the inflated preview layout.
 */
public class MessageWithLinkVH$PreviewLinkMsgViewStub_ViewBinding implements Unbinder {
  private MessageWithLinkVH.PreviewLinkMsgViewStub target;

  @UiThread
  public MessageWithLinkVH$PreviewLinkMsgViewStub_ViewBinding(MessageWithLinkVH.PreviewLinkMsgViewStub target, View source) {
    this.target = target;

    // Required: a preview layout without this id throws while the binding is being built.
    target.vPreview = Utils.findRequiredView(source, R.id.rl_msg_itm_preview_link, "field 'vPreview'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageWithLinkVH.PreviewLinkMsgViewStub target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the field, so a repeated unbind fails at the null check above.
    this.target = null;

    target.vPreview = null;
  }
}
