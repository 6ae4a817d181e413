/*
 * Opens the chat details for a customer by sending one local broadcast. The phone prefers the
 * channel's last phone over the customer's stored one. The extras describe the customer, channel,
 * post and page type, plus a JSON channel-info object built from the same data.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.customer

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.ChannelDTO
import com.bradenex.gbusiness.xproject.livestreamv3.data.model.CustomerLiveStreamModel
import com.bradenex.gbusiness.xproject.livestreamv3.utils.getNewChannel
import com.bradenex.gbusiness.xproject.model.PageChannelDTO
import com.google.gson.Gson
import gchat.ghtk.gservice.pref.SharedPrefGChat

/**
 * Function(ChannelDTO?) khi hiện thông tin chi tiết của cuộc chat
 */
internal class ShowChatDetailAction(
    private val model: CustomerLiveStreamModel,
    private val fragment: CustomerLiveStreamFragment
) : (ChannelDTO?) -> Unit {
    override fun invoke(dto: ChannelDTO?) {
        val intent = Intent("gcall.ghtk.vn.SHOW_CHAT_DETAILS")
        val phone = dto?.lastPhone ?: model.phone
        // A null or blank phone is left out of the extras, though channel_info still carries it.
        if (phone?.isNotBlank() == true) {
            intent.putExtra("phone", phone)
        }
        intent.putExtra("customer_name", model.name)
        intent.putExtra("channel_id", model.channel)

        val channel = model.channel
        // kênh theo định dạng của chat API mới
        if (SharedPrefGChat.isEnableNewChatAPI()) {
            if (channel.isNotEmpty()) {
                // Only a result with exactly two parts is used, the first as the chat id and the
                // second as the parent id; any other size sends neither extra.
                val array = channel.getNewChannel()
                if (array.size == 2) {
                    val channelChatId = array[0] // Id cuoc hoi thoai
                    val channelParentId = array[1]
                    intent.putExtra("channel_chat_id", channelChatId)
                    intent.putExtra("channel_parent_id", channelParentId)
                }
            }
        }

        intent.putExtra("from", "livestream")
        intent.putExtra("postId", fragment.viewModel.postId)
        intent.putExtra("channel_type", "comment")
        // True only when the page's social type matches the personal type; a missing live item or
        // page gives false.
        intent.putExtra("personal", fragment.liveItem?.page?.socialType.equals("facebook_personal"))

        val esyReplyDTO = PageChannelDTO()
        esyReplyDTO.setProfile(false)
        // A missing social type falls back to the default literal.
        esyReplyDTO.setSocialType(fragment.liveItem?.page?.socialType ?: "facebook")

        esyReplyDTO.setChannel(model.channel)
        esyReplyDTO.setPhone(phone)
        esyReplyDTO.setName(model.name)
        esyReplyDTO.setAvatar(model.avatar)

        intent.putExtra("channel_info", Gson().toJson(esyReplyDTO))
        fragment.context?.let { LocalBroadcastManager.getInstance(it).sendBroadcast(intent) }
    }
}
