package com.example.gchat.internalchat.minichat

import com.example.gchat.internalchat.internalchatmodels.TextMessage
import kotlin.jvm.functions.Function2

/**
 * Callback trống trong onReceive của receiver tạo ở initUpdateChannelMessageReceiver của [MiniChatFragment].
 */
internal object ReceiveUpdateChannelNoopLambda : Function2<String, TextMessage?, Unit> {
    /**
     * Both arguments are ignored, so every call does nothing.
     */
    override fun invoke(str: String, lastMess: TextMessage?) {}
}
