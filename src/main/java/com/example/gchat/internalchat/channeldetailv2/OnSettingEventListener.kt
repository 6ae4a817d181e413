package com.example.gchat.internalchat.channeldetailv2

import com.example.gchat.internalchat.internalchatmodels.UserDTO

/**
 * Host callbacks for the settings screen; only senderObj and the direct-chat conversationId may be
 * null.
 */
interface OnSettingEventListener {
    fun onStartCall(channelId: String, senderObj: UserDTO?)
    fun onDirectChat(conversationId: String?)
    fun onSearchMessage(conversationId: String)
    fun onLeave(conversationId: String)
}
