package com.example.gchat.internalchat.minichat

import com.example.gchat.internalchat.internalchatmodels.TextMessage
import kotlin.jvm.functions.Function2

/**
 * Lambda trong onReceive của receiver tạo ở initUpdateChannelMessageReceiver của [MiniChatFragment].
 */
internal class ReceiveUpdateChannelMessagesLambda(
    private val fragment: MiniChatFragment
) : Function2<List<TextMessage>, String, Unit> {
    /**
     * Cập nhật danh sách tin nhắn; báo load more xong khi nhận đủ msgLimit tin.
     */
    override fun invoke(listMessages: List<TextMessage>, sortType: String) {
        fragment.updateListMess(listMessages, sortType)
        // Only a list of exactly msgLimit messages calls setLoaded. Shorter or longer lists leave
        // the scroll listener unchanged.
        if (listMessages.size == fragment.viewModel.msgLimit) {
            fragment.scrollListener?.setLoaded()
        }
    }
}
