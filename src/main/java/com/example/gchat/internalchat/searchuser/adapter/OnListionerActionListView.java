/*
 * Callback a list uses to ask for a conversation's action dialog, or to report a keyed action at a
 * position.
 */
package com.example.gchat.internalchat.searchuser.adapter;

import com.example.gchat.internalchat.internalchatmodels.Conversation;

public interface OnListionerActionListView {
    public void showActionDialog(Conversation conversation, int position);
    public void onAction(String key, int position, Object object);
}
