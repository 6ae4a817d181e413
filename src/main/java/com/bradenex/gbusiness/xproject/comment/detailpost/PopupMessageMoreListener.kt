/*
 * Handles the choices of one comment's more-actions popup, dispatching on the chosen item id. Like
 * and hide go through the view model, with callbacks that update the model only after the server
 * answers. Copy, delete and edit act through the clipboard or the fragment, and each writes an
 * action log before doing so. Each branch that finishes dismisses the popup, but the two edit
 * checks return early and leave it open.
 */
package com.bradenex.gbusiness.xproject.comment.detailpost

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

import com.bradenex.gbusiness.xproject.comment.newcomment.ChannelNewCommentFragment
import com.bradenex.gbusiness.xproject.comment.newcomment.adapter.PopupActionMore
import com.bradenex.gbusiness.xproject.model.newcomment.DetailPostModel
import com.bradenex.model.remote.local.ActionLogModel

import vn.bradenex.repository.local.auth.callbacks.LogUserUtils

class PopupMessageMoreListener(
    private var fragment: DetailPostFragment,
    private var model: DetailPostModel,
    private var popupActionMore: PopupActionMore,
    private var position: Int
) : PopupActionMore.SetOnClickListener {

    override fun callback(id: String) {
        // Ids are matched against each TYPE's toString(). An id that matches none does nothing and
        // leaves the popup open.
        when (id) {
            PopupActionMore.TYPE.LIKE.toString() -> {
                fragment.viewModel.reactionComment(
                    model.comment!!,
                    ChannelNewCommentFragment.LIKE,
                    ReactionLikeCallback(fragment, model)
                )
                popupActionMore.dismiss()
            }
            PopupActionMore.TYPE.COPY.toString() -> {
                LogUserUtils.setLog(
                    ActionLogModel(
                        "cmt_fb_in_chats",
                        "",
                        "Màn bình luận",
                        "copy_cmt_shop"
                    ), popupActionMore.view
                )
                // A null activity makes the safe call yield null, and casting that to the non-null
                // ClipboardManager throws.
                val clipboard =
                    popupActionMore.activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The clip holds the trimmed comment text under an empty label.
                val clip = ClipData.newPlainText(
                    "",
                    model.comment!!.text.trim().toString()
                )
                clipboard.setPrimaryClip(clip)
                popupActionMore.dismiss()
                fragment.showBottomToastView("Đã sao chép thành công nội dung bình luận!")
            }
            PopupActionMore.TYPE.HIDE.toString() -> {
                fragment.viewModel.reactionComment(
                    model.comment!!,
                    ChannelNewCommentFragment.HIDE,
                    ReactionHideCallback(fragment, model)
                )
                popupActionMore.dismiss()
            }
            PopupActionMore.TYPE.DELETE.toString() -> {
                LogUserUtils.setLog(
                    ActionLogModel(
                        "cmt_fb_in_chats",
                        "",
                        "Màn bình luận",
                        "delete_cmt_shop"
                    ), popupActionMore.view
                )
                fragment.deleteComment(model, position)
                popupActionMore.dismiss()
            }
            PopupActionMore.TYPE.EDIT.toString() -> {
                LogUserUtils.setLog(
                    ActionLogModel(
                        "cmt_fb_in_chats",
                        "",
                        "Màn bình luận",
                        "edit_cmt_shop"
                    ), popupActionMore.view
                )
                // Edit is refused for comments with images and for comments whose moShopMessage
                // flag is false. A null comment passes both checks.
                if (!model.comment?.images.isNullOrEmpty()) {
                    fragment.showErrorMessage("Oops!!!", "Bạn không được chỉnh sửa bình luận có chứa ảnh")
                    return
                }
                if (model.comment != null && !model.comment!!.moShopMessage) {
                    fragment.showErrorMessage("Oops!!!", "Bạn không thể chỉnh sửa bình luận được gửi từ Facebook")
                    return
                }
                // Any earlier selection is reset before this row is marked selected. The payload
                // asks the adapter for a partial update rather than a full rebind.
                fragment.resetSelectedComment()
                fragment.dataList[position].isSelected = true
                fragment.mAdapter?.notifyItemChanged(position, "PAYLOAD_CHANGE_BACKGROUND_ACTION")
                // The quote view opens in its editing mode with the comment and its image URLs.
                // The check above guarantees that list is empty here.
                fragment.callback?.showQuoteCommentView(fragment.viewModel.postCommentNewModel, model.comment, model.comment?.images?.map {it.url} ?: emptyList(), true, true)
                fragment.scrollRecycleViewToPosition(position, 1500)
                popupActionMore.dismiss()
            }
        }
    }
}
