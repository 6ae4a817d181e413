/*
 * Connects a bot-button row holder's text view and divider to views found by id, and clears both
 * on unbind, which may run only once.
 */
package com.example.gchat.internalchat.conversationdetails.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.gchat.R;

import gchat.ghtk.ecomcarrier.customview.GTextView;

public class BotChatAdapter$BotChatVH_ViewBinding implements Unbinder {
  private BotChatAdapter.BotChatVH target;

  @UiThread
  public BotChatAdapter$BotChatVH_ViewBinding(BotChatAdapter.BotChatVH target, View source) {
    this.target = target;

    target.mBotchatTv = Utils.findRequiredViewAsType(source, R.id.bot_chat_tv, "field 'mBotchatTv'", GTextView.class);
    // The divider is looked up as a plain View, so no cast is made.
    target.mDivider = Utils.findRequiredView(source, R.id.divider, "field 'mDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BotChatAdapter.BotChatVH target = this.target;
    // Nulling target first makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBotchatTv = null;
    target.mDivider = null;
  }
}
