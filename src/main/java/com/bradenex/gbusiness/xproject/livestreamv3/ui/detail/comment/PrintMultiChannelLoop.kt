/*
 * Sends one local print broadcast per channel. Each carries the channel's contact details, the
 * page's name and avatar, the print fields and paper size from the parent fragment's settings, and
 * the comments as JSON. The parent must be a DetailLiveStreamV3Fragment or the casts throw.
 * Broadcasts follow map iteration order, 100 ms apart, and channelPrint ends up holding the last
 * channel.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.comment

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.ChannelInLiveStreamDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.getDisplayAddress2
import com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.DetailLiveStreamV3Fragment
import com.bradenex.gbusiness.xproject.model.CommentDTO
import com.bradenex.gbusiness.xproject.settings.utils.SettingsConstant
import com.google.gson.Gson
import kotlinx.coroutines.delay

suspend fun printMultiChannelLoop(
    listChannel: Map<ChannelInLiveStreamDTO, List<CommentDTO>>,
    fragment: DetailCommentLiveStreamV3Fragment
) {
    for ((channel, commentList) in listChannel) {
        // Lấy danh sách các trường cần in
        val fields = (fragment.parentFragment as DetailLiveStreamV3Fragment).getSettingConfig()?.printFields
            ?: ArrayList()
        val i = Intent("moshop.ghtk.vn.VIEW_PRINT_COMMENT_ORDER_V3")
        i.putExtra("name", channel.name)
        i.putExtra("phone", channel.phone)
        i.putExtra("color", Gson().toJson(channel.color))
        i.putExtra("page", (fragment.parentFragment as DetailLiveStreamV3Fragment).getLiveStreamDetail()?.page?.name)
        i.putExtra(
            "avatar",
            (fragment.parentFragment as DetailLiveStreamV3Fragment).getLiveStreamDetail()?.page?.avatar
        )
        i.putExtra("address", channel.lastAddressDTO?.getDisplayAddress2())
        i.putExtra("print_fields", Gson().toJson(fields))
        val printSize = (fragment.parentFragment as DetailLiveStreamV3Fragment).getSettingConfig()?.printSize
            ?: SettingsConstant.PrinterSizeType.TYPE_80.value
        i.putExtra("print_size", printSize)
        val listSend = ArrayList<CommentDTO>()
        if (commentList.isNotEmpty()) {
            for (comment in commentList) {
                // Marking comments selected before serialising puts the flag in the JSON, and it
                // also stays set on the caller's objects.
                comment.isSelected = true
            }
            i.putExtra("listComment", Gson().toJson(commentList))
        } else {
            // Tạo một comment giả lập từ bình luận cuối của kênh
            val fakeComment = CommentDTO()
            // With no comments, a single placeholder built from the channel's last comment id,
            // text and time keeps the print from being empty.
            fakeComment.id = channel.commentId
            fakeComment.text = channel.text
            fakeComment.sentTime = channel.lastTimeComment

            listSend.add(fakeComment)
            i.putExtra("listComment", Gson().toJson(listSend))
        }
        // When the fragment is detached its context is null and nothing is sent, but channelPrint
        // is still updated.
        fragment.context?.let {
            LocalBroadcastManager.getInstance(it).sendBroadcast(i)
        }
        fragment.viewModel.channelPrint = channel
        delay(100L)
    }
}
