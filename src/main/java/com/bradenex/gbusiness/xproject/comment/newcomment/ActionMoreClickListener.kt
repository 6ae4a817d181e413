/*
 * Handles the option picked in a comment's "more" popup by matching the id to like, copy, hide or
 * delete for the comment at positionComment under the post at positionPost. Each branch writes a
 * usage log and dismisses the popup. Like, hide and delete hand the work to the fragment's
 * viewModel.reactionComment, then refresh the fragment's postAdapter on success or show an error
 * alert with the returned message. Both positions are fixed at construction, so they must still
 * point to the same post and comment when the callback runs.
 */
package com.bradenex.gbusiness.xproject.comment.newcomment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.bradenex.base.PopupNotification
import com.bradenex.gbusiness.xproject.comment.newcomment.adapter.PopupActionMore
import com.bradenex.model.remote.local.ActionLogModel
import com.bradenex.utils.DialogUtils
import kotlin.jvm.internal.Ref
import vn.bradenex.repository.local.auth.callbacks.LogUserUtils

/**
 * The popup is read through the ref's element only when an option is chosen, so whatever instance
 * the ref holds at that moment is the one dismissed.
 */
internal class ActionMoreClickListener(
    private val fragment: ChannelNewCommentFragment,
    private val positionPost: Int,
    private val positionComment: Int,
    private val popupMessageMore: Ref.ObjectRef<PopupActionMore>,
) : PopupActionMore.SetOnClickListener {
    override fun callback(id: String) {
        // The id is compared with the string form of each TYPE constant, and an id that matches
        // none of them passes every branch without any effect.
        if (id == PopupActionMore.TYPE.LIKE.toString()) {
            // The log action is chosen from the like flag as it stands before the request is sent,
            // and a missing comment list or a null flag takes the else branch.
            if (fragment.viewModel.listPost[positionPost].comment?.get(positionComment)?.like == true) {
                LogUserUtils.setLog(
                    ActionLogModel("cmt_fb_in_chats", "", "Màn bình luận", "like_cmt_cus"),
                    fragment.view
                )
            } else {
                LogUserUtils.setLog(
                    ActionLogModel("cmt_fb_in_chats", "", "Màn bình luận", "unlike_cmt_cus"),
                    fragment.view
                )
            }
            // Dismissed before the request, so the popup is already closed while reactionComment
            // runs.
            popupMessageMore.element.dismiss()
            fragment.viewModel.reactionComment(positionPost, positionComment, ChannelNewCommentFragment.LIKE) { status, message ->
                if (status) {
                    // Records which comment changed, then a partial rebind with the
                    // "PAYLOAD_ACTION" payload updates only this post's row instead of rebinding
                    // it fully.
                    fragment.postAdapter.setPositionClickComment(positionComment)
                    fragment.postAdapter.notifyItemChanged(positionPost, "PAYLOAD_ACTION")
                } else {
                    DialogUtils.showErrorAlert(fragment.context, message)
                }
            }
        } else if (id == PopupActionMore.TYPE.COPY.toString()) {
            val clipboard =
                fragment.activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The comment text is trimmed before it is copied, and the clip has an empty label.
            val clip: ClipData =
                ClipData.newPlainText(
                    "",
                    "${fragment.viewModel.listPost[positionPost].comment?.get(positionComment)?.text?.trim()}"
                )
            clipboard.setPrimaryClip(clip)
            fragment.showCustomToast("Đã sao chép thành công nội dung bình luận!")
            LogUserUtils.setLog(
                ActionLogModel("cmt_fb_in_chats", "", "Màn bình luận", "copy_cmt_cus"),
                fragment.view
            )
            popupMessageMore.element.dismiss()
        } else if (id == PopupActionMore.TYPE.HIDE.toString()) {
            // Captured before the request, so the success toast below is picked from the same flag
            // that picked the log action.
            val hideComment = fragment.viewModel.listPost[positionPost].comment?.get(positionComment)
            if (hideComment?.hide == true) {
                LogUserUtils.setLog(
                    ActionLogModel("cmt_fb_in_chats", "", "Màn bình luận", "hide_cmt_cus"),
                    fragment.view
                )
            } else {
                LogUserUtils.setLog(
                    ActionLogModel("cmt_fb_in_chats", "", "Màn bình luận", "unhide_cmt_cus"),
                    fragment.view
                )
            }
            popupMessageMore.element.dismiss()
            fragment.viewModel.reactionComment(positionPost, positionComment, ChannelNewCommentFragment.HIDE) { status, message ->
                if (status) {
                    when {
                        status -> {
                            // The toast wording follows the hide flag captured before the request.
                            if (hideComment?.hide == true) {
                                fragment.showCustomToast("Đã ẩn bình luận thành công!")
                            } else {
                                fragment.showCustomToast("Đã bỏ ẩn bình luận thành công!")
                            }
                        }
                        else -> {
                            fragment.showCustomToast("Đã bỏ ẩn bình luận thành công!")
                        }
                    }
                    fragment.postAdapter.setPositionClickComment(positionComment)
                    fragment.postAdapter.notifyItemChanged(positionPost, "PAYLOAD_ACTION")
                } else {
                    DialogUtils.showErrorAlert(fragment.context, message)
                }
            }
        } else if (id == PopupActionMore.TYPE.DELETE.toString()) {
            // The delete log is written as soon as the option is chosen, before the user confirms
            // it.
            LogUserUtils.setLog(
                ActionLogModel("cmt_fb_in_chats", "", "Màn bình luận", "delete_cmt_cus"),
                fragment.view
            )
            popupMessageMore.element.dismiss()
            // Only the right-hand action sends the delete request, and the left-hand action closes
            // the dialog without doing anything.
            DialogUtils.showConfirmPopup(
                fragment.activity,
                "Bạn chắc chắn muốn xoá bình luận này?",
                "Xoá bình luận",
                "Huỷ",
                "Xoá",
                false,
                object : PopupNotification.OnActionListener {
                    override fun onClickLeftAction() {}
                    override fun onClickRightAction() {
                        fragment.viewModel.reactionComment(positionPost, positionComment, ChannelNewCommentFragment.DELETE) { status, message ->
                            if (status) {
                                // The bounds check keeps the indexing into listPosts valid if the
                                // list shrank while the request ran, and when it fails neither an
                                // update nor the toast happens.
                                if (fragment.viewModel.listPosts.size > positionPost) {
                                    // Posts with more comments are reloaded; otherwise the post is updated locally
                                    if (fragment.viewModel.listPosts[positionPost].totalComment > 3) {
                                        // Refetches this post by id for the same position.
                                        fragment.viewModel.getDetailPost(
                                            fragment.viewModel.listPosts[positionPost].id,
                                            positionPost
                                        )
                                    } else if (fragment.viewModel.listPosts[positionPost].comment.isNullOrEmpty()) {
                                        // The post has no comments left, so it is removed, and the
                                        // range change rebinds the following rows so their
                                        // positions stay current.
                                        if (fragment.viewModel.listPosts.isNotEmpty()) {
                                            fragment.viewModel.listPosts.removeAt(positionPost)
                                            fragment.postAdapter.notifyItemRemoved(positionPost)
                                            fragment.postAdapter.notifyItemRangeChanged(
                                                positionPost,
                                                fragment.postAdapter.itemCount
                                            )
                                        }
                                    } else {
                                        // Otherwise the post stays and is rebound with the
                                        // "PAYLOAD_DELETE_COMMENT" payload.
                                        fragment.postAdapter.notifyItemChanged(
                                            positionPost,
                                            "PAYLOAD_DELETE_COMMENT"
                                        )
                                    }
                                    fragment.showCustomToast("Đã xoá bình luận thành công!")
                                }
                            } else {
                                DialogUtils.showErrorAlert(fragment.context, message)
                            }
                        }
                    }
                })
        }
    }
}
