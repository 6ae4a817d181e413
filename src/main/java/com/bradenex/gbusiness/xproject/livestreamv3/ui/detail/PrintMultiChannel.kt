/*
 * Builds and sends one local print broadcast per channel. Each intent carries the channel's name,
 * phone and address, the page name and avatar from the loaded detail, the configured print fields
 * as JSON, the print size, a Bluetooth or IP printer type, and the comments to print as JSON.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.ChannelInLiveStreamDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.getDisplayAddress
import com.bradenex.gbusiness.xproject.model.CommentDTO
import com.bradenex.gbusiness.xproject.settings.utils.SettingsConstant
import com.google.gson.Gson

internal suspend fun printMultiChannelSuspend(
    channelComments: Map<ChannelInLiveStreamDTO, List<CommentDTO>>,
    fragment: DetailLiveStreamV3Fragment,
    isBluetoothConnect: Boolean
) = with(fragment) {
    channelComments.forEach {
        val channel = it.key
        val commentDTO = it.value
        // With no settings loaded, an empty field list is serialised, which gives the JSON string
        // [].
        val usePrintFields = viewModel.settingConfig?.printFields ?: arrayListOf()
        val intent = Intent("moshop.ghtk.vn.VIEW_PRINT_COMMENT_ORDER_V3")
        intent.putExtra("name", channel.name)
        intent.putExtra("phone", channel.phone)
        intent.putExtra("page", viewModel.liveStreamObj?.page?.name)
        intent.putExtra("avatar", viewModel.liveStreamObj?.page?.avatar)
        intent.putExtra("print_fields", Gson().toJson(usePrintFields))
        // The print size falls back to the 80 size type when the settings or their size are null.
        intent.putExtra("print_size", getSettingConfig()?.printSize ?: SettingsConstant.PrinterSizeType.TYPE_80.value)
        intent.putExtra("address", channel.lastAddressDTO?.getDisplayAddress())

        if (isBluetoothConnect) {
            intent.putExtra("select_printer_type", SettingsConstant.PrinterType.TYPE_BLUETOOTH.value)
        } else {
            intent.putExtra("select_printer_type", SettingsConstant.PrinterType.TYPE_IP.value)
        }

        // Given comments are marked selected before serialising, which changes the caller's
        // objects. An empty list instead prints one synthetic comment built from the channel's
        // last comment id, text and time.
        if (commentDTO.isNotEmpty()) {
            commentDTO.forEach { comment ->
                comment.isSelected = true
            }
            intent.putExtra("listComment", Gson().toJson(commentDTO))
        } else {
            val commentList = arrayListOf<CommentDTO>()
            val newComment = CommentDTO()
            newComment.id = channel.commentId
            newComment.text = channel.text
            newComment.sentTime = channel.lastTimeComment
            commentList.add(newComment)
            intent.putExtra("listComment", Gson().toJson(commentList))
        }

        // When the fragment is not attached, context is null and that channel's broadcast is
        // silently skipped.
        context?.let {
            LocalBroadcastManager.getInstance(it).sendBroadcast(intent)
        }

    }
}
