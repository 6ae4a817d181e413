package com.example.gchat.internalchat.channeldetailv2

import com.example.gchat.internalchat.internalchatmodels.UserDTO

/**
 * Host callbacks for the settings screen; senderObj, the direct-chat conversationId and the searched
 * conversationId may be null.
 */
interface OnSettingEventListener {
    fun onStartCall(channelId: String, senderObj: UserDTO?)
    fun onDirectChat(conversationId: String?)
    fun onSearchMessage(conversationId: String?)
    fun onLeave(conversationId: String)
}
