/*
 * Reports the result of sending a private message about a comment. On failure it shows the error.
 * On success it checks whether the commenter's uid matches the page channel. If it does, it closes
 * through the fragment callback with the post and the new message id; otherwise it shows a success
 * popup.
 */
package com.bradenex.gbusiness.xproject.comment.detailpost

import com.bradenex.dialogs.DialogMessageGchatType
import com.bradenex.gbusiness.xproject.model.newcomment.CommentNewModel

class SendPrivateInboxCallback(
    private val commentNewModel: CommentNewModel,
    private val fragment: DetailPostFragment
) : (Boolean, String, String) -> Unit {
    override fun invoke(isSuccess: Boolean, message: String, msid: String) {
        if (isSuccess) {
            if (commentNewModel.uid == fragment.viewModel.pageChannelDTO?.channel) {
                fragment.callback?.closeCallback(
                    true,
                    fragment.viewModel.postCommentNewModel,
                    msid
                )
                return
            }

            fragment.showPopupMessage(
                "Yayy!!!",
                "Bạn đã gửi tin nhắn thành công!",
                DialogMessageGchatType.SUCCESS,
                null,
                true,
            )
            return
        }

        fragment.showErrorMessage("Oops!!!", message)
    }
}
