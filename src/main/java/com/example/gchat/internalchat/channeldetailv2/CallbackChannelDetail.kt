/*
 * Contract through which channel detail code notifies its host about conversation updates, removed
 * saved or bookmarked items, status bar setup and calling.
 */
package com.example.gchat.internalchat.channeldetailv2

import com.example.gchat.internalchat.internalchatmodels.Conversation

interface CallbackChannelDetail {
    fun onSetStatusBar()

    fun updateChannelDetail(conversation: Conversation?)

    fun onUpdateSaveChats(deleteSavedMessageList: List<String>)

    fun updateBookmarkIdRemoved(ids: ArrayList<String>)

    fun actionCall(conversation: Conversation)
}
