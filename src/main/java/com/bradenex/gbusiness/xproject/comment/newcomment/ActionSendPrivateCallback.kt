/*
 * Decides from a ChatTimeModel whether the customer can be messaged privately. An empty
 * last-message time, or one outside 24 hours according to GhtkTime.isIn24HourDistance, shows an
 * error dialog. Otherwise the fragment's listener opens the message tab.
 */
package com.bradenex.gbusiness.xproject.comment.newcomment

import com.bradenex.gbusiness.xproject.model.newcomment.ChatTimeModel
import com.bradenex.utils.GhtkTime

internal class ActionSendPrivateCallback(private val fragment: ChannelNewCommentFragment) : (ChatTimeModel) -> Unit {
    override fun invoke(chatTime: ChatTimeModel) {
        if (chatTime.lastMessageChatTime.isEmpty()) {
            fragment.showErrorMessage(
                "Thông báo",
                "Bạn chỉ được tiếp tục nhắn tin khi khách hàng đã phản hồi tin nhắn trước đó."
            )
        } else if (GhtkTime.isIn24HourDistance(chatTime.lastMessageChatTime)) {
            fragment.mListener?.showTabMessage("")
        } else {
            fragment.showErrorMessage(
                "Thông báo",
                "Bạn chỉ được nhắn tin cho khách hàng trong vòng 24h kể từ khi khách hàng gửi tin nhắn cuối cùng tới Facebook Page."
            )
        }
    }
}
