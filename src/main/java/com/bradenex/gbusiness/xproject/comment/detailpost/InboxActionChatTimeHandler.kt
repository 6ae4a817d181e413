/*
 * Decides from the customer's last chat message time whether the detail screen closes and hands
 * the post back for messaging, or shows one of three error dialogs.
 */
package com.bradenex.gbusiness.xproject.comment.detailpost

import com.bradenex.gbusiness.xproject.model.newcomment.ChatTimeModel
import com.bradenex.gbusiness.xproject.model.newcomment.DetailPostModel
import com.bradenex.utils.GhtkTime

class InboxActionChatTimeHandler(private var fragment: DetailPostFragment,
                                 private var model: DetailPostModel) : (ChatTimeModel) -> Unit {
    override fun invoke(it: ChatTimeModel) {
        // An empty timestamp means there is no earlier customer message, so messaging is refused
        // before any time check runs.
        if (it.lastMessageChatTime.isEmpty()) {
            fragment.showErrorMessage("Thông báo",
                "Bạn chỉ được tiếp tục nhắn tin khi khách hàng đã phản hồi tin nhắn trước đó.")
        } else if (GhtkTime.isIn24HourDistance(it.lastMessageChatTime)) {
            // Inside the 24-hour window, the screen closes with the post only when the comment's
            // uid equals the page channel. A comment from anyone else is reported as already
            // answered.
            if (model.comment?.uid == fragment.viewModel.pageChannelDTO?.channel) {
                fragment.callback?.closeCallback(true, fragment.viewModel.postCommentNewModel)
            } else {
                fragment.showErrorMessage("Thông báo",
                    "Bình luận này đã được gửi tin nhắn phản hồi, bạn vui lòng kiểm tra trong mục Tin nhắn!")
            }
        } else {
            fragment.showErrorMessage("Thông báo",
                "Bạn chỉ được nhắn tin cho khách hàng trong vòng 24h kể từ khi khách hàng gửi tin nhắn cuối cùng tới Facebook Page.")
        }
    }
}
