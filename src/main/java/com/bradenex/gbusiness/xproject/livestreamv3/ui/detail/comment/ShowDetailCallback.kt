/*
 * Function object, run with a fetched channel or null, that asks for the chat detail view of a
 * livestream comment channel by local broadcast and then asks the fragment's view model for that
 * channel's posts. The intent carries the phone, the customer name, the channel id, optional split
 * chat and parent ids, livestream flags and a Gson-serialized PageChannelDTO.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.comment

import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.ChannelDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.ChannelInLiveStreamDTO
import com.bradenex.gbusiness.xproject.livestreamv3.utils.getNewChannel
import com.bradenex.gbusiness.xproject.model.PageChannelDTO
import com.google.gson.Gson

import gchat.ghtk.gservice.pref.SharedPrefGChat

class ShowDetailCallback(
    private val channel: ChannelInLiveStreamDTO, private val fragment: DetailCommentLiveStreamV3Fragment
) : (ChannelDTO?) -> Unit {
    override fun invoke(channelDTO: ChannelDTO?) {
        val intent = Intent("gcall.ghtk.vn.SHOW_CHAT_DETAILS")
        // Phone is chosen in order: fetched lastPhone, then the channel's lastPhone, then
        // channel.phone. For example, an empty fetched value, a null lastPhone and a set phone
        // give phone.
        var phone = channelDTO?.lastPhone
        if (phone.isNullOrEmpty()) {
            phone =
                if (channel.lastPhone.isNullOrEmpty()) channel.phone else channel.lastPhone
        }
        // When every source is empty the phone extra is left out, but the PageChannelDTO below
        // still receives the null or empty value.
        if (!phone.isNullOrEmpty()) {
            intent.putExtra("phone", phone)
        }
        intent.putExtra("customer_name", channel.name)
        intent.putExtra("channel_id", channel.channel)
        val channelId = channel.channel
        // This runs only with the new chat API flag on and a non-empty id. The split is used only
        // when it has exactly two parts, the first as chat id and the second as parent id; any
        // other size adds neither extra.
        if (SharedPrefGChat.isEnableNewChatAPI() && !channelId.isNullOrEmpty()) {
            val channelIds = channelId.getNewChannel()
            if (channelIds.size == 2) {
                val parentId = channelIds[1]
                intent.putExtra("channel_chat_id", channelIds[0])
                intent.putExtra("channel_parent_id", parentId)
            }
        }
        intent.putExtra("from", "livestream")
        intent.putExtra("postId", fragment.mPostId)
        intent.putExtra("channel_type", "comment")
        intent.putExtra(
            "personal",
            fragment.liveItem?.page?.socialType.equals("facebook_personal", false)
        )
        val pageChannel = PageChannelDTO().apply {
            isProfile = false
            socialType = fragment.liveItem?.page?.socialType ?: "facebook"
            // Inside apply, a bare channel or name would resolve to the PageChannelDTO's own
            // fields, so the callback's channel is reached through the qualified this.
            channel = this@ShowDetailCallback.channel.channel
            this.phone = phone
            this.name = this@ShowDetailCallback.channel.name
            this.avatar = this@ShowDetailCallback.channel.avatar
        }
        intent.putExtra("channel_info", Gson().toJson(pageChannel))
        fragment.context?.let { LocalBroadcastManager.getInstance(it) }
            ?.sendBroadcast(intent)

        // Unlike the broadcast, this request still runs when context is null.
        channel.channel?.let { channelId: String ->
            fragment.viewModel.getListPost(channelId, fragment.mPostId)
        }
    }
}
